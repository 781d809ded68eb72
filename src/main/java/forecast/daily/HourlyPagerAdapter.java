package forecast.daily;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import com.weather.nold.api.forecast.HourlyForecastBean;

import java.util.List;

import kg.Intrinsics;
import v2.FragmentStateAdapter;
import xf.ResultKt;
import xf.Unit;
import yf.EmptyList;

/**
 * Supplies one page per entry in hours; it starts with an empty list, so there are no pages until
 * hours is replaced.
 */
public final class HourlyPagerAdapter extends FragmentStateAdapter {

	public List<HourlyForecastBean> hours = EmptyList.o;

	public HourlyPagerAdapter(u_2 activity) {
		super(activity);
		Intrinsics.f(activity, "activity");
	}

	@Override
	public final Fragment E(int position) {
		// The page gets its entry under the key "data", so hours must still hold the position
		// being asked for.
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", hours.get(position));
		Unit unit = Unit.a;
		Object obj = null;
		try {
			obj = HourlyDetailFragment.class.newInstance();
			Intrinsics.c(obj);
			((Fragment)obj).k0(bundle);
		} catch (Throwable th) {
			ResultKt.a(th);
		}
		Intrinsics.c(obj);
		return (Fragment)obj;
	}

	@Override
	public final int j() {
		// The page count follows hours, so a new list needs the adapter to be notified.
		return hours.size();
	}
}
