package app.extensions;

/**
 * Implemented by fragments that may consume the back press themselves.
 */
public interface BackPressGuard {

    /**
     * Returning true means the back press was consumed and the host activity stays open.
     */
    boolean canHandleBack();
}
