/*
 * Node for a set literal that keeps its element subtrees in the list as given; an empty list makes
 * an empty literal.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import java.util.List;

/**
 * A set literal {expressions}.
 * 
 */
public class SetExpression extends AbstractExpression {

	private final List<IExpression> expressions;

	public SetExpression(List<IExpression> expressions) {
		this.expressions = expressions;
	}

	public List<IExpression> getExpressions() {
		return expressions;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
