/*
 * Base activity that lazily builds one Hilt ActivityComponentManager and exposes its generated
 * component. The constructor registers HiltInjectCallback, which injects the activity once a
 * context is available. onCreate passes the activity's view-model creation extras to the manager's
 * SavedStateHandleHolder, and onDestroy clears that holder. View models come from Hilt's activity
 * factory layered over the default one.
 */
package app.settings;

import android.os.Bundle;

import app.extensions.ContainerActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class SettingActivityBase extends ContainerActivity implements GeneratedComponentManager {
  /**
   * Lock for double-checked creation of the volatile componentManager, which lets the first read
   * skip the lock.
   */
  public final Object componentLock = new Object();
  
  public volatile ActivityComponentManager componentManager;
  
  public SavedStateHandleHolder componentHolder;
  
  public boolean injected = false;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SettingActivityBase activity = this;
    // When the application is not a generated component manager, componentHolder stays null and
    // onDestroy does nothing with it.
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(activity);
          }
        }
      }
      componentHolder = componentManager.getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new ActivityComponentManager(this); 
      } 
    } 
    // Either this method or onCreate may create the manager first, and the double check keeps a
    // single instance.
    return componentManager.generatedComponent();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = componentHolder;
    if (holder != null) {
      holder.clear();
    }
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public SettingActivityBase() {
    // Added in the constructor, so injection is in place before the activity receives its context.
    addOnContextAvailableListener(new HiltInjectCallback(this));
  }
}
