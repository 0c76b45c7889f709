/*
 * A no-op RxJava Action shared through the single INSTANCE, for callers that must pass an Action
 * but need no work done when it runs.
 */
package app.setting;

public final class RecoveryQuestionTask implements io.reactivex.rxjava3.functions.Action {
    public static final RecoveryQuestionTask INSTANCE = new RecoveryQuestionTask();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
