/*
 * Parses ML3 text with the generated lexer and parser, sending syntax errors to a collecting
 * listener instead of the console. The first test parses the sample file and requires no errors.
 * It then walks the tree, records the context class of every rule entered, and compares that set
 * with one derived by reflection from the listener's enter methods. A visitor then reads the agent
 * declaration names in order. The second test feeds broken input and checks only that some error
 * was collected.
 */
package org.dormelix.ml3.parser.antlr4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

/**
 * Parses the sample model and checks that it reaches every listener callback, and that broken
 * input is reported to the parser's error listeners.
 */
class ML3ParserTest {

	/** Collects the messages of all syntax errors reported to it. */
	private static class Errors extends BaseErrorListener {
		final List<String> messages = new ArrayList<>();

		@Override
		public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
				int charPositionInLine, String msg, RecognitionException e) {
			// The line:column prefix lets a failing assertion show where each error occurred.
			messages.add(line + ":" + charPositionInLine + " " + msg);
		}
	}

	private static ML3Parser.ModelContext parse(CharStream input, Errors errors) {
		ML3Parser parser = new ML3Parser(new CommonTokenStream(new ML3Lexer(input)));
		// Removing the default console listener means errors reach only the collector.
		parser.removeErrorListeners();
		parser.addErrorListener(errors);
		return parser.model();
	}

	@Test
	void sampleUsesEveryRuleAndLabel() throws IOException {
		Errors errors = new Errors();
		ML3Parser.ModelContext tree = parse(CharStreams.fromFileName("example/sample.ml3"), errors);
		// Comparing against an empty list, rather than checking size, makes a failure print every
		// collected message.
		assertEquals(List.of(), errors.messages);

		Set<String> entered = new TreeSet<>();
		ParseTreeWalker.DEFAULT.walk(new ML3BaseListener() {
			@Override
			public void enterEveryRule(ParserRuleContext ctx) {
				entered.add(ctx.getClass().getSimpleName());
			}
		}, tree);
		// Each enter method maps to its context class name, for example enterAgentDec minus its
		// five-letter prefix becomes AgentDecContext, matching the simple names collected while
		// walking.
		Set<String> expected = Arrays.stream(ML3Listener.class.getDeclaredMethods())
				.map(Method::getName).filter(n -> n.startsWith("enter"))
				.map(n -> n.substring(5) + "Context").collect(Collectors.toCollection(TreeSet::new));
		// Pinning the count makes any change to the grammar's rules or labels fail here until the
		// sample is updated.
		assertEquals(60, expected.size());
		assertEquals(expected, entered);

		List<String> agents = new ML3BaseVisitor<List<String>>() {
			@Override
			public List<String> visitModel(ML3Parser.ModelContext ctx) {
				return ctx.agentDec().stream().map(a -> a.ID().getText()).toList();
			}
		}.visit(tree);
		assertEquals(List.of("Town", "Person"), agents);
	}

	@Test
	void missingBracketIsReported() {
		Errors errors = new Errors();
		// The opening parenthesis after Person is never closed.
		parse(CharStreams.fromString("Person(age : int\nPerson.f() : int := 1"), errors);
		assertTrue(errors.messages.size() > 0);
	}
}
