/*
 * Stand-in for the Play billing client (no store can be reached here): a purchase as the store
 * reports it, its JSON and signature. The stand-in store owns none.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    /** The purchase state: 0 unknown, 1 purchased, 2 pending. */
    public int a() {
        return c.optInt("purchaseState");
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }

    public String c() {
        return c.optString("productId");
    }

    /** The answer to a query of owned purchases. */
    public static class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            a = purchases;
        }
    }
}
