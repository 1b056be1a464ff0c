/*
 * Immutable wrapper of a Java double as an ML3 value of type REAL.
 */
package org.dormelix.ml3.model.values;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;

/**
 * An ML3 real value. Its toString is the plain literal.
 * 
 */
public class RealValue implements IValue {

	private final double value;

	public RealValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	@Override
	public IType getType() {
		return BasicType.REAL;
	}

	@Override
	public String toString() {
		// Double.toString always shows a decimal point or an exponent, e.g. 1000.0 for 1000.
		return Double.toString(value);
	}
}
