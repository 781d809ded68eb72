/*
 * Shows NotifyThemeItem rows through ListAdapter, which diffs each submitted list and rebinds only
 * the rows that changed. submitItems also keeps the list in items, so callers can read it back.
 * Every bind reads the stored notification style, so the active marker follows that setting only
 * when rows are bound again.
 */
package app.ui.notifystyle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.bean.NotifyThemeItem;
import com.weather.nold.databinding.ItemThemeNotificationBinding;
import com.weather.nold.forecast.R;

import java.util.Collections;
import java.util.List;

import app.base.BindingViewHolder;
import app.forecast.hourly.TagClickListener;
import app.util.GenericDiffCallback;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;

/**
 * The notification styles: one preview card per style, the stored style marked as active; a tap
 * hands the row's NotifyThemeItem to onItemClick (which opens the apply dialog).
 */
public final class ThemeAdapter extends ListAdapter<NotifyThemeItem, RecyclerView.ViewHolder> {
    /** The shown items, as last submitted. */
    public List<NotifyThemeItem> items = Collections.emptyList();
    /**
     * Null until the owner sets it; onBindViewHolder does not call it but passes the adapter
     * itself to each row's TagClickListener.
     */
    public Function1<? super NotifyThemeItem, ?> onItemClick;

    public ThemeAdapter() {
        super(new GenericDiffCallback<>());
    }

    /** Stores the list and submits it for display. */
    public final void submitItems(List<NotifyThemeItem> list) {
        this.items = list;
        // ListAdapter diffs in the background, so items holds the new list at once while getItem
        // may still return rows of the previous one for a moment.
        submitList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemeNotificationBinding binding = ItemThemeNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotifyThemeItem item = getItem(position);
        // The cast holds because onCreateViewHolder builds every holder, with a single view type.
        ItemThemeNotificationBinding binding = ((BindingViewHolder<ItemThemeNotificationBinding>) holder).binding;
        binding.imgPreview.setImageResource(item.getPreview());
        binding.tvTitle.setText(item.getTitle());
        // The style saved by the apply dialog (K_NOTIFICATION_THEME, default 0) gets the active marker.
        int current = AppSettings.store.getInt("K_NOTIFICATION_THEME", 0);
        binding.imgSelectedFlag.setImageResource(item.getId() == current ? R.drawable.ic_marker_active : R.drawable.ic_marker_inactive);
        binding.getRoot().setOnClickListener(new TagClickListener(this, item, 2));
    }
}
