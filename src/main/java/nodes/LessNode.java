package nodes;

import app.arith.GreaterThan;

/**
 * left < right is evaluated as right > left.
 */
public final class LessNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return GreaterThan.greaterThan(right.getValue(), number(left.getValue()));
    }
}
