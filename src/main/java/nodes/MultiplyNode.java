/*
 * Operands, left first, must be Numbers before Multiply.multiply gets them.
 */
package nodes;

import app.arith.Multiply;

public final class MultiplyNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return Multiply.multiply(number(left.evaluate()), number(right.evaluate()));
    }
}
