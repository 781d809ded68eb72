/*
 * Decides when a full-screen interstitial ad may be loaded and shown, and shows it around a
 * caller's next step. All state lives in static fields shared with InterstitialLoadCallback, which
 * stores a loaded ad and its load time, and InterstitialContentCallback, which clears the ad,
 * reloads and runs the pending callback after the ad closes. appContext must be set before any
 * load can start or any ad can pass the checks. showAdOrPremium adds a choice between opening
 * PremiumActivity and showing the ad.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.InstallTimeUtils;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import settings.AppSettings;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@SuppressLint("StaticFieldLeak")
public final class InterstitialAds {

    public static Context appContext;

    /**
     * Set by InterstitialLoadCallback, and cleared when a load starts or when the ad is dismissed
     * or fails to show.
     */
    public static AdManagerInterstitialAd interstitialAd;
    public static long lastLoadTime;
    public static boolean isLoading;
    public static boolean isShowing;
    public static boolean premiumUser;
    public static boolean adsRemoved;
    public static boolean adsBlocked;
    /**
     * Starts at 0, so before any show the elapsed time is the whole clock value and the minute
     * gaps below always pass.
     */
    public static long lastShownTime;
    public static boolean showRequested;
    /**
     * Holds the caller's callback between showInterstitial and the ad closing; every path that
     * runs it sets it back to null afterwards.
     */
    public static Function0<Unit> pendingCallback;

    /**
     * Decide whether an interstitial should be shown based on launch count / install age / frequency.
     * When {@code skipFreshCheck} is false a fresh preloaded ad is also required.
     */
    public static boolean shouldShowInterstitial(boolean skipFreshCheck) {
        // Checks run in order: blocking flags and VIP status, then at least two launches, then
        // limits by install age. With skipFreshCheck false, each passing branch also needs
        // isAdFresh.
        if (adsBlocked) {
            return false;
        }
        if (premiumUser || adsRemoved || VipStatus.isVip()) {
            return false;
        }
        Context ctx = appContext;
        if (ctx == null) {
            return false;
        }

        int launches = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
        if (launches <= 1) {
            return false;
        }

        long installAge = System.currentTimeMillis() - InstallTimeUtils.getInstallTime(ctx);
        long installWindowMs = TimeUnit.HOURS.toMillis(24L);

        // Example: installed 10 hours ago with 5 launches, an ad may show unless showRequested is
        // already set; with 12 launches this branch is skipped and the 72-hour rule below applies
        // instead.
        if (installAge <= installWindowMs) {
            // First day.
            long launchCount = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
            if (launchCount <= 9) {
                if (showRequested || (!skipFreshCheck && !isAdFresh())) {
                    return false;
                }
                return true;
            }
        }

        long sinceShown;
        // Within 72 hours of install more than 5 minutes must pass between shows, after that more
        // than 3; for example, 4 minutes after the last show is refused before 72 hours but
        // allowed after.
        if (System.currentTimeMillis() - InstallTimeUtils.getInstallTime(ctx) <= TimeUnit.HOURS.toMillis(72L)) {
            sinceShown = System.currentTimeMillis() - lastShownTime;
            if (sinceShown <= TimeUnit.MINUTES.toMillis(5L)) {
                return false;
            }
            if (!skipFreshCheck && !isAdFresh()) {
                return false;
            }
            return true;
        }

        sinceShown = System.currentTimeMillis() - lastShownTime;
        if (sinceShown <= TimeUnit.MINUTES.toMillis(3L)) {
            return false;
        }
        if (!skipFreshCheck && !isAdFresh()) {
            return false;
        }
        return true;
    }

    /** Whether a preloaded ad is still fresh (<2h old). */
    public static boolean isAdFresh() {
        if (interstitialAd == null) {
            return false;
        }
        long now = new Date().getTime();
        // 7,200,000 ms is two hours: an ad loaded 119 minutes ago is fresh, one loaded 120 minutes
        // ago is not.
        return now - lastLoadTime < 7_200_000L;
    }

    /** Preload an interstitial ad if conditions allow. */
    public static void preloadAd() {
        boolean fresh;
        try {
            if (adsBlocked) {
                return;
            }
            // Passing true means the install-age and minute-gap rules gate loading but the current
            // ad's freshness does not, so no load starts within the gap after a show.
            if (!shouldShowInterstitial(true)) {
                return;
            }
            if (isLoading) {
                return;
            }
            fresh = isAdFresh();
        } catch (Throwable t) {
            // A failure in the checks is logged and stops the preload.
            t.printStackTrace();
            return;
        }
        try {
            if (fresh) {
                return;
            }
            if (premiumUser) {
                return;
            }
            if (adsRemoved) {
                return;
            }
            Context ctx = appContext;
            if (ctx == null) {
                return;
            }
            // isLoading is set before load so overlapping calls return early until
            // InterstitialLoadCallback clears it; dropping the old ad first makes isAdFresh false
            // during the load.
            isLoading = true;
            interstitialAd = null;
            AdManagerInterstitialAd.load(
                    ctx,
                    "/YOUR_NETWORK_CODE/YOUR_INTERSTITIAL_AD_UNIT",
                    new AdManagerAdRequest.Builder().build(),
                    new InterstitialLoadCallback()
            );
        } catch (Throwable ignored) {
        }
    }

    /**
     * Show an interstitial ad if available, invoking the callback after dismissal
     * or immediately when ads are suppressed.
     */
    public static void showInterstitial(Activity activity, String key, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(key, "key");

        try {
            // A destroyed activity returns here before the callback is stored, so the callback is
            // not run.
            if (activity.isDestroyed()) {
                return;
            }
        } catch (Exception ignored) {
        }

        // Stored first so InterstitialContentCallback can run it after the ad is dismissed or
        // fails to show.
        pendingCallback = callback;

        if (!shouldShowInterstitial(false)) {
            // When no ad may show, a load is tried for next time and the caller proceeds at once.
            preloadAd();
            Function0<Unit> cb = pendingCallback;
            if (cb != null) {
                cb.invoke();
            }
            pendingCallback = null;
            return;
        }

        try {
            AdManagerInterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new InterstitialContentCallback());
                // Both are set before show, so the frequency rules count this attempt even if show
                // throws.
                showRequested = true;
                lastShownTime = System.currentTimeMillis();

                AdManagerInterstitialAd toShow = interstitialAd;
                Intrinsics.checkNotNull(toShow);
                toShow.show(activity);
                isShowing = true;
            } else {
                Function0<Unit> cb = pendingCallback;
                if (cb != null) {
                    cb.invoke();
                }
                pendingCallback = null;
            }
        } catch (Throwable t) {
            // Any failure while showing still lets the caller continue.
            Function0<Unit> cb = pendingCallback;
            if (cb != null) {
                cb.invoke();
            }
            pendingCallback = null;
        }
    }

    // Applies default arguments selected by the mask bits: key = "INTERSTITIAL_KEY", callback = null.
    public static void showInterstitialWithDefaults(Activity activity, Function0<Unit> callback, int mask) {
        String key = ((mask & 2) != 0) ? "INTERSTITIAL_KEY" : null;
        Function0<Unit> cb = ((mask & 8) != 0) ? null : callback;
        showInterstitial(activity, key, cb);
    }

    /**
     * Shows the interstitial under the default key when one may be shown, and runs the callback
     * after it (at once when no ad is shown).
     */
    public static void show(Activity activity, Function0<Unit> callback) {
        showInterstitial(activity, "INTERSTITIAL_KEY", callback);
    }

    /** Show interstitial when conditions allow, otherwise fall back to premium upsell. */
    public static void showAdOrPremium(FragmentActivity activity, Function0 callback) {
        PremiumActivity.Companion companion = PremiumActivity.Companion;

        // Premium path: flag set, not VIP, no interstitial shown yet, launches >= 2 and
        // no VIP timestamp stored.
        boolean premiumPath = false;
        // Both premium checks need locationGranted set, no VIP status, no interstitial requested
        // yet and at least two launches; they differ only in the stored VIP timestamp, which must
        // be absent for the first and present and over 48 hours old for the second.
        if (com.weather.nold.AppSettings.locationGranted) {
            if (!VipStatus.isVip()) {
                if (!showRequested) {
                    int launches = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
                    if (launches >= 2) {
                        long vipTime = PreferenceStore.Companion.getInstance()
                                .prefs.getLong("key_vip-time", 0L);
                        if (!(vipTime > 0L)) {
                            premiumPath = true;
                        }
                    }
                }
            }
        }

        if (premiumPath) {
            // When the first check passes, the interstitial is never considered.
            callback.invoke();
            PremiumActivity.Companion.start(companion, activity);
            return;
        }

        if (shouldShowInterstitial(false)) {
            showInterstitial(activity, "INTERSTITIAL_KEY", callback);
            return;
        }

        // Upsell again once the stored VIP timestamp is older than 48h.
        boolean upsell = false;
        // Example: with vip-time stored 50 hours ago and no ad allowed, the premium screen opens;
        // with vip-time stored 10 hours ago, only the callback runs.
        if (com.weather.nold.AppSettings.locationGranted) {
            if (!VipStatus.isVip()) {
                if (!showRequested) {
                    int launches = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
                    if (launches >= 2) {
                        long elapsed = System.currentTimeMillis()
                                - PreferenceStore.Companion.getInstance()
                                        .prefs.getLong("key_vip-time", 0L);
                        if (elapsed > TimeUnit.HOURS.toMillis(48L)
                                && PreferenceStore.Companion.getInstance()
                                        .prefs.getLong("key_vip-time", 0L) > 0L) {
                            upsell = true;
                        }
                    }
                }
            }
        }

        if (upsell) {
            callback.invoke();
            PremiumActivity.Companion.start(companion, activity);
            return;
        }

        // Reached when neither an ad nor the premium screen applies.
        callback.invoke();
    }
}
