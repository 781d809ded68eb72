/*
 * An immutable value built by the billing client's price lookup. equals and hashCode are not
 * overridden, so two instances compare by identity.
 */
package app.billing;

/**
 * The price of one product or subscription as the billing client loaded it, keyed by product id
 * in the maps given to {@link BillingListener#onPricesUpdated}.
 */
public final class PriceInfo {
    public final String productId;
    public final String title;
    public final String description;
    /** The price formatted for display, with its currency (for example "$4.99"). */
    public final String price;
    /**
     * The price in millionths of the currency unit, so 4.99 is 4990000.
     */
    public final long priceAmountMicros;
    /**
     * The ISO 4217 code Play reports, for example USD.
     */
    public final String priceCurrencyCode;

    public PriceInfo(String productId, String title, String description, String price,
                     long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public String toString() {
        // Leaves out the title, the description and the micros.
        return "PriceInfo(productId=" + productId + ", price=" + price + ", priceCurrencyCode=" + priceCurrencyCode + ')';
    }
}
