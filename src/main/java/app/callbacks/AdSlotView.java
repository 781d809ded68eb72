/*
 * Base view for an ad slot that keeps a layout resource id and a replaceable slot model, and finds
 * the slot's loader by looking up the model's slotId in the static NativeAdLoader.cache map.
 */
package app.callbacks;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import ads.NativeAdLoader;
import slot.AdSlotModel;

public abstract class AdSlotView extends FrameLayout {

    public final int layoutId;
    public AdSlotModel slotModel;

    public AdSlotView(Context context, int layoutId, AdSlotModel slotModel) {
        super(context);
        this.layoutId = layoutId;
        this.slotModel = slotModel;
    }

    /**
     * Returns null when no loader is cached under the slot's id; slotModel must be non-null or the
     * lookup throws NullPointerException.
     */
    public final NativeAdLoader getAdManager() {
        HashMap<String, NativeAdLoader> map = NativeAdLoader.cache;
        String slotId = this.slotModel.slotId;
        return NativeAdLoader.cache.get(slotId);
    }

    public final int getLayoutID() {
        return this.layoutId;
    }

    public final AdSlotModel getSlotModel() {
        return this.slotModel;
    }

    public final void setSlodModel(AdSlotModel adSlotModel) {
        this.slotModel = adSlotModel;
    }

    public final void setSlotModel(AdSlotModel slotModel) {
        this.slotModel = slotModel;
    }
}
