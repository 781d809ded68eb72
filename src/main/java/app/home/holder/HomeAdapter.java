/*
 * A RecyclerView adapter backed by a diffed list. setItems copies the given cards and submits
 * them, DiffCallback matches old and new cards by type, and each holder binds its own HolderInfo.
 * layoutMode is separate state; changing it rebinds every card without any diffing.
 */
package app.home.holder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.ArrayList;
import java.util.List;

import app.extensions.BaseViewHolder;
import app.extensions.HolderAdapter;
import kotlin.jvm.internal.Intrinsics;
import settings.HomeSettings;

/**
 * The cards of the home screen, one per HolderInfo; a card's view type is its HolderInfo type
 * (HolderAdapter turns it into the matching holder). It starts with the cards the user chose.
 */
public final class HomeAdapter extends HolderAdapter<HolderInfo, BaseViewHolder> {

    public final WeatherViewModel viewModel;
    /**
     * The theme's style mode the cards are drawn for; a change redraws every card.
     */
    public int layoutMode = -1;

    public HomeAdapter(WeatherViewModel viewModel) {
        super(new DiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        setItems(HomeSettings.getHomeCards());
    }

    public final void setItems(List<HolderInfo> items) {
        // A new ArrayList is always submitted, so later changes to the caller's list don't reach
        // the differ, and a null list becomes an empty one.
        submitList(items != null ? new ArrayList<>(items) : new ArrayList<>());
    }

    public final void setLayoutMode(int layoutMode) {
        if (this.layoutMode != layoutMode) {
            // Moving away from the initial -1 only stores the mode, with no redraw. For example,
            // going from -1 to 2 stores 2 silently, while a later change from 2 to 3 calls
            // notifyDataSetChanged.
            boolean redraw = this.layoutMode != -1;
            this.layoutMode = layoutMode;
            if (redraw) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The card's type doubles as the view type, so all cards of one type share a holder kind.
        return ((HolderInfo) getItem(position)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem((HolderInfo) getItem(position));
    }

    /**
     * Cards are the same card when their type matches, and unchanged when all fields match.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<HolderInfo> {
        @Override
        public boolean areItemsTheSame(HolderInfo oldItem, HolderInfo newItem) {
            // Identity by type alone means each type should appear at most once; two cards of the
            // same type would look like one item to DiffUtil.
            return oldItem.type == newItem.type;
        }

        @Override
        public boolean areContentsTheSame(HolderInfo oldItem, HolderInfo newItem) {
            // Whether a card changed is decided entirely by HolderInfo.equals, so any difference
            // that equals detects causes a rebind.
            return oldItem.equals(newItem);
        }
    }
}
