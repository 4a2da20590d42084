/*
 * Holds three child nodes that are filled in by setters after construction; until each setter
 * runs, that child is null, and the node's own value is always null.
 */
package ast;

/**
 * A node with a condition and two branches.
 */
public abstract class TernaryExpression extends ExpressionNode {
    protected ExpressionNode condition;
    protected ExpressionNode consequent;
    protected ExpressionNode alternative;

    public TernaryExpression() {
        super(null);
    }

    public void setCondition(ExpressionNode condition) {
        this.condition = condition;
    }

    public void setConsequent(ExpressionNode consequent) {
        this.consequent = consequent;
    }

    public void setAlternative(ExpressionNode alternative) {
        this.alternative = alternative;
    }
}
