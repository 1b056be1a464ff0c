/*
 * Supplies an empty body for every callback of ML3Listener, so a subclass overrides only the
 * contexts it needs and inherits no-ops for the rest. ANTLR's ParseTreeWalker drives a listener
 * depth first. For each rule node it calls enterEveryRule, then the node's own enterRule, then
 * walks the children, reporting tokens through visitTerminal and error tokens through
 * visitErrorNode. It finishes with exitRule and then exitEveryRule. The class declares no fields,
 * so any state belongs to subclasses.
 */
package org.dormelix.ml3.parser.antlr4;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Every body is empty, so walking a tree with an unmodified instance reads the whole tree and
 * changes nothing; all behavior comes from overrides.
 */
public class ML3BaseListener implements ML3Listener {
	/**
	 * Callbacks of descendants nest inside a node's pair: a node P with rule children A then B
	 * yields enterP, enterA, exitA, enterB, exitB, exitP.
	 */
	@Override
	public void enterModel(ML3Parser.ModelContext ctx) {
	}

	/**
	 * When the walk starts at a model context, this is the last rule-specific callback of the
	 * walk, followed only by exitEveryRule for the same node.
	 */
	@Override
	public void exitModel(ML3Parser.ModelContext ctx) {
	}

	@Override
	public void enterConstDec(ML3Parser.ConstDecContext ctx) {
	}

	@Override
	public void exitConstDec(ML3Parser.ConstDecContext ctx) {
	}

	@Override
	public void enterMapDec(ML3Parser.MapDecContext ctx) {
	}

	@Override
	public void exitMapDec(ML3Parser.MapDecContext ctx) {
	}

	/**
	 * Override only the enter method to act before a node's children are walked (pre-order), or
	 * only the exit method to act after all of them (post-order); the other half can stay empty.
	 */
	@Override
	public void enterAgentDec(ML3Parser.AgentDecContext ctx) {
	}

	@Override
	public void exitAgentDec(ML3Parser.AgentDecContext ctx) {
	}

	@Override
	public void enterLinkDec(ML3Parser.LinkDecContext ctx) {
	}

	@Override
	public void exitLinkDec(ML3Parser.LinkDecContext ctx) {
	}

	@Override
	public void enterFuncDec(ML3Parser.FuncDecContext ctx) {
	}

	@Override
	public void exitFuncDec(ML3Parser.FuncDecContext ctx) {
	}

	@Override
	public void enterProcDec(ML3Parser.ProcDecContext ctx) {
	}

	@Override
	public void exitProcDec(ML3Parser.ProcDecContext ctx) {
	}

	@Override
	public void enterRuleBlock(ML3Parser.RuleBlockContext ctx) {
	}

	@Override
	public void exitRuleBlock(ML3Parser.RuleBlockContext ctx) {
	}

	@Override
	public void enterRuleDec(ML3Parser.RuleDecContext ctx) {
	}

	@Override
	public void exitRuleDec(ML3Parser.RuleDecContext ctx) {
	}

	@Override
	public void enterGuard(ML3Parser.GuardContext ctx) {
	}

	@Override
	public void exitGuard(ML3Parser.GuardContext ctx) {
	}

	@Override
	public void enterForEach(ML3Parser.ForEachContext ctx) {
	}

	@Override
	public void exitForEach(ML3Parser.ForEachContext ctx) {
	}

	@Override
	public void enterRate(ML3Parser.RateContext ctx) {
	}

	@Override
	public void exitRate(ML3Parser.RateContext ctx) {
	}

	@Override
	public void enterEffect(ML3Parser.EffectContext ctx) {
	}

	@Override
	public void exitEffect(ML3Parser.EffectContext ctx) {
	}

	@Override
	public void enterCardinality(ML3Parser.CardinalityContext ctx) {
	}

	@Override
	public void exitCardinality(ML3Parser.CardinalityContext ctx) {
	}

	@Override
	public void enterConstant(ML3Parser.ConstantContext ctx) {
	}

	@Override
	public void exitConstant(ML3Parser.ConstantContext ctx) {
	}

	@Override
	public void enterAttrDec(ML3Parser.AttrDecContext ctx) {
	}

	@Override
	public void exitAttrDec(ML3Parser.AttrDecContext ctx) {
	}

	@Override
	public void enterParamDec(ML3Parser.ParamDecContext ctx) {
	}

	@Override
	public void exitParamDec(ML3Parser.ParamDecContext ctx) {
	}

	@Override
	public void enterWhere(ML3Parser.WhereContext ctx) {
	}

	@Override
	public void exitWhere(ML3Parser.WhereContext ctx) {
	}

	@Override
	public void enterConstantType(ML3Parser.ConstantTypeContext ctx) {
	}

	@Override
	public void exitConstantType(ML3Parser.ConstantTypeContext ctx) {
	}

	@Override
	public void enterBasicType(ML3Parser.BasicTypeContext ctx) {
	}

	@Override
	public void exitBasicType(ML3Parser.BasicTypeContext ctx) {
	}

	@Override
	public void enterType(ML3Parser.TypeContext ctx) {
	}

