/*
 * Gives ML3Visitor a default for every rule context that visits the node's children and returns
 * their combined result, so a subclass overrides only the contexts it evaluates. Each method calls
 * AbstractParseTreeVisitor.visitChildren. That starts from defaultResult(), visits the children in
 * order while shouldVisitNextChild allows, and folds each result in with aggregateResult. With the
 * library defaults, a method returns its last child's result, or null for a node with no children.
 * Unlike a listener walk, a visitor descends only where a method calls back into the tree.
 */
package org.dormelix.ml3.parser.antlr4;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * T is the result type of every visit method. Overriding defaultResult or aggregateResult changes
 * what every method below returns that a subclass has not overridden.
 */
public class ML3BaseVisitor<T> extends AbstractParseTreeVisitor<T> implements
		ML3Visitor<T> {

	@Override
	public T visitModel(ML3Parser.ModelContext ctx) {
		// For a model whose three children yield a, b and c, the result is c. If the last child is
		// a token, visitTerminal yields the default null, which replaces c.
		return visitChildren(ctx);
	}

	@Override
	public T visitConstDec(ML3Parser.ConstDecContext ctx) {
		// An override that does not call visitChildren, or visit on the parts it needs, leaves
		// that subtree unvisited.
		return visitChildren(ctx);
	}

	@Override
	public T visitMapDec(ML3Parser.MapDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAgentDec(ML3Parser.AgentDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitLinkDec(ML3Parser.LinkDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFuncDec(ML3Parser.FuncDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitProcDec(ML3Parser.ProcDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRuleBlock(ML3Parser.RuleBlockContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRuleDec(ML3Parser.RuleDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitGuard(ML3Parser.GuardContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitForEach(ML3Parser.ForEachContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRate(ML3Parser.RateContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEffect(ML3Parser.EffectContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCardinality(ML3Parser.CardinalityContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitConstant(ML3Parser.ConstantContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAttrDec(ML3Parser.AttrDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitParamDec(ML3Parser.ParamDecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitWhere(ML3Parser.WhereContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitConstantType(ML3Parser.ConstantTypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitBasicType(ML3Parser.BasicTypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitType(ML3Parser.TypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitWhileStatement(ML3Parser.WhileStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNewStatement(ML3Parser.NewStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitProcCallStatement(ML3Parser.ProcCallStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAddAssignStatement(ML3Parser.AddAssignStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitForStatement(ML3Parser.ForStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAssignStatement(ML3Parser.AssignStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIfStatement(ML3Parser.IfStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCompStatement(ML3Parser.CompStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIfClause(ML3Parser.IfClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitElseClause(ML3Parser.ElseClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAssignLeftSide(ML3Parser.AssignLeftSideContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterExpression(ML3Parser.AlterExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitConstantExpression(ML3Parser.ConstantExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRelationalExpression(ML3Parser.RelationalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitGlobalConstantAccessExpression(
			ML3Parser.GlobalConstantAccessExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEgoExpression(ML3Parser.EgoExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMathFuncCallExpression(
			ML3Parser.MathFuncCallExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitParenExpression(ML3Parser.ParenExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMultiplyExpression(ML3Parser.MultiplyExpressionContext ctx) {
		// When the last child is a token, the default result here is null even if an earlier child
		// returned a value. An evaluator therefore has to override this method rather than rely on
		// values passing through.
		return visitChildren(ctx);
	}

	@Override
	public T visitMapAccessExpression(ML3Parser.MapAccessExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIfElseExpression(ML3Parser.IfElseExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFuncCallExpression(ML3Parser.FuncCallExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOrExpression(ML3Parser.OrExpressionContext ctx) {
		// Every child is visited left to right, with no short-circuit, unless shouldVisitNextChild
		// is overridden to stop early.
		return visitChildren(ctx);
	}

	@Override
	public T visitAndExpression(ML3Parser.AndExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitInExpression(ML3Parser.InExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEqualsExpression(ML3Parser.EqualsExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAddExpression(ML3Parser.AddExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSingletonExpression(ML3Parser.SingletonExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitExponentialExpression(
			ML3Parser.ExponentialExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitLocalConstantAccessExpression(
			ML3Parser.LocalConstantAccessExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSetExpression(ML3Parser.SetExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAllAgents(ML3Parser.AllAgentsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAttrAccessExpression(ML3Parser.AttrAccessExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitUnaryExpression(ML3Parser.UnaryExpressionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNowExpression(ML3Parser.NowExpressionContext ctx) {
		// A context with no children returns defaultResult() at once, which is null unless
		// overridden.
		return visitChildren(ctx);
	}

	@Override
	public T visitEnumType(ML3Parser.EnumTypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAgentCreationArgument(
			ML3Parser.AgentCreationArgumentContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAgeRate(ML3Parser.AgeRateContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEveryRate(ML3Parser.EveryRateContext ctx) {
		// Beyond these methods, a visitor's only per-node hooks are visitTerminal and
		// visitErrorNode, inherited from AbstractParseTreeVisitor. Both return defaultResult();
		// there is no counterpart to the listener's enterEveryRule.
		return visitChildren(ctx);
	}
}
