// Stand-in of com.android.billingclient.api.QueryProductDetailsResult (Google Play Billing Library
// 8), not the real service.
package com.android.billingclient.api;

import java.util.List;

/**
 * Lacks the library's getUnfetchedProductList().
 */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