	@Override
	public void exitType(ML3Parser.TypeContext ctx) {
	}

	/**
	 * The walk follows the tree's shape and does not execute the loop, so the callbacks for the
	 * body's nodes fire exactly once per walk.
	 */
	@Override
	public void enterWhileStatement(ML3Parser.WhileStatementContext ctx) {
	}

	@Override
	public void exitWhileStatement(ML3Parser.WhileStatementContext ctx) {
	}

	@Override
	public void enterNewStatement(ML3Parser.NewStatementContext ctx) {
	}

	@Override
	public void exitNewStatement(ML3Parser.NewStatementContext ctx) {
	}

	@Override
	public void enterProcCallStatement(ML3Parser.ProcCallStatementContext ctx) {
	}

	@Override
	public void exitProcCallStatement(ML3Parser.ProcCallStatementContext ctx) {
	}

	@Override
	public void enterAddAssignStatement(
			ML3Parser.AddAssignStatementContext ctx) {
	}

	@Override
	public void exitAddAssignStatement(ML3Parser.AddAssignStatementContext ctx) {
	}

	@Override
	public void enterForStatement(ML3Parser.ForStatementContext ctx) {
	}

	@Override
	public void exitForStatement(ML3Parser.ForStatementContext ctx) {
	}

	@Override
	public void enterAssignStatement(ML3Parser.AssignStatementContext ctx) {
	}

	@Override
	public void exitAssignStatement(ML3Parser.AssignStatementContext ctx) {
	}

	/**
	 * The walker visits every child, so callbacks fire for all branches in the tree whichever one
	 * would be taken; a listener has no way to skip a subtree.
	 */
	@Override
	public void enterIfStatement(ML3Parser.IfStatementContext ctx) {
	}

	@Override
	public void exitIfStatement(ML3Parser.IfStatementContext ctx) {
	}

	@Override
	public void enterCompStatement(ML3Parser.CompStatementContext ctx) {
	}

	@Override
	public void exitCompStatement(ML3Parser.CompStatementContext ctx) {
	}

	@Override
	public void enterIfClause(ML3Parser.IfClauseContext ctx) {
	}

	@Override
	public void exitIfClause(ML3Parser.IfClauseContext ctx) {
	}

	@Override
	public void enterElseClause(ML3Parser.ElseClauseContext ctx) {
	}

	@Override
	public void exitElseClause(ML3Parser.ElseClauseContext ctx) {
	}

	@Override
	public void enterAssignLeftSide(ML3Parser.AssignLeftSideContext ctx) {
	}

	@Override
	public void exitAssignLeftSide(ML3Parser.AssignLeftSideContext ctx) {
	}

	@Override
	public void enterAlterExpression(ML3Parser.AlterExpressionContext ctx) {
	}

	@Override
	public void exitAlterExpression(ML3Parser.AlterExpressionContext ctx) {
	}

	@Override
	public void enterConstantExpression(ML3Parser.ConstantExpressionContext ctx) {
	}

	@Override
	public void exitConstantExpression(ML3Parser.ConstantExpressionContext ctx) {
	}

	@Override
	public void enterRelationalExpression(
			ML3Parser.RelationalExpressionContext ctx) {
	}

	@Override
	public void exitRelationalExpression(
			ML3Parser.RelationalExpressionContext ctx) {
	}

	@Override
	public void enterGlobalConstantAccessExpression(
			ML3Parser.GlobalConstantAccessExpressionContext ctx) {
	}

	@Override
	public void exitGlobalConstantAccessExpression(
			ML3Parser.GlobalConstantAccessExpressionContext ctx) {
	}

	@Override
	public void enterEgoExpression(ML3Parser.EgoExpressionContext ctx) {
	}

	@Override
	public void exitEgoExpression(ML3Parser.EgoExpressionContext ctx) {
	}

	@Override
	public void enterMathFuncCallExpression(
			ML3Parser.MathFuncCallExpressionContext ctx) {
	}

	@Override
	public void exitMathFuncCallExpression(
			ML3Parser.MathFuncCallExpressionContext ctx) {
	}

	@Override
	public void enterParenExpression(ML3Parser.ParenExpressionContext ctx) {
	}

	@Override
	public void exitParenExpression(ML3Parser.ParenExpressionContext ctx) {
	}

	@Override
	public void enterMultiplyExpression(
			ML3Parser.MultiplyExpressionContext ctx) {
	}

	@Override
	public void exitMultiplyExpression(ML3Parser.MultiplyExpressionContext ctx) {
	}

	@Override
	public void enterMapAccessExpression(ML3Parser.MapAccessExpressionContext ctx) {
	}

	@Override
	public void exitMapAccessExpression(ML3Parser.MapAccessExpressionContext ctx) {
	}

	@Override
	public void enterIfElseExpression(ML3Parser.IfElseExpressionContext ctx) {
	}

	@Override
	public void exitIfElseExpression(ML3Parser.IfElseExpressionContext ctx) {
	}

	@Override
	public void enterFuncCallExpression(ML3Parser.FuncCallExpressionContext ctx) {
	}

