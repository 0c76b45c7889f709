/*
 * Holds operand text, starting at "0". When replaceNext is set, append replaces the text and
 * clears the flag; otherwise it concatenates. A null argument changes nothing and sends no
 * notification.
 */
package app.calculator.logic;

import java.util.Observable;

public class Operand extends Observable {
    public boolean replaceNext = true;
    public String text = "0";

    public void append(String digits) {
        if (digits != null) {
            if (this.replaceNext) {
                this.text = digits;
                this.replaceNext = false;
            } else {
                this.text += digits;
            }
            setChanged();
            notifyObservers();
        }
    }
}
