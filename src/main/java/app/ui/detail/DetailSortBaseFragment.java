/*
 * Hilt injection plumbing for the sort fragment. It creates its FragmentComponentManager lazily,
 * wraps the host context once for getContext and layout inflation, and calls SortApplier.applySort
 * on the first attach only. Each onAttach overload calls super first, then initContextOnce, then
 * fetches the component and injects. componentContext, contextFlag and injected hold the state
 * these steps share, and getDefaultViewModelProviderFactory lets DefaultViewModelFactories wrap
 * the inherited factory.
 */
package app.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseFragment2;
import app.support2.MathUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailSortBaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public final Object componentLock;
   public volatile FragmentComponentManager componentManager;
   /**
    * True when FragmentGetContextFix reports the fix disabled; read once, at the moment the
    * wrapper is created.
    */
   public boolean contextFlag;
   public boolean injected;

   public DetailSortBaseFragment() {
      super(com.weather.nold.forecast.R.layout.fragment_ui_setting_detail_sort);
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void initContextOnce() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Object generatedComponent() {
      // Double-checked locking on componentLock; the volatile field makes the new manager visible
      // to threads that skip the lock.
      if (this.componentManager == null) {
         Object object = this.componentLock;
         synchronized (object) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public Context getContext() {
      // With no host context this returns null, except when contextFlag is true, when it hands
      // back the wrapper kept from before.
      if (super.getContext() == null && !this.contextFlag) {
         return null;
      } else {
         this.initContextOnce();
         return this.componentContext;
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects attaching to a different activity than the wrapper was built for; a first attach
      // always passes since the wrapper is null.
      MathUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextOnce();
      if (!this.injected) {
         this.injected = true;
         SortApplier injector = (SortApplier) this.generatedComponent();
         DetailSortFragment fragment = (DetailSortFragment) this;
         injector.applySort();
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextOnce();
      if (!this.injected) {
         // The flag flips before applySort, so whichever onAttach overload runs first injects and
         // the other skips it.
         this.injected = true;
         SortApplier injector = (SortApplier) this.generatedComponent();
         DetailSortFragment fragment = (DetailSortFragment) this;
         injector.applySort();
      }
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone receive a context wrapped for this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
