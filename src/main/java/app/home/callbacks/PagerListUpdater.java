/*
 * Applies a new list of page keys to the home pager. It reuses the existing adapter or, on the
 * first call, builds one on the child fragment manager and binds the pager and dot indicator to
 * it. It then picks the visible page and the indicator's visibility from the list, and starts a
 * background thread on the main view model when WeatherStore's city list has entries.
 */
package app.home.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.weather.nold.ui.home.main.MainViewModel;

import java.util.Collection;
import java.util.List;

import app.core.WeatherStore;
import app.tasks.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import kotlin.Unit;

public final class PagerListUpdater extends Lambda implements Function1 {
    public final HomeFragment owner;

    public PagerListUpdater(HomeFragment home) {
        super(1);
        owner = home;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        HomeFragment home = this.owner;
        HomePagerAdapter adapter = home.pagerAdapter;
        if (adapter != null) {
            adapter.setPageKeys(list);
        } else {
            FragmentManager manager = home.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            (home.pagerAdapter = new HomePagerAdapter(manager)).setPageKeys(list);
            home.getBinding().viewPager.setAdapter(home.pagerAdapter);
            DotsIndicator indicatorView = home.getBinding().indicatorView;
            ViewPager viewPager = home.getBinding().viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            // The indicator is attached after the adapter is set on the pager.
            indicatorView.setViewPager(viewPager);
        }
        Collection collection = (Collection) list;
        // A null or empty list takes the first branch; for example an empty list hides the dots
        // and selects page 0.
        if ((collection != null && !collection.isEmpty() ? 0 : 1) != 0) {
            View indicatorView = home.getBinding().indicatorView;
            Intrinsics.checkNotNullExpressionValue(indicatorView, "binding.indicatorView");
            // 8 is View.GONE here and 0 below is View.VISIBLE.
            indicatorView.setVisibility(8);
            home.getBinding().viewPager.setCurrentItem(0, false);
        } else {
            View indicatorView = home.getBinding().indicatorView;
            Intrinsics.checkNotNullExpressionValue(indicatorView, "binding.indicatorView");
            indicatorView.setVisibility(0);
            // Jumps without animation to the page indexOfCity finds for the saved current location
            // key.
            home.getBinding().viewPager.setCurrentItem(home.indexOfCity(AppSettings.getCurrentLocationKey()), false);
        }
        MainViewModel model = home.getViewModel();
        // Checks the global city list, not the list just received.
        if (!WeatherStore.getCityList().isEmpty()) {
            DispatchRunnable task = new DispatchRunnable(model, 17);
            new Thread(task).start();
        }
        return Unit.INSTANCE;
    }
}
