/*
 * queryPurchases stores the key and connects. An OK connection loads details of both product
 * kinds, then asks for owned one-time purchases and, from that answer, for owned subscriptions;
 * the subscription answer records purchased and calls postListenerUpdate. Purchase flows start
 * only from details already loaded, and Play returns their outcome to onPurchasesUpdated. Both
 * paths go through handlePurchase, which verifies, acknowledges and posts one task per known
 * product. In this class productDetails and purchased are written, and listeners called, only
 * inside mainHandler posts, whichever thread a billing callback runs on.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.weather.nold.ui.secondary_pager.PremiumActivity;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Billing client behind IapConnector: connects, loads the prices of the one-time products
 * and subscriptions, and reports owned purchases to the listeners of BillingClientBase. A purchase
 * counts only when Play reports it as purchased and its signature verifies against the app's
 * public key; without a billing service (or a key) nothing is reported and {@link #purchased}
 * stays unset, so the user stays unpaid.
 */
public final class BillingClientImpl extends BillingClientBase implements PurchasesUpdatedListener {
    private static final String TAG = "BillingClientImpl";

    /**
     * Built in the constructor with this object as the purchase listener, so finished flows land
     * in onPurchasesUpdated.
     */
    private final BillingClient billingClient;
    /**
     * Private copies of the constructor lists, empty when null. Their order picks which product a
     * flow launches, and membership decides which listeners a purchase goes to.
     */
    private final List<String> productIds;
    private final List<String> subscriptionIds;
    /**
     * Details of both product kinds, keyed by product id. It is filled only inside main-thread
     * posts once a details query succeeds, and until then purchase flows report ITEM_UNAVAILABLE.
     */
    private final Map<String, ProductDetails> productDetails = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Null until queryPurchases runs; while it is null or empty, verify rejects every purchase.
     */
    private String publicKey;
    /**
     * True only after an OK setup; a disconnect or endConnection clears it.
     */
    private boolean connected;

    /** Set by IapConnector once the first purchase query has been sent. */
    public boolean enabled;

    /** Told whether the connection came up (see {@link ConnectionListener}). */
    public final ArrayList<ConnectionListener> connectionListeners = new ArrayList<>();
    /** Told when a purchase or subscription flow ends without a purchase. */
    public final ArrayList<PurchaseErrorListener> purchaseErrorListeners = new ArrayList<>();

    /**
     * The parameters are raw lists, hence the unchecked copy into typed lists; copying means later
     * changes to the caller's lists are not seen.
     */
    @SuppressWarnings("unchecked")
    public BillingClientImpl(Context context, List productIds, List subscriptionIds) {
        this.productIds = productIds != null ? new ArrayList<String>(productIds) : Collections.<String>emptyList();
        this.subscriptionIds = subscriptionIds != null ? new ArrayList<String>(subscriptionIds) : Collections.<String>emptyList();
        this.billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
    }

    /** Connects, then loads prices and the purchases the user already owns. */
    @Override
    public void queryPurchases(String servicePublicKey) {
        // Stored before connecting, so verify already has the key when the owned-purchase answers
        // arrive.
        this.publicKey = servicePublicKey;
        handleSetup();
    }

