package com.jalrelia.messages.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The premium unlock through Google Play Billing: one one-time product, [PREMIUM_PRODUCT_ID].
 * [start] connects at app start, fetches the price and restores earlier purchases; a purchase of
 * the product sets the stored premium flag and is acknowledged.
 */
class BillingRepository(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
) {
    /** One at a time, so the premium flag is written in the order the answers came. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))
    /**
     * Query callbacks go through this forwarder, which reaches the private handlers via the
     * companion's static entry points.
     */
    private val forwarder = BillingRepositoryForwarder(this)

    /**
     * Starts as Connecting. It becomes Ready only once the premium product's details are known,
     * and Unavailable on a failed setup, a failed or empty product query, or a disconnect.
     */
    private val _readyState = MutableStateFlow(BillingReadyState.Connecting)
    val readyState: StateFlow<BillingReadyState> = _readyState.asStateFlow()

    /** Google Play's formatted price of the product, once known. */
    private val _price = MutableStateFlow<String?>(null)
    val price: StateFlow<String?> = _price.asStateFlow()

    /**
     * Set only by a successful product query. launchPurchase needs it, so no purchase can start
     * before Ready.
     */
    private var productDetails: ProductDetails? = null

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Connects once; when connected, the product is fetched and the purchases restored. */
    fun start() {
        // A second call while connected does nothing, so restore and launchPurchase can call this
        // whenever the client is not ready.
        if (billingClient.isReady) return
        _readyState.value = BillingReadyState.Connecting
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // After a failed setup no query or restore runs, and the flag stays as stored.
                    // The next start tries again.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        _readyState.value = BillingReadyState.Unavailable
                        return
                    }
                    // Both run on every successful connection, so a reconnect also refreshes the
                    // price and reads the owned purchases again.
                    queryProduct()
                    restore()
                }

                // The next purchase or restore connects again.
                override fun onBillingServiceDisconnected() {
                    _readyState.value = BillingReadyState.Unavailable
                }
            },
        )
    }

    private fun queryProduct() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PREMIUM_PRODUCT_ID)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params, forwarder::onResult)
    }

    private fun onProductDetailsResponse(billingResult: BillingResult, details: QueryProductDetailsResult) {
        // The answer may list other products or none. A missing premium product leaves billing
        // Unavailable, as an error does.
        val product = details.productDetailsList.firstOrNull { it.productId == PREMIUM_PRODUCT_ID }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || product == null) {
            _readyState.value = BillingReadyState.Unavailable
            return
        }
        productDetails = product
        // Null when the product has no one-time offer. The state still becomes Ready.
        _price.value = product.oneTimePurchaseOfferDetails?.formattedPrice
        _readyState.value = BillingReadyState.Ready
    }

    /**
     * Opens Google Play's purchase sheet for the product. False when billing is not ready (a new
     * connection is then tried) or the sheet could not open.
     */
    fun launchPurchase(activity: Activity): Boolean {
        val details = productDetails
        // start connects again only when the client is not ready.
        if (!billingClient.isReady || details == null) {
            start()
            return false
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()),
            )
            .build()
        // True only means the sheet opened. The purchase itself arrives later through the listener
        // in onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, params).responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    /** The result of the purchase sheet. */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // A null list counts as no purchases.
            BillingClient.BillingResponseCode.OK -> purchases.orEmpty().forEach(::handlePurchase)
            // Bought before (e.g. on another device): the owned purchase is read back.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> restore()
            // Cancelled or failed: nothing changes.
            else -> Unit
        }
    }

    /** Reads the account's purchases from Google Play; connects first when needed. */
    fun restore() {
        // A successful connection restores by itself, so nothing is lost by returning here.
        if (!billingClient.isReady) {
            start()
            return
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params, forwarder::onPurchasesUpdated)
    }

    /**
     * The account's purchases: an owned premium purchase sets the flag. Google Play answering with
     * none (e.g. after a refund) clears it, except in debug builds, where the developer switch sets
     * it.
     */
    private fun onRestorePurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        // A failed query changes nothing, so an unanswered query never clears premium.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val owned = purchases.filter { isPremiumPurchase(it) }
        if (owned.isEmpty()) {
            // Only an OK answer with no purchased premium product clears the flag. A pending
            // purchase does not count as owned.
            if (!BuildConfig.DEBUG) scope.launch { settingsRepository.setPremium(false) }
            return
        }
        owned.forEach(::handlePurchase)
    }

    /**
     * A paid purchase of the product sets premium; Google Play refunds a purchase that is not
     * acknowledged, so it is acknowledged here once.
     */
    fun handlePurchase(purchase: Purchase) {
        if (!isPremiumPurchase(purchase)) return
        // Set before the acknowledgement answers; a failed acknowledgement does not undo it.
        scope.launch { settingsRepository.setPremium(true) }
        // Restore passes every owned purchase through here, so this check keeps an acknowledged
        // one from being acknowledged again.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params, PurchaseHandler::handlePurchase)
        }
    }

    /**
     * A pending purchase is not premium until its state is PURCHASED.
     */
    private fun isPremiumPurchase(purchase: Purchase): Boolean =
        PREMIUM_PRODUCT_ID in purchase.products && purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    companion object {
        /** The one-time product that unlocks premium. */
        const val PREMIUM_PRODUCT_ID = "premium_unlock"

        private const val TAG = "BillingRepository"

        /**
         * Static entry points, so callers outside the class can reach the private handlers.
         */
        @JvmStatic
        fun onProductDetailsResponse(repository: BillingRepository, billingResult: BillingResult, details: QueryProductDetailsResult) {
            repository.onProductDetailsResponse(billingResult, details)
        }

        @JvmStatic
        fun onRestorePurchases(repository: BillingRepository, billingResult: BillingResult, purchases: List<Purchase>) {
            repository.onRestorePurchases(billingResult, purchases)
        }

        /** A failed acknowledgement is tried again by the next restore (at the next app start). */
        @JvmStatic
        fun onAcknowledgeResult(billingResult: BillingResult) {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "Acknowledge failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }
}
