/*
 * Runs ExpressionTypeCheckVisitor over hand-built expression trees and checks three things
 * together: the type accept returns, the type stored on the root node, and the exact error
 * messages the checker collected. The constructor declares a small model that every test shares: a
 * Person agent type with an attribute, two links and a function, a singleton World, an int-to-real
 * map and a real constant. Each assertion builds a fresh TypeChecker and Scope, so errors never
 * carry over between assertions. Failing cases type as UNKNOWN except where a test shows
 * otherwise.
 */
package org.dormelix.ml3.model.validation.type;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.agents.AttributeDeclaration;
import org.dormelix.ml3.model.agents.FunctionDefinition;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.globals.MapDefinition;
import org.dormelix.ml3.model.types.AgentType;
import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.types.SetType;
import org.dormelix.ml3.model.validation.type.TypeChecker.TypeCheckError;
import org.dormelix.ml3.model.values.BoolValue;
import org.dormelix.ml3.model.values.IntValue;
import org.dormelix.ml3.model.values.RealValue;
import org.dormelix.ml3.model.values.StringValue;
import org.dormelix.ml3.parser.nodes.expressions.AllAgentsExpression;
import org.dormelix.ml3.parser.nodes.expressions.AlterExpression;
import org.dormelix.ml3.parser.nodes.expressions.AttributeAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.ConditionalExpression;
import org.dormelix.ml3.parser.nodes.expressions.EgoExpression;
import org.dormelix.ml3.parser.nodes.expressions.FunctionCallExpression;
import org.dormelix.ml3.parser.nodes.expressions.GlobalConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;
import org.dormelix.ml3.parser.nodes.expressions.InExpression;
import org.dormelix.ml3.parser.nodes.expressions.LocalConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.MapConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.MathFunctionCallExpression;
import org.dormelix.ml3.parser.nodes.expressions.SetExpression;
import org.dormelix.ml3.parser.nodes.expressions.SingletonExpression;
import org.dormelix.ml3.parser.nodes.expressions.UnaryExpression;
import org.dormelix.ml3.parser.nodes.expressions.UnaryExpression.Operator;
import org.dormelix.ml3.parser.nodes.expressions.ValueExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AddExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.MultiplyExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.RelationalExpression;
import org.junit.jupiter.api.Test;

class ExpressionTypeCheckVisitorTest {

	private static final AgentType PERSON = new AgentType("Person");

	private final Model model = new Model();

	/**
	 * Not final, so a test can set it to null before a scope is built from it.
	 */
	private AgentDeclaration ego;

	/**
	 * Never assigned, so every scope gets a null alter; only set functions supply an element type
	 * for alter.
	 */
	private IType alter;

	ExpressionTypeCheckVisitorTest() {
		// Person is not a singleton; partner is a single link and children a set link (flag true);
		// tax takes one real parameter and returns real.
		ego = new AgentDeclaration("Person", false);
		ego.addAttribute(new AttributeDeclaration("income", BasicType.REAL));
		ego.addLink(new LinkDeclaration("partner", PERSON, false));
		ego.addLink(new LinkDeclaration("children", PERSON, true));
		FunctionDefinition tax = new FunctionDefinition(BasicType.REAL);
		tax.addParameter("rate", BasicType.REAL);
		ego.addFunction("tax", tax);
		model.addAgentDeclaration(ego);
		// World is declared with the singleton flag set, which SingletonExpression requires.
		model.addAgentDeclaration(new AgentDeclaration("World", true));
		model.addMap("pension", new MapDefinition(BasicType.INT, BasicType.REAL));
		model.addConstant("rate", BasicType.REAL);
	}

	/**
	 * Type-checks the expression with ego a Person and a local int x, and asserts its type and the
	 * messages of the errors reported.
	 */
	private void assertTyped(IType expected, IExpression e, String... errors) {
		TypeChecker checker = new TypeChecker();
		Scope scope = new Scope(checker, model, ego, alter);
		// x exists only in local scope and rate only globally; the constant tests rely on this
		// split.
		scope.setLocalVariable("x", BasicType.INT);
		assertEquals(expected, e.accept(new ExpressionTypeCheckVisitor(), scope));
		assertEquals(expected, e.getType());
		// The messages are compared as an ordered list, so passing no messages asserts that no
		// errors were reported.
		assertEquals(List.of(errors), checker.getErrors().stream().map(TypeCheckError::message).toList());
	}

