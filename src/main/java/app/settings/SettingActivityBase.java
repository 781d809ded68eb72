package app.settings;

import android.os.Bundle;

import extensions.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import lifecycle.DefaultViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class SettingActivityBase extends BaseActivity implements GeneratedComponentManager {
  public final Object componentLock = new Object();
  
  public volatile ActivityComponentManager componentManager;
  
  public SavedStateHandleHolder componentHolder;
  
  public boolean injected = false;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SettingActivityBase activity = this;
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        // Double-checked locking on the volatile manager field avoids building it twice.
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(activity);
          }
        }
      }
      componentHolder = componentManager.getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.extras = getDefaultViewModelCreationExtras();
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
    return componentManager.generatedComponent();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = componentHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public SettingActivityBase() {
    // Injection waits for the context-available callback, before subclass onCreate runs.
    addOnContextAvailableListener(new HiltInjectCallback(this));
  }
}
