/*
 * Base class for two-operand nodes that keeps both operands final and exposes them. Subclasses add
 * only a constructor and accept, so each operator still reaches its own visit overload.
 */
package org.dormelix.ml3.parser.nodes.expressions.binaryExpressions;

import org.dormelix.ml3.parser.nodes.expressions.AbstractExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * Holds the two operands that all binary expression nodes have.
 * 
 */
public abstract class AbstractBinaryExpression extends AbstractExpression {

	private final IExpression left;

	private final IExpression right;

	public AbstractBinaryExpression(IExpression left, IExpression right) {
		this.left = left;
		this.right = right;
	}

	public IExpression getLeft() {
		return left;
	}

	public IExpression getRight() {
		return right;
	}
}
