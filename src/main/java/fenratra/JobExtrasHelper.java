package fenratra;

import android.os.PersistableBundle;

/** Writes the periodic flag into job extras. */
public final class JobExtrasHelper {

    /**
     * Overwrites any earlier value under this key; the reader must use the same key.
     */
    public static void setPeriodic(PersistableBundle extras, boolean isPeriodic) {
        extras.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
