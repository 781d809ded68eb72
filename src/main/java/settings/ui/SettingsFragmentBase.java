/*
 * Base fragment that inflates fragment_ui_setting_opt and wires Hilt into it. It wraps the host
 * context in a component-manager ContextWrapper and lazily builds one FragmentComponentManager. On
 * the first attach it calls inject on that component. The order is: attach, then ensureComponent
 * creates the wrapper, then generatedComponent supplies the injector. Inflaters and getContext
 * both hand out the wrapper, so views and callers see the Hilt context. Injection casts this to
 * DailyCountFragment.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsFragmentBase extends BaseFragment2 implements GeneratedComponentManager {

	public ContextWrapper componentManager;
	public boolean componentInjected;
	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager generatedComponent;
	public final Object componentLock;
	public boolean injected;

	public SettingsFragmentBase() {
		super(com.weather.nold.forecast.R.layout.fragment_ui_setting_opt);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentManager = this.componentManager;
		// A second attach must come from the same activity, since the wrapper built on the first
		// attach is kept.
		Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponent();
		// The flag keeps inject to one call even when both onAttach overloads run for one
		// attachment.
		if (!injected) {
			injected = true;
			Injector injector = (Injector)generatedComponent();
			DailyCountFragment fragment = (DailyCountFragment)this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponent();
		if (!injected) {
			injected = true;
			Injector injector = (Injector)generatedComponent();
			DailyCountFragment fragment = (DailyCountFragment)this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The cloned inflater carries the Hilt wrapper, so views inflated by this fragment get
		// that context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Checked again inside the lock so two threads racing here create only one manager.
		if (generatedComponent == null) {
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponent.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Before attach this returns null. It can return the wrapper after the host context is
		// gone only when componentInjected is true.
		if (super.getContext() == null && !componentInjected) {
			return null;
		}
		ensureComponent();
		return componentManager;
	}

	public final void ensureComponent() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// componentInjected records whether the get-context fix is disabled, which decides
			// getContext's behavior above.
			componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
