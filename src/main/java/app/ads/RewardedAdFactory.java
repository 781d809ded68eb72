/*
 * Supplies the three creation steps of an AdCreator for a rewarded ad. Each step uses the same
 * context, ad unit id and zzbpr options that were given to the constructor.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfc;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbxv;

import com.google.android.gms.dynamic.ObjectWrapper;

// Rewarded ad
public final class RewardedAdFactory extends AdCreator {
    public final Context context;
    public final String adUnitId;
    public final zzbpr options;

    public RewardedAdFactory(Context context, String adUnitId, zzbpr options) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createAdManager() {
        // Calls zzaw.a with the "rewarded" tag before returning a new zzfc.
        zzaw.a(this.context, "rewarded");
        return new zzfc();
    }

    @Override
    public final Object createAdFromRemote(zzce remoteCreator) throws RemoteException {
        // The context is wrapped in an ObjectWrapper so it can cross the zzce binder interface
        // together with the id, the options and a fixed integer.
        return remoteCreator.zzo(new ObjectWrapper<>(this.context), this.adUnitId, this.options, 234310000);
    }

    @Override
    public final Object createAdInternal() throws RemoteException {
        // The local path passes the same three values straight to zzbxv.zza, without wrapping.
        Context context = this.context;
        String adUnitId = this.adUnitId;
        zzbpr options = this.options;
        return zzbxv.zza(context, adUnitId, options);
    }
}
