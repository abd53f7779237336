package purchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import billing.PurchaseHandler;
import billing.SplashCallback;
import billing.SubscriptionFetcher;

/**
 * The Play Billing client of the splash and the paywall: it connects, queries the products (through
 * SubscriptionFetcher and ProductQueryListener, which fill the fields below and then run the given
 * task), reads their price texts and launches a purchase. PurchaseHandler hears the result.
 */
public final class BillingLauncher {
    public static BillingClient billingClient;
    public static ProductDetails weeklyProduct;
    public static ProductDetails weeklyTrialProduct;
    public static ProductDetails weeklyPremiumProduct;
    public static ProductDetails monthlyProduct;
    public static ProductDetails monthlyPremiumProduct;
    public static ProductDetails yearlyProduct;
    public static ProductDetails yearlyPremiumProduct;
    public static ProductDetails lifetimeProduct;

    private BillingLauncher() {
    }

    /** Connects a new client and, once it is set up, queries the products and then runs task. */
    public static void loadProductDetails(Activity activity, SplashCallback callback, Callable task) {
        PurchaseHandler purchaseHandler = new PurchaseHandler(activity, callback);
        BillingClient client = BillingClient.newBuilder(activity).setListener(purchaseHandler::handlePurchases).enablePendingPurchases().build();
        billingClient = client;
        SubscriptionFetcher fetcher = new SubscriptionFetcher(activity, task);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                fetcher.fetchSubscriptions(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** The paywall's name for the same load: the task fills the screen's texts and products. */
    public static void requestOffers(Activity activity, SplashCallback callback, Callable task) {
        loadProductDetails(activity, callback, task);
    }

    public static QueryProductDetailsParams.Product createProduct(String productId, String productType) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }

    /** The regular price: the one-time price, or the last pricing phase of a subscription. */
    public static String getPriceText(ProductDetails productDetails) {
        if (productDetails == null) {
            return "";
        }
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.PricingPhase> phases = pricingPhases(productDetails);
        return phases.isEmpty() ? "" : phases.get(phases.size() - 1).getFormattedPrice();
    }

    /** The offer price: the first pricing phase of a subscription. */
    public static String getOfferText(ProductDetails productDetails) {
        List<ProductDetails.PricingPhase> phases = pricingPhases(productDetails);
        return phases.isEmpty() ? "" : phases.get(0).getFormattedPrice();
    }

    /** The length of the first pricing phase in days, e.g. "P3D" gives "3 days" and "P1W" "7 days". */
    public static String getOfferDaysText(ProductDetails productDetails) {
        List<ProductDetails.PricingPhase> phases = pricingPhases(productDetails);
        String period = phases.isEmpty() ? null : phases.get(0).getBillingPeriod();
        if (period == null || !period.matches("P\\d+[DWMY]")) {
            return "";
        }
        int count = Integer.parseInt(period.substring(1, period.length() - 1));
        switch (period.charAt(period.length() - 1)) {
            case 'W':
                return (count * 7) + " days";
            case 'M':
                return count + (count == 1 ? " month" : " months");
            case 'Y':
                return count + (count == 1 ? " year" : " years");
            default:
                return count + (count == 1 ? " day" : " days");
        }
    }

    private static List<ProductDetails.PricingPhase> pricingPhases(ProductDetails productDetails) {
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null
                || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            return Collections.emptyList();
        }
        return productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
    }

    /** Starts the Play purchase flow for a subscription (its first offer) or a one-time product. */
    public static void launchPurchase(Activity activity, ProductDetails productDetails) {
        BillingClient client = billingClient;
        if (client == null || productDetails == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            params.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }

    public static void launchLifetimePurchase(Activity activity, ProductDetails productDetails) {
        launchPurchase(activity, productDetails);
    }

    public static void launchSubscription(Activity activity, ProductDetails productDetails) {
        launchPurchase(activity, productDetails);
    }

    /** The "offer" plan of the four-card screen is the lifetime product. */
    public static void launchOffer(Activity activity, ProductDetails productDetails) {
        launchPurchase(activity, productDetails);
    }
}
