/*
 * Works out a static type for each node of an expression tree, stores it on the node with setType
 * and returns it to the caller. Each visit method first visits its subexpressions through accept
 * with the same Scope, then checks how their types combine. The Scope supplies the model's agent
 * declarations, ego, alter, maps, and global and local variables. On a failed check the error goes
 * to the scope's type checker and the node gets BasicType.UNKNOWN, so checking carries on up
 * through the parent nodes. Calls on set-valued bases are handed to a built-in ISetFunction
 * together with this visitor.
 */
package org.dormelix.ml3.model.validation.type;

import java.util.ArrayList;
import java.util.List;

import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.agents.FunctionDefinition;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.globals.MapDefinition;
import org.dormelix.ml3.model.types.AgentType;
import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.types.SetType;
import org.dormelix.ml3.parser.buildIns.BuildIns;
import org.dormelix.ml3.parser.buildIns.setFunctions.ISetFunction;
import org.dormelix.ml3.parser.nodes.expressions.AllAgentsExpression;
import org.dormelix.ml3.parser.nodes.expressions.AlterExpression;
import org.dormelix.ml3.parser.nodes.expressions.AttributeAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.ConditionalExpression;
import org.dormelix.ml3.parser.nodes.expressions.EgoExpression;
import org.dormelix.ml3.parser.nodes.expressions.ErrorExpression;
import org.dormelix.ml3.parser.nodes.expressions.FunctionCallExpression;
import org.dormelix.ml3.parser.nodes.expressions.GlobalConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpression;
import org.dormelix.ml3.parser.nodes.expressions.IExpressionVisitor;
import org.dormelix.ml3.parser.nodes.expressions.InExpression;
import org.dormelix.ml3.parser.nodes.expressions.LocalConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.MapConstantAccessExpression;
import org.dormelix.ml3.parser.nodes.expressions.MathFunctionCallExpression;
import org.dormelix.ml3.parser.nodes.expressions.NowExpression;
import org.dormelix.ml3.parser.nodes.expressions.SetExpression;
import org.dormelix.ml3.parser.nodes.expressions.SingletonExpression;
import org.dormelix.ml3.parser.nodes.expressions.UnaryExpression;
import org.dormelix.ml3.parser.nodes.expressions.ValueExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AddExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.AndExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.DivideExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.EqualExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.ExponentialExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.ModuloExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.MultiplyExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.OrExpression;
import org.dormelix.ml3.parser.nodes.expressions.binaryExpressions.RelationalExpression;

/**
 * A visitor to check the types of expressions
 */
public class ExpressionTypeCheckVisitor implements IExpressionVisitor<IType, Scope> {

  /**
   * Determines if a call of a has-function is valid
   * 
   * @param functionName
   *          functionName: should start with "has" and have at least 4
   *          characters, i.e. hasA
   * @param agentType
   *          the type of the agent the function was called on
   * @param scope
   *          the current scope
   * @return <code>true</code> if the function represents a has-link function,
   *         <code>false</code> otherwise
   */
  private boolean isHasFunction(String functionName, AgentType agentType,
      Scope scope) {
    // Only names longer than the "has" prefix qualify; the remainder is read as a link role name
    // whose first letter must be upper case.
    if (functionName.startsWith("has") && functionName.length() > 3) {
      // Example: "hasChildren" gives linkName "Children", firstChar 'C'.
      String linkName = functionName.substring(3);
      Character firstChar = linkName.charAt(0);
      if (Character.isUpperCase(firstChar)) {
        // agentType must name a declared agent, because the declaration is used without a null
        // check.
        AgentDeclaration agent =
            scope.getModel().getAgentDeclaration(agentType.getName());
        for (LinkDeclaration link : agent.getLinks()) {
          // Only the role's first letter is upper-cased before comparing, and the rest must match
          // exactly: for role "children", "hasChildren" matches but "hasCHILDREN" does not.
          if (firstChar.equals(Character.toUpperCase(link.getPartnerRole()
              .charAt(0)))
              && (linkName.substring(1).equals(link.getPartnerRole()
                  .substring(1)))) {
            return true;
          }
        }
      }
    }
    // Also reached for "has" alone, for a lower-case letter after the prefix, or when no link role
    // of the agent matches.
    return false;
  }

