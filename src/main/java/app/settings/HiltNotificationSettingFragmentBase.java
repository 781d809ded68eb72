/*
 * Hilt base fragment for the notification settings screen, which inflates
 * fragment_notification_setting. On attach it wraps the host context in a Hilt context wrapper and
 * then injects members once through the generated component, cast to NotificationSettingInjector.
 * getContext and the layout inflater both hand out wrapped contexts. View models come from Hilt's
 * fragment factory layered over the default one, and the component manager is created lazily under
 * componentLock.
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

public abstract class HiltNotificationSettingFragmentBase extends BaseFragment2 implements GeneratedComponentManager {
  /**
   * Lock for double-checked creation of componentManager. The volatile field lets the unlocked
   * read see a finished manager.
   */
  public final Object componentLock = new Object();
  
  public volatile FragmentComponentManager componentManager;
  
  /**
   * True when the getContext fix is disabled. In that case getContext keeps returning the wrapper
   * after the superclass context has become null.
   */
  public boolean contextInjected;
  
  /**
   * Both onAttach overloads can run for one attach, so this flag limits injection to a single
   * call.
   */
  public boolean injected = false;
  
  /**
   * Built once, on the first attach, and returned by every later getContext.
   */
  public ContextWrapper componentContext;
  
  @Override
  public final void onAttach(Activity activity) {
    // the superclass records the attach
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // An existing wrapper must belong to the activity now being attached. Re-attaching to a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection, so getContext already returns it while members are
    // being injected.
    ensureInjected();
    if (!injected) {
      injected = true;
      NotificationSettingInjector injector = (NotificationSettingInjector) generatedComponent();
      NotificationSettingFragment fragment = (NotificationSettingFragment) this;
      injector.injectNotificationSettingFragment();
    } 
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      NotificationSettingInjector injector = (NotificationSettingInjector) generatedComponent();
      NotificationSettingFragment fragment = (NotificationSettingFragment) this;
      injector.injectNotificationSettingFragment();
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
    // Before attach, with the fix enabled, this returns null rather than building a wrapper around
    // a missing context.
    if (super.getContext() == null && !contextInjected)
      return null; 
    ensureInjected();
    return componentContext;
  }
  
  public final void ensureInjected() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Wraps whatever context the superclass holds at this moment. The null check above it means
      // this happens only once.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  public HiltNotificationSettingFragmentBase() {
    super(com.weather.nold.forecast.R.layout.fragment_notification_setting);
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment get a
    // context tied to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles view models and falls back to the superclass factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
