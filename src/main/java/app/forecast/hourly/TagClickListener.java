/*
 * One click listener shared by three adapters, with kind choosing the branch. Kind 0 sends the
 * item to HourlyMixedAdapter's onItemClick, 1 sends a LocationBean to TopCityAdapter's
 * onCityClick, and any other value sends a NotifyThemeItem to ThemeAdapter's onItemClick field.
 * Each branch reads its callback at click time and does nothing if it is null.
 */
package app.forecast.hourly;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.NotifyThemeItem;

import adapters.TopCityAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.notifystyle.ThemeAdapter;

public final class TagClickListener implements View.OnClickListener {
    /**
     * Must agree with the owner and item types: kind 1 paired with a ThemeAdapter owner, for
     * example, throws ClassCastException on click.
     */
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter owner;

    public TagClickListener(RecyclerView.Adapter adapter, Object obj, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.item;
        RecyclerView.Adapter adapter = this.owner;
        switch (kind) {
            case 0:
                HourlyMixedAdapter hourlyMixedAdapter = (HourlyMixedAdapter) adapter;
                Intrinsics.checkNotNullParameter(hourlyMixedAdapter, "this$0");
                // In this branch the item is checked for null even when no callback is set.
                Intrinsics.checkNotNullParameter(obj, "$item");
                Function1 onItemClick = hourlyMixedAdapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(obj);
                }
                return;
            case 1:
                // Both casts run before any null check, so a mismatched owner or item fails here
                // first.
                TopCityAdapter topCityAdapter = (TopCityAdapter) adapter;
                LocationBean locationBean = (LocationBean) obj;
                Intrinsics.checkNotNullParameter(topCityAdapter, "this$0");
                Function1 onCityClick = topCityAdapter.getOnCityClick();
                if (onCityClick != null) {
                    // The item is checked for null only when a callback is present.
                    Intrinsics.checkNotNullExpressionValue(locationBean, "item");
                    onCityClick.invoke(locationBean);
                }
                return;
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                ThemeAdapter notifyThemeAdapter = (ThemeAdapter) adapter;
                NotifyThemeItem notifyThemeItem = (NotifyThemeItem) obj;
                Intrinsics.checkNotNullParameter(notifyThemeAdapter, "this$0");
                // Read as a field directly, where the other branches call getters.
                Function1 onThemeClick = notifyThemeAdapter.onItemClick;
                if (onThemeClick != null) {
                    Intrinsics.checkNotNullExpressionValue(notifyThemeItem, "item");
                    onThemeClick.invoke(notifyThemeItem);
                }
                return;
        }
    }
}
