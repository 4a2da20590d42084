package nodes;

import app.arith.Equal;

public final class EqualNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return Equal.equalValues(number(left.getValue()), number(right.getValue()));
    }
}
