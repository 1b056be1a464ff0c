/*
 * Leaf node for alter that carries no data beyond the inherited type.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The agent alter, where the scope sets one.
 * 
 */
public class AlterExpression extends AbstractExpression {

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
