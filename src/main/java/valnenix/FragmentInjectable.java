package valnenix;

/**
 * Component contract invoked once by BaseCustomPhotoThemeFragment on first attach.
 */
public interface FragmentInjectable {
    void injectFragment();
}
