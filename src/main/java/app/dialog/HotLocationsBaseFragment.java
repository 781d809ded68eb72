package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import app.support2.MathUtils;

import oe.FragmentComponentManager;

public abstract class HotLocationsBaseFragment extends BaseFragment2 implements re.b_2 {
    public oe.h_2 contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HotLocationsBaseFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_hot_locations);
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field creates a single manager even under
        // concurrent calls, and readers never see it half-built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
    public final void M(Activity activity) {
        this.R = true;
        oe.h_2 contextWrapper_ = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper already holds.
        MathUtils.checkState(contextWrapper_ == null || FragmentComponentManager.c(contextWrapper_) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected ensures refresh7() runs once, even though both M and N can reach this code.
        if (!injected) {
            injected = true;
            LocationRefreshable injector = (LocationRefreshable) b();
            HotLocationsFragment fragment = (HotLocationsFragment) this;
            injector.refresh7();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LocationRefreshable injector = (LocationRefreshable) b();
            HotLocationsFragment fragment = (HotLocationsFragment) this;
            injector.refresh7();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and contextFlag are set once; later calls keep the first values.
        if (contextWrapper == null) {
            Context context = super.r();
            contextWrapper = new oe.h_2(context, this);
            contextFlag = ke.a_2.a(super.r());
        }
    }

    @Override
    public final Context r() {
        // Returns null before attach unless contextFlag is set; otherwise it always returns the
        // wrapper, never the raw context.
        if (super.r() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.T(savedInstanceState);
        // The inflater is cloned around a new oe.h_2 built from the original inflater and this
        // fragment, and views inflated through it use that clone.
        return layoutInflater.cloneInContext(new oe.h_2(layoutInflater, this));
    }
}
