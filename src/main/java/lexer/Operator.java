package lexer;

/**
 * Operator tokens. Binary operators bind from precedence 5 (tightest) down to 1; "?" and ":" have
 * 0 and are folded after them.
 */
public enum Operator {
    MULTI(5), DIVISION(5), MOD(5),
    PLUS(4), MINUS(4),
    GT(3), LT(3), GT_EQ(3), LT_EQ(3),
    EQ(2), NOT_EQ(2),
    DOUBLE_AMP(1), DOUBLE_BAR(1),
    QUESTION(0), COLON(0);

    private final int precedence;

    Operator(int precedence) {
        this.precedence = precedence;
    }

    public int getPrecedence() {
        return precedence;
    }

    public static boolean isOperator(Object value) {
        return value instanceof Operator;
    }
}
