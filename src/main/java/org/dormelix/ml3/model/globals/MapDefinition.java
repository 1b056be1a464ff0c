/*
 * Immutable key and value types of a global map, which Model stores by name and Scope looks up
 * through getMap.
 */
package org.dormelix.ml3.model.globals;

import org.dormelix.ml3.model.types.IType;

/**
 * A global map of the model, from keys of one type to values of another.
 * 
 */
public class MapDefinition {

	private final IType keyType;

	private final IType valueType;

	public MapDefinition(IType keyType, IType valueType) {
		this.keyType = keyType;
		this.valueType = valueType;
	}

	public IType getKeyType() {
		return keyType;
	}

	public IType getValueType() {
		return valueType;
	}
}
