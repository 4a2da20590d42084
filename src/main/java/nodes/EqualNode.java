/*
 * Both operands must be Numbers, or number() throws before Equal is consulted.
 */
package nodes;

import app.arith.Equal;

public final class EqualNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return Equal.equalValues(number(left.evaluate()), number(right.evaluate()));
    }
}