	/**
	 * Maps boxed Java literals to value nodes, so 2 gives an int and 2.5 a real; anything that is
	 * not an Integer, Double or Boolean is cast to String.
	 */
	private static IExpression v(Object value) {
		if (value instanceof Integer) {
			return new ValueExpression(new IntValue((Integer) value));
		} else if (value instanceof Double) {
			return new ValueExpression(new RealValue((Double) value));
		} else if (value instanceof Boolean) {
			return new ValueExpression(new BoolValue((Boolean) value));
		}
		return new ValueExpression(new StringValue((String) value));
	}

	/**
	 * Builds ego.name, the way these tests reach Person members.
	 */
	private static IExpression member(String name) {
		return new AttributeAccessExpression(new EgoExpression(), name);
	}

	private static IExpression call(IExpression base, String name, IExpression... parameters) {
		return new FunctionCallExpression(base, name, List.of(parameters));
	}

	private static IExpression set(IExpression... elements) {
		return new SetExpression(List.of(elements));
	}

	@Test
	void typesArithmeticOverAnAttributeAndReportsAnUndefinedAddition() {
		// income * 2 is real times int, giving real, and adding int 1 keeps real.
		assertTyped(BasicType.REAL, new AddExpression(new MultiplyExpression(member("income"), v(2)), v(1)));
		// An operand pair with no defined addition yields UNKNOWN and exactly one error.
		assertTyped(BasicType.UNKNOWN, new AddExpression(v(1), v(true)), "No addition defined for int and bool");
	}

	@Test
	void typesAttributeLinkAndAgeAccess() {
		// age is not declared yet types as real; a single link types as the agent type, and a set
		// link as a set of it.
		assertTyped(BasicType.REAL, member("age"));
		assertTyped(PERSON, member("partner"));
		assertTyped(new SetType(PERSON), member("children"));
		assertTyped(BasicType.UNKNOWN, member("salary"), "Unexpected Member Type in AttributeAccessExpression");
		// A non-agent base is rejected whatever member name follows it.
		assertTyped(BasicType.UNKNOWN, new AttributeAccessExpression(v(1), "income"),
				"Tried to access an attribute of a value that is not an agent");
	}

	@Test
	void typesAgentFunctionCalls() {
		// The int argument 1 is accepted for the real parameter rate.
		assertTyped(BasicType.REAL, call(new EgoExpression(), "tax", v(1)));
		// isAlive and hasPartner are not declared on Person, yet both type as bool.
		assertTyped(BasicType.BOOL, call(member("partner"), "isAlive"));
		assertTyped(BasicType.BOOL, call(new EgoExpression(), "hasPartner"));
		// A wrong arity, a wrong argument type, an unknown name and a non-agent base each give
		// UNKNOWN with their own message.
		assertTyped(BasicType.UNKNOWN, call(new EgoExpression(), "tax"), "Found 0 parameters but expected 1");
		assertTyped(BasicType.UNKNOWN, call(new EgoExpression(), "tax", v("high")),
				"Called function with wrong parameter Types");
		assertTyped(BasicType.UNKNOWN, call(new EgoExpression(), "pay"), "pay not found in Person");
		assertTyped(BasicType.UNKNOWN, call(v(1), "tax"), "Invalid function call.");
	}

	@Test
	void typesSetFunctionsWithAlterAsTheElement() {
		IExpression persons = new AllAgentsExpression("Person");
		// Inside the filter argument, alter stands for a set element, so alter.income is real and
		// comparing it with 1000 gives the bool predicate filter needs; filter keeps the set type.
		IExpression rich = new RelationalExpression(new AttributeAccessExpression(new AlterExpression(), "income"),
				v(1000));
		assertTyped(new SetType(PERSON), call(persons, "filter", rich));
		// A predicate that is not bool is reported, and the call types as UNKNOWN.
		assertTyped(BasicType.UNKNOWN, call(persons, "filter", v(1)), "Expected bool but found int");
		assertTyped(BasicType.INT, call(persons, "size"));
		assertTyped(BasicType.UNKNOWN, call(persons, "sum"), "SetFunction not found");
		// Outside a set function alter has no type, because the scope's alter is null.
		assertTyped(BasicType.UNKNOWN, new AlterExpression(), "Type of alter is unknown");
	}

