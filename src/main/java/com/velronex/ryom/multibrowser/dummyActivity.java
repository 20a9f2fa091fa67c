/*
 * Runs at start-up as a routing screen. It initialises the mobile ads SDK and increments the
 * launch counter in the "launch" preferences. It then creates billingClient and passes a callback
 * to its d method whose results refresh the purchase flags. Finally it opens the screen recorded
 * under "lastview" in the "URL" preferences and finishes. Purchase flags are booleans in "MyPref"
 * keyed by product ID, the same file the menu and adblock screens read. The callback,
 * processPurchases and the method d all end in savePurchaseFlag.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.a_2;
import c.a.a.a.b_2;
import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.e_2;
import c.a.a.a.g_2;
import c.a.a.a.h;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class dummyActivity extends AppCompatActivity implements h{

    /**
     * Product IDs whose flags are stored. A product's position in this list is the index used for
     * it in the loops below, and any purchase whose c() is not in the list is skipped.
     */
    public static final ArrayList<String> purchaseProductIds =
            new ArrayList<String>() {
                {
                    add("multiviewbrowser_adremove");
                    add("multiveiwbrowser_decuple");
                    add("multiveiwbrowser_vigintuple");
                }
            };
    public static final ArrayList<String> emptyItems = new ArrayList<String>();

//課金処理用のフィールド
    public c_2 billingClient;



    @Override
    public void onCreate(Bundle savedInstanceState) {
//起動回数のカウント用変数の定義(ライブラリを利用したレビュー表示用)

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);


        // AdMobの初期化
        MobileAds.initialize(this);

        // The count goes up by one each time this activity is created. pattern_menu reads it and
        // acts once it is above 4.
        SharedPreferences countPreferences = getSharedPreferences("launch", MODE_PRIVATE);
        SharedPreferences.Editor countEditor = countPreferences.edit();

        int launchCount = countPreferences.getInt("launch",0);

        launchCount += 1;

        countEditor.putInt("launch",launchCount);
        countEditor.commit();



        billingClient = new d_2(null,this,this);
        billingClient.d(new e_2() {
            @Override
            public void a(g_2 billingResult) {
                // Flags are touched only when the result's a field is 0; for any other value every
                // stored flag stays as it was.
                if (billingResult.a == 0) {
                    List<Purchase> purchases = billingClient.c("inapp").a;

                    if (purchases != null && purchases.size() > 0) {
                        processPurchases(purchases);
                    }
                    // purchaseFlags collects the indices of listed products found among the
                    // purchases. The loop after it writes false for each listed product that was
                    // not found. For example, if only the adremove product is present, index 0 is
                    // recorded, and the decuple and vigintuple flags are set to false.
                    ArrayList<Integer> purchaseFlags = new ArrayList<Integer>();
                    if (purchases != null && purchases.size() > 0) {
                        for (Purchase purchase : purchases) {
                            int index = purchaseProductIds.indexOf(purchase.c());
                            if (index > -1) {
                                purchaseFlags.add(index);
                                // Here the flag becomes true only when a() is 1 and the signature
                                // check passes; otherwise it is written as false.
                                savePurchaseFlag(
                                        purchaseProductIds.get(index),
                                        purchase.a()== 1 && isSignatureValid(purchase));
                            }
                        }
                        for (int i = 0; i < purchaseProductIds.size(); i++) {
                            if (purchaseFlags.indexOf(i) == -1) {
                                savePurchaseFlag(
                                        purchaseProductIds.get(i), false);
                            }
                        }
                    } else {
                        // With no purchases returned, every listed product's flag is cleared.
                        for (String id : purchaseProductIds) {
                            savePurchaseFlag(id, false);
                        }
                    }
                }
            }
            @Override
            public void b() {
            }
        });


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                emptyItems);



