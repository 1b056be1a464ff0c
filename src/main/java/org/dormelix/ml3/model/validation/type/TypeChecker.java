/*
 * Accumulates type errors in report order instead of stopping at the first one, each paired with
 * the expression it concerns.
 */
package org.dormelix.ml3.model.validation.type;

import java.util.ArrayList;
import java.util.List;

import org.dormelix.ml3.parser.nodes.expressions.IExpression;

/**
 * Collects the errors reported while type-checking.
 * 
 */
public class TypeChecker {

	/**
	 * A reported error and the expression it was reported on.
	 */
	public record TypeCheckError(String message, IExpression expression) {
	}

	private final List<TypeCheckError> errors = new ArrayList<>();

	public void reportTypeCheckError(String message, IExpression expression) {
		errors.add(new TypeCheckError(message, expression));
	}

	/**
	 * @return the reported errors in the order of reporting
	 */
	public List<TypeCheckError> getErrors() {
		// Returns the live list, so errors reported later appear in it as well.
		return errors;
	}
}
