/*
 * Rebuilds a zzg request from a parcel. Fields are read by number into an int, a Thing array, two
 * string arrays, a zzk options object and two strings, then passed to the zzg constructor.
 */
package appindexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.appindex.zzk;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzg;

public final class IndexRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Thing[] thingArr = null;
        String[] strArr = null;
        String[] strArr2 = null;
        zzk options = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field number.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    thingArr = SafeParcelReader.createTypedArray(parcel, header, Thing.CREATOR);
                    break;
                case 3:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                // Field 4 shares the default branch, so it is skipped like any unknown field and
                // nothing is stored for it.
                case 4:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 5:
                    strArr2 = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    // Nested values are built by their own CREATOR; each Thing in the array goes
                    // through Thing.CREATOR.
                    options = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // Fails if the loop ended anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow fields 1, 2, 3, 5, 6, 7 and 8 in that order; any field that is missing
        // stays 0 or null.
        return new zzg(i, thingArr, strArr, strArr2, options, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzg[i];
    }
}
