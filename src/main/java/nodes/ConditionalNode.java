package nodes;

import app.expression.ExpressionParser;

import ast.TernaryExpression;

/**
 * condition ? consequent : alternative; only the chosen branch is evaluated.
 */
public final class ConditionalNode extends TernaryExpression {
    @Override
    public Object evaluate() {
        return ExpressionParser.isTruthy(condition.evaluate()) ? consequent.evaluate() : alternative.evaluate();
    }
}
