package nodes;

import app.arith.Modulo;

public final class ModNode extends BinaryExpression {
    @Override
    public Object getValue() {
        return Modulo.modulo(number(left.getValue()), number(right.getValue()));
    }
}
