/*
 * Declares one visit method per ML3Parser context type, each returning a value of the
 * caller-chosen type T. Unlike a listener walk, nothing is traversed automatically. visit(tree)
 * from ParseTreeVisitor calls the node's accept, which dispatches to the matching method here.
 * That method decides which children to visit and how to combine their results.
 */
package org.dormelix.ml3.parser.antlr4;

import org.antlr.v4.runtime.misc.NotNull;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * T is the result of every method, for example Object for an evaluator, or Void for a pass run
 * only for its side effects, where each method returns null.
 */
public interface ML3Visitor<T> extends ParseTreeVisitor<T> {
	T visitModel(@NotNull ML3Parser.ModelContext ctx);

	T visitConstDec(@NotNull ML3Parser.ConstDecContext ctx);

	T visitMapDec(@NotNull ML3Parser.MapDecContext ctx);

	T visitAgentDec(@NotNull ML3Parser.AgentDecContext ctx);

	T visitLinkDec(@NotNull ML3Parser.LinkDecContext ctx);

	T visitFuncDec(@NotNull ML3Parser.FuncDecContext ctx);

	T visitProcDec(@NotNull ML3Parser.ProcDecContext ctx);

	T visitRuleBlock(@NotNull ML3Parser.RuleBlockContext ctx);

	T visitRuleDec(@NotNull ML3Parser.RuleDecContext ctx);

	T visitGuard(@NotNull ML3Parser.GuardContext ctx);

	T visitForEach(@NotNull ML3Parser.ForEachContext ctx);

	T visitRate(@NotNull ML3Parser.RateContext ctx);

	T visitEffect(@NotNull ML3Parser.EffectContext ctx);

	T visitCardinality(@NotNull ML3Parser.CardinalityContext ctx);

	T visitConstant(@NotNull ML3Parser.ConstantContext ctx);

	T visitAttrDec(@NotNull ML3Parser.AttrDecContext ctx);

	T visitParamDec(@NotNull ML3Parser.ParamDecContext ctx);

	T visitWhere(@NotNull ML3Parser.WhereContext ctx);

	T visitConstantType(@NotNull ML3Parser.ConstantTypeContext ctx);

	T visitBasicType(@NotNull ML3Parser.BasicTypeContext ctx);

	T visitType(@NotNull ML3Parser.TypeContext ctx);

	T visitWhileStatement(@NotNull ML3Parser.WhileStatementContext ctx);

	T visitNewStatement(@NotNull ML3Parser.NewStatementContext ctx);

	T visitProcCallStatement(@NotNull ML3Parser.ProcCallStatementContext ctx);

	T visitAddAssignStatement(@NotNull ML3Parser.AddAssignStatementContext ctx);

	T visitForStatement(@NotNull ML3Parser.ForStatementContext ctx);

	T visitAssignStatement(@NotNull ML3Parser.AssignStatementContext ctx);

	/**
	 * Since the implementation controls descent, it can visit only the branch its condition
	 * selects, which a listener walk cannot do.
	 */
	T visitIfStatement(@NotNull ML3Parser.IfStatementContext ctx);

	T visitCompStatement(@NotNull ML3Parser.CompStatementContext ctx);

	T visitIfClause(@NotNull ML3Parser.IfClauseContext ctx);

	T visitElseClause(@NotNull ML3Parser.ElseClauseContext ctx);

	T visitAssignLeftSide(@NotNull ML3Parser.AssignLeftSideContext ctx);

	T visitAlterExpression(@NotNull ML3Parser.AlterExpressionContext ctx);

	T visitConstantExpression(@NotNull ML3Parser.ConstantExpressionContext ctx);

	T visitRelationalExpression(@NotNull ML3Parser.RelationalExpressionContext ctx);

	T visitGlobalConstantAccessExpression(@NotNull ML3Parser.GlobalConstantAccessExpressionContext ctx);

	T visitEgoExpression(@NotNull ML3Parser.EgoExpressionContext ctx);

	T visitMathFuncCallExpression(@NotNull ML3Parser.MathFuncCallExpressionContext ctx);

	T visitParenExpression(@NotNull ML3Parser.ParenExpressionContext ctx);

	/**
	 * Operand results come back as return values. A method for a node with two expression children
	 * can call visit on each and combine the two T values directly, with no shared stack.
	 */
	T visitMultiplyExpression(@NotNull ML3Parser.MultiplyExpressionContext ctx);

	T visitMapAccessExpression(@NotNull ML3Parser.MapAccessExpressionContext ctx);

	T visitIfElseExpression(@NotNull ML3Parser.IfElseExpressionContext ctx);

	T visitFuncCallExpression(@NotNull ML3Parser.FuncCallExpressionContext ctx);

	T visitOrExpression(@NotNull ML3Parser.OrExpressionContext ctx);

	T visitAndExpression(@NotNull ML3Parser.AndExpressionContext ctx);

	T visitInExpression(@NotNull ML3Parser.InExpressionContext ctx);

	T visitEqualsExpression(@NotNull ML3Parser.EqualsExpressionContext ctx);

	T visitAddExpression(@NotNull ML3Parser.AddExpressionContext ctx);

	T visitSingletonExpression(@NotNull ML3Parser.SingletonExpressionContext ctx);

	T visitExponentialExpression(@NotNull ML3Parser.ExponentialExpressionContext ctx);

	T visitLocalConstantAccessExpression(@NotNull ML3Parser.LocalConstantAccessExpressionContext ctx);

	T visitSetExpression(@NotNull ML3Parser.SetExpressionContext ctx);

	T visitAllAgents(@NotNull ML3Parser.AllAgentsContext ctx);

	T visitAttrAccessExpression(@NotNull ML3Parser.AttrAccessExpressionContext ctx);

	T visitUnaryExpression(@NotNull ML3Parser.UnaryExpressionContext ctx);

	T visitNowExpression(@NotNull ML3Parser.NowExpressionContext ctx);

	T visitEnumType(@NotNull ML3Parser.EnumTypeContext ctx);

	T visitAgentCreationArgument(@NotNull ML3Parser.AgentCreationArgumentContext ctx);

	T visitAgeRate(@NotNull ML3Parser.AgeRateContext ctx);

	/**
	 * A method that calls visitChildren instead of visiting children itself gets back a combined
	 * result. The ParseTreeVisitor implementation in use decides how that result is formed, not
	 * this interface.
	 */
	T visitEveryRate(@NotNull ML3Parser.EveryRateContext ctx);
}
