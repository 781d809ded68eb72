package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import ke.FragmentGetContextFix;
import ne.DefaultViewModelFactories;
import oe.FragmentComponentManager;
import oe.FragmentContextWrapper;
import app.inject.GeneratedComponentManager;
import app.support2.MathUtils;

/**
 * Sets up the dependency component for a settings fragment and runs injection once. Subclasses
 * must be DailyCountFragment, or the casts in the attach paths throw.
 */
public abstract class SettingsFragmentBase extends BaseFragment2 implements GeneratedComponentManager {

	public FragmentContextWrapper componentManager;
	public boolean componentInjected;
	public volatile FragmentComponentManager generatedComponent;
	public final Object componentLock;
	public boolean injected;

	public SettingsFragmentBase() {
		super(com.weather.nold.forecast.R.layout.fragment_ui_setting_opt);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void M(Activity activity) {
		R = true;
		FragmentContextWrapper componentManager = this.componentManager;
		// Attaching again with a different activity fails the state check, because the wrapped
		// context would point at the old one.
		MathUtils.checkState(componentManager == null || FragmentComponentManager.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponent();
		// Both attach paths can run, so the injected flag keeps inject() to a single call.
		if (!injected) {
			injected = true;
			Injector injector = (Injector)generatedComponent();
			DailyCountFragment fragment = (DailyCountFragment)this;
			injector.inject();
		}
	}

	@Override
	public final void N(Context context) {
		super.N(context);
		ensureComponent();
		if (!injected) {
			injected = true;
			Injector injector = (Injector)generatedComponent();
			DailyCountFragment fragment = (DailyCountFragment)this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater T(Bundle bundle) {
		LayoutInflater inflater = super.T(bundle);
		// The inflater is cloned with the wrapped context so that inflated views see the
		// fragment's component.
		return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation. The field is volatile so other threads see a fully built
		// manager.
		if (generatedComponent == null) {
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponent.b();
	}

	@Override
	public final t1.p0_2.b_2 i() {
		return DefaultViewModelFactories.b(this, super.i());
	}

	@Override
	public final Context r() {
		// With no host context and no component yet, this returns null instead of building a
		// wrapper around null.
		if (super.r() == null && !componentInjected) {
			return null;
		}
		ensureComponent();
		return componentManager;
	}

	public final void ensureComponent() {
		// Created once. Later calls keep the first wrapper, even if the host context changes.
		if (componentManager == null) {
			componentManager = new FragmentContextWrapper(super.r(), this);
			componentInjected = FragmentGetContextFix.a(super.r());
		}
	}
}