//最後に見ていた画面に遷移するアクティビティの切り替え

        SharedPreferences spLastview = getSharedPreferences("URL", MODE_PRIVATE);
        // The default 4 opens MainActivity when no screen has been stored yet.
        int lastview = spLastview.getInt("lastview",4);

        Intent returnintent;

        switch (lastview){
            case 1:
                returnintent = new Intent(dummyActivity.this, Single_view.class);
                break;
            case 2:
                returnintent = new Intent(dummyActivity.this, Double_view.class);
                break;
            case 3:
                returnintent = new Intent(dummyActivity.this, Triple_view.class);
                break;
            case 4:
                returnintent = new Intent(dummyActivity.this, MainActivity.class);
                break;
            case 6:
                returnintent = new Intent(dummyActivity.this, Sextuple_view.class);
                break;
            case 10:
                returnintent = new Intent(dummyActivity.this,Decuple_view.class);
                break;
            case 20:
                returnintent = new Intent(dummyActivity.this,Vigintuple_view.class);
                break;
            // Any other stored value returns without starting a screen or finishing, so this
            // activity stays on its own layout.
            default:
                return;
        }

        // Calling finish removes this routing screen, so back navigation does not land on it.
        startActivity(returnintent);
        finish();








    }

    /**
     * Skips unlisted products. For a() equal to 1 with a passing signature, it does one of two
     * things. If the stored "acknowledged" entry is false, it sends a request and sets the flag
     * only when that call reports 0. Otherwise it sets the flag directly if it is not already
     * true. For a() equal to 2 the flag is left alone, and for 0 it is cleared.
     */
    public void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            int index = purchaseProductIds.indexOf(purchase.c());
            if (index <= -1) {
                continue;
            }
            if (purchase.a() == 1) {
                boolean result = isSignatureValid(purchase);
                if (!result) {
                    continue;
                }
                // A missing "acknowledged" entry counts as true and takes the else branch.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken =  purchase.b();

                    if (purchaseToken == null) {
                        // The exception leaves the loop, so the purchases after this one in the
                        // list are not processed.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    a_2 params = new a_2();
                    params.a = purchaseToken;
                    billingClient.a(params, new b_2() {
                        @Override
                        public void a(g_2 billingResult) {
                            if (billingResult.a == 0) {
                                // index is effectively final here, so the callback saves the flag
                                // for the product that started this request.
                                savePurchaseFlag(purchaseProductIds.get(index), true);
                            }
                        }
                    });
                } else {
                    if (!getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE)
                            .getBoolean(purchaseProductIds.get(index), false)) {
                        savePurchaseFlag(purchaseProductIds.get(index), true);
                    }
                }
            } else if (purchase.a() == 2) {
            } else if (purchase.a() == 0) {
                savePurchaseFlag(purchaseProductIds.get(index), false);
            }
        }
    }


    /**
     * Combines the purchase's a and b fields with a fixed key string; any IOException from the
     * check counts as an invalid signature.
     */
    private boolean isSignatureValid(Purchase purchase) {
        String originalJson =  purchase.a;
        String signature = purchase.b;
        try {
            return c.c.b.d.a_2.S(
                    "YOUR_BASE64_ENCODED_PUBLIC_KEY",
                    originalJson,
                    signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes synchronously to "MyPref"; pattern_menu.isPurchased and adblocksetting read these
     * keys back.
     */
    public final void savePurchaseFlag(String productId, boolean isPurchased) {
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE)
                .edit()
                .putBoolean(productId, isPurchased)
                .commit();
    }

    /**
     * Code 0 with a list processes that list. Code 7 reads the list again through billingClient.c
     * and processes it. Any other code, or code 0 with a null list, changes nothing.
     */
    @Override
    public void d(g_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            processPurchases(purchases);
        } else if (responseCode == 7) {
            List<Purchase> newPurchases = billingClient.c("inapp").a;
            if (newPurchases != null) {
                processPurchases(newPurchases);
            }
        }
    }



}
