package app.calculator.logic;

public class SubtractOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number number, Number number2) {
        // The first argument minus the second, so (5, 8) gives Long -3.
        return normalize(Double.valueOf(number.doubleValue() - number2.doubleValue()));
    }
}
