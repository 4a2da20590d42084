package nodes;

import app.arith.Equal;

public final class NotEqualNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return !Equal.equalValues(number(left.getValue()), number(right.getValue()));
    }
}
