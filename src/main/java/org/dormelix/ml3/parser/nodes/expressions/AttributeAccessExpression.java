/*
 * Node reading a named member of whatever the base expression yields. It only holds the base
 * subtree and the member name, and leaves lookup and checking to visitors reached through accept.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * Access to a member (attribute, link or age) of an agent: base.attributeName.
 * 
 */
public class AttributeAccessExpression extends AbstractExpression {

	private final IExpression baseExpression;

	private final String attributeName;

	public AttributeAccessExpression(IExpression baseExpression, String attributeName) {
		this.baseExpression = baseExpression;
		this.attributeName = attributeName;
	}

	public IExpression getBaseExpression() {
		return baseExpression;
	}

	public String getAttributeName() {
		return attributeName;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
