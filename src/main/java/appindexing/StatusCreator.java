/*
 * Rebuilds a zza from a parcel that carries one int in field 1; every other field is skipped.
 */
package appindexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zza;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears twice the last value wins; if it is missing the int stays 0.
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws when reading stopped before or after the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zza(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
