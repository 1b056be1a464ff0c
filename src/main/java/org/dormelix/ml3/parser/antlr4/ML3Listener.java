/*
 * Declares the callbacks an ANTLR ParseTreeWalker makes as it walks an ML3Parser tree depth-first.
 * For each node it calls the matching enter method before any of the node's children and the
 * matching exit method after all of them. The walker calls the inherited enterEveryRule just
 * before each typed enter and exitEveryRule just after each typed exit. Its terminal and
 * error-node callbacks come from ParseTreeListener too. No method returns a value, so an
 * implementation that builds something from the tree must hold it in its own fields, for example a
 * stack that enter pushes to and exit pops from.
 */
package org.dormelix.ml3.parser.antlr4;

import org.antlr.v4.runtime.misc.NotNull;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * An implementation has to define every method here plus the inherited ones, even when only a few
 * callbacks matter; empty bodies are enough for the rest.
 */
public interface ML3Listener extends ParseTreeListener {
	/**
	 * When the walk starts at a ModelContext, enterModel is the first typed callback and exitModel
	 * the last, so per-walk setup can go here and final assembly in exitModel.
	 */
	void enterModel(@NotNull ML3Parser.ModelContext ctx);

	void exitModel(@NotNull ML3Parser.ModelContext ctx);

	void enterConstDec(@NotNull ML3Parser.ConstDecContext ctx);

	void exitConstDec(@NotNull ML3Parser.ConstDecContext ctx);

	void enterMapDec(@NotNull ML3Parser.MapDecContext ctx);

	void exitMapDec(@NotNull ML3Parser.MapDecContext ctx);

	/**
	 * Declaration callbacks fire in tree order, so whatever an exit method records is visible to
	 * nodes walked afterwards but not to earlier ones; a reference to a name declared further down
	 * needs a second walk or a check deferred until exitModel.
	 */
	void enterAgentDec(@NotNull ML3Parser.AgentDecContext ctx);

	void exitAgentDec(@NotNull ML3Parser.AgentDecContext ctx);

	void enterLinkDec(@NotNull ML3Parser.LinkDecContext ctx);

	void exitLinkDec(@NotNull ML3Parser.LinkDecContext ctx);

	void enterFuncDec(@NotNull ML3Parser.FuncDecContext ctx);

	void exitFuncDec(@NotNull ML3Parser.FuncDecContext ctx);

	void enterProcDec(@NotNull ML3Parser.ProcDecContext ctx);

	void exitProcDec(@NotNull ML3Parser.ProcDecContext ctx);

	void enterRuleBlock(@NotNull ML3Parser.RuleBlockContext ctx);

	void exitRuleBlock(@NotNull ML3Parser.RuleBlockContext ctx);

	/**
	 * When guard, forEach, rate and effect nodes sit inside a rule node, all their callbacks fall
	 * between enterRuleDec and exitRuleDec, so state for the current rule can be opened here and
	 * closed on exit.
	 */
	void enterRuleDec(@NotNull ML3Parser.RuleDecContext ctx);

	void exitRuleDec(@NotNull ML3Parser.RuleDecContext ctx);

	void enterGuard(@NotNull ML3Parser.GuardContext ctx);

	void exitGuard(@NotNull ML3Parser.GuardContext ctx);

	void enterForEach(@NotNull ML3Parser.ForEachContext ctx);

	void exitForEach(@NotNull ML3Parser.ForEachContext ctx);

	void enterRate(@NotNull ML3Parser.RateContext ctx);

	void exitRate(@NotNull ML3Parser.RateContext ctx);

	void enterEffect(@NotNull ML3Parser.EffectContext ctx);

	void exitEffect(@NotNull ML3Parser.EffectContext ctx);

	void enterCardinality(@NotNull ML3Parser.CardinalityContext ctx);

	void exitCardinality(@NotNull ML3Parser.CardinalityContext ctx);

	void enterConstant(@NotNull ML3Parser.ConstantContext ctx);

	void exitConstant(@NotNull ML3Parser.ConstantContext ctx);

	void enterAttrDec(@NotNull ML3Parser.AttrDecContext ctx);

	void exitAttrDec(@NotNull ML3Parser.AttrDecContext ctx);

	void enterParamDec(@NotNull ML3Parser.ParamDecContext ctx);

	void exitParamDec(@NotNull ML3Parser.ParamDecContext ctx);

	void enterWhere(@NotNull ML3Parser.WhereContext ctx);

