/*
 * Connects to Google Play Billing as soon as it is constructed, then asynchronously loads details
 * for the single subscription "iap_sub" and caches its price, period and currency in
 * SpreferenceManager. Once connected, it also checks which subscriptions the user already owns and
 * publishes the result both to IAPActivity.isPurchased and to the stored purchased flag. A
 * purchase can only start after the details query has filled the cached SkuDetails list, and the
 * context must be an Activity for the billing flow to open. Results of that flow arrive in
 * onPurchasesUpdated, which acknowledges new purchases, and the acknowledgment callback re-reads
 * the owned purchases so the stored state catches up.
 */
package meldaren.gpsarea.measurement.iap

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import meldaren.gpsarea.measurement.IAPActivity
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class AreaCalculatorPurchaseHelper(private val activityContext: Context) :
    PurchasesUpdatedListener {

    private val TAG: String = "BillingLogger:"
    /**
     * Assigned in initMyBillingClient, which the init block calls, so every later method sees a
     * built client, whether or not it is connected.
     */
    private lateinit var googleBillingGallaryVaultLockerClient: BillingClient
    /**
     * Filled only by the SKU details callback; the purchase flow always uses element 0, and the
     * list is never cleared, so each successful query adds more entries.
     */
    private val listAvailGallaryVaultLockerPurchases: ArrayList<SkuDetails> = ArrayList()

    /**
     * Runs whatever response code the acknowledgment returns, so the owned-purchase check is
     * always repeated afterwards.
     */
    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            Log.d(
                TAG,
                "Success Acknowledged : " + billingResult.responseCode + "  :" + billingResult.debugMessage
            )
            fetchGallaryVaultLockerPurchasedInAppsFromConsole()  // Get Fresh Purchase States
        }

    /**
     * Construction alone starts the connection, so creating this helper triggers billing traffic
     * without any further call.
     */
    init {
        initMyBillingClient() // Initialize BillingCLient Connection to Google For Purchases
        Log.e(TAG, "initMyBillingClient")
    }


    /**
     *      Initialize BillingClient Connection to Google For Purchases
     */
    private fun initMyBillingClient() {
        // setListener(this) routes every purchase result to onPurchasesUpdated, and
        // enablePendingPurchases is required by this billing library before build.
        googleBillingGallaryVaultLockerClient =
            BillingClient.newBuilder(activityContext).enablePendingPurchases().setListener(this)
                .build()
        googleBillingGallaryVaultLockerClient.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Both queries run only after a successful setup, so if setup fails the SKU list
                // stays empty and a purchase attempt just logs "Nothing to purchase".
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Google Billing is Connected")
                    fetchGallaryVaultLockerAllInAppsFromConsole() // List Purchases Available In Console To List
                    fetchGallaryVaultLockerPurchasedInAppsFromConsole() // List Purchased Items
                }
            }

            // The disconnection is only logged; nothing here reconnects, so later calls go to the
            // disconnected client.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Google Billing is  Disconnected")
            }
        })
    }

    private fun fetchGallaryVaultLockerAllInAppsFromConsole() {
        val skuList = ArrayList<String>()
        skuList.add("iap_sub")

        val params = SkuDetailsParams.newBuilder()

        // The type must be SUBS to match the subscription product and the queryPurchases type used
        // below.
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // The billing result is ignored and only a null list is treated as failure; an empty list
        // simply stores nothing.
        googleBillingGallaryVaultLockerClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {
                    listAvailGallaryVaultLockerPurchases.add(skuDetails)
                    // Each loop pass overwrites the same three preferences, so with several SKUs
                    // the last one's values remain.
                    SpreferenceManager.getSPreferences(activityContext)
                        .setProductPeriod(skuDetails.subscriptionPeriod)
                    SpreferenceManager.getSPreferences(activityContext)
                        .setProductPrice(skuDetails.price)
                    SpreferenceManager.getSPreferences(activityContext)
                        .setProductCurrency(skuDetails.priceCurrencyCode)
                }
            } else {
                Log.e(TAG, "No skus for this application")
            }
        }
    }

    /**
     *      Fetch Purchased Items
     */
    fun fetchGallaryVaultLockerPurchasedInAppsFromConsole() {
        // This queryPurchases call returns its result directly rather than through a callback, so
        // the checks below run at once on the calling thread.
        val result = googleBillingGallaryVaultLockerClient.queryPurchases(BillingClient.SkuType.SUBS)

        val responseCode = result.billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val purchsaeList = result.purchasesList
            // When nothing is owned, the stored flag is cleared but isPurchased receives no new
            // value.
            if (purchsaeList != null && purchsaeList.size > 0) {
                for (purchase in purchsaeList) {
                    // Every purchase writes both flags, so with several purchases the last one's
                    // state wins; a pending purchase counts as not purchased.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Log.e(TAG, "Product Purchased: " + purchase.sku)
                        // postValue is used because this can run from billing callbacks off the
                        // main thread.
                        IAPActivity.isPurchased.postValue(true)
                        SpreferenceManager.getSPreferences(activityContext).setIsPurchased(true)
                    } else {
                        SpreferenceManager.getSPreferences(activityContext).setIsPurchased(false)
                        Log.e(TAG, "Product Not Purchased: " + purchase.sku)
                        IAPActivity.isPurchased.postValue(false)

                    }
                }
            } else {
                Log.e(TAG, "Array List Purchase Null 1 " + purchsaeList)
                SpreferenceManager.getSPreferences(activityContext).setIsPurchased(false)
            }
        } else {
            // On a failed query, both the stored flag and isPurchased keep their previous values.
            Log.e(TAG, "Billing Checker Failed 1: $responseCode")
        }
    }

    fun purchaseAreaCalculatorAdsPackage() {
        Log.d(TAG, "Going to purchase " + "ads_purchase")

        if (listAvailGallaryVaultLockerPurchases.size > 0) {
            try {
                // A context that is not an Activity throws ClassCastException here, which the
                // catch below swallows silently.
                val billingResult = googleBillingGallaryVaultLockerClient.launchBillingFlow(
                    activityContext as Activity,
                    BillingFlowParams.newBuilder().setSkuDetails(
                        listAvailGallaryVaultLockerPurchases[0]
                    ).build()
                )
                // This code only shows whether the flow launched; the purchase outcome arrives
                // later in onPurchasesUpdated.
                val response = billingResult.responseCode
                Log.d(TAG, "Google Billing Response : $response")
            } catch (e: Exception) {
                // Failures to launch the billing flow are ignored
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // An OK code with a null list fails this test and falls through to the last branch, which
        // logs "other error 0".
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && purchases != null) {
            for (purchase in purchases) {
                Log.d(TAG, "onPurchases Successfully Purchased : " + purchase.sku)
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Google Billing Cancelled")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already owned item only triggers this log; stored purchase state is not refreshed
            // on this path.
            Log.d(TAG, "Google Billing Purchased Already")
        } else {
            Log.d(TAG, "Google billing other error " + billingResult.responseCode)
        }
    }

    private fun handlePurchase(purchase: Purchase) {

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Already acknowledged purchases are skipped, and this path alone does not update the
            // purchased flags.
            if (!purchase.isAcknowledged) {

                // Purchase Was Successfully Purchased
                Log.d(TAG, "Process acknowledging: " + purchase.sku)
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                // Play Billing refunds purchases that are not acknowledged, and the listener
                // re-reads owned purchases once this completes.
                googleBillingGallaryVaultLockerClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }

    }

}
