/*
 * Node for a named call on a base expression with an argument list. The constructor stores the
 * list as given without copying it, so later changes to that list show through getParameters.
 * Whether the name is an agent function or a set function is decided by visitors, not here.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import java.util.List;

/**
 * Call of an agent function or a set function: base.functionName(parameters).
 * 
 */
public class FunctionCallExpression extends AbstractExpression {

	private final IExpression baseExpression;

	private final String functionName;

	private final List<IExpression> parameters;

	public FunctionCallExpression(IExpression baseExpression, String functionName, List<IExpression> parameters) {
		this.baseExpression = baseExpression;
		this.functionName = functionName;
		this.parameters = parameters;
	}

	public IExpression getBaseExpression() {
		return baseExpression;
	}

	public String getFunctionName() {
		return functionName;
	}

	public List<IExpression> getParameters() {
		return parameters;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
