/*
 * Sells three in-app items from one screen and keeps an owned flag for each item in the "MyPref"
 * shared preferences, keyed by the item id. When setup of the billing client made in onCreate
 * reports code 0, the activity reads the existing "inapp" purchases and rewrites every flag from
 * them. A button click goes through purchase, which stops if the flag is already set and
 * reconnects if the client is not ready. launchPurchaseFlow then queries the item details, builds
 * a buy intent from them and starts it through ProxyBillingActivity. Purchase results come back
 * through d, which passes purchase lists to handlePurchases to verify, acknowledge and record
 * them.
 */
package com.velronex.ryom.multibrowser;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.c_2;
import c.a.a.a.d0;
import c.a.a.a.d_2;
import c.a.a.a.e0;
import c.a.a.a.e_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;
import c.a.a.a.h;
import c.a.a.a.i;
import c.a.a.a.m;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.t;
import c.a.a.a.w;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity implements h and passes itself twice to each d_2 it constructs, so results
 * delivered through d reach this instance.
 */
public class Purchase_premiam extends AppCompatActivity implements h {
    /**
     * Positions matter: handlePurchases and onCreate turn a purchase id into an index with indexOf
     * and read the id back with get, and onCreate tracks owned items by index. The id string
     * itself is the preference key.
     */
    public static final ArrayList<String> skus = new ArrayList<String>() {
        {
            add("multiviewbrowser_adremove");
            add("multiveiwbrowser_decuple");
            add("multiveiwbrowser_vigintuple");
        }
    };
    /**
     * Bound in onCreate. Each click hands a literal id to purchase, and that id has to match an
     * entry in skus.
     */
    public Button removeAdsButton,decupleButton,vigintupleButton;
    /**
     * Set in onCreate and replaced in purchase when the current client is not ready; onDestroy
     * ends whichever client is stored here last.
     */
    public c_2 billingClient;

    static {
        new ArrayList<>();
    }

