package app.callbacks;

import admanager.AdSettings;
import adunit.AdUnit;
import com.evbebex.ad.view.NativeView;
import java.util.HashMap;

/**
 * Lazy supplier for an AdUnit. It prefers the unit registered for this view's placement and
 * otherwise builds one from slotId and admobId.
 */
public final class NativeAdFactory extends kg.k_2 implements jg.a_2 {
    public final NativeView nativeView;

    public NativeAdFactory(NativeView nativeView) {
        super(0);
        this.nativeView = nativeView;
    }


    @Override
    public final Object c() {
        NativeView nativeView = this.nativeView;
        String placement = nativeView.getAdManager().placement;
        AdUnit adUnit;
        HashMap adUnits;
        // An empty placement, or AdSettings.adUnits still being null, skips the lookup entirely.
        if (!(placement.length() > 0) || (adUnits = AdSettings.adUnits) == null) {
            adUnit = null;
        } else {
            adUnit = (AdUnit) adUnits.get(placement);
        }
        // A placement with no entry in the map also lands here. The fallback then needs both
        // slotId and admobId to be non-null, or it throws.
        if (adUnit == null) {
            String slotId = nativeView.slotId;
            if (slotId == null) {
                kg.j_2.l("slotId");
                throw null;
            }
            String admobId = nativeView.admobId;
            if (admobId != null) {
                return new AdUnit(slotId, new AdUnit.Admob(admobId));
            }
            kg.j_2.l("admobId");
            throw null;
        }
        return adUnit;
    }
}
