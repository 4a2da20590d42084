package nodes;

import app.arith.Equal;
import app.arith.GreaterThan;

public final class GreaterEqualNode extends BinaryExpression {
    @Override
    public Object getValue() {
        Number l = number(left.getValue());
        Number r = number(right.getValue());
        return (Boolean) GreaterThan.greaterThan(l, r) || Equal.equalValues(l, r);
    }
}
