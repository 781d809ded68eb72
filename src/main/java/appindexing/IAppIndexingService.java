/*
 * Binder interface with one remote call: queryIndex takes a status callback and a zzg request and
 * returns a zza, and may throw RemoteException.
 */
package appindexing;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zza;
import com.google.firebase.appindexing.internal.zzg;

public interface IAppIndexingService extends IInterface {
    zza queryIndex(com.google.android.gms.common.api.internal.IStatusCallback callback, zzg request) throws RemoteException;
}
