/*
 * Adds in the wider operand type only; there is no string concatenation, so a String operand
 * throws.
 */
package nodes;

public final class PlusNode extends BinaryExpression {
    @Override
    public Object evaluate() {
        Number leftNumber = number(left.evaluate());
        Number rightNumber = number(right.evaluate());
        // E.g. Integer 1 plus Long 2 ranks 1 and gives Long 3; int and long sums wrap on overflow.
        switch (promotion(leftNumber, rightNumber)) {
            case 0:
                return leftNumber.intValue() + rightNumber.intValue();
            case 1:
                return leftNumber.longValue() + rightNumber.longValue();
            case 2:
                return leftNumber.floatValue() + rightNumber.floatValue();
            default:
                return leftNumber.doubleValue() + rightNumber.doubleValue();
        }
    }
}
