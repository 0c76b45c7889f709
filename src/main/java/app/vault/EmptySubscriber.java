package app.vault;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;

/**
 * Subscriber that ignores every event. The fragment argument is not kept.
 */
public class EmptySubscriber extends g.a.a.g.a_2 {
    
    public EmptySubscriber(SortFolderFragment fragment) {
       super();
    }

    @Override
    public void b(Throwable throwable) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d(Object obj) {
        Boolean result = (Boolean) obj;
    }
}
