/*
 * Leaf node that stores only a global constant's name; an unknown name is found only when a
 * visitor resolves it.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * Access to a global constant of the model.
 * 
 */
public class GlobalConstantAccessExpression extends AbstractExpression {

	private final String variableName;

	public GlobalConstantAccessExpression(String variableName) {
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