	void exitWhere(@NotNull ML3Parser.WhereContext ctx);

	void enterConstantType(@NotNull ML3Parser.ConstantTypeContext ctx);

	void exitConstantType(@NotNull ML3Parser.ConstantTypeContext ctx);

	void enterBasicType(@NotNull ML3Parser.BasicTypeContext ctx);

	void exitBasicType(@NotNull ML3Parser.BasicTypeContext ctx);

	void enterType(@NotNull ML3Parser.TypeContext ctx);

	void exitType(@NotNull ML3Parser.TypeContext ctx);

	/**
	 * Nested statements nest their callbacks: an inner statement's enter and exit both run before
	 * the outer statement's exit, so a stack of open blocks pushed on enter and popped on exit
	 * stays balanced.
	 */
	void enterWhileStatement(@NotNull ML3Parser.WhileStatementContext ctx);

	void exitWhileStatement(@NotNull ML3Parser.WhileStatementContext ctx);

	void enterNewStatement(@NotNull ML3Parser.NewStatementContext ctx);

	void exitNewStatement(@NotNull ML3Parser.NewStatementContext ctx);

	void enterProcCallStatement(@NotNull ML3Parser.ProcCallStatementContext ctx);

	void exitProcCallStatement(@NotNull ML3Parser.ProcCallStatementContext ctx);

	void enterAddAssignStatement(@NotNull ML3Parser.AddAssignStatementContext ctx);

	void exitAddAssignStatement(@NotNull ML3Parser.AddAssignStatementContext ctx);

	void enterForStatement(@NotNull ML3Parser.ForStatementContext ctx);

	void exitForStatement(@NotNull ML3Parser.ForStatementContext ctx);

	void enterAssignStatement(@NotNull ML3Parser.AssignStatementContext ctx);

	void exitAssignStatement(@NotNull ML3Parser.AssignStatementContext ctx);

	void enterIfStatement(@NotNull ML3Parser.IfStatementContext ctx);

	void exitIfStatement(@NotNull ML3Parser.IfStatementContext ctx);

	void enterCompStatement(@NotNull ML3Parser.CompStatementContext ctx);

	void exitCompStatement(@NotNull ML3Parser.CompStatementContext ctx);

	/**
	 * The walker follows tree structure only, so the if clause and the else clause callbacks both
	 * run no matter what any condition would evaluate to.
	 */
	void enterIfClause(@NotNull ML3Parser.IfClauseContext ctx);

	void exitIfClause(@NotNull ML3Parser.IfClauseContext ctx);

	void enterElseClause(@NotNull ML3Parser.ElseClauseContext ctx);

	void exitElseClause(@NotNull ML3Parser.ElseClauseContext ctx);

	void enterAssignLeftSide(@NotNull ML3Parser.AssignLeftSideContext ctx);

	void exitAssignLeftSide(@NotNull ML3Parser.AssignLeftSideContext ctx);

	/**
	 * Expression results must travel through the listener's own state. For a node with two
	 * expression children, the order is: enter parent, enter first, exit first (push x), enter
	 * second, exit second (push y), exit parent. The parent's exit therefore pops y and then x, in
	 * reverse order, and pushes its own result.
	 */
	void enterAlterExpression(@NotNull ML3Parser.AlterExpressionContext ctx);

	void exitAlterExpression(@NotNull ML3Parser.AlterExpressionContext ctx);

	void enterConstantExpression(@NotNull ML3Parser.ConstantExpressionContext ctx);

	void exitConstantExpression(@NotNull ML3Parser.ConstantExpressionContext ctx);

	void enterRelationalExpression(@NotNull ML3Parser.RelationalExpressionContext ctx);

	void exitRelationalExpression(@NotNull ML3Parser.RelationalExpressionContext ctx);

	void enterGlobalConstantAccessExpression(@NotNull ML3Parser.GlobalConstantAccessExpressionContext ctx);

	void exitGlobalConstantAccessExpression(@NotNull ML3Parser.GlobalConstantAccessExpressionContext ctx);

	void enterEgoExpression(@NotNull ML3Parser.EgoExpressionContext ctx);

	void exitEgoExpression(@NotNull ML3Parser.EgoExpressionContext ctx);

	void enterMathFuncCallExpression(@NotNull ML3Parser.MathFuncCallExpressionContext ctx);

	void exitMathFuncCallExpression(@NotNull ML3Parser.MathFuncCallExpressionContext ctx);

