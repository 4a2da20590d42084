package nodes;

import app.arith.GreaterThan;

/**
 * left < right is evaluated as right > left.
 */
public final class LessNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return GreaterThan.greaterThan(right.evaluate(), number(left.evaluate()));
    }
}
