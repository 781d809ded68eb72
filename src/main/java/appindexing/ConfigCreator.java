/*
 * Rebuilds a zzj from a parcel. It reads safe-parcel fields one by one up to the object's recorded
 * end, then passes a boolean, an int, a string and two bundles to the zzj constructor.
 */
package appindexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzj;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        int i = 0;
        String str = null;
        Bundle bundle = null;
        Bundle bundle2 = null;
        // Fields may arrive in any order; the char cast keeps the header's low 16 bits as the
        // field number, so a header with field number 3 fills the string.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    bundle2 = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Unknown field numbers are skipped, so a parcel with extra fields can still be
                // read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their defaults: false, 0 or null.
        return new zzj(z, i, str, bundle, bundle2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
