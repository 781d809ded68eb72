/*
 * Ad load callback that handles success and failure the same way: it passes adLoaderDelegate.zzi()
 * to delegate.d.zzb, then runs the inherited handler.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzea;

public final class AdLoadCallback extends zzaz {
    /**
     * Both callbacks read this delegate.
     */
    public final zzea adLoaderDelegate;

    public AdLoadCallback(zzea adLoaderDelegate) {
        this.adLoaderDelegate = adLoaderDelegate;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        zzea delegate = this.adLoaderDelegate;
        // The delegate call runs before the superclass handler, in both methods.
        delegate.d.zzb(delegate.zzi());
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        zzea delegate = this.adLoaderDelegate;
        delegate.d.zzb(delegate.zzi());
        super.onAdLoaded();
    }
}
