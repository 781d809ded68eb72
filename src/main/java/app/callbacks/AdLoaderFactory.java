package app.callbacks;

import ads.NativeAdLoader;
import com.evbebex.ad.view.NativeView;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import timing.Timeout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier: invoke() builds a NativeAdLoader from this view's current fields at the moment it is
 * called, not at construction.
 */
public final class AdLoaderFactory extends Lambda implements Function0 {
    public final NativeView nativeView;

    public AdLoaderFactory(NativeView nativeView) {
        super(0);
        this.nativeView = nativeView;
    }


    @Override
    public final Object invoke() {
        NativeView nativeView = this.nativeView;
        long timeoutMillis = nativeView.timeoutMillis;
        Timeout timeout = null;
        // Any negative timeoutMillis means no timeout: null is passed instead. Zero still creates
        // a zero-length Timeout.
        if (timeoutMillis >= 0) {
            timeout = new Timeout(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        String slotId = nativeView.slotId;
        // slotId must be set before invoke() runs. If null, the call throws with the field name, and
        // the throw null line is unreachable.
        if (slotId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slotId");
            throw null;
        }
        String admobId = nativeView.admobId;
        // admobId is required too. Its check runs only after slotId passes, so a null slotId is
        // reported first.
        if (admobId != null) {
            return NativeAdLoader.Companion.getOrCreate(slotId, admobId, nativeView.loaderOption, timeout);
        }
        Intrinsics.throwUninitializedPropertyAccessException("admobId");
        throw null;
    }
}