  @Override
  public IType visit(AddExpression e, Scope scope) {
    // Both operands are typed before any decision, so errors inside either side are reported even
    // when the addition itself is rejected.
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // The numeric case is tried before the set case, and its result type is whatever
    // getMostGeneralType gives for the two operands.
    if (Utils.parametersAreNumeric(left, right)) {
      return e.setType(Utils.getMostGeneralType(left, right));
    } else if (left instanceof SetType && right instanceof SetType) {
      // Two sets can be added only when one element type is a subtype of the other. The result
      // is the most general of the two set types.
      if (left.isSubTypeOf(right)
          || right.isSubTypeOf(left)) {
        return e.setType(Utils.getMostGeneralType(left, right));
      } else {
        scope.getTypeChecker().reportTypeCheckError(
            "Sets have different element types", e);
        return e.setType(BasicType.UNKNOWN);
      }
    } else {
      // Any other pairing, such as a set with a number, has no addition.
      scope.getTypeChecker().reportTypeCheckError(
          "No addition defined for " + left + " and " + right, e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(AllAgentsExpression e, Scope scope) {
    // An unknown agent name makes the whole expression UNKNOWN rather than a set of an undeclared
    // agent type.
    if (scope.getModel().getAgentDeclaration(e.getAgentType()) == null) {
      scope.getTypeChecker().reportTypeCheckError(
          "Did not found agent type \"" + e.getAgentType()
              + "\" in the agent declarations", e);
      return e.setType(BasicType.UNKNOWN);
    }
    // The result is a set whose element type is the named agent type.
    return e.setType(new SetType(new AgentType(e.getAgentType())));
  }

  @Override
  public IType visit(AlterExpression e, Scope scope) {
    // Alter is only typed where the scope provides it; otherwise the expression is an error.
    if (scope.getAlter() == null) {
      scope.getTypeChecker().reportTypeCheckError("Type of alter is unknown",
          e);
      return e.setType(BasicType.UNKNOWN);
    } else {
      return e.setType(scope.getAlter());
    }
  }

  @Override
  public IType visit(AndExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // This method reports nothing itself when checkBoolean fails; it only marks the node UNKNOWN,
    // and checkBoolean is given the scope and node.
    if (!Utils.checkBoolean(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(BasicType.BOOL);
  }

  @Override
  public IType visit(AttributeAccessExpression e, Scope scope) {
    String name = e.getAttributeName();
    // The base is typed first, because only an agent-typed base has members to look up.
    IType baseType = e.getBaseExpression().accept(this, scope);
    if (baseType instanceof AgentType) {
      AgentType baseAgentType = (AgentType) baseType;
      // The base type must name a declared agent, since the declaration is used without a null
      // check.
      AgentDeclaration baseAgent =
          scope.getModel().getAgentDeclaration(baseAgentType.getName());
      // The kind of member sets the type: age is always REAL, an attribute has its declared type,
      // and a link has its partner type.
      AgentDeclaration.MemberType memberType = baseAgent.getMemberType(name);
      switch (memberType) {
      case AGE:
        return e.setType(BasicType.REAL);
      case ATTRIBUTE:
        return e.setType(baseAgent.getAttribute(name).getType());
      case LINK:
        LinkDeclaration link = baseAgent.getLink(name);
        return e.setType(link.getPartnerType());
      // Any other member kind, whatever getMemberType returns for a name that fits none of the
      // three cases, is an error.
      default:
        scope.getTypeChecker().reportTypeCheckError(
            "Unexpected Member Type in AttributeAccessExpression", e);
        return e.setType(BasicType.UNKNOWN);
      }
    } else {
      scope.getTypeChecker()
          .reportTypeCheckError(
              "Tried to access an attribute of a value that is not an agent", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(ConditionalExpression e, Scope scope) {
    // The result of the condition check is ignored, so a non-boolean condition is reported but the
    // expression can still get a valid type from its branches.
    Utils.checkBoolean(scope, e, e.getCondition().accept(this, scope));
    IType thenBranch = e.getThenExpression().accept(this, scope);
    IType elseBranch = e.getElseExpression().accept(this, scope);
    // Both branches must have a common most general type, and that type becomes the type of the
    // whole conditional.
    if (Utils.hasMostGeneralType(thenBranch, elseBranch)) {
      return e.setType(Utils.getMostGeneralType(thenBranch, elseBranch));
    } else {
      scope.getTypeChecker().reportTypeCheckError(
          "If branch is incompatible with else branch", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(ValueExpression e, Scope scope) {
    // A literal's type comes straight from the value it holds.
    return e.setType(e.getValue().getType());
  }

  @Override
  public IType visit(DivideExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // Division does not force a wider type; the result is the most general of the two operand
    // types.
    if (!Utils.checkNumeric(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(Utils.getMostGeneralType(left, right));
  }

  @Override
  public IType visit(EgoExpression e, Scope scope) {
    if (scope.getEgo() == null) {
      scope.getTypeChecker().reportTypeCheckError("Ego not found in scope", e);
      return e.setType(BasicType.UNKNOWN);
    }
    // A fresh AgentType is built from the name of the ego found in the scope.
    return e.setType(new AgentType(scope.getEgo().getName()));
  }

  @Override
  public IType visit(EqualExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // Equality needs only a common most general type, not numbers, and gives BOOL whatever the
    // operand types are.
    if (Utils.hasMostGeneralType(left, right)) {
      return e.setType(BasicType.BOOL);
    } else {
      scope.getTypeChecker().reportTypeCheckError("Types are not comparable", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(ErrorExpression e, Scope scope) {
    // An ErrorExpression node always fails type checking.
    scope.getTypeChecker().reportTypeCheckError("Stepped into ErrorExpression",
        e);
    return e.setType(BasicType.UNKNOWN);
  }

  @Override
  public IType visit(ExponentialExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // Exponentiation uses the same numeric rule as division.
    if (!Utils.checkNumeric(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(Utils.getMostGeneralType(left, right));
  }

  @Override
  public IType visit(FunctionCallExpression e, Scope scope) {
    // The base is typed first, because its type decides which of the three call forms applies.
    IType left = e.getBaseExpression().accept(this, scope);
    String functionName = e.getFunctionName();
    if (left instanceof AgentType) {
      // isAlive and has-link functions exist on every agent type, take no parameters and yield
      // BOOL; the result of checkParameterSize is not used, so a wrong argument count still leaves
      // the type BOOL.
      if (functionName.equals("isAlive")
          || isHasFunction(functionName, (AgentType) left, scope)) {
        Utils.checkParameterSize(scope, e.getParameters(), 0, e);
        return e.setType(BasicType.BOOL);
      } else {
        AgentDeclaration baseAgent =
            scope.getModel().getAgentDeclaration(left.toString());
        FunctionDefinition function =
            baseAgent.getFunction(e.getFunctionName());
        if (function == null) {
          scope.getTypeChecker().reportTypeCheckError(
              e.getFunctionName() + " not found in " + left.toString(), e);
          return e.setType(BasicType.UNKNOWN);
        } else {
          // All arguments are typed before the count check, so errors inside argument expressions
          // are reported even when the count is wrong.
          List<IType> actualParameterTypes = new ArrayList<>();
          for (IExpression parameter : e.getParameters()) {
            actualParameterTypes.add(parameter.accept(this, scope));
          }
          // Example: a function declared with parameters a and b, called with one argument,
          // reports "Found 1 parameters but expected 2".
          if (function.getParameterNames().size() != e.getParameters().size()) {
            scope.getTypeChecker().reportTypeCheckError(
                "Found " + e.getParameters().size() + " parameters but expected "
                + function.getParameterNames().size(), e);
            return e.setType(BasicType.UNKNOWN);
          }
          // Arguments are compared in declaration order, a subtype of the declared type is
          // accepted, and the first mismatch ends the check.
          for (int i = 0; i < function.getParameterNames().size(); i++) {
            IType actual = actualParameterTypes.get(i);
            IType expected = function.getParameterType(function.getParameterNames()
                .get(i));
            if (!actual.isSubTypeOf(expected)) {
              scope.getTypeChecker().reportTypeCheckError(
                  "Called function with wrong parameter Types", e);
              return e.setType(BasicType.UNKNOWN);
            }
          }
          // The call's type is the function's declared type.
          return e.setType(function.getType());
        }

      }
    } else if (left instanceof SetType) {
      // On a set base the function is found by name among the built-ins, and it types the call
      // itself using this visitor, the scope, the base expression and the raw parameter
      // expressions.
      ISetFunction setFunction = BuildIns.getSetFunction(functionName);
      if (setFunction == null) {
        scope.getTypeChecker().reportTypeCheckError("SetFunction not found", e);
        return e.setType(BasicType.UNKNOWN);
      } else {
        return e.setType(setFunction.getType(this, scope, e.getBaseExpression(),
            e.getParameters()));
      }
    } else {
      // A base of any other type, including UNKNOWN, cannot have functions called on it.
      scope.getTypeChecker().reportTypeCheckError("Invalid function call.", e);
      return e.setType(BasicType.UNKNOWN);
    }

  }

  @Override
  public IType visit(InExpression e, Scope scope) {
    // Both sides are typed before the set check, so errors in the element expression are still
    // reported.
    IType elementType = e.getElement().accept(this, scope);
    IType setType = e.getList().accept(this, scope);
    if (setType instanceof SetType) {
      // The element only needs to be a subtype of the set's element type.
      if (elementType.isSubTypeOf(((SetType) setType).getElementType())) {
        return e.setType(BasicType.BOOL);
      } else {
        scope.getTypeChecker().reportTypeCheckError(
            "Set type is not compatible", e);
        return e.setType(BasicType.UNKNOWN);
      }
    } else {
      scope.getTypeChecker().reportTypeCheckError(
          "Expected a set in the InExpression", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(MapConstantAccessExpression e, Scope scope) {
    // The map is looked up before its key expression is visited, so when the map is missing the
    // key expression is never type checked.
    MapDefinition map = scope.getMap(e.getMapName());
    if (map != null) {
      IType parameterType = e.getParameter().accept(this, scope);
      // The key must be a subtype of the map's key type; the access then has the map's value type.
      if (parameterType.isSubTypeOf(map.getKeyType())) {
        return e.setType(map.getValueType());
      } else {
        scope.getTypeChecker().reportTypeCheckError(
            "Expected " + map.getKeyType() + " as map key but found "
                + parameterType, e);
        return e.setType(BasicType.UNKNOWN);
      }
    } else {
      scope.getTypeChecker().reportTypeCheckError(
          "Unable to find map definition", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(MathFunctionCallExpression e, Scope scope) {
    // Parameters are typed before the function null check, so their own errors appear even when
    // the math function is unknown.
    List<IType> parameterTypes = new ArrayList<>();
    for (IExpression parameter : e.getParameters()) {
      IType parameterType = parameter.accept(this, scope);
      parameterTypes.add(parameterType);
    }
    if (e.getFunction() == null) {
      scope.getTypeChecker().reportTypeCheckError(
          "Unable to find math function", e);
      return e.setType(BasicType.UNKNOWN);
    }
    // The math function itself works out the result type from the parameter types and may report
    // its own errors through the scope and node.
    return e.setType(e.getFunction().getType(parameterTypes, scope, e));
  }

  @Override
  public IType visit(ModuloExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    if (!Utils.checkNumeric(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(Utils.getMostGeneralType(left, right));
  }

  @Override
  public IType visit(MultiplyExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // Unlike addition, multiplication has no set case; only numeric operands are allowed.
    if (Utils.parametersAreNumeric(left, right)) {
      return e.setType(Utils.getMostGeneralType(left, right));
    } else {
      scope.getTypeChecker().reportTypeCheckError(
          "Multiplication with non numerals", e);
      return e.setType(BasicType.UNKNOWN);
    }

  }

  @Override
  public IType visit(NowExpression e, Scope scope) {
    // The current simulation time is always typed REAL.
    return e.setType(BasicType.REAL);
  }

  @Override
  public IType visit(OrExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    if (!Utils.checkBoolean(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(BasicType.BOOL);
  }

  @Override
  public IType visit(RelationalExpression e, Scope scope) {
    IType left = e.getLeft().accept(this, scope);
    IType right = e.getRight().accept(this, scope);
    // Comparison needs numeric operands and always yields BOOL when they pass.
    if (!Utils.checkNumeric(scope, e, left, right)) {
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(BasicType.BOOL);
  }

  @Override
  public IType visit(SingletonExpression e, Scope scope) {
    // Existence is checked first, because the singleton test below calls a method on the
    // declaration.
    if (scope.getModel().getAgentDeclaration(e.getName()) == null) {
      scope.getTypeChecker().reportTypeCheckError(
          "Agent type " + e.getName() + " does not exist", e);
      return e.setType(BasicType.UNKNOWN);
    }

    // A declared but non-singleton agent type cannot be named directly here.
    if (!scope.getModel().getAgentDeclaration(e.getName()).isSinglton()) {
      scope.getTypeChecker().reportTypeCheckError(
          e.getName() + " is no singleton and can only be accessed via ego", e);
      return e.setType(BasicType.UNKNOWN);
    }
    return e.setType(new AgentType(e.getName()));
  }

  @Override
  public IType visit(SetExpression e, Scope scope) {
   // An empty set has no element to take a type from, so it is typed as a set of NOTHING.
   if (e.getExpressions().size() < 1) {
     return e.setType(new SetType(BasicType.NOTHING));
   }
    List<IType> elementTypes = new ArrayList<>();
    for (IExpression element : e.getExpressions()) {
        IType elementType = element.accept(this, scope);
        elementTypes.add(elementType);
    }
    // The element type is the most general type over all the elements' types.
    return e.setType(new SetType(Utils.getMostGeneralType(elementTypes)));
  }

  @Override
  public IType visit(UnaryExpression e, Scope scope) {
    IType expressionType = e.getExpression().accept(this, scope);
    switch (e.getOperator()) {
    // Negation keeps the operand's numeric type unchanged.
    case MINUS:
      if (!Utils.checkNumeric(scope, e, expressionType)) {
        return e.setType(BasicType.UNKNOWN);
      }
      return e.setType(expressionType);
    // After a passing check the operand type is returned, so a valid not-expression keeps its
    // operand's type.
    case NOT:
      if (!Utils.checkBoolean(scope, e, expressionType)) {
        return e.setType(BasicType.UNKNOWN);
      }
      return e.setType(expressionType);
    // Any operator other than minus or not is an error.
    default:
      scope.getTypeChecker().reportTypeCheckError(
          "Unknown unary operator: expected a minus or a not... someone did"
              + " something seriously wrong", e);
      return e.setType(BasicType.UNKNOWN);
    }
  }

  @Override
  public IType visit(GlobalConstantAccessExpression e, Scope scope) {
    // A null name and a name missing from the global scope both lead to the same error, whose
    // message then shows the name as "null".
    if (e.getVariableName() != null) {
      IType variableType = scope.getGlobalVariable(e.getVariableName());
      if (variableType != null) {
        return e.setType(variableType);
      }
    }
    scope.getTypeChecker().reportTypeCheckError(
        "Cannot find variable \"" + e.getVariableName()
            + "\" in global scope", e);
    return e.setType(BasicType.UNKNOWN);
  }

  @Override
  public IType visit(LocalConstantAccessExpression e, Scope scope) {
    // Only local variables are searched here; a global with the same name is not found by this
    // path.
    if (e.getVariableName() != null) {
      IType variableType = scope.getLocalVariable(e.getVariableName());
      if (variableType != null) {
        return e.setType(variableType);
      }
    }
    scope.getTypeChecker().reportTypeCheckError(
        "Cannot find variable \"" + e.getVariableName()
            + "\" in local scope", e);
    return e.setType(BasicType.UNKNOWN);
  }

}
