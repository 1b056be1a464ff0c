/*
 * Type rule shared by one-argument math built-ins, parameterised by how the result type follows
 * from the argument's type.
 */
package org.dormelix.ml3.parser.buildIns.mathFunctions;

import java.util.List;
import java.util.function.UnaryOperator;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.model.validation.type.Utils;
import org.dormelix.ml3.parser.nodes.expressions.MathFunctionCallExpression;

/**
 * A math function of one number, such as sqrt(x) or abs(x).
 * 
 */
public class NumberFunction implements IMathFunction {

	private final UnaryOperator<IType> resultType;

	/**
	 * @param resultType
	 *            gives the result type from the number's type
	 */
	public NumberFunction(UnaryOperator<IType> resultType) {
		this.resultType = resultType;
	}

	@Override
	public IType getType(List<IType> parameterTypes, Scope scope, MathFunctionCallExpression e) {
		// The count is checked first and || short-circuits, so get(0) runs only after exactly one
		// parameter is confirmed. Example: abs with one bool reports Expected a number but found
		// bool and gives UNKNOWN.
		if (!Utils.checkParameterSize(scope, e.getParameters(), 1, e)
				|| !Utils.checkNumeric(scope, e, parameterTypes.get(0))) {
			return BasicType.UNKNOWN;
		}
		return resultType.apply(parameterTypes.get(0));
	}
}
