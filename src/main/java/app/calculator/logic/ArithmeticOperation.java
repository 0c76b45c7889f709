package app.calculator.logic;

public abstract class ArithmeticOperation {
    public abstract Number calculate(Number first, Number second) throws Exception;

    /**
     * A whole value within the long range becomes a Long, so 4.0 gives 4. Values like 2.5, 1E20,
     * NaN or infinity stay Double.
     */
    public static Number normalize(Double d) {
        if (d % 1 == 0.0d && Math.abs(d) < Long.MAX_VALUE) {
            return d.longValue();
        }
        return d;
    }
}
