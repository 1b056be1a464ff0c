/*
 * Leaf node for ego that holds nothing beyond the type set on it.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The agent ego, whose rule or function is evaluated.
 * 
 */
public class EgoExpression extends AbstractExpression {

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
