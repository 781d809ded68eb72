package app.callbacks;

import admanager.NativeAdLoader;
import com.evbebex.ad.view.NativeView;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import timing.Timeout;

/**
 * Lazy supplier: c() builds a NativeAdLoader from this view's current fields at the moment it is
 * called, not at construction.
 */
public final class AdLoaderFactory extends kg.k_2 implements jg.a_2 {
    public final NativeView nativeView;

    public AdLoaderFactory(NativeView nativeView) {
        super(0);
        this.nativeView = nativeView;
    }


    @Override
    public final Object c() {
        NativeView nativeView = this.nativeView;
        long timeoutMillis = nativeView.timeoutMillis;
        Timeout timeout = null;
        // Any negative timeoutMillis means no timeout: null is passed instead. Zero still creates
        // a zero-length Timeout.
        if (timeoutMillis >= 0) {
            timeout = new Timeout(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        HashMap<String, NativeAdLoader> loaders = NativeAdLoader.loaders;
        String slotId = nativeView.slotId;
        // slotId must be set before c() runs. If null, the call throws with the field name, and
        // the throw null line is unreachable.
        if (slotId == null) {
            kg.j_2.l("slotId");
            throw null;
        }
        String admobId = nativeView.admobId;
        // admobId is required too. Its check runs only after slotId passes, so a null slotId is
        // reported first.
        if (admobId != null) {
            return NativeAdLoader.Companion.obtain(slotId, admobId, nativeView.loaderOption, timeout);
        }
        kg.j_2.l("admobId");
        throw null;
    }
}