	@Test
	void typesMathFunctions() {
		// sqrt of an int gives real, while abs keeps the int type of its argument.
		assertTyped(BasicType.REAL, new MathFunctionCallExpression("sqrt", List.of(v(4))));
		assertTyped(BasicType.INT, new MathFunctionCallExpression("abs", List.of(v(-4))));
		assertTyped(BasicType.UNKNOWN, new MathFunctionCallExpression("abs", List.of(v(true))),
				"Expected a number but found bool");
		assertTyped(BasicType.UNKNOWN, new MathFunctionCallExpression("sqrt", List.of()),
				"Found 0 parameters but expected 1");
		assertTyped(BasicType.UNKNOWN, new MathFunctionCallExpression("gamma", List.of(v(1))),
				"Unable to find math function");
	}

	@Test
	void typesMapsAndConstants() {
		// The key must match the map's int key type; the real 6.7 is not converted and is reported
		// instead.
		assertTyped(BasicType.REAL, new MapConstantAccessExpression("pension", v(67)));
		assertTyped(BasicType.UNKNOWN, new MapConstantAccessExpression("pension", v(6.7)),
				"Expected int as map key but found real");
		assertTyped(BasicType.UNKNOWN, new MapConstantAccessExpression("rent", v(1)), "Unable to find map definition");
		// Global and local lookups do not fall back on each other: x is found only locally and
		// rate only globally.
		assertTyped(BasicType.REAL, new GlobalConstantAccessExpression("rate"));
		assertTyped(BasicType.UNKNOWN, new GlobalConstantAccessExpression("x"),
				"Cannot find variable \"x\" in global scope");
		assertTyped(BasicType.INT, new LocalConstantAccessExpression("x"));
		assertTyped(BasicType.UNKNOWN, new LocalConstantAccessExpression("rate"),
				"Cannot find variable \"rate\" in local scope");
	}

	@Test
	void typesSingletonsAndAllAgents() {
		// Only World, declared as a singleton, can be named directly.
		assertTyped(new AgentType("World"), new SingletonExpression("World"));
		assertTyped(BasicType.UNKNOWN, new SingletonExpression("Person"),
				"Person is no singleton and can only be accessed via ego");
		assertTyped(BasicType.UNKNOWN, new SingletonExpression("Town"), "Agent type Town does not exist");
		assertTyped(BasicType.UNKNOWN, new AllAgentsExpression("Town"),
				"Did not found agent type \"Town\" in the agent declarations");
	}

	@Test
	void typesInConditionalAndUnaryExpressions() {
		// Both a string element tested against a set of int and a right side that is not a set are
		// rejected.
		assertTyped(BasicType.UNKNOWN, new InExpression(v("a"), set(v(1))), "Set type is not compatible");
		assertTyped(BasicType.UNKNOWN, new InExpression(v(1), v(1)), "Expected a set in the InExpression");
		// Branches of type int and real combine to real.
		assertTyped(BasicType.REAL, new ConditionalExpression(v(true), v(1), v(2.5)));
		// A condition that is not bool is reported, but the result still takes the branch type int
		// rather than UNKNOWN.
		assertTyped(BasicType.INT, new ConditionalExpression(v(1), v(1), v(2)), "Expected bool but found int");
		assertTyped(BasicType.UNKNOWN, new ConditionalExpression(v(true), v(1), v("a")),
				"If branch is incompatible with else branch");
		assertTyped(BasicType.REAL, new UnaryExpression(Operator.MINUS, v(2.5)));
		assertTyped(BasicType.BOOL, new UnaryExpression(Operator.NOT, v(false)));
		assertTyped(BasicType.UNKNOWN, new UnaryExpression(Operator.MINUS, v(true)), "Expected a number but found bool");
	}

	@Test
	void reportsEgoMissingFromTheScope() {
		// Setting the field before assertTyped makes the scope receive a null ego.
		ego = null;
		assertTyped(BasicType.UNKNOWN, new EgoExpression(), "Ego not found in scope");
	}

	@Test
	void addsSetsToTheMostGeneralSetType() {
		// {1} + {2.5} widens to a set of real, so 2.5 is found in the sum; an empty set takes the
		// element type of the other side, giving a set of int; int and string elements do not
		// combine.
		assertTyped(new SetType(BasicType.REAL), new AddExpression(set(v(1)), set(v(2.5))));
		assertTyped(BasicType.BOOL, new InExpression(v(2.5), new AddExpression(set(v(1)), set(v(2.5)))));
		assertTyped(new SetType(BasicType.INT), new AddExpression(set(), set(v(1))));
		assertTyped(BasicType.UNKNOWN, new AddExpression(set(v(1)), set(v("a"))), "Sets have different element types");
	}
}
