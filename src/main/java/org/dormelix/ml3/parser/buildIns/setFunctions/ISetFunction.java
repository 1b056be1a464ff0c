package org.dormelix.ml3.parser.buildIns.setFunctions;

import java.util.List;

import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.validation.type.ExpressionTypeCheckVisitor;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * A built-in function called on a set.
 * 
 */
public interface ISetFunction {

	/**
	 * Types a call of this function and reports its errors through the scope's type checker.
	 * 
	 * @param visitor
	 *            the visitor that types the parameters
	 * @param base
	 *            the set the function is called on, already typed
	 * @return the result type, or UNKNOWN on an error
	 */
	IType getType(ExpressionTypeCheckVisitor visitor, Scope scope, IExpression base, List<IExpression> parameters);
}
