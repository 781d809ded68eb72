package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import x2.p0_2;

/**
 * Mirrors the Hilt-generated fragment base: holds a lazily built component manager and a wrapped
 * context so injection runs once per instance.
 */
public abstract class BaseHiltFragment extends BaseFragment2 implements re.b_2 {

    /**
     * Volatile so the double-checked creation in b() publishes a fully built manager to other
     * threads.
     */
    public volatile oe.f_2 componentManager;
    public final Object componentManagerLock = new Object();

    public oe.h_2 componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseHiltFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_other_bg);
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
            ((ConfirmCallback) b()).onConfirm();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ConfirmCallback) b()).onConfirm();
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        // Clones the inflater with the component context so views inflated by this fragment can
        // resolve injected dependencies.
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
        // handing out the cached wrapper.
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
