/*
 * Set type built around one element type, compared structurally rather than by identity.
 */
package org.dormelix.ml3.model.types;

/**
 * Type of a set, given by the type of its elements.
 * 
 */
public class SetType implements IType {

	private final IType elementType;

	public SetType(IType elementType) {
		this.elementType = elementType;
	}

	public IType getElementType() {
		return elementType;
	}

	/**
	 * A set type is a subtype of another set type when its element type is.
	 */
	@Override
	public boolean isSubTypeOf(IType other) {
		// Covariant: set<int> is a subtype of set<real> because int is a subtype of real. A set is
		// never a subtype of a basic or agent type.
		return other instanceof SetType && elementType.isSubTypeOf(((SetType) other).elementType);
	}

	@Override
	public boolean equals(Object other) {
		// Equal when the element types are equal, so set<Person> built twice compares equal.
		return other instanceof SetType && elementType.equals(((SetType) other).elementType);
	}

	@Override
	public int hashCode() {
		return elementType.hashCode() + 1;
	}

	@Override
	public String toString() {
		return "set<" + elementType + ">";
	}
}
