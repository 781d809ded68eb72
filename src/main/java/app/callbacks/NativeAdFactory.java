/*
 * Supplies the AdUnit for a NativeView when invoked: it looks up the view's ad manager key in the
 * shared AdSettings.adUnits map and, if that finds nothing, builds a fresh AdUnit from the view's
 * slotId and admobId, read at call time.
 */
package app.callbacks;

import ads.AdSettings;
import adunit.AdUnit;
import com.evbebex.ad.view.NativeView;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NativeAdFactory extends Lambda implements Function0 {
    public final NativeView nativeView;

    public NativeAdFactory(NativeView nativeView) {
        super(0);
        this.nativeView = nativeView;
    }


    @Override
    public final Object invoke() {
        NativeView nativeView = this.nativeView;
        String placement = nativeView.getAdManager().key;
        AdUnit adUnit;
        HashMap adUnits;
        // An empty key or a null map skips the lookup; e.g. key "" always falls back to building
        // from slotId and admobId, as does a key absent from the map.
        if (!(placement.length() > 0) || (adUnits = AdSettings.adUnits) == null) {
            adUnit = null;
        } else {
            adUnit = (AdUnit) adUnits.get(placement);
        }
        if (adUnit == null) {
            String slotId = nativeView.slotId;
            // The fallback needs both ids set; either one null throws an uninitialized-property
            // exception naming that field.
            if (slotId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("slotId");
                throw null;
            }
            String admobId = nativeView.admobId;
            if (admobId != null) {
                return new AdUnit(slotId, new AdUnit.Admob(admobId));
            }
            Intrinsics.throwUninitializedPropertyAccessException("admobId");
            throw null;
        }
        return adUnit;
    }
}
