/*
 * Abstract base for the premium screen that inflates R.layout.activity_premium and hooks the
 * activity into a Hilt activity component. A PremiumCallback registered in the constructor calls
 * refresh on the component, cast to Refreshable, once the first context is available, and
 * generatedComponent builds the component manager on first use. onCreate reads the saved-state
 * holder from that manager and onDestroy clears it.
 */
package app.pager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PremiumActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected = false;

   public PremiumActivityBase() {
      super(R.layout.activity_premium);
      // Requires the runtime class to be PremiumActivity; any other subclass fails this cast at
      // construction.
      this.addOnContextAvailableListener(new PremiumCallback((PremiumActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      // Checked once without the lock and again under componentLock, so racing callers end up with
      // the same manager.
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a Hilt-enabled application leads to a holder being fetched here.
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
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