	void enterParenExpression(@NotNull ML3Parser.ParenExpressionContext ctx);

	void exitParenExpression(@NotNull ML3Parser.ParenExpressionContext ctx);

	void enterMultiplyExpression(@NotNull ML3Parser.MultiplyExpressionContext ctx);

	void exitMultiplyExpression(@NotNull ML3Parser.MultiplyExpressionContext ctx);

	void enterMapAccessExpression(@NotNull ML3Parser.MapAccessExpressionContext ctx);

	void exitMapAccessExpression(@NotNull ML3Parser.MapAccessExpressionContext ctx);

	void enterIfElseExpression(@NotNull ML3Parser.IfElseExpressionContext ctx);

	void exitIfElseExpression(@NotNull ML3Parser.IfElseExpressionContext ctx);

	void enterFuncCallExpression(@NotNull ML3Parser.FuncCallExpressionContext ctx);

	void exitFuncCallExpression(@NotNull ML3Parser.FuncCallExpressionContext ctx);

	void enterOrExpression(@NotNull ML3Parser.OrExpressionContext ctx);

	void exitOrExpression(@NotNull ML3Parser.OrExpressionContext ctx);

	void enterAndExpression(@NotNull ML3Parser.AndExpressionContext ctx);

	void exitAndExpression(@NotNull ML3Parser.AndExpressionContext ctx);

	void enterInExpression(@NotNull ML3Parser.InExpressionContext ctx);

	void exitInExpression(@NotNull ML3Parser.InExpressionContext ctx);

	void enterEqualsExpression(@NotNull ML3Parser.EqualsExpressionContext ctx);

	void exitEqualsExpression(@NotNull ML3Parser.EqualsExpressionContext ctx);

	void enterAddExpression(@NotNull ML3Parser.AddExpressionContext ctx);

	void exitAddExpression(@NotNull ML3Parser.AddExpressionContext ctx);

	void enterSingletonExpression(@NotNull ML3Parser.SingletonExpressionContext ctx);

	void exitSingletonExpression(@NotNull ML3Parser.SingletonExpressionContext ctx);

	void enterExponentialExpression(@NotNull ML3Parser.ExponentialExpressionContext ctx);

	void exitExponentialExpression(@NotNull ML3Parser.ExponentialExpressionContext ctx);

	void enterLocalConstantAccessExpression(@NotNull ML3Parser.LocalConstantAccessExpressionContext ctx);

	void exitLocalConstantAccessExpression(@NotNull ML3Parser.LocalConstantAccessExpressionContext ctx);

	void enterSetExpression(@NotNull ML3Parser.SetExpressionContext ctx);

	void exitSetExpression(@NotNull ML3Parser.SetExpressionContext ctx);

	void enterAllAgents(@NotNull ML3Parser.AllAgentsContext ctx);

	void exitAllAgents(@NotNull ML3Parser.AllAgentsContext ctx);

	void enterAttrAccessExpression(@NotNull ML3Parser.AttrAccessExpressionContext ctx);

	void exitAttrAccessExpression(@NotNull ML3Parser.AttrAccessExpressionContext ctx);

	void enterUnaryExpression(@NotNull ML3Parser.UnaryExpressionContext ctx);

	void exitUnaryExpression(@NotNull ML3Parser.UnaryExpressionContext ctx);

	void enterNowExpression(@NotNull ML3Parser.NowExpressionContext ctx);

	void exitNowExpression(@NotNull ML3Parser.NowExpressionContext ctx);

	void enterEnumType(@NotNull ML3Parser.EnumTypeContext ctx);

	void exitEnumType(@NotNull ML3Parser.EnumTypeContext ctx);

	void enterAgentCreationArgument(@NotNull ML3Parser.AgentCreationArgumentContext ctx);

	void exitAgentCreationArgument(@NotNull ML3Parser.AgentCreationArgumentContext ctx);

	void enterAgeRate(@NotNull ML3Parser.AgeRateContext ctx);

	void exitAgeRate(@NotNull ML3Parser.AgeRateContext ctx);

	/**
	 * Like every pair here, enterEveryRate and exitEveryRate get the same context object, so data
	 * attached during enter, for instance in a ParseTreeProperty keyed by ctx, can be read back
	 * during exit.
	 */
	void enterEveryRate(@NotNull ML3Parser.EveryRateContext ctx);

	void exitEveryRate(@NotNull ML3Parser.EveryRateContext ctx);
}
