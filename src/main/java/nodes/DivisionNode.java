package nodes;

/**
 * Java division: two integral operands truncate and throw ArithmeticException on a zero divisor.
 */
public final class DivisionNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        Number l = number(left.evaluate());
        Number r = number(right.evaluate());
        switch (promotion(l, r)) {
            case 0:
                return l.intValue() / r.intValue();
            case 1:
                return l.longValue() / r.longValue();
            case 2:
                return l.floatValue() / r.floatValue();
            default:
                return l.doubleValue() / r.doubleValue();
        }
    }
}
