package app.calculator.logic;

public class SubtractOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number first, Number second) {
        // The first argument minus the second, so (5, 8) gives Long -3.
        return normalize(first.doubleValue() - second.doubleValue());
    }
}
