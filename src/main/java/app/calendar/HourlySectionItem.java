/*
 * Expandable header for the regular hourly forecast list, drawn as a timeline marker plus a title,
 * with CompactHourlyItem rows as its children. bindViewHolder takes the header's id, stored as its
 * title, splits it on '|' and shows both parts joined by a space. addSubItem stores each child
 * with a weak reference to the header's observer. GenericClickListener kind 0 reads that reference
 * to pass a tapped child's forecast on. getItemCount and createViewHolder pair the
 * section_hourly_forecast layout with HourlyForecastSectionViewHolder, which bindViewHolder casts
 * back.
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
import com.weather.nold.databinding.SectionHourlyForecastBinding;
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

public final class HourlySectionItem extends IdentifiedItem implements ExpandableGroup, ExpandableChild {

    /**
     * When set, bindViewHolder colors the marker and title with theme_content_dark and both
     * timeline lines with theme_content_dark_dividing.
     */
    public boolean highlighted;
    /**
     * Copied into children only when addSubItem runs, so it must be assigned before the hours are
     * added.
     */
    public Observer<HourlyForecastBean> listener;
    /**
     * Stays null until the first addSubItem call; a header with no hours returns null from
     * getChildren.
     */
    public ArrayList<CompactHourlyItem> subItems;
    /**
     * Used as the container background on each bind that passes the title check.
     */
    public int dividerColor;

    public HourlySectionItem(String id) {
        super(id);
        // The id serves as the title, so it must contain exactly one '|' to be shown, e.g.
        // "Tue|09" appears as "Tue 09".
        this.title = id;
        this.selectable = false;
        this.expanded = false;
    }

    @Override
    public final void onGroupChanged() {
    }

    @Override
    public final int getItemCount() {
        // Returns a layout resource id, not a number of items.
        return R.layout.section_hourly_forecast;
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
        HourlyForecastSectionViewHolder hourlyForecastSectionViewHolder = new HourlyForecastSectionViewHolder(view, expandableAdapter);
        // The timeline line setup happens only once per holder, at creation.
        hourlyForecastSectionViewHolder.binding.timeLine.initLine(1);
        return hourlyForecastSectionViewHolder;
    }

    @Override
    public final void bindViewHolder(ExpandableAdapter expandableAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // Only holders built by createViewHolder fit this cast; any other holder throws
        // ClassCastException.
        HourlyForecastSectionViewHolder hourlyForecastSectionViewHolder = (HourlyForecastSectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(expandableAdapter, "adapter");
        Intrinsics.checkNotNullParameter(hourlyForecastSectionViewHolder, "holder");
        // The title holds two parts separated by '|'
        List parts = this.title != null ? StringsKt.split(this.title, new String[]{"|"}, false, 0) : null;
        // Without a split limit, "x|y|z" yields three parts and the bind stops here; a null title
        // stops it too, before any view changes.
        if (parts == null || parts.size() != 2) {
            return;
        }
        SectionHourlyForecastBinding sectionHourlyForecastBinding = hourlyForecastSectionViewHolder.binding;
        TextView textView = sectionHourlyForecastBinding.tvTitle;
        // Both parts are joined by one space; for example ["Tue", "09"] gives "Tue 09".
        String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(new Object[]{parts.get(0), parts.get(1)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        sectionHourlyForecastBinding.containerLayout.setBackgroundColor(this.dividerColor);
        // The active marker is applied on every bind, highlighted or not.
        Drawable drawable = AppCompatResources.getDrawable(ViewExtensionsKt.getRootContext(sectionHourlyForecastBinding), R.drawable.ic_marker_active);
        TimelineView timeLine = sectionHourlyForecastBinding.timeLine;
        timeLine.setMarker(drawable);
        if (this.highlighted) {
            int color = ContextCompat.getColor(ViewExtensionsKt.getRootContext(sectionHourlyForecastBinding), R.color.theme_content_dark);
            int color2 = ContextCompat.getColor(ViewExtensionsKt.getRootContext(sectionHourlyForecastBinding), R.color.theme_content_dark_dividing);
            timeLine.setMarkerColor(color);
            sectionHourlyForecastBinding.tvTitle.setTextColor(color);
            timeLine.setStartLineColor(color2, 1);
            timeLine.setEndLineColor(color2, 1);
        }
    }

    /**
     * Adds the hour in call order, with no duplicate check, and sets its listenerRef from the
     * listener present now, or to null when none is set.
     */
    public final void addSubItem(CompactHourlyItem compactHourlyItem) {
        if (this.subItems == null) {
            this.subItems = new ArrayList();
        }
        ArrayList arrayList = this.subItems;
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(compactHourlyItem);
        if (this.listener != null) {
            compactHourlyItem.listenerRef = new WeakReference(this.listener);
        } else {
            compactHourlyItem.listenerRef = null;
        }
    }

    @Override
    public final String toString() {
        // Joins IdentifiedItem's id and title with the children list's own string form.
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + this.subItems + ']';
    }
}
