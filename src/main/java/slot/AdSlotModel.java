/*
 * Holds the id of one ad slot, set once at construction and never changed.
 */
package slot;

/**
 * One native-ad slot shown by an ad view: its slot id is the key its ads.NativeAdLoader is cached
 * under (NativeAdLoader.cache).
 */
public class AdSlotModel {
    public final String slotId;

    public AdSlotModel(String slotId) {
        this.slotId = slotId;
    }
}
