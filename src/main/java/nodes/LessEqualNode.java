package nodes;

import app.arith.Equal;
import app.arith.GreaterThan;

public final class LessEqualNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        Number l = number(left.evaluate());
        Number r = number(right.evaluate());
        return (Boolean) GreaterThan.greaterThan(r, l) || Equal.equalValues(l, r);
    }
}
