/*
 * Leaf node storing only the name of a local constant or parameter; resolving it against a scope
 * falls to visitors.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * Access to a local constant or parameter.
 * 
 */
public class LocalConstantAccessExpression extends AbstractExpression {

	private final String variableName;

	public LocalConstantAccessExpression(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableName() {
		return variableName;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
