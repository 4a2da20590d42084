package nodes;

import app.expression.ExpressionParser;

/**
 * Right is evaluated only when left is truthy.
 */
public final class AndNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return ExpressionParser.isTruthy(left.evaluate()) && ExpressionParser.isTruthy(right.evaluate());
    }
}
