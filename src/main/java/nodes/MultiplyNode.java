package nodes;

import app.arith.Multiply;

public final class MultiplyNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return Multiply.multiply(number(left.getValue()), number(right.getValue()));
    }
}
