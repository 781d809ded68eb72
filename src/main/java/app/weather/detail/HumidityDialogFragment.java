/*
 * Shows a 24-hour relative humidity curve for one location. When the view is created it reads a
 * LocationBean under "data" and a list of hourly forecasts under "data1" from the fragment
 * arguments, and both are required. It then takes the first 24 hours, labels every fourth one with
 * a clock time in the location's time zone, and hands the labels and all 24 humidity values to the
 * curve view. The view binding comes from the delegate in binding, which BindingFactory fills from
 * the already inflated layout, and the close button dismisses the dialog.
 */
package app.weather.detail;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.customview.HumidityCurveView;
import com.weather.nold.databinding.DialogHumidityBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.extensions.BaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import app.util.DateFormatUtils;
import utils.ViewUtils;

public final class HumidityDialogFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding at index 0, which every binding.getValue
     * call passes along with this fragment.
     */
    public static final KProperty<Object>[] properties;
    /**
     * Delegate that yields the DialogHumidityBinding for the current view, so it can only be read
     * once the view exists, as it is in onViewCreated.
     */
    public final ViewBindingProperty binding;

    static {
        KProperty[] kProperties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(HumidityDialogFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/DialogHumidityBinding;", 0);
        kProperties[0] = Reflection.property1(reference);
        properties = kProperties;
    }

    public HumidityDialogFragment() {
        // Passing the layout id to the superclass lets the fragment inflate dialog_humidity
        // itself, so BindingFactory only has to bind the existing view.
        super(R.layout.dialog_humidity);
        this.binding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        LocationBean locationBean;
        List arrayList;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // From API 33 the typed getParcelable is used; older devices use the untyped call and
            // drop any value that is not a LocationBean to null.
            if (Build.VERSION.SDK_INT >= 33) {
                locationBean = arguments.getParcelable("data", LocationBean.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("data");
                if (!(parcelable instanceof LocationBean)) {
                    parcelable = null;
                }
                locationBean = (LocationBean) parcelable;
            }
        } else {
            locationBean = null;
        }
        // Missing arguments, a missing key or a value of the wrong type all fail here with an
        // exception instead of a later null dereference.
        Intrinsics.checkNotNull(locationBean);
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arrayList = arguments2.getParcelableArrayList("data1", HourlyForecastBean.class);
            } else {
                arrayList = arguments2.getParcelableArrayList("data1");
            }
        } else {
            arrayList = null;
        }
        // The hourly list is required in the same way as the location: no arguments or no "data1"
        // entry throws here.
        Intrinsics.checkNotNull(arrayList);
        List<HourlyForecastBean> list = arrayList;
        TimeZoneBean timeZone = locationBean.getTimeZone();
        // When the location has no TimeZoneBean, or that bean yields no zone, labels fall back to
        // the device's default time zone.
        TimeZone timeZone2 = timeZone != null ? timeZone.getTimeZone() : null;
        if (timeZone2 == null) {
            timeZone2 = TimeZone.getDefault();
        }
        // Requires at least 24 hourly entries, because subList throws IndexOutOfBoundsException
        // for a shorter list; any entries past 24 are ignored.
        List<HourlyForecastBean> subList = list.subList(0, 24);
        // every fourth hour of the first 24 labels the time axis
        IntProgression progression = RangesKt.step(CollectionsKt.getIndices(subList), 4);
        // Indices 0..23 stepped by 4 give 0, 4, 8, 12, 16 and 20, so six forecasts end up in
        // arrayList2 as time labels.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(progression, 10));
        IntIterator it = progression.iterator();
        while (it.hasNext()) {
            arrayList2.add(subList.get(it.nextInt()));
        }
        // Picks the label pattern from the 12/24-hour setting, so an hour of 15:00 reads "3 PM"
        // with "h a" and "15:00" with "H:mm".
        String str = DateFormatUtils.is12HourFormat() ? "h a" : "H:mm";
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Object obj : arrayList2) {
            Lazy dateFormatHolder = DateFormatUtils.formatter;
            // Formats each sampled forecast's epoch millis in timeZone2, so the labels show the
            // location's local hour rather than the device's.
            arrayList3.add(DateFormatUtils.formatDate(((HourlyForecastBean) obj).getEpochDateMillies(), str, timeZone2));
        }
        ((DialogHumidityBinding) this.binding.getValue(this, properties[0])).humidityCurveView.setTextTimes(arrayList3);
        HumidityCurveView humidityCurveView = ((DialogHumidityBinding) this.binding.getValue(this, properties[0])).humidityCurveView;
        // The curve gets all 24 humidity values, one per hour, while the labels cover only every
        // fourth hour.
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subList, 10));
        for (HourlyForecastBean hourlyForecastBean : subList) {
            arrayList4.add(Integer.valueOf(hourlyForecastBean.getRelativeHumidity()));
        }
        humidityCurveView.setData(arrayList4);
        ImageView imageView = ((DialogHumidityBinding) this.binding.getValue(this, properties[0])).btnClose;
        // Throws if the binding has no close button view, before a click listener is attached to
        // it.
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        // Local Function0 that holds the enclosing fragment, dismisses it when invoked and returns
        // Unit as the Kotlin function type expects.
        final class CloseClick extends Lambda implements Function0 {
            CloseClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HumidityDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.onClick(imageView, new CloseClick());
    }

    /**
     * Binds DialogHumidityBinding to the fragment's root view; requireView throws if the delegate
     * asks for the binding before the view is created or after it is destroyed.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return DialogHumidityBinding.bind(fragment.requireView());
        }
    }
}
