package nodes;

public final class MinusNode extends BinaryExpression {
    @Override
    public Object getValue() {
        Number l = number(left.getValue());
        Number r = number(right.getValue());
        switch (promotion(l, r)) {
            case 0:
                return l.intValue() - r.intValue();
            case 1:
                return l.longValue() - r.longValue();
            case 2:
                return l.floatValue() - r.floatValue();
            default:
                return l.doubleValue() - r.doubleValue();
        }
    }
}
