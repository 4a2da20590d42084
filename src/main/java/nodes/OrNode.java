package nodes;

import app.expression.ExpressionParser;

/**
 * Right is evaluated only when left is falsy.
 */
public final class OrNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return ExpressionParser.isTruthy(left.evaluate()) || ExpressionParser.isTruthy(right.evaluate());
    }
}
