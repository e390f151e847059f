/*
 * Successful product-offer result that wraps a PriceInfo and behaves as a value: two instances are
 * equal exactly when their offers are equal, and the hash comes from the offer.
 */
package unnamed;

import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.tiuMr;

public final class ProductOfferSuccess extends ProductOfferResult {
    public final PriceInfo productOffer;

    public ProductOfferSuccess(PriceInfo productOffer) {
        this.productOffer = productOffer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductOfferSuccess)) return false;
        ProductOfferSuccess that = (ProductOfferSuccess) other;
        // productOffer is dereferenced directly, so a null offer makes equals and hashCode throw.
        return productOffer.equals(that.productOffer);
    }

    @Override
    public final int hashCode() {
        return productOffer.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(productOffer=" + productOffer + tiuMr.kzKuvpFHSXC;
    }
}
