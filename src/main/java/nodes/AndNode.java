package nodes;

import app.expression.ExpressionParser;

/**
 * Right is evaluated only when left is truthy.
 */
public final class AndNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return ExpressionParser.isTruthy(left.getValue()) && ExpressionParser.isTruthy(right.getValue());
    }
}