    /**
     * Walks the list and branches on each purchase's state from a(): 1 is verified and then
     * acknowledged or recorded, 2 shows a pending toast, 0 clears the flag, and any other state is
     * skipped. Ids not found in skus are ignored. Each path that reaches the end shows the one
     * toast held in message.
     */
    public void handlePurchases(List<Purchase> purchases) {
        for(Purchase purchase : purchases){
            Toast message;
            Context context ;
            // indexOf returns -1 for an id that is not in skus, and the check below then skips the
            // purchase without any toast.
            int index = skus.indexOf(purchase.c());


            if (index > -1) {

                // State 1 is the only state for which a flag can become true here.
                if (purchase.a() == 1) {
                    // Grant entitlement to the user.
                    boolean verifyValid = false;

                    {
                        try {
                            // An IOException leaves verifyValid false, so the purchase is reported
                            // as invalid rather than granted.
                            verifyValid = c.c.b.d.a_2.S("YOUR_BASE64_PUBLIC_KEY", purchase.a, purchase.b);
                        } catch (IOException e) {
                        }
                    }
                    if (verifyValid) {
                        // Grant the item to the User Here
                        // check if it was acknowledged before, if it's acknowledged then continue.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            // The anonymous callback needs an effectively final copy of the loop
                            // index.
                            final int indexc = index;

                            String token = purchase.b();
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            c.a.a.a.a_2 params = new c.a.a.a.a_2();
                            params.a = token;
                            // Acknowledgement runs asynchronously. The flag is written and the
                            // toast shown only when the callback receives code 0, so a failed
                            // acknowledgement leaves the flag unchanged.
                            billingClient.a(params, new c.a.a.a.b_2() {
                                @Override
                                public void a(g_2 billingResult) {
                                    if (billingResult.a == 0) {
                                        setPurchased(skus.get(indexc), true);

                                        Toast.makeText(getApplicationContext(), R.string.Item_Purchased, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // message is never assigned on this path, so the loop must skip the
                            // shared show call below.
                            continue;
                        }else {
                            // purchase is acknowledged, already Purchased
                            if (getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean(skus.get(index), false)) {
                                // An item already recorded as owned produces no toast, so
                                // reloading purchases does not repeat the message for each owned
                                // item.
                                continue;
                            }
                            // The purchase is acknowledged but not yet recorded locally, so the
                            // flag is written and the user is told once.
                            setPurchased(skus.get(index), true);
                            message = Toast.makeText(getApplicationContext(), R.string.Item_Purchased, Toast.LENGTH_SHORT);

                        }
                    } else {

                        // Verification failed, so no flag changes and only the error is shown.
                        message = Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT);
                    }
                }else if (purchase.a() == 2) {
                    // State 2 leaves the stored flag as it is. The user is only asked to finish
                    // the transaction.
                    context = getApplicationContext();
                    CharSequence text = skus.get(index)+" Purchase is Pending. Please complete Transaction";
                    int duration = Toast.LENGTH_SHORT;

                    message = Toast.makeText(context, text, duration);

                }else if(purchase.a() == 0){
                    // State 0 clears the flag, so the item counts as not owned until a later
                    // result sets it again.
                    setPurchased(skus.get(index), false);

                    context = getApplicationContext();
                    CharSequence text = skus.get(index)+" Purchase Status Unknown";
                    int duration = Toast.LENGTH_SHORT;
                    message = Toast.makeText(context, text, duration);
                }else {
                    // Any other state is skipped here because message would be unassigned at the
                    // show call.
                    continue;
                }
                // Reached only when one of the branches above assigned message.
                message.show();
            }
        }
    }

    /**
     * Defines the details listener first and then queries details for the single id as "inapp".
     * The listener runs either later from the query or directly at the end with a failure result
     * and a null list. On code 0 with details, it checks them, builds the buy request, runs it
     * with a 5000 ms limit and starts ProxyBillingActivity with the returned PendingIntent.
     * Failures go to client.d.b.a.d or become a toast.
     */
    public final void launchPurchaseFlow(final String sku) {
        List<String> s = new ArrayList<>();
        s.add(sku);
        // The id list always holds exactly one entry, so the later multi-item paths do not run for
        // calls from this activity.
        final List<String> skuIds = new ArrayList<>(s);
        c_2 currentClient = billingClient;

        i skuDetailsResponseListener= new i(){
            @Override
            public void a(g_2 billingResult, List<SkuDetails> list) {

                // A nonzero code, including the failure passed in directly at the end of this
                // method, only produces a toast with the result's message.
                if (!(billingResult.a == 0)) {
                    Toast.makeText(getApplicationContext(), " Error " + billingResult.b, Toast.LENGTH_SHORT).show();

                }else {
                    //check list of Skus are bound or not.
                    if (list != null && list.size() > 0) {
                        // Only the first returned detail is used, so detailsList always has
                        // exactly one non-null element at this point.
                        SkuDetails selectedDetails = list.get(0);
                        ArrayList<SkuDetails> detailsList = new ArrayList<>();
                        detailsList.add(selectedDetails);

                        // validate the sku details for the billing flow
                        if (detailsList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        for (int index = 0; index < detailsList.size(); index++) {
                            if (detailsList.get(index) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        // Runs only for more than one detail. All details must then share a type
                        // and a package name unless either side is "play_pass_subs".
                        if (detailsList.size() > 1) {
                            SkuDetails firstDetails = detailsList.get(0);
                            String firstType = firstDetails.b();
                            for (SkuDetails otherDetails : detailsList) {
                                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs")
                                        && !firstType.equals(otherDetails.b())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String firstPackage = firstDetails.c();
                            for (SkuDetails otherDetails : detailsList) {
                                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs")
                                        && !firstPackage.equals(otherDetails.c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }

                        // Only a and g carry data here: a is true when the detail's package name
                        // from c() is non-empty, and g holds the one detail. The other fields stay
                        // null, 0 or false, so the replace, account and profile keys are never
                        // added.
                        f_2 flowParams = new f_2();
                        flowParams.a = !detailsList.get(0).c().isEmpty();
                        flowParams.b = null;
                        flowParams.e = null;
                        flowParams.c = null;
                        flowParams.d = null;
                        flowParams.f = 0;
                        flowParams.g = detailsList;
                        flowParams.h = false;

                        // The cast depends on billingClient having been constructed as a d_2,
                        // which onCreate and purchase both do.
                        d_2 client = (d_2) billingClient;
                        g_2 result;

                        // A client that is not ready gets r.l, which is delivered through
                        // client.d.b.a.d at the end of the listener.
                        if (!client.b()) {
                            result = r.l;
                        } else {
                            ArrayList<SkuDetails> skusToBuy = new ArrayList<>();
                            skusToBuy.addAll(flowParams.g);
                            SkuDetails skuDetails = skusToBuy.get(0);
                            String skuType = skuDetails.b();
                            // A "subs" item is refused when client.h is false. The items listed in
                            // skus are queried as "inapp".
                            if (skuType.equals("subs") && !client.h) {
                                c.c.b.c.i.i.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                result = r.n;
                            } else {
                                // oldSku is always null here because flowParams.c was set to null,
                                // so the subscription-update check never fires from this activity.
                                String oldSku = flowParams.c;
                                if (oldSku != null && !client.i) {
                                    c.c.b.c.i.i.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                                    result = r.o;
                                } else if ((flowParams.h || flowParams.b != null || flowParams.e != null
                                        || flowParams.f != 0 || flowParams.a) && !client.k) {
                                    c.c.b.c.i.i.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    result = r.g;
                                } else if (skusToBuy.size() > 1 && !client.p) {
                                    c.c.b.c.i.i.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = r.p;
                                } else {
                                    // Joins the details' string forms with ", ", for example "A,
                                    // B" for two details. The result is used only in log messages.
                                    String skuNames = "";
                                    for (int index = 0; index < skusToBuy.size(); index++) {
                                        skuNames = skuNames + skusToBuy.get(index);
                                        if (index < skusToBuy.size() - 1) {
                                            skuNames = skuNames.concat(", ");
                                        }
                                    }
                                    c.c.b.c.i.i.a_2.a("BillingClient",
                                            "Constructing buy intent for " + skuNames + ", item type: " + skuType);

                                    Callable callable;
                                    // With client.k set, the request is built as a Bundle passed
                                    // to d0; otherwise e0 or j is built from the flow params and
                                    // detail alone.
                                    if (client.k) {
                                        boolean pendingPurchasesSupported = client.l;
                                        boolean pendingPurchasesEnabled = client.q;
                                        String libraryVersion = client.b;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        // Optional keys are added only when their value is set, so
                                        // a default flowParams adds none of these from 243 to 260.
                                        if (flowParams.f != 0) {
                                            bundle.putInt("prorationMode", flowParams.f);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.e)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.e);
                                        }
                                        if (flowParams.h) {
                                            bundle.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // Pending purchases are enabled only when both client
                                        // flags are true.
                                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }

                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                        ArrayList<String> skuOfferIdList = new ArrayList<>();
                                        ArrayList<Integer> offerTypeList = new ArrayList<>();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        boolean hasOfferType = false;
                                        // Fills three parallel lists with one entry per detail,
                                        // even when a value is empty, so positions line up with
                                        // skusToBuy. A bad JSON string in details.a leaves
                                        // offerIdToken as "".
                                        for (int index = 0; index < skusToBuy.size(); index++) {
                                            SkuDetails details = skusToBuy.get(index);
                                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                            }
                                            String offerIdToken = "";
                                            try {
                                                offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                                            } catch (JSONException e) {
                                            }
                                            String offerId = details.b.optString("offer_id");
                                            int offerType = details.b.optInt("offer_type");
                                            skuOfferIdTokenList.add(offerIdToken);
                                            // The flags are ORed across all details, so one
                                            // non-empty value is enough to attach its whole list.
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            skuOfferIdList.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypeList.add(offerType);
                                            hasOfferType |= offerType != 0;
                                        }

                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (hasOfferIdToken) {
                                            // An offer id token needs client.n. Without it, r.h
                                            // goes to client.d.b.a.d and the return ends the
                                            // listener before any intent is started.
                                            if (!client.n) {
                                                client.d.b.a.d(r.h, null);
                                                return;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                        }
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", skuOfferIdList);
                                        }
                                        if (hasOfferType) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeList);
                                        }

                                        // hasPackageName feeds the API version chosen below.
                                        boolean hasPackageName = false;
                                        if (!TextUtils.isEmpty(skuDetails.c())) {
                                            bundle.putString("skuPackageName", skuDetails.c());
                                            hasPackageName = true;
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // The first detail is sent as the main item, and
                                        // additional ids and types start at index 1, so a list of
                                        // three yields two additional entries.
                                        if (skusToBuy.size() > 1) {
                                            ArrayList<String> additionalSkuList = new ArrayList<>(skusToBuy.size() - 1);
                                            ArrayList<String> additionalSkuTypeList = new ArrayList<>(skusToBuy.size() - 1);
                                            for (int index = 1; index < skusToBuy.size(); index++) {
                                                additionalSkuList.add(skusToBuy.get(index).a());
                                                additionalSkuTypeList.add(skusToBuy.get(index).b());
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkuList);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                                        }

                                        // The proxy package comes from this activity's launching
                                        // intent. If the package manager cannot find it, the
                                        // version is recorded as "package not found" instead of
                                        // failing.
                                        if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }

                                        // billing API version used for the buy intent
                                        int apiVersion = client.o && hasPackageName ? 15 : client.l ? 9 : flowParams.h ? 7 : 6;
                                        // The version is 15 when client.o is set and a package
                                        // name was added, else 9 when client.l is set, else 7 when
                                        // flowParams.h, else 6. For example, o false and l true
                                        // gives 9 no matter what h is.
                                        callable = new d0(client, apiVersion, skuDetails, skuType, flowParams, bundle);
                                    } else {
                                        // oldSku is null on this path, so j is chosen.
                                        callable = oldSku != null ? new e0(client, flowParams, skuDetails)
                                                : new c.a.a.a.j(client, skuDetails, skuType);
                                    }

                                    // The callable is submitted with 5000 ms, and the get below
                                    // waits up to another 5000 ms on the listener's thread.
                                    Future future = client.g(callable, 5000L, null);
                                    try {
                                        Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = c.c.b.c.i.i.a_2.d(bundle, "BillingClient");
                                        String responseDetails = c.c.b.c.i.i.a_2.e(bundle, "BillingClient");

                                        // A nonzero response code is copied with its message into
                                        // a new g_2 and forwarded through client.d.b.a.d. No
                                        // intent is started.
                                        if (responseCode != 0) {
                                            c.c.b.c.i.i.a_2.b("BillingClient",
                                                    "Unable to buy item, Error response code: " + responseCode);
                                            g_2 errorResult = new g_2();
                                            errorResult.a = responseCode;
                                            errorResult.b = responseDetails;
                                            client.d.b.a.d(errorResult, null);
                                            return;
                                        }
                                        // The PendingIntent stored under "BUY_INTENT" is handed to
                                        // ProxyBillingActivity, which this activity starts.
                                        Intent intent = new Intent(Purchase_premiam.this, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                        Purchase_premiam.this.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        c.c.b.c.i.i.a_2.b("BillingClient",
                                                "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                        client.d.b.a.d(r.m, null);
                                        return;
                                    } catch (Exception e) {
                                        c.c.b.c.i.i.a_2.b("BillingClient",
                                                "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                        client.d.b.a.d(r.l, null);
                                        return;
                                    }
                                    // result of a successful launch
                                    g_2 launchResult = r.k;
                                    // The return keeps a successful launch from also delivering
                                    // result at the end of the listener.
                                    return;
                                }
                            }
                        }
                        // Reached only when one of the capability checks above set result, and it
                        // forwards that result.
                        client.d.b.a.d(result, null);

                    }else {
                        // Code 0 with a null or empty list, including the direct call at the end
                        // of this method, is shown as item not found.
                        Toast.makeText(getApplicationContext(), "Purchase Item " + sku + " not Found", Toast.LENGTH_SHORT).
                                show();
                    }
                }
            }
        };

        // query the sku details, the listener starts the billing flow
        d_2 client = (d_2) currentClient;
        // Starts the details query that drives the listener above.
        g_2 result;
        if (!client.b()) {
            result = r.l;
        } else if (TextUtils.isEmpty("inapp")) {
            c.c.b.c.i.i.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = r.f;
        } else {
            // Each id becomes a t. An empty id throws before anything is submitted.
            ArrayList skuParams = new ArrayList<>();
            for (String skuId : skuIds) {
                if (TextUtils.isEmpty(skuId)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new t(skuId));
            }
            // A non-null return from g means the query is under way and the listener will be
            // called from there, so the method returns. A null return falls through to client.e().
            if (client.g(new m(client, "inapp", skuParams, skuDetailsResponseListener), 30000L,
                    new w(skuDetailsResponseListener)) != null) {
                return;
            }
            result = client.e();
        }
        // Every path that reaches here passes a null list, so the listener shows either an error
        // toast or the item-not-found toast.
        skuDetailsResponseListener.a(result, null);
    }

    /**
     * Code 0 with a list goes to handlePurchases. Code 0 with a null list fails the first test
     * and, being neither 7 nor 1, reaches the generic error toast.
     */
    @Override
    public void d(g_2 billingResult, List<Purchase> purchases) {
        if ((billingResult.a == 0) && purchases != null) {
            handlePurchases(purchases);

        }else if(billingResult.a == 7){
            // item already owned, reload the purchases
            List<Purchase> ownedPurchases = billingClient.c("inapp").a;
            if(ownedPurchases != null){
                handlePurchases(ownedPurchases);
            }

        }else if (billingResult.a == 1) {
            //Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(getApplicationContext(), R.string.Purchase_Canceled, Toast.LENGTH_SHORT).show();
        } else {
            //Handle any other error codes.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Binds the views, starts the client connection and wires each button to purchase with its
     * item id. The setup callback restores the flags.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        LinearLayout removeAdsLL = findViewById(R.id.removeads_LL);
        LinearLayout decupleLL = findViewById(R.id.decuple_LL);
        LinearLayout vigintupleLL = findViewById(R.id.vigintuple_LL);
        removeAdsButton = findViewById(R.id.removeads_button);
        decupleButton = findViewById(R.id.decuple_button);
        vigintupleButton = findViewById(R.id.vigintuple_button);

        //先检查有没有历史订单
        billingClient = new d_2(null, this, this);
        // The callback's a receives the setup result, and restoring flags happens only on code 0.
        // b is left empty.
        billingClient.d(new e_2() {
            @Override
            public void a(g_2 billingResult) {
                if (billingResult.a == 0) {
                    // The purchase list is read inside the callback, after setup has reported its
                    // result.
                    List<Purchase> purchases = billingClient.c("inapp").a;

                    if (purchases != null && purchases.size() > 0) {
                        // handlePurchases may write flags here, and the loop below writes them
                        // again: state 1 becomes true and any other state becomes false. For
                        // example, a purchase in state 2 ends up false even though handlePurchases
                        // left its flag alone.
                        handlePurchases(purchases);
                    }
                    // Records which skus positions appeared in the result, so the loop afterwards
                    // can clear the others.
                    ArrayList<Integer> purchasedIndex =new ArrayList<>();
                    if (purchases != null && purchases.size() > 0) {


                        for(Purchase purchase : purchases) {

                            int index = skus.indexOf(purchase.c());
                            if (index > -1) {

                                purchasedIndex.add(index);
                                setPurchased(skus.get(index), (purchase.a() == 1));
                            }
                        }

                        // items without a purchase are not owned
                        for(int i=0;i<skus.size();i++){
                            // The int is boxed for indexOf, and -1 means no purchase in this
                            // result referred to position i.
                            if(purchasedIndex.indexOf(i)==-1){
                                setPurchased(skus.get(i),false);
                            }
                        }



                    } else {
                        // An empty or null result clears every flag, so an item owned on an
                        // earlier run is no longer marked owned.
                        for (String sku : skus) {
                            setPurchased(sku, false);
                        }
                    }
                }
            }
            @Override
            public void b() {

            }
        });



        // Each button passes an id identical to an entry in skus, which purchase uses as the
        // preference key.
        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase("multiviewbrowser_adremove");
            }
        });

        decupleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase("multiveiwbrowser_decuple");
            }
        });

        vigintupleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase("multiveiwbrowser_vigintuple");
            }
        });
    }

    /**
     * commit writes the value synchronously before returning, so an immediate read in purchase
     * sees it. Its boolean result is ignored.
     */
    public final void setPurchased(String item, boolean purchased) {
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit().putBoolean(item, purchased).commit();
    }


    /**
     * Ends the stored client in order: calls d.a(), marks the service connection under its lock,
     * unbinds when both g and f are set, clears f and shuts down the executor. The finally block
     * sets the client's state to 3 even when a step throws.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (billingClient != null) {
            d_2 billingClient2 = (d_2) billingClient;
            Objects.requireNonNull(billingClient2);

            // end the connection to the billing service
            try {
                billingClient2.d.a();
                q serviceConnection = billingClient2.g;
                if (serviceConnection != null) {
                    // The service connection's fields are changed while holding the lock on its a.
                    synchronized (serviceConnection.a) {
                        serviceConnection.c_4 = null;
                        serviceConnection.b = true;
                    }
                }
                // Unbinding needs both the connection and f. Clearing g afterwards keeps the
                // unbind from running twice.
                if (billingClient2.g != null && billingClient2.f != null) {
                    c.c.b.c.i.i.a_2.a("BillingClient", "Unbinding from service.");
                    billingClient2.e.unbindService(billingClient2.g);
                    billingClient2.g = null;
                }
                billingClient2.f = null;
                ExecutorService executor = billingClient2.r_2;
                if (executor != null) {
                    // shutdownNow interrupts running tasks, and clearing the field stops any
                    // further submission to this executor.
                    executor.shutdownNow();
                    billingClient2.r_2 = null;
                }
            } catch (Exception e) {
                c.c.b.c.i.i.a_2.b("BillingClient", "There was an exception while ending connection: " + e);
            } finally {
                billingClient2.a = 3;
            }
        }
    }


    /**
     * An item whose flag is already true only produces a toast. Otherwise the flow starts at once
     * on a ready client, or after a new client reports setup code 0.
     */
    public void purchase(final String sku ) {
        if (getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).
                getBoolean(sku, false)) {
            Toast.makeText(getApplicationContext(), R.string.Already_Purchased, Toast.LENGTH_SHORT).show();
        } else {
            // When b() is false, a newly constructed client replaces the field, and
            // launchPurchaseFlow runs from its setup callback only if setup reports code 0.
            if (billingClient.b()) {
                launchPurchaseFlow(sku);
            } else {
                billingClient = new d_2(null, this, this);
                billingClient.d(new e_2() {
                    @Override
                    public void a(g_2 billingResult) {
                        if (billingResult.a == 0) {
                            launchPurchaseFlow(sku);
                        } else {
                            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void b() {

                    }
                });
            }
        }

    }

}
