/*
 * Shows WidgetItem preview cards through ListAdapter, which diffs submitted lists and rebinds only
 * the rows that changed. Each row binds only its preview image and a click listener that looks up
 * clickHandler when tapped.
 */
package app.ui.style;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.bean.WidgetItem;
import com.weather.nold.databinding.ItemThemeAppwidgetBinding;

import java.util.Collections;
import java.util.List;

import app.base.BindingViewHolder;
import app.util.GenericDiffCallback;
import kotlin.jvm.functions.Function1;

/**
 * The widget gallery: one preview card per widget; a tap hands the row's WidgetItem to
 * clickHandler (which pins it or shows the tips).
 */
public final class WidgetAdapter extends ListAdapter<WidgetItem, RecyclerView.ViewHolder> {
    /** The shown items, as last submitted. */
    public List<WidgetItem> items = Collections.emptyList();
    public Function1<? super WidgetItem, ?> clickHandler;

    public WidgetAdapter() {
        super(new GenericDiffCallback<>());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it to the parent itself.
        ItemThemeAppwidgetBinding binding = ItemThemeAppwidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WidgetItem item = getItem(position);
        ItemThemeAppwidgetBinding binding = ((BindingViewHolder<ItemThemeAppwidgetBinding>) holder).binding;
        binding.imgPreview.setImageResource(item.getPreviewRes());
        // The handler is read at tap time, so one set after binding still receives taps, and a tap
        // while it is null does nothing. The captured item is the one last bound to this holder,
        // since each bind replaces the listener.
        binding.getRoot().setOnClickListener(v -> {
            Function1<? super WidgetItem, ?> handler = clickHandler;
            if (handler != null) {
                handler.invoke(item);
            }
        });
    }
}
