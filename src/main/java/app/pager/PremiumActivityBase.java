package app.pager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PremiumActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
   public volatile oe.a_2 componentManager;
   public final Object componentLock = new Object();
   public oe.g_2 savedStateHandleHolder;
   public boolean injected = false;

   public PremiumActivityBase() {
      super(R.layout.activity_premium);
      this.addOnContextAvailableListener(new PremiumCallback((PremiumActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new oe.a_2(this);
            }
         }
      }

      return this.componentManager.b();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
               if (this.componentManager == null) {
                  this.componentManager = new oe.a_2(this);
               }
            }
         }

         this.savedStateHandleHolder = this.componentManager.c();
         if (this.savedStateHandleHolder.a()) {
            this.savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      oe.g_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.a = null;
      }

   }
}
