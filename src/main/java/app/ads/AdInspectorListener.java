/*
 * Hands the end of an ad inspector session to the OnAdInspectorClosedListener held in
 * zzej.zzf().g, passing along any error details.
 */
package app.ads;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzej;

public final class AdInspectorListener extends zzcz {
    @Override
    public final void zze(zze errorInfo) {
        OnAdInspectorClosedListener listener = zzej.zzf().g;
        if (listener != null) {
            AdInspectorError error = null;
            // A null errorInfo reaches the listener as a null error; otherwise zza, zzb and zzc
            // become the AdInspectorError's arguments.
            if (errorInfo != null) {
                error = new AdInspectorError(errorInfo.zza, errorInfo.zzb, errorInfo.zzc);
            }
            listener.onAdInspectorClosed(error);
        }
    }
}
