/*
 * Computes the Java remainder of two boxed numbers and returns the boxed result as Object. It
 * chooses int, long, float or double arithmetic from the operand types by instanceof. Byte, Short
 * and Integer are treated alike, so even two Bytes yield an Integer, and other Number types or
 * null end in UnsupportedOperationException.
 */
package app.arith;

import app.util.Messages;

public final class Modulo {
  public static Object modulo(Number left, Number right) {
    if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
      int leftInt = left.intValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // Integer remainder takes the sign of the dividend: -7 % 3 is -1 and 7 % -3 is 1. A zero
        // divisor here and in the long branches throws ArithmeticException.
        return leftInt % right.intValue();
      } else if (right instanceof Long) {
        return leftInt % right.longValue();
      } else if (right instanceof Float) {
        // Once a float or double is involved the remainder is floating-point: 7 % 2.5f gives 2.0f,
        // and a zero divisor yields NaN instead of throwing.
        return leftInt % right.floatValue();
      } else if (right instanceof Double) {
        return leftInt % right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Long) {
      long leftLong = left.longValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // The int divisor widens to long, so the result is a boxed Long.
        return leftLong % right.intValue();
      } else if (right instanceof Long) {
        return leftLong % right.longValue();
      } else if (right instanceof Float) {
        return leftLong % right.floatValue();
      } else if (right instanceof Double) {
        return leftLong % right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Float) {
      float leftFloat = left.floatValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftFloat % right.intValue();
      } else if (right instanceof Long) {
        return leftFloat % right.longValue();
      } else if (right instanceof Float) {
        return leftFloat % right.floatValue();
      } else if (right instanceof Double) {
        // The float widens to double, so the result here is a Double.
        return leftFloat % right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Double) {
      double leftDouble = left.doubleValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftDouble % right.intValue();
      } else if (right instanceof Long) {
        return leftDouble % right.longValue();
      } else if (right instanceof Float) {
        return leftDouble % right.floatValue();
      } else if (right instanceof Double) {
        return leftDouble % right.doubleValue();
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
