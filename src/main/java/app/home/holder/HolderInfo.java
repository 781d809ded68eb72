/*
 * Immutable value of four ints with field-by-field equality, hashing and text form, so instances
 * with equal contents compare and hash alike.
 */
package app.home.holder;

public final class HolderInfo {
    public final int extra;
    public final int extra1;
    public final int type;
    public final int typeExtra;

    /**
     * The third argument is a bit mask: with bit 2 set, extra falls back to 0, so HolderInfo(5, 7,
     * 2) has extra 0 while HolderInfo(5, 7, 0) has extra 7; extra1 and typeExtra are always 0
     * here.
     */
    public HolderInfo(int i, int i2, int i5) {
        this(i, (i5 & 2) != 0 ? 0 : i2, 0, 0);
    }

    public HolderInfo(int i, int i2, int i3, int i4) {
        this.type = i;
        this.extra = i2;
        this.extra1 = i3;
        this.typeExtra = i4;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 hash: type 1, extra 2 and the rest 0 give ((1*31+2)*31)*31 = 31713; large
        // values wrap on int overflow.
        return (((((this.type * 31) + this.extra) * 31) + this.extra1) * 31) + this.typeExtra;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolderInfo)) {
            return false;
        }
        HolderInfo holderInfo = (HolderInfo) obj;
        return this.type == holderInfo.type && this.extra == holderInfo.extra && this.extra1 == holderInfo.extra1 && this.typeExtra == holderInfo.typeExtra;
    }

    @Override
    public String toString() {
        int i = this.type;
        int i2 = this.extra;
        int i3 = this.extra1;
        return "HolderInfo(type=" + i + ", extra=" + i2 + ", extra1=" + i3 + ", typeExtra=" + this.typeExtra + ")";
    }
}
