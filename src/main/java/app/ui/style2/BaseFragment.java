package app.ui.style2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;

import x2.p0_2;

public abstract class BaseFragment extends BaseFragment2 implements re.b_2 {

    public volatile oe.f_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public oe.h_2 componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public BaseFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_ui_setting);
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    @Override
    public final t1.p0_2.b_2 i() {
        return ne.a_2.b(this, super.i());
    }

    private oe.f_2 componentManager() {
        // Same double-checked locking as the activity; the volatile field is required for the
        // unlocked first read.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    oe.f_2 created = new oe.f_2(this);
                    fragmentComponentManager = created;
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context r() {
        // When the base context is null, null is returned unless disableGetContext was set when
        // the wrapper was first built.
        if (super.r() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void M(Activity activity) {
        R = true;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one, so attaching with a different activity fails here.
        p0_2.k(componentContext == null
                || oe.f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        // The cloned inflater uses the component-aware context, so views inflated by this fragment
        // see that wrapper.
        return inflater.cloneInContext(new oe.h_2(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built only once; later attaches reuse it, and the check in M compares
        // against it.
        if (componentContext == null) {
            componentContext = new oe.h_2(super.r(), this);
            disableGetContext = ke.a_2.a(super.r());
        }
    }

    /**
     * Injects the fragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) b());
            // The cast fails for any subclass other than UISettingFragment.
            UISettingFragment fragment = (UISettingFragment) this;
            injector.inject();
        }
    }
}
