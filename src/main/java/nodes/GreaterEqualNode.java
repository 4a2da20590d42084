package nodes;

import app.arith.Equal;
import app.arith.GreaterThan;

public final class GreaterEqualNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        Number l = number(left.evaluate());
        Number r = number(right.evaluate());
        return (Boolean) GreaterThan.greaterThan(l, r) || Equal.equalValues(l, r);
    }
}
