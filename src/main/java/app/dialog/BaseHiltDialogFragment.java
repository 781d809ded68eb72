package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment;
import x2.p0_2;

/**
 * Same injection scheme as BaseHiltFragment, applied to the dialog base class.
 */
public abstract class BaseHiltDialogFragment extends BaseFragment
        implements re.b_2 {

    /**
     * Volatile so the double-checked creation in b() publishes a fully built manager to other
     * threads.
     */
    public volatile oe.f_2 componentManager;
    public final Object componentManagerLock = new Object();

    public oe.h_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseHiltDialogFragment() {
        super(com.weather.nold.forecast.R.layout.dialog_setting_units);
    }

    @Override
    public final void onAttach(Activity activity) {
        R = true;
        // A retained fragment re-attached to a different activity would keep a component bound to
        // the old one, so that case fails here.
        p0_2.k(
                componentContext == null || oe.f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // the component injects this fragment only once
        if (!injected) {
            injected = true;
            ((Refreshable) b()).refresh6();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag guards against both onAttach overloads running for the same attach.
        if (!injected) {
            injected = true;
            ((Refreshable) b()).refresh6();
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        // Clones the inflater with the component context so inflated views can resolve injected
        // dependencies.
        return inflater.cloneInContext(new oe.h_2(inflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new oe.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final t1.p0_2.b_2 i() {
        return ne.a_2.b(this, super.i());
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless the flag from initComponentContext allows
        // the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Built once from the first attached context; later calls reuse it.
        if (componentContext == null) {
            componentContext = new oe.h_2(super.getContext(), this);
            disableGetContextFix = ke.a_2.a(super.getContext());
        }
    }
}
