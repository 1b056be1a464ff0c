/*
 * Type rule for the size built-in: it takes no parameters, and its result is always int.
 */
package org.dormelix.ml3.parser.buildIns.setFunctions;

import java.util.List;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.validation.type.ExpressionTypeCheckVisitor;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.model.validation.type.Utils;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * set.size(): the number of elements, an int.
 * 
 */
public class SizeFunction implements ISetFunction {

	@Override
	public IType getType(ExpressionTypeCheckVisitor visitor, Scope scope, IExpression base,
			List<IExpression> parameters) {
		// A parameter count error is reported against the set expression itself, and the result is
		// then UNKNOWN rather than int.
		if (!Utils.checkParameterSize(scope, parameters, 0, base)) {
			return BasicType.UNKNOWN;
		}
		return BasicType.INT;
	}
}
