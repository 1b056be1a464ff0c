/*
 * Placeholder leaf node with no fields; visitors handle it through its own overload.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * Stands for an expression that could not be built.
 * 
 */
public class ErrorExpression extends AbstractExpression {

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
