/*
 * Decides whether two boxed numbers hold the same value. It picks a primitive type for each side
 * with instanceof and compares with ==, so Java's binary numeric promotion sets the comparison
 * type. Byte, Short and Integer share the int path, and any other Number subclass or null on
 * either side ends in UnsupportedOperationException.
 */
package app.arith;

import app.util.Messages;

public final class Equal {

  /**
   * The left operand is dispatched first, then the right; e.g. Integer 3 and Double 3.0 take the
   * int/double branch, where 3 widens to 3.0 and the result is true.
   */
  public static boolean equalValues(Number left, Number right) {
    if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
      int leftInt = left.intValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftInt == right.intValue();
      } else if (right instanceof Long) {
        return leftInt == right.longValue();
      } else if (right instanceof Float) {
        // The int widens to float, so ints beyond 2^24 can match a neighbouring float: 16777217 ==
        // 16777216f is true.
        return leftInt == right.floatValue();
      } else if (right instanceof Double) {
        return leftInt == right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Long) {
      long leftLong = left.longValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftLong == right.intValue();
      } else if (right instanceof Long) {
        return leftLong == right.longValue();
      } else if (right instanceof Float) {
        return leftLong == right.floatValue();
      } else if (right instanceof Double) {
        return leftLong == right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Float) {
      float leftFloat = left.floatValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftFloat == right.intValue();
      } else if (right instanceof Long) {
        return leftFloat == right.longValue();
      } else if (right instanceof Float) {
        return leftFloat == right.floatValue();
      } else if (right instanceof Double) {
        // The float widens to double exactly, so Float 0.1f against Double 0.1 is false because
        // the two roundings differ.
        return leftFloat == right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Double) {
      double leftDouble = left.doubleValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return leftDouble == right.intValue();
      } else if (right instanceof Long) {
        return leftDouble == right.longValue();
      } else if (right instanceof Float) {
        return leftDouble == right.floatValue();
      } else if (right instanceof Double) {
        // NaN compares unequal to everything, itself included, so two Double.NaN operands give
        // false.
        return leftDouble == right.doubleValue();
      } else {
        throw new UnsupportedOperationException(
            Messages.forOperand(right, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else {
      // Reached when left is null or a type such as BigDecimal; this message is built from the
      // left operand, the inner ones from the right.
      throw new UnsupportedOperationException(
          Messages.forOperand(left, new StringBuilder(), "This type of addition operation is not supported"));
    }
  }

}
