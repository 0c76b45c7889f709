/*
 * Runs a calculator with one pending binary operation at a time. Digits reach display through
 * input or showText. display notifies this engine, which sets operandChanged. setOperator
 * evaluates any pending operation and then stores the display value as currentValue. evaluate
 * combines currentValue with the display, shows the result, and clears the operation. input saves
 * and restores one bracket level. Each display change or error notifies this engine's own
 * observers.
 */
package app.calculator.logic;

import java.text.DecimalFormat;
import java.util.Observable;
import java.util.Observer;

public class CalculatorEngine extends Observable implements Observer {
    /**
     * Screen text. Appending to it triggers update, which sets operandChanged; assigning text
     * directly does not.
     */
    public Operand display = new Operand();
    public boolean hasResult;
    public boolean freshInput = true;
    public boolean repeatEnabled;
    public Operand storedOperand = new Operand();
    /**
     * Set whenever display or storedOperand appends; evaluate computes only while it is true.
     */
    public boolean operandChanged;
    public ArithmeticOperation operator;
    /**
     * First operand of the pending operation, or null when none is stored.
     */
    public Number currentValue;
    public String errorMessage;
    public boolean bracketOpen;
    /**
     * bracketValue and bracketOperator hold the pair that "(" sets aside; a second "(" overwrites
     * them, so only one level survives.
     */
    public Number bracketValue;
    public ArithmeticOperation bracketOperator;

    /**
     * Resets the value, operator and display to "0". errorMessage, operandChanged and the bracket
     * pair keep their values.
     */
    public void clear() {
        setCurrentValue(null);
        setOperator(null);
        showText("0", true);
        this.hasResult = false;
        this.freshInput = true;
        this.bracketOpen = false;
    }

    /**
     * Parses through Double.valueOf, so non-numeric text throws NumberFormatException. The value
     * is stored as ArithmeticOperation.normalize gives it: "3.0" as Long 3, "1E20" as Double.
     */
    public final void setCurrentValue(String text) {
        Number number;
        if (text == null) {
            number = null;
        } else {
            number = ArithmeticOperation.normalize(Double.valueOf(text));
        }
        this.currentValue = number;
    }

    public final void setOperator(ArithmeticOperation operation) {
        if (operation == null) {
            this.operator = null;
            return;
        }
        // The pending operation is evaluated before display.text is read, because evaluate
        // overwrites the display with its result. For 2 + 3 +, the 5 is computed first and then
        // stored as currentValue. freshInput is cleared after it, as evaluate sets it.
        evaluate();
        this.freshInput = false;
        setCurrentValue(this.display.text);
        this.operator = operation;
        this.display.replaceNext = true;
    }

    /**
     * For 2 + 3, currentValue is 2 and the display is "3". The result 5 replaces the display with
     * replaceNext set, and operandChanged becomes false. Without typed digits since the operator,
     * nothing happens.
     */
    public void evaluate() {
        Exception exc;
        Number number;
        if (this.operator != null) {
            if (this.currentValue == null) {
                setCurrentValue(this.display.text);
            }
            boolean changed = this.operandChanged;
            if (changed) {
                try {
                    Number first = this.currentValue;
                    // currentValue is overwritten with the second operand, so the first one
                    // survives only in first.
                    setCurrentValue(this.display.text);
                    Number result = this.operator.calculate(first, this.currentValue);
                    setOperator(null);
                    setCurrentValue(null);
                    showNumber(result, true);
                    this.operandChanged = false;
                    this.hasResult = false;
                    this.freshInput = true;
                    this.repeatEnabled = false;
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            } else if (changed && this.repeatEnabled) {
                try {
                    number = this.currentValue;
                    setCurrentValue(this.display.text);
                    Number result = this.operator.calculate(number, this.currentValue);
                    setOperator(null);
                    setCurrentValue(null);
                    showNumber(result, false);
                    this.operandChanged = true;
                    this.hasResult = false;
                    this.freshInput = true;
                    this.repeatEnabled = true;
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // Reached when calculate throws, as on division by zero. The operator stays set and
        // currentValue holds the second operand. Observers then read errorMessage.
        setError(exc.getMessage());
        setChanged();
        notifyObservers();
    }

    public void setError(String message) {
        this.errorMessage = message;
    }

    public void showNumber(Number number, boolean replace) {
        String str;
        // Only values above 99999999 switch to scientific form: 123456789 shows as "1.2346E8". The
        // check uses the signed value, so -123456789 keeps its plain form.
        if (number.doubleValue() > 99999999.0d) {
            str = new DecimalFormat("0.####E0").format(number.doubleValue());
        } else {
            str = number.toString();
        }
        showText(str, replace);
    }

    /**
     * "(" sets the pending value and operation aside and starts a new operand; ")" evaluates what
     * is inside and hands the result on to the operation set aside. Other text is shown as
     * showText does.
     */
    public void input(String text, boolean replace) {
        if ("(".equals(text)) {
            this.bracketValue = this.currentValue;
            this.bracketOperator = this.operator;
            setCurrentValue(null);
            setOperator(null);
            showText("0", true);
        } else if (")".equals(text)) {
            evaluate();
            // For 2 × ( 3 + 4 ), ")" shows 7, then restores 2 and ×. operandChanged is forced true
            // so the next evaluate yields 14.
            this.currentValue = this.bracketValue;
            this.operator = this.bracketOperator;
            this.operandChanged = true;
            // freshInput is true only when no operator was set aside.
            this.freshInput = this.operator == null;
        } else {
            showText(text, replace);
        }
    }

    /**
     * Replacing sets replaceNext so the next append starts over. Appending goes through Operand,
     * which notifies this engine.
     */
    public void showText(String text, boolean replace) {
        if (replace) {
            this.display.text = text;
            this.display.replaceNext = true;
        } else {
            this.display.append(text);
        }
        setChanged();
        notifyObservers();
    }

    public CalculatorEngine() {
        setCurrentValue(null);
        setOperator(null);
        setError(null);
        this.operandChanged = false;
        this.hasResult = false;
        this.repeatEnabled = false;
        // Registering on both operands is what lets their appends set operandChanged.
        this.display.addObserver(this);
        this.storedOperand.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        this.operandChanged = true;
    }
}
