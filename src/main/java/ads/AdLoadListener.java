/*
 * Turns Google Mobile Ads AdListener callbacks into state changes on one NativeAdLoader. Only two
 * callbacks do anything. A failed load clears the loader's loading flag. Opening the ad drops its
 * nativeAd, marks it active, posts a CachedAdUpdate and refreshes it.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import events.CachedAdUpdate;

public final class AdLoadListener extends AdListener {
    public final NativeAdLoader owner;

    public AdLoadListener(final NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        NativeAdLoader loader = this.owner;
        // A failure changes only this flag; onAdLoaded leaves the loader as it was.
        loader.loading = false;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
        NativeAdLoader loader = this.owner;
        loader.nativeAd = null;
        loader.active = true;
        // The update carries the loader's key and admobId, and refresh(true) is called only after
        // the update has been posted.
        loader.postUpdate(new CachedAdUpdate(loader.key, loader.admobId));
        loader.refresh(true);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }
}
