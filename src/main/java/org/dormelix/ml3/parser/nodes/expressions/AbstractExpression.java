/*
 * Stores the type assigned to any expression node; setType returns its argument, so a checker can
 * store and return the type in one step.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import org.dormelix.ml3.model.types.IType;

/**
 * Holds the type that all expression nodes keep.
 * 
 */
public abstract class AbstractExpression implements IExpression {

	private IType type;

	@Override
	public IType setType(IType type) {
		this.type = type;
		return type;
	}

	@Override
	public IType getType() {
		return type;
	}
}
