/*
 * Binary node for equality; it adds no state of its own, and accept selects the equality overload
 * so visitors handle it separately.
 */
package org.dormelix.ml3.parser.nodes.expressions.binaryExpressions;

import org.dormelix.ml3.parser.nodes.expressions.IExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpressionVisitor;

/**
 * The expression comparing left and right for equality.
 * 
 */
public class EqualExpression extends AbstractBinaryExpression {

	public EqualExpression(IExpression left, IExpression right) {
		super(left, right);
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
