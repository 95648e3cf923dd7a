// Stand-in for DataFixerUpper's Dynamic: a value with its format.
package com.mojang.serialization;

public class Dynamic<T> {
	private final DynamicOps<? super T> ops;
	private final T value;

	public Dynamic(DynamicOps<? super T> ops, T value) {
		this.ops = ops;
		this.value = value;
	}

	public DynamicOps<? super T> getOps() {
		return ops;
	}

	public T getValue() {
		return value;
	}
}
