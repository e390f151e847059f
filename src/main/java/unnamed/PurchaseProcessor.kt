/*
 * Rejects a purchase in state 4, matches it to an OfferType by product id, and passes that offer
 * and the purchase token to the client for assignment.
 */
package unnamed

import com.android.billingclient.api.Purchase

class PurchaseProcessor(private val client: AdapterContext){
    suspend fun handlePurchase(purch: Purchase): Result<Boolean> {

        // A missing purchaseState defaults to 1, so it is not rejected here.
        if(purch.c.optInt("purchaseState", 1)==4)
            return Result.failure(Exception("Item not purchased"))

        val product = OfferType.entries.find {
            it.productId == c10.i0(purch.a())
        } ?: return Result.failure(Exception("Invalid purchase"))

        // Uses "token" if present and falls back to "purchaseToken" otherwise.
        val token =
            purch.c.optString("token", purch.c.optString("purchaseToken"))

        return client.assignPurchase(product, token)
    }
}
