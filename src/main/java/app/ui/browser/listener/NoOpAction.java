/*
 * Action whose run does nothing, shared through INSTANCE wherever an Action is required.
 */
package app.ui.browser.listener;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
