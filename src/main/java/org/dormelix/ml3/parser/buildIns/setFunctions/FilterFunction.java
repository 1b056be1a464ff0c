/*
 * Types a filter call by typing its one condition in a scope where alter is the set's element
 * type.
 */
package org.dormelix.ml3.parser.buildIns.setFunctions;

import java.util.List;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.types.SetType;
import org.dormelix.ml3.model.validation.type.ExpressionTypeCheckVisitor;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.model.validation.type.Utils;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * set.filter(condition): the elements for which the condition holds. The condition is a bool
 * typed with alter standing for an element, and the result has the set's type.
 * 
 */
public class FilterFunction implements ISetFunction {

	@Override
	public IType getType(ExpressionTypeCheckVisitor visitor, Scope scope, IExpression base,
			List<IExpression> parameters) {
		if (!Utils.checkParameterSize(scope, parameters, 1, base)) {
			return BasicType.UNKNOWN;
		}
		// base must already be typed as a set; any other type makes this cast throw
		// ClassCastException.
		IType elementType = ((SetType) base.getType()).getElementType();
		// withAlter shares the variable map and the checker, so errors in the condition land in
		// the same error list.
		IType condition = parameters.get(0).accept(visitor, scope.withAlter(elementType));
		if (!Utils.checkBoolean(scope, parameters.get(0), condition)) {
			return BasicType.UNKNOWN;
		}
		// Example: filtering a set<Person> gives set<Person> again.
		return base.getType();
	}
}
