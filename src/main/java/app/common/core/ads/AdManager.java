package app.common.core.ads;

/**
 * The app's one ad helper; the ad screens ask it for the shared instance.
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
