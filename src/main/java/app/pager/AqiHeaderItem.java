/*
 * Expandable day header in the AQI forecast list, drawn with the section_aqi_forecast layout. Its
 * id doubles as its title, expected as two parts joined by "|", which bindViewHolder shows joined
 * by a space. backgroundColor and highlighted are set from outside and decide the container color
 * and whether the title and timeline marker take the dark theme color. The hourly rows are held in
 * subItems and given out through getChildren.
 */
package app.pager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.IdentifiedItem;
import app.extensions.ViewExtensionsKt;
import ui.adapter.ExpandableAdapter;
import ui.expandable.ExpandableChild;
import ui.expandable.ExpandableGroup;

import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.databinding.SectionAqiForecastBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AqiHeaderItem extends IdentifiedItem implements ExpandableGroup, ExpandableChild {
    public boolean highlighted;
    public int backgroundColor;
    /**
     * Returned unchanged by getChildren and null until something assigns it.
     */
    public ArrayList subItems;

    public AqiHeaderItem(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is what gets displayed, so it must be in "first|second" form to appear.
        this.title = id;
        this.selectable = false;
        this.expanded = false;
    }

    @Override
    public final void collapseAll() {
    }

    @Override
    public final int getItemCount() {
        return R.layout.section_aqi_forecast;
    }

    @Override
    public final ArrayList getChildren() {
        return this.subItems;
    }

    @Override
    public final void onGroupChanged() {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        AqiForecastViewHolder aqiForecastViewHolder = new AqiForecastViewHolder(view, adapter);
        // The timeline line is set up once when the holder is created rather than on every bind.
        aqiForecastViewHolder.binding.timeLine.initLine(1);
        return aqiForecastViewHolder;
    }

    @Override
    public final void bindViewHolder(ExpandableAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        AqiForecastViewHolder aqiForecastViewHolder = (AqiForecastViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(aqiForecastViewHolder, "holder");
        String str = this.title;
        List parts;
        if (str != null) {
            // The split has no limit, so "Mon|12|x" gives three parts and is not drawn.
            parts = kotlin.text.StringsKt.split(str, new String[]{"|"}, false, 0);
        } else {
            parts = null;
        }
        // Only titles with exactly two parts are drawn; for example "Mon|12" becomes "Mon 12". A
        // null title or any other shape leaves the recycled views as they were.
        if (parts != null && parts.size() == 2) {
            SectionAqiForecastBinding binding = aqiForecastViewHolder.binding;
            TextView textView = binding.tvTitle;
            Locale locale = Locale.getDefault();
            textView.setText(String.format(locale, "%s %s", parts.get(0), parts.get(1)));
            binding.containerLayout.setBackgroundColor(this.backgroundColor);
            // Headers use the active marker drawable, while hourly rows use the inactive one.
            Drawable drawable = AppCompatResources.getDrawable(ViewExtensionsKt.getRootContext(binding), R.drawable.ic_marker_active);
            TimelineView timeLine = binding.timeLine;
            timeLine.setMarker(drawable);
            if (this.highlighted) {
                int color = ContextCompat.getColor(ViewExtensionsKt.getRootContext(binding), R.color.theme_content_dark);
                binding.tvTitle.setTextColor(color);
                timeLine.setMarkerColor(color);
            }
        }
    }

    @Override
    public final String toString() {
        // The output includes the child list, so each sub-item's own toString appears inside it.
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + this.subItems + "]";
    }
}
