/*
 * Hilt base fragment for the main settings screen, which inflates activity_setting. Each onAttach
 * builds the Hilt context wrapper first and then injects members once through the generated
 * component, cast to InjectableFragment. getContext and the layout inflater both return wrapped
 * contexts. The component manager is created lazily under componentLock, and view models come from
 * Hilt's fragment factory wrapped around the default factory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.extensions.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSettingsFragmentBase extends BaseFragment2 implements GeneratedComponentManager {
  /**
   * Lock for double-checked creation of componentManager, with the volatile field read first
   * without the lock.
   */
  public final Object componentLock = new Object();
  
  public volatile FragmentComponentManager componentManager;
  
  /**
   * Set in ensureInjected to true when the getContext fix is disabled. The wrapper is then still
   * returned after the superclass context becomes null.
   */
  public boolean contextInjected;
  
  /**
   * Guards against a second injection when both onAttach overloads fire for the same attach.
   */
  public boolean injected = false;
  
  /**
   * Created on the first attach and shared by all later getContext calls.
   */
  public ContextWrapper componentContext;
  
  @Override
  public final void onAttach(Activity activity) {
    // the superclass records the attach
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must be to the same activity as the existing wrapper, or this state check
    // throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before onInjected runs, so that getContext returns the Hilt context
    // during injection.
    ensureInjected();
    if (!injected) {
      injected = true;
      InjectableFragment injector = (InjectableFragment) generatedComponent();
      SettingFragment fragment = (SettingFragment) this;
      injector.onInjected();
    } 
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      InjectableFragment injector = (InjectableFragment) generatedComponent();
      SettingFragment fragment = (SettingFragment) this;
      injector.onInjected();
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      } 
    } 
    return componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext() {
    // With the fix enabled and no superclass context, for example before attach, null is returned.
    if (super.getContext() == null && !contextInjected)
      return null; 
    ensureInjected();
    return componentContext;
  }
  
  public final void ensureInjected() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Wraps the current superclass context only once, because later calls find componentContext
      // already set.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  public HiltSettingsFragmentBase() {
    super(com.weather.nold.forecast.R.layout.activity_setting);
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a Hilt wrapper gives views inflated here a context that belongs to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory creates the view models and falls back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
