/*
 * Node naming every agent of one agent type by its name; accept hands it and the caller's
 * parameter to the visitor overload for this class.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * All agents of an agent type, a set of them.
 * 
 */
public class AllAgentsExpression extends AbstractExpression {

	private final String agentType;

	public AllAgentsExpression(String agentType) {
		this.agentType = agentType;
	}

	public String getAgentType() {
		return agentType;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
