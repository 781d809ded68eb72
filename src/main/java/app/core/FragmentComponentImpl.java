/*
 * Holds the enclosing activity-scope component and delegates the view-model factory lookup to it,
 * while every injection and callback entry point it must provide is a no-op. Nothing is cached
 * here, so each call to the factory method asks the activity component afresh.
 */
package app.core;

/**
 * Fragment-scope component, built by ViewModelHolder under one activity component. No fragment has
 * members to inject, so the inject methods are empty; view models come from the activity
 * component's factory.
 */
public final class FragmentComponentImpl extends BaseComponentImpl {
    /**
     * The parent component; it must be non-null, since the factory lookup dereferences it on every
     * call.
     */
    public final ViewModelComponent activityComponent;

    /**
     * Takes the parent as is; because the field is final, this component stays tied to that one
     * activity component for its whole life.
     */
    public FragmentComponentImpl(ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments share the key set and view-model component builder of their activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * This and every method below take no arguments and do nothing, so the fragment entry points
     * may call any of them, any number of times and in any order, without effect.
     */
    @Override
    public final void injectAddLocationFragment() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void inject22() {
    }

    @Override
    public final void onNavigate() {
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void notifyUpdated() {
    }

    @Override
    public final void refresh7() {
    }

    @Override
    public final void refresh6() {
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final void onInject() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onSplashReady() {
    }

    @Override
    public final void injectRainRadarFragment() {
    }

    @Override
    public final void injectVRadarFragment() {
    }

    @Override
    public final void injectCardColorTipDialog() {
    }

    @Override
    public final void injectNotificationSettingFragment() {
    }

    @Override
    public final void onInjected() {
    }

    @Override
    public final void applyOption() {
    }

    @Override
    public final void applySort() {
    }

    @Override
    public final void injectStyleNotificationFragment() {
    }

    @Override
    public final void inject13() {
    }

    @Override
    public final void onActionTriggered() {
    }

    @Override
    public final void onThemeChanged() {
    }

    @Override
    public final void injectAnimThemeFragment() {
    }

    @Override
    public final void injectAnimThemePageFragment() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void injectAlertDetailFragment() {
    }

    @Override
    public final void injectLocationManagerFragment() {
    }
}
