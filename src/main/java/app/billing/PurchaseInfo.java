/*
 * Immutable value holding the twelve fields of one store purchase, compared by value. equals
 * checks every field, and Intrinsics.areEqual treats two nulls as equal. hashCode folds the same
 * twelve fields, so equal objects always get equal hashes and can serve as map keys or set
 * members. toString prints every field in declaration order.
 */
package app.billing;

import com.android.billingclient.api.AccountIdentifiers;
import kotlin.jvm.internal.Intrinsics;

/**
 * This object represents the data of a purchase.
 */
public final class PurchaseInfo {
    public final int purchaseState;
    public final String developerPayload;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String orderId;
    public final String originalJson;
    public final String packageName;
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    public final String sku;
    public final AccountIdentifiers accountIdentifiers;

    public PurchaseInfo(int purchaseState, String developerPayload,
                        boolean isAcknowledged, boolean isAutoRenewing,
                        String orderId, String originalJson,
                        String packageName, long purchaseTime,
                        String purchaseToken, String signature,
                        String sku, AccountIdentifiers accountIdentifiers) {
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument also returns false here, because instanceof fails on null; the class is
        // final, so no subclass can make the comparison one-sided.
        if (!(other instanceof PurchaseInfo)) return false;

        PurchaseInfo purchaseInfo = (PurchaseInfo) other;
        if (this.purchaseState != purchaseInfo.purchaseState) return false;
        if (!Intrinsics.areEqual(this.developerPayload, purchaseInfo.developerPayload)) return false;
        if (this.isAcknowledged != purchaseInfo.isAcknowledged) return false;
        if (this.isAutoRenewing != purchaseInfo.isAutoRenewing) return false;
        if (!Intrinsics.areEqual(this.orderId, purchaseInfo.orderId)) return false;
        if (!Intrinsics.areEqual(this.originalJson, purchaseInfo.originalJson)) return false;
        if (!Intrinsics.areEqual(this.packageName, purchaseInfo.packageName)) return false;
        if (this.purchaseTime != purchaseInfo.purchaseTime) return false;
        if (!Intrinsics.areEqual(this.purchaseToken, purchaseInfo.purchaseToken)) return false;
        if (!Intrinsics.areEqual(this.signature, purchaseInfo.signature)) return false;
        if (!Intrinsics.areEqual(this.sku, purchaseInfo.sku)) return false;
        // Two null identifiers count as equal; otherwise the identifiers' own equals decides.
        return Intrinsics.areEqual(this.accountIdentifiers, purchaseInfo.accountIdentifiers);
    }

    /** One step of the hash chain: (result + hash of value, 0 for null) times factor. */
    private static int fold(String value, int result, int factor) {
        // Adding 0 for a null keeps the step defined and matches equals, where two nulls compare
        // equal.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, and int overflow wraps silently.
        // Example: purchaseState 1 with every other field null, false or zero gives 31 to the
        // eleventh power, wrapped into an int.
        int result = this.purchaseState * 31;
        result = fold(this.developerPayload, result, 31);
        // Booleans count as 1 for true and 0 for false.
        result = (result + (this.isAcknowledged ? 1 : 0)) * 31;
        result = (result + (this.isAutoRenewing ? 1 : 0)) * 31;
        // The same step as fold, written out inline for orderId.
        result = (result + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31;
        result = fold(this.originalJson, result, 31);
        result = fold(this.packageName, result, 31);
        // The long is folded as its low 32 bits XOR its high 32 bits, as Long.hashCode does; a
        // time of 2^32 + 5 gives 5 XOR 1 = 4. That sum is multiplied by 31 before the token's hash
        // is added.
        result = fold(this.purchaseToken, (result + (int) (this.purchaseTime ^ this.purchaseTime >>> 32)) * 31, 31);
        result = fold(this.signature, result, 31);
        result = fold(this.sku, result, 31);
        // The last field is added without a final multiply by 31.
        return result + (this.accountIdentifiers == null ? 0 : this.accountIdentifiers.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseInfo(purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", isAcknowledged=" + this.isAcknowledged + ", isAutoRenewing=" + this.isAutoRenewing + ", orderId=" + this.orderId + ", originalJson=" + this.originalJson + ", packageName=" + this.packageName + ", purchaseTime=" + this.purchaseTime + ", purchaseToken=" + this.purchaseToken + ", signature=" + this.signature + ", sku=" + this.sku + ", accountIdentifiers=" + this.accountIdentifiers + ')';
    }
}
