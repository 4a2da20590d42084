package nodes;

import app.util.Messages;

import ast.ExpressionNode;

/**
 * A node with a left and a right operand; subclasses evaluate them in evaluate.
 */
public abstract class BinaryExpression extends ExpressionNode {
    protected ExpressionNode left;
    protected ExpressionNode right;

    public BinaryExpression() {
        super(null);
    }

    public void setLeft(ExpressionNode left) {
        this.left = left;
    }

    public void setRight(ExpressionNode right) {
        this.right = right;
    }

    /**
     * The value as a Number; any other value is refused as app.arith refuses an unknown operand.
     */
    protected static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        throw new UnsupportedOperationException(
                Messages.forOperand(value, new StringBuilder(), "This type of operation is not supported"));
    }

    /**
     * Java's binary numeric promotion: 0 int (Short and Byte too), 1 long, 2 float, 3 double.
     */
    protected static int promotion(Number left, Number right) {
        return Math.max(rank(left), rank(right));
    }

    private static int rank(Number value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return 0;
        } else if (value instanceof Long) {
            return 1;
        } else if (value instanceof Float) {
            return 2;
        } else if (value instanceof Double) {
            return 3;
        }
        throw new UnsupportedOperationException(
                Messages.forOperand(value, new StringBuilder(), "This type of operation is not supported"));
    }
}
