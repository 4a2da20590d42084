/*
 * Only the right operand is checked by number(); the left reaches greaterThan unchecked.
 */
package nodes;

import app.arith.GreaterThan;

public final class GreaterNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return GreaterThan.greaterThan(left.evaluate(), number(right.evaluate()));
    }
}
