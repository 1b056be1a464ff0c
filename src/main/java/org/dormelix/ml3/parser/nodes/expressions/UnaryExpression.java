/*
 * Node applying one prefix operator to a single operand subtree; visitors switch over the operator
 * enum to choose negation or logical not.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * An operator applied to one expression: -expression or !expression.
 * 
 */
public class UnaryExpression extends AbstractExpression {

	/**
	 * Only these two cases exist, so a new operator must be handled in every visitor that switches
	 * over them.
	 */
	public enum Operator {
		MINUS, NOT
	}

	private final Operator operator;

	private final IExpression expression;

	public UnaryExpression(Operator operator, IExpression expression) {
		this.operator = operator;
		this.expression = expression;
	}

	public Operator getOperator() {
		return operator;
	}

	public IExpression getExpression() {
		return expression;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
