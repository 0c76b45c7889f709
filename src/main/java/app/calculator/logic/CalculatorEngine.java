package app.calculator.logic;

import java.text.DecimalFormat;
import java.util.Observable;
import java.util.Observer;

/**
 * The engine observes its own two operands. Any append to display or storedOperand sets
 * operandChanged, and evaluate computes only while that flag is set.
 */
public class CalculatorEngine extends Observable implements Observer {
    public Operand display = new Operand();
    public boolean hasResult;
    public boolean freshInput = true;
    public boolean repeatEnabled;
    public Operand storedOperand = new Operand();
    public boolean operandChanged;
    public ArithmeticOperation operator;
    public Number currentValue;
    public String errorMessage;
    public boolean bracketOpen;
    public Number bracketValue;
    public ArithmeticOperation bracketOperator;

    /**
     * Showing "0" with replace set means the next digit replaces it rather than appending.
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
    public final void setCurrentValue(String str) {
        Number number;
        if (str == null) {
            number = null;
        } else {
            Double valueOf = Double.valueOf(str);
            number = ArithmeticOperation.normalize(valueOf);
        }
        this.currentValue = number;
    }

    public final void setOperator(ArithmeticOperation arithmeticOperation) {
        // The null branch must not call evaluate. evaluate itself calls setOperator(null), so
        // doing so would recurse.
        if (arithmeticOperation == null) {
            this.operator = null;
            return;
        }
        // The pending operation is evaluated before display.text is read, because evaluate
        // overwrites the display with its result. For 2 + 3 +, the 5 is computed first and then
        // stored as currentValue. freshInput is cleared after it, as evaluate sets it.
        evaluate();
        this.freshInput = false;
        setCurrentValue(this.display.text);
        this.operator = arithmeticOperation;
        this.display.replaceNext = true;
    }

    public void evaluate() {
        Exception exc;
        Number number;
        if (this.operator != null) {
            if (this.currentValue == null) {
                setCurrentValue(this.display.text);
            }
            // Without a new operand since the last result, for example pressing = again, nothing
            // is computed.
            boolean z = this.operandChanged;
            if (z) {
                try {
                    Number obj = this.currentValue;
                    // currentValue is overwritten with the second operand, so the first one
                    // survives only in obj.
                    setCurrentValue(this.display.text);
                    Number calculate = this.operator.calculate(obj, this.currentValue);
                    setOperator(null);
                    setCurrentValue(null);
                    // The result replaces the display directly, which leaves operandChanged
                    // untouched. It is then cleared explicitly.
                    showNumber(calculate, true);
                    this.operandChanged = false;
                    this.hasResult = false;
                    this.freshInput = true;
                    this.repeatEnabled = false;
                    return;
                } catch (Exception e) {
                    exc = e;
                }
            } else if (z && this.repeatEnabled) {
                try {
                    number = this.currentValue;
                    setCurrentValue(this.display.text);
                    Number calculate2 = this.operator.calculate(number, this.currentValue);
                    setOperator(null);
                    setCurrentValue(null);
                    showNumber(calculate2, false);
                    this.operandChanged = true;
                    this.hasResult = false;
                    this.freshInput = true;
                    this.repeatEnabled = true;
                    return;
                } catch (Exception e2) {
                    exc = e2;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        // On failure, such as division by zero, the operator is kept and currentValue already
        // holds the second operand.
        setError(exc.getMessage());
        setChanged();
        notifyObservers();
    }

    public void setError(String str) {
        String str2;
        if (str == null) {
            str2 = null;
        } else {
            str2 = str;
        }
        this.errorMessage = str2;
    }

    public void showNumber(Number number, boolean z) {
        String str;
        // Values above 99,999,999 switch to scientific notation, so 123456789 shows as "1.2346E8".
        if (number.doubleValue() > 99999999.0d) {
            str = new DecimalFormat("0.####E0").format(number.doubleValue());
        } else {
            str = number.toString();
        }
        showText(str, z);
    }

    /**
     * "(" sets the pending value and operation aside and starts a new operand; ")" evaluates what
     * is inside and hands the result on to the operation set aside. Other text is shown as
     * showText does.
     */
    public void input(String str, boolean z) {
        if ("(".equals(str)) {
            this.bracketValue = this.currentValue;
            this.bracketOperator = this.operator;
            setCurrentValue(null);
            setOperator(null);
            showText("0", true);
        } else if (")".equals(str)) {
            evaluate();
            this.currentValue = this.bracketValue;
            this.operator = this.bracketOperator;
            this.operandChanged = true;
            this.freshInput = this.operator == null;
        } else {
            showText(str, z);
        }
    }

    public void showText(String str, boolean z) {
        // A replace writes the text directly, bypassing Operand.append, so operandChanged is not
        // set. An append goes through Operand and does set it.
        if (z) {
            this.display.text = str;
            this.display.replaceNext = true;
        } else {
            this.display.append(str);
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
        // Observers are attached only after the fields are reset.
        this.display.addObserver(this);
        this.storedOperand.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object obj) {
        // Any change to either operand marks it as changed. A successful evaluate clears the flag
        // again.
        this.operandChanged = true;
    }
}
