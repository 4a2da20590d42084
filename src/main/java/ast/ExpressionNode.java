package ast;

/**
 * A token or a tree node. A token's value is an operand or an Operator; a tree node has no value
 * (the parser reads values while folding) and evaluates its children instead.
 */
public class ExpressionNode {
    private final Object value;

    public ExpressionNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object evaluate() {
        return value;
    }
}
