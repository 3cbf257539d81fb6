// Stand-in of com.android.billingclient.api.BillingResult (Google Play Billing Library), not the
// real service: a response code and a message, made only by the stand-in.
package com.android.billingclient.api;

/**
 * Unlike the library, has no newBuilder(); only this package can make one.
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
