/*
 * Stand-in for the native-ad view of the vendor ad SDK bundled with the app (package
 * com.evbebex.ad, not part of this source tree and not served by any registry here), class
 * com.evbebex.ad.view.NativeView. Only the members the app calls. It shows nothing: the view stays
 * empty and gone, and every load() reports a failed load to the callback on the main thread.
 */
package com.evbebex.ad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import ads.NativeAdLoader;
import app.callbacks.AdLoaderFactory;

public class NativeView extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;
    public static final int INIT_FLAG = 1;

    /**
     * Load results and the remove-ad button of the ad view.
     */
    public interface Callback {
        void onAdLoaded();

        void onAdFailed();

        void onRemoveAdClick();
    }

    /** The ad slot (placement key) of this view and its AdMob unit id; unset until given. */
    public String slotId;
    public String admobId;
    /** How long a loaded ad stays fresh, in milliseconds; negative means the SDK default. */
    public long timeoutMillis = -1L;
    /** Whether the slot's loader starts active. */
    public boolean loaderOption;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private Function0<Boolean> predicate;
    private boolean destroyed;
    private NativeAdLoader adManager;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
    }

    /** The slot's shared ad loader, made on first use from slotId, admobId, timeoutMillis and loaderOption. */
    public NativeAdLoader getAdManager() {
        if (adManager == null) {
            adManager = (NativeAdLoader) new AdLoaderFactory(this).invoke();
        }
        return adManager;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Checked before each load; a load is skipped while it answers false.
     */
    public void setPredicate(Function0<Boolean> predicate) {
        this.predicate = predicate;
    }

    public void setLightTheme(boolean lightTheme) {
    }

    /**
     * No ad is ever available: the callback hears onAdFailed.
     */
    public void load() {
        if (destroyed) {
            return;
        }
        Function0<Boolean> check = predicate;
        if (check != null && !Boolean.TRUE.equals(check.invoke())) {
            return;
        }
        mainHandler.post(() -> {
            Callback target = callback;
            if (!destroyed && target != null) {
                target.onAdFailed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
