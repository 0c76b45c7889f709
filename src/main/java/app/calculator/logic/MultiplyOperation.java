package app.calculator.logic;

public class MultiplyOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number number, Number number2) {
        // 2.5 × 4 gives 10.0, which is returned as Long 10.
        return normalize(Double.valueOf(number2.doubleValue() * number.doubleValue()));
    }
}
