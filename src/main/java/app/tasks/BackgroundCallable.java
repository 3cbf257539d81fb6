package app.tasks;

import common.ConsumeRequest;

import logging.AdLog;
import logging.Component;
import logging.ComponentHolder;

import builders.ResultBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.room.B_2;
import androidx.work.impl.WorkDatabase_Impl;

import adbridge.ClickSignalsBridge;

import billingcore.PlayBillingClient;
import billingcore.ResponseResult;
import billingcore.ResponseResults;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.play_billing.v_2;
import com.jalrelia.messages.billing.BillingRepositoryForwarder;
import com.jalrelia.messages.billing.PurchaseHandler;

import common.FlagConfig;

import support.DbQueries;
import support.PurchasesResult;
import support.WorkStore;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several background jobs chosen by kind; target and extra are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException inside call().
 */
public final class BackgroundCallable implements Callable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public BackgroundCallable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // Same as the three-argument form, with extra and target passed the other way round.
    public BackgroundCallable(int kind, Object extra, Object target, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The handler argument is not stored, because kind 5 reports through the static
     * PurchaseHandler.handlePurchase instead.
     */
    public BackgroundCallable(final PlayBillingClient client, final PurchaseHandler handler, final ConsumeRequest request) {
        this.kind = 5;
        this.target = client;
        this.extra = request;
    }

    /**
     * The client is stored in extra and the forwarder in target; the default branch of call()
     * casts them in that order. A null client fails here rather than later on the worker thread.
     */
    public BackgroundCallable(final PlayBillingClient client, final BillingRepositoryForwarder forwarder) {
        this.kind = 6;
        this.target = forwarder;
        this.extra = Objects.requireNonNull(client);
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    return ((SignalClient) target).prepare((Context) extra);
                }
            // Resolves the user agent. With a non-null extra context, that context's preferences
            // are read but never written. With a null extra, target's own preferences are used and
            // a freshly read value is cached there.
            case 1:
                {
                    Object obj1 = extra;
                    Context context = (Context) obj1;
                    String result;
                    SharedPreferences pref = null;
                    int storePrefs = 0;
                    if (context != null) {
                      AdLog.debug("Attempting to read user agent from Google Play Services.");
                      pref = context.getSharedPreferences("admob_user_agent", 0);
                    } else {
                      AdLog.debug("Attempting to read user agent from local cache.");
                      pref = ((Context) target).getSharedPreferences("admob_user_agent", 0);
                      storePrefs = 1;
                    }
                    // A missing key and a stored empty string are handled the same way: both fall
                    // through to WebSettings.
                    String result2 = pref.getString("user_agent", "");
                    if (TextUtils.isEmpty(result2)) {
                      AdLog.debug("Reading user agent from WebSettings");
                      // The user agent is always built from target, even when extra supplied the
                      // preferences.
                      result2 = WebSettings.getDefaultUserAgent((Context) target);
                      // Only the local cache is written back, so a value read through extra is
                      // never persisted.
                      if (storePrefs != 0) {
                        pref.edit().putString("user_agent", result2).apply();
                        AdLog.debug("Persisting user agent.");
                      }
                      result = result2;
                    } else {
                      result = result2;
                    }
                    return result;
                }
            case 2:
                {
                    Component component = ComponentHolder.instance;
                    String appDbPath;
                    WebSettings settings;
                    // Points WebView storage at the ads database file inside the app's own
                    // database directory; database and DOM storage are switched on together.
                    appDbPath =
                        ((Context) extra)
                            .getDatabasePath("com.google.android.gms.ads.db")
                            .getAbsolutePath();
                    settings = ((WebSettings) target);
                    settings.setDatabasePath(appDbPath);
                    settings.setDatabaseEnabled(true);
                    settings.setDomStorageEnabled(true);

                    // Built-in zoom with hidden controls leaves pinch zoom working but shows no
                    // on-screen zoom buttons.
                    settings.setDisplayZoomControls(false);
                    settings.setBuiltInZoomControls(true);
                    settings.setSupportZoom(true);
                    // Text zoom is fixed at 100 percent only while the flag is on; otherwise the
                    // system text scale still applies.
                    if (((Boolean) FlagConfig.instance.flags.read(I7.P0)).booleanValue()) {
                        settings.setTextZoom(100);
                    }

                    settings.setAllowContentAccess(false);
                    return Boolean.TRUE;
                }
            case 3:
                {
                    final String clickSignals = ((ClickSignalsBridge) target).getClickSignals((String) extra);
                    return clickSignals;
                }
            case 4:
                {
                    // Reads a single boolean from the first column of the first row; an empty
                    // result counts as false. The cursor is closed on every path, including when
                    // getInt throws.
                    Cursor cursor = DbQueries.query((WorkDatabase_Impl) ((WorkStore) extra).database, (B_2) target);
                    try {
                      return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                    } finally {
                      cursor.close();
                    }
                }
            case 5:
                {
                    PlayBillingClient client = (PlayBillingClient) target;
                    ConsumeRequest request = (ConsumeRequest) extra;
                    Bundle consumeResult;
                    try {
                      // Each precondition failure is logged, reported to PurchaseHandler, and then
                      // returns null without reaching the service. The checks run in this order:
                      // connection, token, extra-params support.
                      if (!client.isConnected()) {
                        ResponseResult clientDisconnectedError = ResponseResults.disconnected;
                        client.logFailure(2, 3, clientDisconnectedError);
                        PurchaseHandler.handlePurchase(clientDisconnectedError);
                        return null;
                      }
                      if (TextUtils.isEmpty(request.purchaseToken)) {
                        com.google.android.gms.internal.play_billing.u_2.h(
                            "BillingClient", "Please provide a valid purchase token.");
                        ResponseResult invalidTokenError = ResponseResults.invalidToken;
                        client.logFailure(26, 3, invalidTokenError);
                        PurchaseHandler.handlePurchase(invalidTokenError);
                        return null;
                      }
                      if (!client.extraParamsSupported) {
                        ResponseResult notSupportedError = ResponseResults.notSupported;
                        client.logFailure(27, 3, notSupportedError);
                        PurchaseHandler.handlePurchase(notSupportedError);
                        return null;
                      }
                      com.google.android.gms.internal.play_billing.c_2 iService;
                      // The service reference is read under the client lock, because another
                      // thread can reset it to null. Only the local copy is used after that.
                      synchronized (client.lock) {
                        iService = client.service;
                      }
                      if (iService == null) {
                        client.handleServiceError(ResponseResults.disconnected, 107, null);
                        return null;
                      }
                      String packageName = client.context.getPackageName();
                      String token = request.purchaseToken;
                      String libraryVersion = client.libraryVersion;
                      String sessionId = client.sessionId;
                      long versionCode = client.versionCode;
                      int version = com.google.android.gms.internal.play_billing.u_2.a;
                      Bundle extraParams = new Bundle();
                      com.google.android.gms.internal.play_billing.u_2.b(extraParams, libraryVersion, sessionId, versionCode);
                      consumeResult = ((com.google.android.gms.internal.play_billing.a_2) iService).f3(packageName, token, extraParams);
                    } catch (DeadObjectException e) {
                      client.handleServiceError(ResponseResults.disconnected, 28, e);
                      return null;
                    } catch (Exception e) {
                      client.handleServiceError(ResponseResults.internalError, 28, e);
                      return null;
                    }
                    // Both the response code and the debug message come from the returned bundle,
                    // and are reported even when the code signals failure.
                    int billingResponseCode = com.google.android.gms.internal.play_billing.u_2.a(consumeResult, "BillingClient");
                    PurchaseHandler.handlePurchase(ResponseResults.create(
                        com.google.android.gms.internal.play_billing.u_2.f(consumeResult, "BillingClient"),
                        billingResponseCode));
                    return null;
                }
            default:
                {
                    // Queries owned in-app purchases and always answers through the forwarder in
                    // target, whether the query succeeds or fails.
                    PlayBillingClient client = (PlayBillingClient) extra;
                    if (!client.isConnected()) {
                      ResponseResult clientDisconnectedError = ResponseResults.disconnected;
                      client.logFailure(2, 9, clientDisconnectedError);
                      BillingRepositoryForwarder forwarder = (BillingRepositoryForwarder) target;
                      com.google.android.gms.internal.play_billing.p_2 emptyList = com.google.android.gms.internal.play_billing.r_2.m;
                      forwarder.onPurchasesUpdated(clientDisconnectedError, v_2.p);
                    } else {
                      // The product type is the constant "inapp", so this check always passes and
                      // the invalid-type path below it never runs.
                      if (!TextUtils.isEmpty("inapp")) {
                        com.google.android.gms.internal.play_billing.u_2.g(
                            "BillingClient",
                            "Querying owned items, item type: " + "inapp");
                        ArrayList purchases = new ArrayList<>();
                        boolean extraParamsSupported = client.extraParamsSupported;
                        long versionCode = client.versionCode;
                        Bundle bundle = new Bundle();
                        com.google.android.gms.internal.play_billing.u_2.b(
                            bundle, client.libraryVersion, client.sessionId, versionCode);
                        if (extraParamsSupported) {
                          // Set only when extra params are supported, since the older query call
                          // does not take the bundle.
                          bundle.putBoolean("enablePendingPurchases", true);
                        }
                        String continuationToken = null;
                        PurchasesResult queryResult;
                        // Pages through the owned items until no continuation token is returned.
                        queryLoop:
                        while (true) {
                          com.google.android.gms.internal.play_billing.c_2 iService;
                          Bundle ownedItems;
                          try {
                            synchronized (client.lock) {
                              iService = client.service;
                            }
                            if (iService == null) {
                              queryResult = client.failedQuery(ResponseResults.disconnected, 107, "Service has been reset to null", null);
                              break;
                            }
                            if (!client.extraParamsSupported) {
                              String packageName = client.context.getPackageName();
                              ownedItems = ((com.google.android.gms.internal.play_billing.a_2) iService)
                                  .x3(packageName, continuationToken);
                            } else {
                              // Picks the highest API level the client reports support for, trying
                              // 26, then 24, then 19, and falling back to 9.
                              int apiVersion = client.supportsV26 ? 26 : client.supportsV24 ? 24 : client.supportsV19 ? 19 : 9;
                              String packageName = client.context.getPackageName();
                              ownedItems = ((com.google.android.gms.internal.play_billing.a_2) iService)
                                  .y3(apiVersion, packageName, continuationToken, bundle);
                            }
                          } catch (DeadObjectException deadObjectException) {
                            queryResult = client.failedQuery(ResponseResults.disconnected, 52, "Got exception trying to get purchases try to reconnect", deadObjectException);
                            break;
                          } catch (Exception exception) {
                            queryResult = client.failedQuery(ResponseResults.internalError, 52, "Got exception trying to get purchases try to reconnect", exception);
                            break;
                          }
                          ResponseResult internalError = ResponseResults.internalError;
                          int failureCode;
                          ResponseResult bundleResult;
                          // The checks run from the outside in: a null bundle, then a nonzero
                          // response code, then missing keys, then each list in turn. The first
                          // problem found sets the failure code for that case.
                          if (ownedItems == null) {
                            com.google.android.gms.internal.play_billing.u_2.h("BillingClient", "getPurchase() got null owned items list");
                            failureCode = 54;
                            bundleResult = internalError;
                          } else {
                            int responseQueryEndpoint = com.google.android.gms.internal.play_billing.u_2.a(ownedItems, "BillingClient");
                            String debugMessageQueryEndpoint = com.google.android.gms.internal.play_billing.u_2.f(ownedItems, "BillingClient");
                            ResultBuilder builder = ResponseResult.newBuilder();
                            builder.responseCode = responseQueryEndpoint;
                            builder.debugMessage = debugMessageQueryEndpoint;
                            bundleResult = builder.build();
                            if (responseQueryEndpoint != 0) {
                              com.google.android.gms.internal.play_billing.u_2.h(
                                  "BillingClient",
                                  "getPurchase() failed. Response code: " + responseQueryEndpoint);
                              failureCode = 23;
                            } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                              ArrayList<String> purchaseItems = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                              ArrayList<String> purchaseData = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                              ArrayList<String> purchaseSignatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                              if (purchaseItems == null) {
                                com.google.android.gms.internal.play_billing.u_2.h(
                                    "BillingClient",
                                     "Bundle returned from getPurchase() contains null SKUs list.");
                                failureCode = 56;
                                bundleResult = internalError;
                              } else if (purchaseData == null) {
                                com.google.android.gms.internal.play_billing.u_2.h(
                                    "BillingClient",
                                     "Bundle returned from getPurchase() contains null purchases list.");
                                failureCode = 57;
                                bundleResult = internalError;
                              } else if (purchaseSignatures != null) {
                                bundleResult = ResponseResults.ok;
                                failureCode = 1;
                              } else {
                                com.google.android.gms.internal.play_billing.u_2.h(
                                    "BillingClient",
                                    "Bundle returned from getPurchase() contains null signatures list.");
                                failureCode = 58;
                                bundleResult = internalError;
                              }
                            } else {
                              com.google.android.gms.internal.play_billing.u_2.h(
                                  "BillingClient",
                                  "Bundle returned from getPurchase() doesn't contain required fields.");
                              failureCode = 55;
                              bundleResult = internalError;
                            }
                          }
                          if (bundleResult != ResponseResults.ok) {
                            queryResult = client.failedQuery(bundleResult, failureCode, "Purchase bundle invalid", null);
                            break;
                          }
                          // The lists are read again here; the checks above guarantee they are
                          // non-null, but not that they have the same length.
                          ArrayList<String> purchaseItems = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                          ArrayList<String> purchaseData = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                          ArrayList<String> purchaseSignatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                          boolean missingToken = false;
                          // The loop is driven by the data list's size. A signature or item list
                          // shorter than the data list throws IndexOutOfBoundsException, which no
                          // catch here handles.
                          for (int i = 0; i < purchaseData.size(); i++) {
                            String purchaseJson = purchaseData.get(i);
                            String signature = purchaseSignatures.get(i);
                            com.google.android.gms.internal.play_billing.u_2.g(
                                "BillingClient",
                                 "Sku is owned: "
                                    .concat(String.valueOf((String) purchaseItems.get(i))));
                            Purchase purchase;
                            try {
                              purchase = new Purchase(purchaseJson, signature);
                            } catch (JSONException e) {
                              queryResult = client.failedQuery(
                                  ResponseResults.internalError,
                                  51,
                                  "Got an exception trying to decode the purchase!",
                                  e);
                              // A single undecodable purchase fails the whole query, not just that
                              // page.
                              break queryLoop;
                            }
                            JSONObject types = purchase.c;
                            // Accepts either "token" or "purchaseToken". A purchase with neither
                            // is still kept; the problem is logged once per page after the loop.
                            if (TextUtils.isEmpty(types.optString("token", types.optString("purchaseToken")))) {
                              com.google.android.gms.internal.play_billing.u_2.h(
                                  "BillingClient", "BUG: empty/null token!");
                              missingToken = true;
                            }
                            purchases.add(purchase);
                          }
                          if (missingToken) {
                            client.logFailure(26, 9, internalError);
                          }
                          continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                          com.google.android.gms.internal.play_billing.u_2.g(
                              "BillingClient",
                              "Continuation token: ".concat(String.valueOf(continuationToken)));
                          // A null or empty continuation token ends paging successfully with every
                          // purchase gathered so far.
                          if (TextUtils.isEmpty(continuationToken)) {
                            queryResult = new PurchasesResult(ResponseResults.ok, purchases);
                            break;
                          }
                        }
                        ArrayList ownedPurchases = (ArrayList) queryResult.purchases;
                        // A failed result carries no purchase list, so it is forwarded with the
                        // shared empty list instead of null.
                        if (ownedPurchases != null) {
                          ((BillingRepositoryForwarder) target).onPurchasesUpdated((ResponseResult) queryResult.result, ownedPurchases);
                          return null;
                        }
                        BillingRepositoryForwarder forwarder = (BillingRepositoryForwarder) target;
                        ResponseResult failure = (ResponseResult) queryResult.result;
                        com.google.android.gms.internal.play_billing.p_2 emptyList = com.google.android.gms.internal.play_billing.r_2.m;
                        forwarder.onPurchasesUpdated(failure, v_2.p);
                        return null;
                      }
                      com.google.android.gms.internal.play_billing.u_2.h(
                          "BillingClient", "Please provide a valid product type.");
                      ResponseResult invalidTypeError = ResponseResults.invalidType;
                      client.logFailure(50, 9, invalidTypeError);
                      BillingRepositoryForwarder forwarder = (BillingRepositoryForwarder) target;
                      com.google.android.gms.internal.play_billing.p_2 emptyList = com.google.android.gms.internal.play_billing.r_2.m;
                      forwarder.onPurchasesUpdated(invalidTypeError, v_2.p);
                    }
                    return null;
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 4, target is released when this object is garbage collected. Other kinds defer
        // to Object.finalize.
        switch (kind) {
            case 4:
                ((B_2) target).f();
                break;
            default:
                super.finalize();
        }
    }
}
