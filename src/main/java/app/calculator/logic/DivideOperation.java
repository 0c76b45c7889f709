/*
 * Divides first by second and normalizes, so 6 / 3 gives Long 2. A zero divisor throws, and
 * evaluate stores its message.
 */
package app.calculator.logic;

public class DivideOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number first, Number second) throws Exception {
        if (second.doubleValue() != 0.0d) {
            return normalize(first.doubleValue() / second.doubleValue());
        }
        throw new Exception("Error - Division by Zero");
    }
}
