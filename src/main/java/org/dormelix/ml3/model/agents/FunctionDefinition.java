/*
 * Records an agent function's result type and its typed parameters. The parameters are kept in a
 * LinkedHashMap, so getParameterNames lists them in the order they were added.
 */
package org.dormelix.ml3.model.agents;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dormelix.ml3.model.types.IType;

/**
 * An agent function: its typed parameters in declaration order and its result type.
 * 
 */
public class FunctionDefinition {

	private final IType type;

	private final Map<String, IType> parameters = new LinkedHashMap<>();

	/**
	 * @param type
	 *            the result type
	 */
	public FunctionDefinition(IType type) {
		this.type = type;
	}

	public void addParameter(String name, IType type) {
		parameters.put(name, type);
	}

	public List<String> getParameterNames() {
		// Returns a fresh list, so changing it leaves the parameters untouched.
		return new ArrayList<>(parameters.keySet());
	}

	public IType getParameterType(String name) {
		return parameters.get(name);
	}

	/**
	 * @return the result type
	 */
	public IType getType() {
		return type;
	}
}
