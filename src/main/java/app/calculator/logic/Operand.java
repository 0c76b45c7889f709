package app.calculator.logic;

import java.util.Observable;

public class Operand extends Observable {
    /**
     * While this is true, the next append replaces the text instead of extending it, so the
     * initial "0" is replaced by the first digit.
     */
    public boolean replaceNext = true;
    public String text = "0";

    public void append(String str) {
        // A null argument is ignored and observers are not notified.
        if (str != null) {
            if (this.replaceNext) {
                this.text = str;
                this.replaceNext = false;
            } else {
                this.text += str;
            }
            setChanged();
            notifyObservers();
        }
    }
}
