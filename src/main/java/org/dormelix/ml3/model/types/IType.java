package org.dormelix.ml3.model.types;

/**
 * Type of an ML3 expression, attribute or value. Its toString is the type's name as ML3 writes
 * it.
 * 
 */
public interface IType {

	/**
	 * @param other
	 *            the possible super type
	 * @return true if a value of this type may stand where the other type is expected
	 */
	boolean isSubTypeOf(IType other);
}
