/*
 * Static, non-instantiable setup. init stores the application context before setting the VIP flags
 * and starting MobileAds, so loaders built afterwards can find it. setVip writes one value to both
 * flags, which keeps the loader check and the unit check in step.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * Entry of the ad module, started once by WeatherApp.onCreate: keeps the application context for
 * the native ad loaders, records whether the user has premium (then no ad is loaded) and starts
 * the ads SDK.
 */
public final class Ads {

    private Ads() {
    }

    public static void init(AdSettings settings) {
        // Uses the application context rather than the passed one, so the global never keeps an
        // activity alive.
        Context context = settings.context.getApplicationContext();
        AdGlobals.applicationContext = context;
        setVip(settings.enabled);
        MobileAds.initialize(context, status -> Log.d("Ads", "ads SDK initialised"));
    }

    /**
     * Mirrors the premium state into the ad flags; called at start and by app.core.FlagUpdater
     * whenever the state changes. AdGlobals.enabled set means "no ads" to the native ad loaders,
     * AdsConfig.vipMode the same to the ad units.
     */
    public static void setVip(boolean vip) {
        AdGlobals.enabled = vip;
        AdsConfig.vipMode = vip;
    }
}
