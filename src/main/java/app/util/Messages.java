package app.util;

public final class Messages {
    /**
     * Appends the operand's class name and then the message to sb, as GreaterThan builds the same
     * message inline.
     */
    public static String forOperand(Object operand, StringBuilder sb, String suffix) {
        return sb.append(operand.getClass().getName()).append(suffix).toString();
    }
}
