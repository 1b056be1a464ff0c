/*
 * Immutable wrapper of a Java int as an ML3 value of type INT, serializable through IValue, with
 * the range of a Java int.
 */
package org.dormelix.ml3.model.values;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;

/**
 * An ML3 int value. Its toString is the plain literal.
 * 
 */
public class IntValue implements IValue {

	private final int value;

	public IntValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public IType getType() {
		return BasicType.INT;
	}

	@Override
	public String toString() {
		return Integer.toString(value);
	}
}
