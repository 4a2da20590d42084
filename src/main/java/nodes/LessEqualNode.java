package nodes;

import app.arith.Equal;
import app.arith.GreaterThan;

public final class LessEqualNode extends BinaryExpression {
    @Override
    public Object getValue() {
        Number l = number(left.getValue());
        Number r = number(right.getValue());
        return (Boolean) GreaterThan.greaterThan(r, l) || Equal.equalValues(l, r);
    }
}
