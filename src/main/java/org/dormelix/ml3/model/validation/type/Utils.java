/*
 * Stateless typing helpers: predicates over types, the most general type of operands, and checks
 * that report through the scope's type checker and return false on failure.
 */
package org.dormelix.ml3.model.validation.type;

import java.util.List;
import java.util.function.Predicate;

import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * Typing rules shared by the type checks. The check methods report an error through the
 * scope's type checker and return false when the check fails.
 * 
 */
public final class Utils {

	private Utils() {
	}

	private static boolean isNumeric(IType type) {
		// Compares by identity, so set, agent, NOTHING and UNKNOWN types are never numeric.
		return type == BasicType.INT || type == BasicType.REAL;
	}

	/**
	 * @return true if both types are INT or REAL
	 */
	public static boolean parametersAreNumeric(IType left, IType right) {
		return isNumeric(left) && isNumeric(right);
	}

	/**
	 * @return true if one of the types is a subtype of the other
	 */
	public static boolean hasMostGeneralType(IType a, IType b) {
		return a.isSubTypeOf(b) || b.isSubTypeOf(a);
	}

	/**
	 * @return the one of the two types that the other is a subtype of, or UNKNOWN when there is
	 *         none
	 */
	public static IType getMostGeneralType(IType a, IType b) {
		// Example: (int, real) and (real, int) both give real, while (int, bool) gives UNKNOWN.
		if (a.isSubTypeOf(b)) {
			return b;
		}
		return b.isSubTypeOf(a) ? a : BasicType.UNKNOWN;
	}

	/**
	 * @return the type that all the given types are subtypes of, or UNKNOWN when there is none
	 */
	public static IType getMostGeneralType(List<IType> types) {
		// Starting from NOTHING makes an empty list give NOTHING and makes the first type the
		// result. Example: [int, real, int] goes int, real, real. Once UNKNOWN appears it stays,
		// because no later type pairs with it.
		IType result = BasicType.NOTHING;
		for (IType type : types) {
			result = getMostGeneralType(result, type);
		}
		return result;
	}

	public static boolean checkBoolean(Scope scope, IExpression e, IType... types) {
		return check(scope, e, type -> type == BasicType.BOOL, "bool", types);
	}

	public static boolean checkNumeric(Scope scope, IExpression e, IType... types) {
		return check(scope, e, Utils::isNumeric, "a number", types);
	}

	/**
	 * Reports the first type that is not accepted as "Expected &lt;expected&gt; but found
	 * &lt;type&gt;".
	 */
	private static boolean check(Scope scope, IExpression e, Predicate<IType> accepts, String expected,
			IType... types) {
		// Stops at the first rejected type, so one call reports at most one error; passing no
		// types at all succeeds.
		for (IType type : types) {
			if (!accepts.test(type)) {
				scope.getTypeChecker().reportTypeCheckError("Expected " + expected + " but found " + type, e);
				return false;
			}
		}
		return true;
	}

	public static boolean checkParameterSize(Scope scope, List<IExpression> parameters, int expected,
			IExpression e) {
		// Reports against e with both counts, e.g. Found 2 parameters but expected 1.
		if (parameters.size() != expected) {
			scope.getTypeChecker().reportTypeCheckError(
					"Found " + parameters.size() + " parameters but expected " + expected, e);
			return false;
		}
		return true;
	}
}
