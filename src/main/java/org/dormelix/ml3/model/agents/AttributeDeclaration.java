/*
 * Immutable pairing of an attribute name with its declared ML3 type, stored by AgentDeclaration
 * under that name.
 */
package org.dormelix.ml3.model.agents;

import org.dormelix.ml3.model.types.IType;

/**
 * An attribute of an agent type, with its name and type.
 * 
 */
public class AttributeDeclaration {

	private final String name;

	private final IType type;

	public AttributeDeclaration(String name, IType type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public IType getType() {
		return type;
	}
}
