/*
 * Each operand is evaluated once and reused for both tests; equality is checked only when
 * greaterThan is false.
 */
package nodes;

import app.arith.Equal;
import app.arith.GreaterThan;

public final class GreaterEqualNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        Number leftNumber = number(left.evaluate());
        Number rightNumber = number(right.evaluate());
        return (Boolean) GreaterThan.greaterThan(leftNumber, rightNumber) || Equal.equalValues(leftNumber, rightNumber);
    }
}
