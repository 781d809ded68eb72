/*
 * Client-side proxy for IAppIndexingService. It sends each call through the given IBinder under
 * the named interface descriptor.
 */
package appindexing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.appindex.zza;
import com.google.android.gms.internal.appindex.zzc;
import com.google.firebase.appindexing.internal.zzg;

public final class IAppIndexingServiceProxy extends zza implements IAppIndexingService {
    public IAppIndexingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.appindexing.internal.IAppIndexingService");
    }

    // Sends the request as transaction 8 and reads the result back from the reply
    @Override
    public final com.google.firebase.appindexing.internal.zza queryIndex(
            com.google.android.gms.common.api.internal.IStatusCallback callback, zzg request) throws RemoteException {
        Parcel data = zza();
        // The callback is written before the request, so the receiving side must read them in that
        // order.
        zzc.zzd(data, callback);
        zzc.zzc(data, request);
        Parcel reply = zzb(8, data);
        com.google.firebase.appindexing.internal.zza result = (com.google.firebase.appindexing.internal.zza) zzc.zza(reply,
                com.google.firebase.appindexing.internal.zza.CREATOR);
        // The reply is recycled only after the result has been read out of it.
        reply.recycle();
        return result;
    }
}
