/*
 * Node for a built-in math call. Unlike the other call node, it resolves the function when it is
 * constructed, so visitors see only the function object and the argument subtrees.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import java.util.List;

import org.dormelix.ml3.parser.buildIns.BuildIns;
import org.dormelix.ml3.parser.buildIns.mathFunctions.IMathFunction;

/**
 * Call of a built-in math function: name(parameters).
 * 
 */
public class MathFunctionCallExpression extends AbstractExpression {

	private final IMathFunction function;

	private final List<IExpression> parameters;

	/**
	 * @param name
	 *            name of the math function, looked up in {@link BuildIns}
	 */
	public MathFunctionCallExpression(String name, List<IExpression> parameters) {
		// The name itself is not kept, so an unknown name leaves function null, and visitors must
		// handle that case.
		this.function = BuildIns.getMathFunction(name);
		this.parameters = parameters;
	}

	/**
	 * @return the math function, or null when {@link BuildIns} has none of the given name
	 */
	public IMathFunction getFunction() {
		return function;
	}

	public List<IExpression> getParameters() {
		return parameters;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}
