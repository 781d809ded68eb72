/*
 * Supplies ViewPager2 with one HourlyDetailFragment per entry in hours, each given its
 * HourlyForecastBean as the "data" parcelable argument. The page count is the list size.
 */
package forecast.daily;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.weather.nold.api.forecast.HourlyForecastBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class HourlyPagerAdapter extends FragmentStateAdapter {

	/**
	 * Starts empty, so there are no pages until this list is reassigned.
	 */
	public List<HourlyForecastBean> hours = CollectionsKt.emptyList();

	public HourlyPagerAdapter(FragmentActivity activity) {
		super(activity);
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final Fragment createFragment(int position) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", hours.get(position));
		Unit unit = Unit.INSTANCE;
		Object obj = null;
		// The fragment is made by reflection. If newInstance throws, the throwable is wrapped and
		// dropped, obj stays null, and the check below throws NullPointerException.
		try {
			obj = HourlyDetailFragment.class.newInstance();
			Intrinsics.checkNotNull(obj);
			((Fragment)obj).setArguments(bundle);
		} catch (Throwable th) {
			ResultKt.createFailure(th);
		}
		Intrinsics.checkNotNull(obj);
		return (Fragment)obj;
	}

	@Override
	public final int getItemCount() {
		return hours.size();
	}
}
