/*
 * Reads a price's billing period, currency code, display text and amount in micros from a
 * parameter map; 1990000 micros means 1.99 of that currency.
 */
package unnamed;

public final class SkuPriceInfo {
    public final String billingPeriod;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public SkuPriceInfo(BaseParamMap skuPriceInfo){
        billingPeriod = skuPriceInfo.optString("billingPeriod");
        priceCurrencyCode = skuPriceInfo.optString("priceCurrencyCode");
        formattedPrice = skuPriceInfo.optString("formattedPrice");
        priceAmountMicros = skuPriceInfo.optLong("priceAmountMicros");
        int recurrenceMode = skuPriceInfo.optInt("recurrenceMode");
        int billingCycleCount = skuPriceInfo.optInt("billingCycleCount");
    }
}
