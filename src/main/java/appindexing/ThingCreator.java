/*
 * Rebuilds a Thing from a parcel: fields 1 to 4 hold a Bundle, a zzj metadata object and two
 * strings, and field 1000 holds an int. Fields are read in whatever order they arrive.
 */
package appindexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzj;

public final class ThingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        zzj metadata = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields 1 to 4 are tested first; any other number except 1000 is skipped, so field 7
            // is skipped while field 1000 fills the int.
            char c = (char) header;
            if (c == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (c == 2) {
                metadata = SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
            } else if (c == 3) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (c == 4) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (c != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The int from field 1000 is the first constructor argument; fields that are missing stay
        // null or 0.
        return new Thing(i, bundle, metadata, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Thing[i];
    }
}
