/*
 * Nominal agent type, compared by declaration name only.
 */
package org.dormelix.ml3.model.types;

/**
 * Type of an agent, given by the name of its agent type declaration.
 * 
 */
public class AgentType implements IType {

	private final String name;

	public AgentType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean isSubTypeOf(IType other) {
		// There is no inheritance between agent types: Person is a subtype only of an equal Person
		// type.
		return equals(other);
	}

	@Override
	public boolean equals(Object other) {
		// Two instances with the same name are equal, which matches hashCode.
		return other instanceof AgentType && name.equals(((AgentType) other).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	/**
	 * The bare agent type name, so that it can be looked up in the model.
	 */
	@Override
	public String toString() {
		return name;
	}
}
