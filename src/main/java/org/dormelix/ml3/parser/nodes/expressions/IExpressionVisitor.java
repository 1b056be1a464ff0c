/*
 * Declares one visit overload per concrete expression class, so each node's accept, which calls
 * visitor.visit(this, param), is bound at compile time to the matching overload. R is what a visit
 * returns and P the context passed down, such as the scope handed in during type checking. A new
 * node class needs an overload here and an implementation in every visitor.
 */
package org.dormelix.ml3.parser.nodes.expressions;

import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AddExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AndExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.DivideExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.EqualExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.ExponentialExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.ModuloExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.MultiplyExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.OrExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.RelationalExpression;

/**
 * A visitor over expression trees, with one visit method per node class.
 * 
 * @param <R>
 *            the result of a visit
 * @param <P>
 *            the parameter handed to each visit
 */
public interface IExpressionVisitor<R, P> {

	/**
	 * Each binary operator class has its own overload even though they share
	 * AbstractBinaryExpression, so every operator can be handled separately.
	 */
	R visit(AddExpression e, P param);

	R visit(AllAgentsExpression e, P param);

	R visit(AlterExpression e, P param);

	R visit(AndExpression e, P param);

	R visit(AttributeAccessExpression e, P param);

	R visit(ConditionalExpression e, P param);

	R visit(DivideExpression e, P param);

	R visit(EgoExpression e, P param);

	R visit(EqualExpression e, P param);

	/**
	 * ErrorExpression is dispatched like any other node, so every visitor must decide what an
	 * unbuilt expression yields.
	 */
	R visit(ErrorExpression e, P param);

	R visit(ExponentialExpression e, P param);

	R visit(FunctionCallExpression e, P param);

	R visit(GlobalConstantAccessExpression e, P param);

	R visit(InExpression e, P param);

	R visit(LocalConstantAccessExpression e, P param);

	R visit(MapConstantAccessExpression e, P param);

	R visit(MathFunctionCallExpression e, P param);

	R visit(ModuloExpression e, P param);

	R visit(MultiplyExpression e, P param);

	R visit(NowExpression e, P param);

	R visit(OrExpression e, P param);

	R visit(RelationalExpression e, P param);

	R visit(SetExpression e, P param);

	R visit(SingletonExpression e, P param);

	R visit(UnaryExpression e, P param);

	R visit(ValueExpression e, P param);
}
