/*
 * Leaf node naming an agent type; whether that type exists and is a singleton is left to visitors.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * The one agent of a singleton agent type, named by its type.
 * 
 */
public class SingletonExpression extends AbstractExpression {

	private final String name;

	public SingletonExpression(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
