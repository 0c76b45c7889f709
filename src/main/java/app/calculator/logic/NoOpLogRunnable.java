/*
 * RxJava Action whose run does nothing; the one shared INSTANCE serves every caller.
 */
package app.calculator.logic;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpLogRunnable implements Action {
    public static final NoOpLogRunnable INSTANCE = new NoOpLogRunnable();

    @Override
    public final void run() {
    }
}
