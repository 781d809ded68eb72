/*
 * Abstract base for IAppIndexingService implementations; its constructor passes null to the zzb
 * constructor.
 */
package appindexing;

import com.google.android.gms.internal.appindex.zzb;

public abstract class AppIndexingServiceStub extends zzb implements IAppIndexingService {
    public static final int DEFAULT_FLAGS = 0;

    protected AppIndexingServiceStub() {
        super(null);
    }
}
