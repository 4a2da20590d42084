/*
 * Tests whether a left value is strictly greater than a numeric right value and returns the answer
 * as a boxed Boolean typed as Object. greaterThan dispatches on the left's type and widens by the
 * usual numeric promotion. Float operands and numeric Strings are handed to greaterThanFloat,
 * which does only the right-hand dispatch. Unsupported types on either side end in
 * UnsupportedOperationException.
 */
package app.arith;

import app.util.Messages;

public final class GreaterThan {
  /**
   * Shared right-hand dispatch for a float left value; NaN on either side makes every comparison
   * false. E.g. 2.5f against Integer 2 widens 2 to 2.0f and returns true.
   */
  public static Object greaterThanFloat(float leftfloat, Number right) {
    if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
      return leftfloat > right.intValue();
    } else if (right instanceof Long) {
      return leftfloat > right.longValue();
    } else if (right instanceof Float) {
      return leftfloat > right.floatValue();
    } else if (right instanceof Double) {
      return leftfloat > right.doubleValue();
    } else {
      throw new UnsupportedOperationException(
          Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
    }
  }
  /**
   * Left is any Object, unlike right, so that a String can be accepted; Byte, Short and Integer
   * share the int path.
   */
  public static Object greaterThan(Object left, Number right) {
    if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
      int leftInt = ((Number) left).intValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftInt > right.intValue();
      } else if (right instanceof Long) {
        return leftInt > right.longValue();
      } else if (right instanceof Float) {
        return leftInt > right.floatValue();
      } else if (right instanceof Double) {
        return leftInt > right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Long) {
      long leftLong = (Long) left;
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftLong > right.intValue();
      } else if (right instanceof Long) {
        return leftLong > right.longValue();
      } else if (right instanceof Float) {
        // The long widens to float here, so large longs lose precision before the comparison.
        return leftLong > right.floatValue();
      } else if (right instanceof Double) {
        return leftLong > right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Float) {
      return greaterThanFloat((Float) left, right);
    } else if (left instanceof Double) {
      double leftDouble = (Double) left;
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftDouble > right.intValue();
      } else if (right instanceof Long) {
        return leftDouble > right.longValue();
      } else if (right instanceof Float) {
        return leftDouble > right.floatValue();
      } else if (right instanceof Double) {
        return leftDouble > right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof String) {
      // Float.parseFloat turns e.g. "3.5" into 3.5f, which greaterThanFloat then compares. Text
      // that does not parse is rethrown as UnsupportedOperationException whose message carries the
      // class name, not the text.
      try {
        return greaterThanFloat(Float.parseFloat((String) left), right);
      } catch (NumberFormatException e) {
        throw new UnsupportedOperationException(
            left.getClass().getName() + "This type of addition operation is not supported");
      }
    } else {
      // Covers every other left type, such as Character or Boolean.
      throw new UnsupportedOperationException(
          left.getClass().getName() + "This type of addition operation is not supported");
    }
  }
}
