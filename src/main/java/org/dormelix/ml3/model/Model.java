/*
 * Holds the named parts of an ML3 model that type checking looks up: agent type declarations,
 * global maps and the types of global constants. Each is kept in an insertion-ordered map keyed by
 * name. Adding a second entry under an existing name replaces the first.
 */
package org.dormelix.ml3.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.globals.MapDefinition;
import org.dormelix.ml3.model.types.IType;

/**
 * An ML3 model: its agent type declarations, its maps and the types of its global constants.
 * 
 */
public class Model {

	/**
	 * Keyed by the declaration's own name; LinkedHashMap keeps getAgentDeclarations in the order
	 * declarations were added.
	 */
	private final Map<String, AgentDeclaration> agentDeclarations = new LinkedHashMap<>();

	private final Map<String, MapDefinition> maps = new LinkedHashMap<>();

	/**
	 * Only the constants' types are kept here, not their values.
	 */
	private final Map<String, IType> constants = new LinkedHashMap<>();

	public void addAgentDeclaration(AgentDeclaration agentDeclaration) {
		agentDeclarations.put(agentDeclaration.getName(), agentDeclaration);
	}

	/**
	 * @return the declaration of the named agent type, or null when it is not declared
	 */
	public AgentDeclaration getAgentDeclaration(String name) {
		return agentDeclarations.get(name);
	}

	public Collection<AgentDeclaration> getAgentDeclarations() {
		return agentDeclarations.values();
	}

	public void addMap(String name, MapDefinition map) {
		maps.put(name, map);
	}

	/**
	 * @return the named map, or null when the model has none of that name
	 */
	public MapDefinition getMap(String name) {
		return maps.get(name);
	}

	public void addConstant(String name, IType type) {
		constants.put(name, type);
	}

	/**
	 * @return the type of the named global constant, or null when the model has none of that name
	 */
	public IType getConstantType(String name) {
		return constants.get(name);
	}
}
