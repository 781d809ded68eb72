/*
 * Base fragment that wires Hilt injection into a CustomizeFragment. Both onAttach overloads create
 * a context wrapper bound to this fragment, then inject once through the generated component. The
 * wrapper is also what getContext hands out, and layout inflation is cloned onto a wrapped
 * context. The fragment component manager is created lazily under fragmentLock and is shared by
 * every path that asks for the component.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;

import com.weather.nold.forecast.R;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.support2.MathUtils;

public abstract class BaseFragment extends BaseFragment2 implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object fragmentLock = new Object();
    public boolean injected = false;

    public BaseFragment() {
        // Every subclass inflates the customize layout passed to the parent constructor.
        super(R.layout.fragment_customize);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach has no wrapper yet. A later attach must resolve to the same activity as
        // the stored wrapper, or checkState fails with the message below.
        MathUtils.INSTANCE.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both attach overloads share this flag, so when the platform calls both, injection still
        // happens only once.
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) this.generatedComponent();
            // The cast fails unless this fragment is a CustomizeFragment, which ties this base
            // class to that one subclass.
            CustomizeFragment fragment = (CustomizeFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) this.generatedComponent();
            CustomizeFragment fragment = (CustomizeFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment, not the plain
        // parent inflater's context.
        return parentLayoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (fragmentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless needsContextFix was recorded as true.
        // Otherwise the cached wrapper is returned, even after detachment.
        if (super.getContext() == null) {
            if (!needsContextFix) {
                return null;
            }
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /** The host as an AppCompatActivity (for its support action bar), or null when it is none. */
    public final androidx.appcompat.app.AppCompatActivity appCompatActivity() {
        return getAppCompatActivity();
    }

    /** True when the cards are light, so text and icons take the dark content colours. */
    public final boolean useDarkContent() {
        return isDarkTheme();
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are both computed only on first use, from the context present
        // at that moment. Later calls reuse them unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
