package nodes;

import app.arith.GreaterThan;

public final class GreaterNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return GreaterThan.greaterThan(left.getValue(), number(right.getValue()));
    }
}
