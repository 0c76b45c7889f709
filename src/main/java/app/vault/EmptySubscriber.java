/*
 * A DisposableObserver that ignores every item, error and completion. Subscribing it runs the
 * upstream work without reacting to its outcome.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;

public class EmptySubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    
    public EmptySubscriber(SortFolderFragment fragment) {
       super();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object item) {
    }
}
