/*
 * Adds the operands as doubles and normalizes the sum, so 2 + 2 gives Long 4.
 */
package app.calculator.logic;

public class AddOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number first, Number second) {
        return normalize(second.doubleValue() + first.doubleValue());
    }
}
