/*
 * Node holding the condition and both branch subtrees of an if-then-else, all fixed at
 * construction. The node evaluates and checks nothing itself, so each visitor chooses the order in
 * which it visits the three subtrees and how it combines their results.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The expression if condition then thenExpression else elseExpression.
 * 
 */
public class ConditionalExpression extends AbstractExpression {

	private final IExpression condition;

	private final IExpression thenExpression;

	private final IExpression elseExpression;

	public ConditionalExpression(IExpression condition, IExpression thenExpression, IExpression elseExpression) {
		this.condition = condition;
		this.thenExpression = thenExpression;
		this.elseExpression = elseExpression;
	}

	public IExpression getCondition() {
		return condition;
	}

	public IExpression getThenExpression() {
		return thenExpression;
	}

	public IExpression getElseExpression() {
		return elseExpression;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
