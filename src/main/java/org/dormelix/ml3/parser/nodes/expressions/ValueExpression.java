/*
 * Leaf node wrapping an already built constant value; visitors read the value directly because the
 * node has no children.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import org.dormelix.ml3.model.values.IValue;

/**
 * A constant value.
 * 
 */
public class ValueExpression extends AbstractExpression {

	private final IValue value;

	public ValueExpression(IValue value) {
		this.value = value;
	}

	public IValue getValue() {
		return value;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
