/*
 * Parses an ML3 file named by the first argument and prints each agent declaration and rule block
 * in its parse tree. It then builds a Person declaration by hand and type-checks three expression
 * trees against it. Finally it fills a state with two linked Person agents and writes it as JSON
 * and GraphML to standard output, and through Java serialization to files. The hand-built Model is
 * shared by the type checks and both text writers.
 */
import java.io.IOException;
import java.util.List;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.Agent;
import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.agents.AttributeDeclaration;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.state.State;
import org.dormelix.ml3.model.state.writers.GraphMLStateWriter;
import org.dormelix.ml3.model.state.writers.JsonStateWriter;
import org.dormelix.ml3.model.state.writers.SerializationStateWriter;
import org.dormelix.ml3.model.state.writers.StateWriteException;
import org.dormelix.ml3.model.types.AgentType;
import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.validation.type.ExpressionTypeCheckVisitor;
import org.dormelix.ml3.model.validation.type.Scope;
import org.dormelix.ml3.model.validation.type.TypeChecker;
import org.dormelix.ml3.model.values.BoolValue;
import org.dormelix.ml3.model.values.IntValue;
import org.dormelix.ml3.model.values.RealValue;
import org.dormelix.ml3.parser.antlr4.ML3BaseListener;
import org.dormelix.ml3.parser.antlr4.ML3Lexer;
import org.dormelix.ml3.parser.antlr4.ML3Parser;
import org.dormelix.ml3.parser.nodes.expressions.AttributeAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.EgoExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;
import org.dormelix.ml3.parser.nodes.expressions.SetExpression;
import org.dormelix.ml3.parser.nodes.expressions.ValueExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AddExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.MultiplyExpression;

/**
 * Parses the ML3 model file given as the first argument, type-checks a few expressions and
 * writes a small state as JSON, GraphML and Java serialization.
 */
public class Example {

	public static void main(String[] args) throws IOException, StateWriteException {
		// args[0] must be given; with no argument this line throws ArrayIndexOutOfBoundsException
		// before anything is parsed.
		System.out.println("== Parsing " + args[0]);
		ML3Parser parser = new ML3Parser(new CommonTokenStream(new ML3Lexer(CharStreams.fromFileName(args[0]))));
		// model() parses the whole input, and ANTLR recovers from syntax errors while counting
		// them, so a tree is built and walked even when the count printed next is not zero.
		ML3Parser.ModelContext tree = parser.model();
		System.out.println("syntax errors: " + parser.getNumberOfSyntaxErrors());
		// The walker goes through the tree depth first and calls the overridden enter methods at
		// each agent declaration and rule block, in input order.
		ParseTreeWalker.DEFAULT.walk(new ML3BaseListener() {
			@Override
			public void enterAgentDec(ML3Parser.AgentDecContext ctx) {
				System.out.println("agent type " + ctx.ID().getText() + " with " + ctx.attrDec().size()
						+ " attributes");
			}

			@Override
			public void enterRuleBlock(ML3Parser.RuleBlockContext ctx) {
				System.out.println("rule block for " + ctx.ID().getText() + " with " + ctx.ruleDec().size()
						+ " rules");
			}
		}, tree);

		System.out.println("== Type checking with ego a Person(income : real, children : int, retired : bool), linked to one partner");
		Model model = new Model();
		AgentDeclaration person = new AgentDeclaration("Person", false);
		person.addAttribute(new AttributeDeclaration("income", BasicType.REAL));
		person.addAttribute(new AttributeDeclaration("children", BasicType.INT));
		person.addAttribute(new AttributeDeclaration("retired", BasicType.BOOL));
		// A link to one partner, so the partner's type is the plain Person agent type rather than
		// a set of it.
		person.addLink(new LinkDeclaration("partner", new AgentType("Person"), false));
		model.addAgentDeclaration(person);
		// The expressions are built directly as node trees rather than parsed; this one reads the
		// real attribute income of ego.
		IExpression income = new AttributeAccessExpression(new EgoExpression(), "income");
		check("ego.income * 2 + 1", new AddExpression(new MultiplyExpression(income, value(2)), value(1)), model,
				person);
		check("1 + true", new AddExpression(value(1), new ValueExpression(new BoolValue(true))), model, person);
		// Under the SetType and BasicType rules, set<int> is a subtype of set<real>, since int is
		// a subtype of real.
		check("{1} + {2.5}", new AddExpression(new SetExpression(List.of(value(1))),
				new SetExpression(List.of(new ValueExpression(new RealValue(2.5))))), model, person);

		State state = new State();
		Agent ann = new Agent(1, "Person", 0);
		// Ann is born at time 0 and Bob at time 3.
		Agent bob = new Agent(2, "Person", 3);
		for (Agent agent : List.of(ann, bob)) {
			// Income is 1000 times the ID, so Ann gets 1000.0 and Bob 2000.0.
			agent.setAttributeValue("income", new RealValue(1000 * agent.getID()));
			agent.setAttributeValue("children", new IntValue(0));
			agent.setAttributeValue("retired", new BoolValue(false));
			state.addAgent(agent);
		}
		// addLinkedAgent links one direction only, so each partner is linked to the other
		// explicitly.
		ann.addLinkedAgent("partner", bob);
		bob.addLinkedAgent("partner", ann);

		System.out.println("== JSON");
		// Both text writers receive the model alongside the state, and write it for time 20, the
		// first time used for serialization below.
		new JsonStateWriter(System.out, model).write(state, 20);
		System.out.println();
		System.out.println("== GraphML");
		new GraphMLStateWriter(System.out, model).write(state, 20);
		System.out.println("== Serialization to target/state_$time.ser at times 20 and 21");
		SerializationStateWriter writer = new SerializationStateWriter("target/state_$time.ser");
		writer.write(state, 20);
		writer.write(state, 21);
		// Closed only after both writes, since this one writer produces both files.
		writer.close();
		System.out.println("wrote target/state_20.ser and target/state_21.ser");
	}

	private static IExpression value(int value) {
		return new ValueExpression(new IntValue(value));
	}

	/**
	 * A new TypeChecker per call keeps each expression's errors apart, and the scope has ego set
	 * and no alter. The type is printed by its ML3 name, followed by the errors in the order they
	 * were reported.
	 */
	private static void check(String text, IExpression expression, Model model, AgentDeclaration ego) {
		TypeChecker checker = new TypeChecker();
		System.out.println(text + " : " + expression.accept(new ExpressionTypeCheckVisitor(), new Scope(checker,
				model, ego, null)));
		for (TypeChecker.TypeCheckError error : checker.getErrors()) {
			System.out.println("  error: " + error.message());
		}
	}
}
