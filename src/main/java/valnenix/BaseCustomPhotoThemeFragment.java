package valnenix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import oe.h_2;

/**
 * Hilt base for the photo fragment: wraps the context, builds the component once and injects once
 * on attach.
 */
public abstract class BaseCustomPhotoThemeFragment extends BaseFragment2 implements GeneratedComponentManager {
    public h_2 componentContext;
    public boolean componentContextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseCustomPhotoThemeFragment() {
        super(com.weather.nold.forecast.R.layout.fragment_custom_photo_theme);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is created only once; it records whether the base context was already injected.
     */
    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context contextSuper = super.r();
            this.componentContext = new h_2(contextSuper, this);
            this.componentContextInjected = ke.a_2.a(super.r());
        }
    }

    @Override
    public final void M(Activity activity) {
        this.R = true;
        h_2 componentContextWrapper = this.componentContext;
        boolean sameActivity;
        // A second attach to a different activity fails the check, since the wrapped context is
        // bound to the first one.
        if (componentContextWrapper != null && FragmentComponentManager.c(componentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        x2.p0_2.k(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        // Both attach paths can run; the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            FragmentInjectable injectable = (FragmentInjectable) b();
            CustomPhotoThemeFragment fragment = (CustomPhotoThemeFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FragmentInjectable injectable = (FragmentInjectable) b();
            CustomPhotoThemeFragment fragment = (CustomPhotoThemeFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater layoutInflaterT = super.T(bundle);
        return layoutInflaterT.cloneInContext(new h_2(layoutInflaterT, this));
    }

    /**
     * Double-checked locking on a volatile field builds the component manager at most once across
     * threads.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory i() {
        return ne.a_2.b(this, super.i());
    }

    @Override
    public final Context r() {
        // Before attach, with no injected context, null is returned instead of creating a wrapper
        // around nothing.
        if (super.r() == null && !this.componentContextInjected) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }
}
