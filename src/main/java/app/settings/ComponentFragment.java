package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment;
import oe.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a component-aware context and performs injection once, on whichever attach callback
 * runs first.
 */
public abstract class ComponentFragment extends BaseFragment implements GeneratedComponentManager {

    public oe.h_2 componentContext;

    public boolean isHiltContext;

    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ComponentFragment() {
        // Every subclass shares this layout.
        super(com.weather.nold.forecast.R.layout.dialog_margin_tip);
    }

    @Override
    public final void M(Activity activity) {
        oe.h_2 obj;
        boolean flag = true;
        R = true;
        obj = componentContext;
        // A retained fragment reattached to a different activity fails this check, because the
        // stored context still wraps the old one.
        if (obj != null && FragmentComponentManager.c(obj) != activity) {
            flag = false;
        }
        x2.p0_2.k(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The flag keeps injection to one run even though both attach callbacks reach this point.
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            // The instance is expected to be a MarginTipDialog before injection
            MarginTipDialog dialog = (MarginTipDialog) this;
            injectable.inject();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureContext();
        // Same one-time guard as the activity attach path; whichever runs first injects.
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            // The instance is expected to be a MarginTipDialog before injection
            MarginTipDialog dialog = (MarginTipDialog) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater layoutinflater = super.T(bundle);
        // Inflaters handed to child views get the wrapped context, so views inflated here resolve
        // against this fragment's component.
        return layoutinflater.cloneInContext(new oe.h_2(layoutinflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is ever
        // created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.b_2 i() {
        return ne.a_2.b(this, super.i());
    }

    @Override
    public final Context r() {
        // Before attach, the plain context is null; null is returned then, unless a component
        // context was flagged earlier.
        if (super.r() == null && !isHiltContext)
            return null;
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // Built lazily once, from the context available at first call; later calls reuse the same
        // wrapper.
        if (componentContext == null) {
            Context context = super.r();
            componentContext = new oe.h_2(context, this);
            isHiltContext = ke.a_2.a(super.r());
        }
    }
}
