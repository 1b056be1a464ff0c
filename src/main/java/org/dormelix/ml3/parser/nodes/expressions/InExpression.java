/*
 * Node testing whether element is in list; both operands are arbitrary subtrees, so checking that
 * list is a set is left to visitors.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The test element in list.
 * 
 */
public class InExpression extends AbstractExpression {

	private final IExpression element;

	private final IExpression list;

	public InExpression(IExpression element, IExpression list) {
		this.element = element;
		this.list = list;
	}

	public IExpression getElement() {
		return element;
	}

	public IExpression getList() {
		return list;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
