/*
 * Fixed set of basic types whose names print as ML3 writes them.
 */
package org.dormelix.ml3.model.types;

/**
 * The basic ML3 types. NOTHING is the element type of the empty set and a subtype of every
 * type; UNKNOWN is the type given to an expression that failed to type-check.
 * 
 */
public enum BasicType implements IType {
	INT("int"), REAL("real"), BOOL("bool"), STRING("string"), NOTHING("nothing"), UNKNOWN("unknown");

	private final String name;

	private BasicType(String name) {
		this.name = name;
	}

	@Override
	public boolean isSubTypeOf(IType other) {
		// Example: INT is a subtype of REAL but not the reverse. NOTHING is a subtype of anything,
		// set types included, and UNKNOWN is a subtype only of itself.
		return this == other || this == NOTHING || (this == INT && other == REAL);
	}

	@Override
	public String toString() {
		return name;
	}
}
