/*
 * Both operands must be Numbers before Modulo.modulo sees them.
 */
package nodes;

import app.arith.Modulo;

public final class ModNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        return Modulo.modulo(number(left.evaluate()), number(right.evaluate()));
    }
}
