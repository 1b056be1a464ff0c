package org.dormelix.ml3.parser.nodes.expressions;

import org.dormelix.ml3.model.types.IType;

/**
 * A node of an ML3 expression tree.
 * 
 */
public interface IExpression {

	/**
	 * Calls the visitor's visit method for this node's class.
	 */
	<R, P> R accept(IExpressionVisitor<R, P> visitor, P param);

	/**
	 * Keeps the type on this node.
	 * 
	 * @return the given type
	 */
	IType setType(IType type);

	/**
	 * @return the type set on this node, or null before it was type-checked
	 */
	IType getType();
}
