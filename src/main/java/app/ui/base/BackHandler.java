package app.ui.base;

/**
 * Interface for back handling by fragments.
 */

public interface BackHandler
{

    /**
     * @return whether this handler consumes the back press.
     */
    boolean consumesBack();

}
