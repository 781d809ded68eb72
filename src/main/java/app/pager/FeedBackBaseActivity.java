/*
 * Abstract base activity that wires Hilt dependency injection into the feedback screen and
 * inflates R.layout.activity_feedback. The constructor registers a FeedBackInjector as
 * context-available listener, and generatedComponent lazily creates one ActivityComponentManager
 * that all callers share. onCreate fetches the saved-state holder from that manager and onDestroy
 * clears it, while the view-model factory is wrapped so Hilt can supply view models.
 */
package app.pager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.secondary_pager.FeedBackActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FeedBackBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the double-checked lock in generatedComponent never hands a half-built manager to
    * another thread.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected = false;

   public FeedBackBaseActivity() {
      super(R.layout.activity_feedback);
      // The cast makes construction fail with ClassCastException unless the runtime class is
      // FeedBackActivity.
      this.addOnContextAvailableListener(new FeedBackInjector((FeedBackActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lock: a cheap unsynchronized check, then a recheck under componentLock so
      // only one manager is built.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory with Hilt's activity factory so injected view models can be
      // created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs only when the application hosts a Hilt component; otherwise savedStateHandleHolder
      // stays null, which onDestroy tolerates.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
               if (this.componentManager == null) {
                  this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
               }
            }
         }

         this.savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
         // An invalid holder gets this activity's default view-model creation extras before use.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