	@Override
	public void exitFuncCallExpression(ML3Parser.FuncCallExpressionContext ctx) {
	}

	@Override
	public void enterOrExpression(ML3Parser.OrExpressionContext ctx) {
	}

	/**
	 * Listener methods return nothing, so a subclass that computes a value per expression must
	 * store it, for example in an ANTLR ParseTreeProperty keyed by ctx. It reads the children's
	 * entries in the exit method, where every child has already been exited.
	 */
	@Override
	public void exitOrExpression(ML3Parser.OrExpressionContext ctx) {
	}

	@Override
	public void enterAndExpression(ML3Parser.AndExpressionContext ctx) {
	}

	@Override
	public void exitAndExpression(ML3Parser.AndExpressionContext ctx) {
	}

	@Override
	public void enterInExpression(ML3Parser.InExpressionContext ctx) {
	}

	@Override
	public void exitInExpression(ML3Parser.InExpressionContext ctx) {
	}

	@Override
	public void enterEqualsExpression(ML3Parser.EqualsExpressionContext ctx) {
	}

	@Override
	public void exitEqualsExpression(ML3Parser.EqualsExpressionContext ctx) {
	}

	@Override
	public void enterAddExpression(ML3Parser.AddExpressionContext ctx) {
	}

	@Override
	public void exitAddExpression(ML3Parser.AddExpressionContext ctx) {
	}

	@Override
	public void enterSingletonExpression(
			ML3Parser.SingletonExpressionContext ctx) {
	}

	@Override
	public void exitSingletonExpression(ML3Parser.SingletonExpressionContext ctx) {
	}

	@Override
	public void enterExponentialExpression(ML3Parser.ExponentialExpressionContext ctx) {
	}

	@Override
	public void exitExponentialExpression(
			ML3Parser.ExponentialExpressionContext ctx) {
	}

	@Override
	public void enterLocalConstantAccessExpression(
			ML3Parser.LocalConstantAccessExpressionContext ctx) {
	}

	@Override
	public void exitLocalConstantAccessExpression(
			ML3Parser.LocalConstantAccessExpressionContext ctx) {
	}

	@Override
	public void enterSetExpression(ML3Parser.SetExpressionContext ctx) {
	}

	@Override
	public void exitSetExpression(ML3Parser.SetExpressionContext ctx) {
	}

	@Override
	public void enterAllAgents(ML3Parser.AllAgentsContext ctx) {
	}

	@Override
	public void exitAllAgents(ML3Parser.AllAgentsContext ctx) {
	}

	@Override
	public void enterAttrAccessExpression(
			ML3Parser.AttrAccessExpressionContext ctx) {
	}

	@Override
	public void exitAttrAccessExpression(
			ML3Parser.AttrAccessExpressionContext ctx) {
	}

	@Override
	public void enterUnaryExpression(ML3Parser.UnaryExpressionContext ctx) {
	}

	@Override
	public void exitUnaryExpression(ML3Parser.UnaryExpressionContext ctx) {
	}

	/**
	 * If a context has no rule children, its enter and exit follow each other directly, with at
	 * most visitTerminal calls for its tokens in between.
	 */
	@Override
	public void enterNowExpression(ML3Parser.NowExpressionContext ctx) {
	}

	@Override
	public void exitNowExpression(ML3Parser.NowExpressionContext ctx) {
	}

	@Override
	public void enterEnumType(ML3Parser.EnumTypeContext ctx) {
	}

	@Override
	public void exitEnumType(ML3Parser.EnumTypeContext ctx) {
	}

	@Override
	public void enterAgentCreationArgument(
			ML3Parser.AgentCreationArgumentContext ctx) {
	}

	@Override
	public void exitAgentCreationArgument(
			ML3Parser.AgentCreationArgumentContext ctx) {
	}

	@Override
	public void enterAgeRate(ML3Parser.AgeRateContext ctx) {
	}

	@Override
	public void exitAgeRate(ML3Parser.AgeRateContext ctx) {
	}

	@Override
	public void enterEveryRate(ML3Parser.EveryRateContext ctx) {
	}

	@Override
	public void exitEveryRate(ML3Parser.EveryRateContext ctx) {
	}

	/**
	 * Runs for every rule context before that context's specific enter method, so an override here
	 * sees each node, including those whose specific callbacks stay empty.
	 */
	@Override
	public void enterEveryRule(ParserRuleContext ctx) {
	}

	/**
	 * Runs after the rule-specific exit method of the same context, making it the last callback
	 * for that node.
	 */
	@Override
	public void exitEveryRule(ParserRuleContext ctx) {
	}

	/**
	 * Tokens are leaves and get no enter or exit pair; this is the only callback for each token
	 * that is not an error node.
	 */
	@Override
	public void visitTerminal(TerminalNode node) {
	}

	/**
	 * An ErrorNode is also a TerminalNode, but the walker tests for ErrorNode first. Error nodes,
	 * which the parser adds while recovering from a syntax error, therefore arrive here and never
	 * reach visitTerminal.
	 */
	@Override
	public void visitErrorNode(ErrorNode node) {
	}
}
