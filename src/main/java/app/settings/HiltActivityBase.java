/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance and hands out
 * its generated component. The constructor registers NotificationSettingActivityInjector as a
 * context-available listener. onCreate links the manager's SavedStateHandleHolder to the
 * activity's view-model creation extras, and onDestroy clears that holder. View models come from
 * Hilt's activity factory wrapped around the default factory.
 */
package app.settings;

import android.os.Bundle;

import app.extensions.ContainerActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltActivityBase extends ContainerActivity implements GeneratedComponentManager {
  /**
   * Lock for double-checked creation of componentManager. The field is volatile so that the
   * unlocked first read sees a fully built manager.
   */
  public final Object componentLock = new Object();
  
  public volatile ActivityComponentManager componentManager;
  
  public SavedStateHandleHolder componentHolder;
  
  public boolean injected = false;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    HiltActivityBase activity = this;
    // The holder is set up only when the application is itself a generated component manager.
    // Otherwise componentHolder stays null and onDestroy skips clearing it.
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(activity);
          }
        }
      }
      componentHolder = componentManager.getSavedStateHandleHolder();
      // Extras are handed over only while the holder reports itself invalid.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Either onCreate or this method may build the manager first, and the double check ensures
    // only one manager is kept.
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
  
  public HiltActivityBase() {
    // Registered in the constructor, so the listener is in place before the activity gets its
    // context.
    addOnContextAvailableListener(new NotificationSettingActivityInjector(this));
  }
}
