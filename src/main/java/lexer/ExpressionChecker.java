package lexer;

/**
 * A token value is legal when it is an Operator or an operand: null, a Number, a Boolean or a
 * String. Anything else, such as a Character the lexer could not read, is illegal.
 */
public final class ExpressionChecker {
    public static boolean isIllegal(Object value) {
        return value != null && !(value instanceof Operator) && !(value instanceof Number)
                && !(value instanceof Boolean) && !(value instanceof String);
    }
}
