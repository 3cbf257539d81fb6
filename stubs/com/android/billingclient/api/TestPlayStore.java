// Part of the stand-in of the Google Play Billing Library (not in the real library, not the real
// service): what Google Play would hold for the device's account. It offers every product asked for
// at one price and holds no purchase, so nobody has paid. Only a test's own call to recordPurchase
// puts a purchase there (as if the user had paid in Google Play's sheet); nothing in the app calls
// this class.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestPlayStore {
    /** The price Google Play shows for every product. */
    public static final String PRICE = "$2.99";

    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static boolean billingAvailable = true;
    private static int lastToken;

    private TestPlayStore() {}

    /** Tests only: the account owns productId (a one-time product), as if the user had paid for it. */
    public static synchronized void recordPurchase(String productId) {
        purchases.put(productId, new Purchase(productId, "test-token-" + (++lastToken)));
    }

    /** Tests only: with false, connecting fails as on a device without Google Play billing. */
    public static synchronized void setBillingAvailable(boolean available) {
        billingAvailable = available;
    }

    /** Tests only: back to no purchases and billing available. */
    public static synchronized void reset() {
        purchases.clear();
        billingAvailable = true;
    }

    static synchronized boolean isBillingAvailable() {
        return billingAvailable;
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases.values());
    }

    static synchronized Purchase purchaseOf(String productId) {
        return purchases.get(productId);
    }

    static synchronized Purchase purchaseWithToken(String purchaseToken) {
        for (Purchase purchase : purchases.values()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
