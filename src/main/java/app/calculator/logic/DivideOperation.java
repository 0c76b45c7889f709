package app.calculator.logic;

public class DivideOperation extends ArithmeticOperation {
    @Override
    public Number calculate(Number number, Number number2) throws Exception {
        // A zero divisor throws instead of giving infinity. 7 / 2 gives 3.5, and 6 / 3 gives Long
        // 2.
        if (number2.doubleValue() != 0.0d) {
            return normalize(Double.valueOf(number.doubleValue() / number2.doubleValue()));
        }
        throw new Exception("Error - Division by Zero");
    }
}
