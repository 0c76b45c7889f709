/*
 * Multiplies the operands as doubles and normalizes, so 2.5 × 4 gives Long 10.
 */
package app.calculator.logic;

public class MultiplyOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number first, Number second) {
        return normalize(second.doubleValue() * first.doubleValue());
    }
}
