/*
 * Immutable wrapper of a Java string as an ML3 value of type STRING.
 */
package org.dormelix.ml3.model.values;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;

/**
 * An ML3 string value. Its toString is the quoted literal; getValue gives the raw string.
 * 
 */
public class StringValue implements IValue {

	private final String value;

	public StringValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public IType getType() {
		return BasicType.STRING;
	}

	@Override
	public String toString() {
		// Example: the raw string abc prints with surrounding double quotes, as "abc".
		return "\"" + value + "\"";
	}
}
