package app.calculator.logic;

public abstract class ArithmeticOperation {
    public abstract Number calculate(Number number, Number number2) throws Exception;

    /**
     * A whole value becomes a Long, so 4.0 gives 4. Values like 2.5, NaN or infinity stay Double.
     */
    public static Number normalize(Double d) {
        if (d.doubleValue() % ((double) 1) == 0.0d) {
            return Long.valueOf(d.longValue());
        }
        return d;
    }
}
