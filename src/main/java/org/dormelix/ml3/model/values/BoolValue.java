/*
 * Immutable wrapper of a Java boolean as an ML3 value. getType is always BOOL, and it is
 * serializable through IValue so states holding it can be written.
 */
package org.dormelix.ml3.model.values;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;

/**
 * An ML3 bool value. Its toString is the plain literal, true or false.
 * 
 */
public class BoolValue implements IValue {

	private final boolean value;

	public BoolValue(boolean value) {
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}

	@Override
	public IType getType() {
		return BasicType.BOOL;
	}

	@Override
	public String toString() {
		return Boolean.toString(value);
	}
}
