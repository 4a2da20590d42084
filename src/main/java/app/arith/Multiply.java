/*
 * Multiplies two boxed numbers in the primitive type that Java's numeric promotion picks from
 * their runtime types and returns the boxed product as Object. Byte, Short and Integer share the
 * int path, so their products come back as Integer. Any other Number or null ends in
 * UnsupportedOperationException.
 */
package app.arith;

import app.util.Messages;

public final class Multiply {
  public static Object multiply(Number left, Number right) {
    if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
      int leftInt = left.intValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // int multiplication wraps silently on overflow: 65536 * 65536 is 0, not 4294967296,
        // because the product is not widened to long. Operand order does not change the result.
        return right.intValue() * leftInt;
      } else if (right instanceof Long) {
        // The int widens to long first, so 65536 * 65536L gives 4294967296L.
        return leftInt * right.longValue();
      } else if (right instanceof Float) {
        return leftInt * right.floatValue();
      } else if (right instanceof Double) {
        return leftInt * right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Long) {
      long leftLong = left.longValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftLong * right.intValue();
      } else if (right instanceof Long) {
        // long products also wrap past Long.MAX_VALUE without an exception.
        return right.longValue() * leftLong;
      } else if (right instanceof Float) {
        return leftLong * right.floatValue();
      } else if (right instanceof Double) {
        return leftLong * right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Float) {
      float leftFloat = left.floatValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // Mixing an int with a float rounds to float precision; float multiplication overflows to
        // Infinity rather than wrapping.
        return leftFloat * right.intValue();
      } else if (right instanceof Long) {
        return leftFloat * right.longValue();
      } else if (right instanceof Float) {
        return leftFloat * right.floatValue();
      } else if (right instanceof Double) {
        // The float widens to double, so the product is a Double.
        return leftFloat * right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Double) {
      double leftDouble = left.doubleValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftDouble * right.intValue();
      } else if (right instanceof Long) {
        return leftDouble * right.longValue();
      } else if (right instanceof Float) {
        return leftDouble * right.floatValue();
      } else if (right instanceof Double) {
        return leftDouble * right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else {
      // This message is built from the left operand, while the inner branches use the right one.
      throw new UnsupportedOperationException(
          Messages.forOperand(left, new StringBuilder(), "This type of addition operation is not supported"));
    }
  }
}
