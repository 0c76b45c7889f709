/*
 * RxJava Action with an empty run; callers share its single static INSTANCE.
 */
package app.calculator.logic;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpTaskRunnable implements Action {
    public static final NoOpTaskRunnable INSTANCE = new NoOpTaskRunnable();

    @Override
    public final void run() {
    }
}
