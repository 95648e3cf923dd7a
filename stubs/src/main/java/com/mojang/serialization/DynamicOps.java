// Stand-in for DataFixerUpper's DynamicOps: names the data format of a Dynamic.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
