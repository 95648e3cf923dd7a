// Stand-in for DataFixerUpper's DSL: the kinds of data a fixer upgrades.
package com.mojang.datafixers;

public interface DSL {
	interface TypeReference {
		String typeName();
	}
}
