package org.dormelix.ml3.parser.buildIns.mathFunctions;

import java.util.List;

import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.parser.nodes.expressions.MathFunctionCallExpression;

/**
 * A built-in math function.
 * 
 */
public interface IMathFunction {

	/**
	 * Types a call of this function and reports its errors through the scope's type checker.
	 * 
	 * @param parameterTypes
	 *            the types of the call's parameters
	 * @return the result type, or UNKNOWN on an error
	 */
	IType getType(List<IType> parameterTypes, Scope scope, MathFunctionCallExpression e);
}
