/*
 * Expandable section header for the compact hourly forecast list, drawn as a timeline marker plus
 * a title, with DetailedHourlyItem rows as its children. The header's id doubles as its title,
 * which bindViewHolder splits on '|' and shows as two parts joined by a space. addSubItem stores
 * each child and gives it a weak reference to the header's current observer, so children can reach
 * the observer without keeping it alive. getItemCount and createViewHolder pair the
 * section_hourly_forecast_1 layout with HourlyForecastSection1ViewHolder, which bindViewHolder
 * casts back.
 */
package app.calendar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.Observer;
import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.databinding.SectionHourlyForecast1Binding;
import com.weather.nold.forecast.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.adapter.ExpandableAdapter;
import ui.expandable.ExpandableChild;
import ui.expandable.ExpandableGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class HourlyCompactSectionItem extends IdentifiedItem implements ExpandableGroup, ExpandableChild {

    /**
     * When true, bindViewHolder paints the marker and title in theme_content_dark and both
     * timeline lines in theme_content_dark_dividing.
     */
    public boolean highlighted;
    /**
     * Read only inside addSubItem, so it must be set before children are added; children added
     * earlier keep the reference, or null, they got then.
     */
    public Observer<HourlyForecastBean> listener;
    /**
     * Created lazily by the first addSubItem call; until then it is null, and getChildren returns
     * null.
     */
    public ArrayList<DetailedHourlyItem> subItems;
    /**
     * Applied as the container's background color on every bind that gets past the title check.
     */
    public int dividerColor;

    public HourlyCompactSectionItem(String id) {
        super(id);
        // Because the id is also the title, it needs exactly one '|' for anything to be drawn,
        // e.g. "Mon|12" shows as "Mon 12".
        this.title = id;
        this.selectable = false;
        this.expanded = false;
    }

    @Override
    public final void onGroupChanged() {
    }

    @Override
    public final int getItemCount() {
        // Returns the section layout resource id, not a count of items.
        return R.layout.section_hourly_forecast_1;
    }

    @Override
    public final ArrayList getChildren() {
        return this.subItems;
    }

    @Override
    public final void collapseAll() {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter expandableAdapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(expandableAdapter, "adapter");
        HourlyForecastSection1ViewHolder hourlyForecastSection1ViewHolder = new HourlyForecastSection1ViewHolder(view, expandableAdapter);
        // The timeline line is set up once, when the holder is created, not on each bind.
        hourlyForecastSection1ViewHolder.binding.timeLine.initLine(1);
        return hourlyForecastSection1ViewHolder;
    }

    @Override
    public final void bindViewHolder(ExpandableAdapter expandableAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The cast expects a holder made by createViewHolder above; any other holder type throws
        // ClassCastException.
        HourlyForecastSection1ViewHolder hourlyForecastSection1ViewHolder = (HourlyForecastSection1ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(expandableAdapter, "adapter");
        Intrinsics.checkNotNullParameter(hourlyForecastSection1ViewHolder, "holder");
        // The title holds two parts separated by '|'
        List parts = this.title != null ? StringsKt.split(this.title, new String[]{"|"}, false, 0) : null;
        // The split has no limit, so "a|b|c" gives three parts and "ab" gives one. Anything other
        // than exactly two parts, or a null title, returns before any view is touched.
        if (parts == null || parts.size() != 2) {
            return;
        }
        SectionHourlyForecast1Binding sectionHourlyForecast1Binding = hourlyForecastSection1ViewHolder.binding;
        TextView textView = sectionHourlyForecast1Binding.tvTitle;
        // The two parts are joined with a single space, e.g. ["Mon", "12"] becomes "Mon 12".
        String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{parts.get(0), parts.get(1)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        sectionHourlyForecast1Binding.containerLayout.setBackgroundColor(this.dividerColor);
        // The active marker drawable is set on every bind, whether or not the header is
        // highlighted.
        Drawable drawable = AppCompatResources.getDrawable(ViewExtensionsKt.getRootContext(sectionHourlyForecast1Binding), R.drawable.ic_marker_active);
        TimelineView timeLine = sectionHourlyForecast1Binding.timeLine;
        timeLine.setMarker(drawable);
        if (this.highlighted) {
            int color = ContextCompat.getColor(ViewExtensionsKt.getRootContext(sectionHourlyForecast1Binding), R.color.theme_content_dark);
            int color2 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(sectionHourlyForecast1Binding), R.color.theme_content_dark_dividing);
            timeLine.setMarkerColor(color);
            sectionHourlyForecast1Binding.tvTitle.setTextColor(color);
            timeLine.setStartLineColor(color2, 1);
            timeLine.setEndLineColor(color2, 1);
        }
    }

    /**
     * Appends children in call order with no duplicate check. Each child gets a WeakReference to
     * the listener present at this moment, or null if there is none.
     */
    public final void addSubItem(DetailedHourlyItem detailedHourlyItem) {
        if (this.subItems == null) {
            this.subItems = new ArrayList();
        }
        ArrayList arrayList = this.subItems;
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(detailedHourlyItem);
        if (this.listener != null) {
            detailedHourlyItem.listenerRef = new WeakReference(this.listener);
        } else {
            detailedHourlyItem.listenerRef = null;
        }
    }

    @Override
    public final String toString() {
        // Combines IdentifiedItem's id and title text with the child list's own toString output.
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + this.subItems + ']';
    }
}
