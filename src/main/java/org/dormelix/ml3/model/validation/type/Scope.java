/*
 * Carries the context an expression is typed in and hands errors to a shared TypeChecker. The
 * public constructor starts an empty local variable map. withAlter derives a scope for a nested
 * expression that keeps the same checker, model, ego and variable map and swaps only alter. Maps
 * and global constants are read from the model, while local variables live in the shared map.
 */
package org.dormelix.ml3.model.validation.type;

import java.util.HashMap;
import java.util.Map;

import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.globals.MapDefinition;
import org.dormelix.ml3.model.types.IType;

/**
 * What an expression is type-checked against: the model, the agent type of ego, the type of
 * alter where one is set, and the local variables. Errors go to the scope's type checker.
 * 
 */
public class Scope {

	private final TypeChecker typeChecker;

	private final Model model;

	private final AgentDeclaration ego;

	private final IType alter;

	private final Map<String, IType> localVariables;

	/**
	 * @param ego
	 *            the agent type of ego, or null where there is no ego
	 * @param alter
	 *            the type of alter, or null where there is no alter
	 */
	public Scope(TypeChecker typeChecker, Model model, AgentDeclaration ego, IType alter) {
		this(typeChecker, model, ego, alter, new HashMap<>());
	}

	private Scope(TypeChecker typeChecker, Model model, AgentDeclaration ego, IType alter,
			Map<String, IType> localVariables) {
		this.typeChecker = typeChecker;
		this.model = model;
		this.ego = ego;
		this.alter = alter;
		this.localVariables = localVariables;
	}

	/**
	 * @return a scope like this one, with the given type of alter
	 */
	public Scope withAlter(IType alter) {
		// The variable map is shared, not copied, so variables set through the derived scope are
		// visible through this one too.
		return new Scope(typeChecker, model, ego, alter, localVariables);
	}

	public TypeChecker getTypeChecker() {
		return typeChecker;
	}

	public Model getModel() {
		return model;
	}

	public AgentDeclaration getEgo() {
		return ego;
	}

	public IType getAlter() {
		return alter;
	}

	public MapDefinition getMap(String name) {
		return model.getMap(name);
	}

	public IType getGlobalVariable(String name) {
		return model.getConstantType(name);
	}

	/**
	 * Setting an existing name replaces its type.
	 */
	public void setLocalVariable(String name, IType type) {
		localVariables.put(name, type);
	}

	/**
	 * @return the type of the local variable, or null when there is none of that name
	 */
	public IType getLocalVariable(String name) {
		return localVariables.get(name);
	}
}
