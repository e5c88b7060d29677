package gaia.cu1.maindb.dictionary.expr.parse;

/**
 * Defines actions when traversing the abstract syntax tree representing
 * the arithmetic expression being evaluated.
 */
public class Evaluator {

  /**
   * Compare both input numbers to see whether both are integer numbers. If neither
   * is a float or double then both are treated as integers.
   *
   * @param a first number to compare.
   * @param b second number to compare.
   * @return true when both parameters a and b are both integers.
   */
  private boolean areBothInteger(Number a, Number b) {
    // If either of the two is double or float, then consider them both float.
    if (a instanceof Double || a instanceof Float) {
      // Only Double and Float count as floating point. Any other Number, such as Integer or Long,
      // is combined through longValue().
      return false;
    }
    if (b instanceof Double || b instanceof Float) {
      return false;
    }
    return true;
  }

  /**
   * Evaluates the addition of two numbers.
   *
   * @param a addend.
   * @param b addend.
   * @return the resulting number.
   */
  public Number add(Number a, Number b) {
    if (areBothInteger(a, b)) {
      // long arithmetic wraps on overflow: Long.MAX_VALUE + 1 yields Long.MIN_VALUE, with no
      // switch to double.
      return a.longValue() + b.longValue();
    }
    return a.doubleValue() + b.doubleValue();
  }

  /**
   * Evaluates the subtraction of two numbers.
   *
   * @param a minuend.
   * @param b subtrahend.
   * @return the resulting number.
   */
  public Number subtract(Number a, Number b) {
    if (areBothInteger(a, b)) {
      return a.longValue() - b.longValue();
    }
    return a.doubleValue() - b.doubleValue();
  }

  /**
   * Evaluates the multiplication of two numbers.
   *
   * @param a first factor.
   * @param b second factor.
   * @return the resulting number.
   */
  public Number multiply(Number a, Number b) {
    if (areBothInteger(a, b)) {
      return a.longValue() * b.longValue();
    }
    return a.doubleValue() * b.doubleValue();
  }

  /**
   * Evaluates the division of two numbers.
   *
   * @param a dividend.
   * @param b divisor.
   * @return the resulting number.
   */
  public Number divide(Number a, Number b) {
    if (areBothInteger(a, b)) {
      // Integer operands stay integral only when the division is exact: 6 / 3 gives 2L, while 7 /
      // 2 falls through to 3.5. A zero integer divisor makes the remainder throw
      // ArithmeticException.
      if (a.longValue() % b.longValue() == 0) {
        return a.longValue() / b.longValue();
      }
    }
    return a.doubleValue() / b.doubleValue();
  }

  /**
   * Finds the constant in the context of the evaluation and returns as a number.
   *
   * @param s the string representing the constant.
   * @return the number representing the constant.
   * @throws UnknownConstantException if the constant is missing in the current
   *                                  evaluation context.
   */
  public Number getConstant(String s) throws UnknownConstantException {
    // The default do nothing implementation always throws an exception.
    // Derived classes should implement a context-dependent method.
    throw new UnknownConstantException(s);
  }

  /**
   * Parses the string to return the equivalent integer number.
   *
   * @param s string representing an integer number.
   * @return the equivalent integer number as a long.
   */
  public Number getInteger(String s) {
    // Long.valueOf throws NumberFormatException for non-numeric text or values outside the long
    // range.
    return Long.valueOf(s);
  }

  /**
   * Parses the string to return the equivalent decimal number.
   *
   * @param s string representing a decimal number.
   * @return the equivalent decimal number as a double.
   */
  public Number getDouble(String s) {
    // The result is a Double, so every operation this value feeds uses double arithmetic.
    return Double.valueOf(s);
  }
}