    /** Connects to the billing service; once connected, loads prices and owned purchases. */
    public void handleSetup() {
        // Every call starts a new connection attempt, and every attempt's answer reaches the
        // connection listeners.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                // Copied into finals because the post runs later; listeners get this answer's
                // values even if a disconnect changes connected first.
                final boolean status = connected;
                final int code = billingResult.getResponseCode();
                mainHandler.post(() -> {
                    // Iterates a copy, so a listener that adds or removes listeners during its
                    // call cannot break the loop.
                    for (ConnectionListener listener : new ArrayList<>(connectionListeners)) {
                        listener.onConnected(status, code);
                    }
                });
                // On failure nothing is queried, so purchased keeps its old value and the notify
                // step never runs for this attempt.
                if (!connected) {
                    Log.w(TAG, "billing unavailable: " + billingResult.getResponseCode());
                    return;
                }
                // Both details queries run concurrently. The owned query starts with one-time
                // products and owned false, then chains itself to subscriptions.
                queryProductDetails(BillingClient.ProductType.INAPP, productIds);
                queryProductDetails(BillingClient.ProductType.SUBS, subscriptionIds);
                queryOwned(BillingClient.ProductType.INAPP, false);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag changes and nothing here reconnects, so a new connection needs
                // another handleSetup.
                connected = false;
            }
        });
    }

    @Override
    public void bindActivity(PremiumActivity premiumActivity) {
        activityRef = new WeakReference<Activity>(premiumActivity);
    }

    @Override
    public Boolean isConnected() {
        return connected;
    }

    /**
     * Starts the purchase flow of the first one-time product whose price has been loaded; without
     * one the purchase error listeners are told the item is unavailable.
     */
    @Override
    public void launchPurchase(PremiumActivity premiumActivity) {
        bindActivity(premiumActivity);
        // The order of productIds decides: with ids [a, b] and only b loaded, the flow opens for
        // b.
        for (String id : productIds) {
            ProductDetails details = productDetails.get(id);
            if (details != null) {
                launchFlow(premiumActivity, details, null);
                return;
            }
        }
        // Reported later, from a main-thread post, never from inside this call.
        notifyPurchaseError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no product loaded");
    }

    /** The one-time purchase, as the premium screen calls it. */
    public void purchase(PremiumActivity premiumActivity) {
        launchPurchase(premiumActivity);
    }

    /**
     * Starts the flow of the first subscription whose details have been loaded, with its first
     * offer; without one the purchase error listeners are told the item is unavailable.
     */
    public void subscribe(PremiumActivity premiumActivity) {
        bindActivity(premiumActivity);
        for (String id : subscriptionIds) {
            ProductDetails details = productDetails.get(id);
            // A subscription that has details but no offers is skipped, just like one with no
            // details.
            List<ProductDetails.SubscriptionOfferDetails> offers =
                    details != null ? details.getSubscriptionOfferDetails() : null;
            if (offers != null && !offers.isEmpty()) {
                // Subscription flows need an offer token, and the first offer listed is always the
                // one used.
                launchFlow(premiumActivity, details, offers.get(0).getOfferToken());
                return;
            }
        }
        notifyPurchaseError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no subscription loaded");
    }

    /** Drops the premium screen's listeners and closes the connection. */
    public void release() {
        endConnection();
    }

    /** The connection listeners, the purchase listeners and the subscription listeners go too. */
    @Override
    public void clearListeners() {
        super.clearListeners();
        connectionListeners.clear();
        purchaseErrorListeners.clear();
    }

    /** The listeners of one-time products ({@link #purchaseListeners}). */
    public ArrayList<PurchaseListener> getBillingListeners() {
        // Returns the base list itself, not a copy, so adding to it registers a listener.
        return purchaseListeners;
    }

    /** The listeners of subscriptions ({@link #acknowledgeListeners}). */
    public ArrayList<PurchaseStateListener> getSubscriptionListeners() {
        return acknowledgeListeners;
    }

    @Override
    public void endConnection() {
        super.endConnection();
        billingClient.endConnection();
        // Cleared here as well, so isConnected reads false as soon as the connection is ended.
        connected = false;
    }

    private void notifyPurchaseError(int code, String message) {
        mainHandler.post(() -> {
            for (PurchaseErrorListener listener : new ArrayList<>(purchaseErrorListeners)) {
                listener.onPurchaseError(code, message);
            }
        });
    }

    private void launchFlow(Activity activity, ProductDetails details, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Only subscriptions pass a token; one-time products go with null.
        if (offerToken != null) {
            params.setOfferToken(offerToken);
        }
        BillingFlowParams flow = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build();
        // The flow's outcome arrives later in onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(activity, flow);
    }

    private void queryProductDetails(String type, List<String> ids) {
        // An empty id list sends no query, so that kind gets no details and no prices.
        if (ids.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> {
                    // A failed answer or a null list changes nothing and tells no listener.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                        return;
                    }
                    // Collected into locals on the callback's thread and handed to productDetails
                    // only inside a post.
                    Map<String, ProductDetails> loaded = new HashMap<>();
                    Map<String, PriceInfo> prices = new HashMap<>();
                    for (ProductDetails details : list) {
                        loaded.put(details.getProductId(), details);
                        // A product without a price is still stored in loaded but is left out of
                        // prices.
                        PriceInfo price = priceOf(details);
                        if (price != null) {
                            prices.put(details.getProductId(), price);
                        }
                    }
                    // Posted before the prices task on the same handler, so the details are in
                    // place when listeners receive the prices.
                    mainHandler.post(() -> productDetails.putAll(loaded));
                    // Prices go to the purchase listeners first, then to the subscription listeners.
                    mainHandler.post(new app.tasks.CallbackTask(6, this, prices));
                });
    }

    /**
     * The display price of a product: the one-time offer of a product, or the last (recurring)
     * pricing phase of a subscription's first offer, after any trial or introductory phases.
     * Null when Play sent no price.
     */
    private static PriceInfo priceOf(ProductDetails details) {
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        // A one-time offer wins; subscription offers are read only when there is none.
        if (oneTime != null) {
            return new PriceInfo(details.getProductId(), details.getTitle(), details.getDescription(),
                    oneTime.getFormattedPrice(), oneTime.getPriceAmountMicros(), oneTime.getPriceCurrencyCode());
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        // Only the first offer counts; for example, phases [free trial, 0.99 intro, 4.99 monthly]
        // give 4.99.
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        if (phases.isEmpty()) {
            return null;
        }
        ProductDetails.PricingPhase phase = phases.get(phases.size() - 1);
        return new PriceInfo(details.getProductId(), details.getTitle(), details.getDescription(),
                phase.getFormattedPrice(), phase.getPriceAmountMicros(), phase.getPriceCurrencyCode());
    }

    /**
     * Reads the purchases of one type the user owns (one-time products first, then subscriptions),
     * reports them as restored, and tells the notify callbacks once both have answered. The owned
     * state is recorded only when both queries answered OK; after a failed query it stays as it
     * was, so a passing billing error never takes VIP away.
     */
    private void queryOwned(String type, boolean ownedSoFar) {
        // answered starts true, and each query can only turn it false.
        queryOwned(type, ownedSoFar, true);
    }

    /**
     * ownedSoFar and answeredSoFar carry the one-time result into the subscription query.
     */
    private void queryOwned(String type, boolean ownedSoFar, boolean answeredSoFar) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, list) -> {
                    boolean owned = ownedSoFar;
                    // For example, a one-time query that answers OK followed by a failing
                    // subscription query gives answered false: listeners still hear of any
                    // purchases found, but purchased is left alone.
                    boolean answered = answeredSoFar
                            && result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null;
                    // Purchases in an OK answer are handled even when the other query failed.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        for (Purchase purchase : list) {
                            owned |= handlePurchase(purchase, true);
                        }
                    }
                    // Each setup makes exactly two queries: the one-time answer starts the
                    // subscription query, and only that second answer posts.
                    if (BillingClient.ProductType.INAPP.equals(type)) {
                        queryOwned(BillingClient.ProductType.SUBS, owned, answered);
                    } else {
                        final boolean answer = owned;
                        final boolean record = answered;
                        mainHandler.post(() -> {
                            if (record) {
                                purchased = answer;
                            }
                            // Runs whether or not the state was recorded, and passes the
                            // subscription query's response code.
                            postListenerUpdate(result.getResponseCode(), record);
                        });
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any non-OK code, including a cancel by the user, goes to the purchase error listeners.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            notifyPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage());
            return;
        }
        if (purchases == null) {
            return;
        }
        boolean owned = false;
        for (Purchase purchase : purchases) {
            owned |= handlePurchase(purchase, false);
        }
        // Here purchased only ever becomes true, never false.
        if (owned) {
            mainHandler.post(() -> purchased = true);
        }
    }

    /**
     * A purchased and verified purchase is acknowledged when needed and reported to the listeners
     * of its kind; returns whether it counts.
     */
    private boolean handlePurchase(Purchase purchase, boolean restored) {
        // Pending purchases, other non-purchased states and purchases whose signature fails do not
        // count and are not acknowledged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !verify(purchase.getOriginalJson(), purchase.getSignature())) {
            return false;
        }
        if (!purchase.isAcknowledged()) {
            // The acknowledge answer is ignored, and the purchase is reported without waiting for
            // it.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
        }
        // A purchase with several products counts if any one of them is a known id; unknown ids
        // are skipped.
        boolean counts = false;
        for (String product : purchase.getProducts()) {
            // isAcknowledged is read from the purchase as Play sent it, so it is false for a
            // purchase acknowledged just above.
            PurchaseInfo info = new PurchaseInfo(purchase.getPurchaseState(), purchase.getDeveloperPayload(),
                    purchase.isAcknowledged(), purchase.isAutoRenewing(), purchase.getOrderId(),
                    purchase.getOriginalJson(), purchase.getPackageName(), purchase.getPurchaseTime(),
                    purchase.getPurchaseToken(), purchase.getSignature(), product,
                    purchase.getAccountIdentifiers());
            // Subscription ids are checked first, so an id in both lists takes only the
            // subscription path. The last flag is true for a new purchase and false for a restored
            // one.
            if (subscriptionIds.contains(product)) {
                mainHandler.post(new app.billing.CallbackTask(0, this, info, !restored));
                counts = true;
            } else if (productIds.contains(product)) {
                mainHandler.post(new PurchaseDispatchTask(this, info, !restored));
                counts = true;
            }
        }
        return counts;
    }

    /** RSA (SHA1withRSA) check of the purchase data against the app's Base64 public key. */
    private boolean verify(String signedData, String signature) {
        // Without a key every purchase fails here, so nothing counts until queryPurchases has
        // stored one.
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is the Base64 text of an X.509 (SubjectPublicKeyInfo) encoded RSA key.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "purchase signature check failed", e);
            return false;
        }
    }
}
