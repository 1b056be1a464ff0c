/*
 * Leaf node for the current time that stores nothing besides its type.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The current simulation time.
 * 
 */
public class NowExpression extends AbstractExpression {

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
