/*
 * Shows a LocationBean's name on AddLocationFragment. When its key is not yet in
 * WeatherStore.getCityList(), it also makes the Add button visible and enabled. A location already
 * in the list leaves the button as it was, since nothing here hides or disables it.
 */
package adapters;

import android.view.View;

import com.weather.nold.api.locations.LocationBean;

import app.core.WeatherStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationBinder extends Lambda implements Function1 {
    public final AddLocationFragment owner;

    public LocationBinder(AddLocationFragment addLocationFragment) {
        super(1);
        this.owner = addLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationBean locationBean = (LocationBean) obj;
        // A null location fails here before any view is touched.
        Intrinsics.checkNotNullExpressionValue(locationBean, "it");
        AddLocationFragment addLocationFragment = this.owner;
        addLocationFragment.getBinding().tvLocationName.setText(locationBean.getLocationName());
        if (!WeatherStore.getCityList().contains(locationBean.getKey())) {
            View view = addLocationFragment.getBinding().btnAdd;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnAdd");
            view.setVisibility(0);
            addLocationFragment.getBinding().btnAdd.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
