/*
 * Static registry that maps built-in function names to their type rules, looked up by name during
 * type checking; names outside the two maps give null.
 */
package org.dormelix.ml3.parser.buildIns;

import java.util.Map;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.parser.buildIns.mathFunctions.IMathFunction;
import org.dormelix.ml3.parser.buildIns.mathFunctions.NumberFunction;
import org.dormelix.ml3.parser.buildIns.setFunctions.FilterFunction;
import org.dormelix.ml3.parser.buildIns.setFunctions.ISetFunction;
import org.dormelix.ml3.parser.buildIns.setFunctions.SizeFunction;

/**
 * The built-in functions of ML3 by name: set functions, called on a set with ".", and math
 * functions.
 * 
 */
public final class BuildIns {

	/**
	 * Map.of makes both tables fixed and immutable, so a new built-in needs an entry here.
	 */
	private static final Map<String, ISetFunction> SET_FUNCTIONS = Map.of("filter", new FilterFunction(), "size",
			new SizeFunction());

	/**
	 * Each operator maps the argument's type to the result's type: sqrt(int) and sqrt(real) give
	 * real, while abs keeps the argument's type, so abs(int) gives int.
	 */
	private static final Map<String, IMathFunction> MATH_FUNCTIONS = Map.of("sqrt",
			new NumberFunction(type -> BasicType.REAL), "abs", new NumberFunction(type -> type));

	private BuildIns() {
	}

	/**
	 * @return the set function of the given name, or null
	 */
	public static ISetFunction getSetFunction(String name) {
		return SET_FUNCTIONS.get(name);
	}

	/**
	 * @return the math function of the given name, or null
	 */
	public static IMathFunction getMathFunction(String name) {
		return MATH_FUNCTIONS.get(name);
	}
}
