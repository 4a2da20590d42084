package ast;

/**
 * A token or a tree node. As a token it holds an operand's value or an Operator; subclasses
 * evaluate their children instead.
 */
public class ExpressionNode {
    private final Object value;

    public ExpressionNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
