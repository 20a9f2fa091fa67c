/*
 * Robolectric tests of the Purchase_premiam screen against the billing library as it behaves here,
 * where the store answers that no item can be bought. open() builds the screen and idles the main
 * looper so work posted during setup has run before a test clicks. The tests check each buy
 * button's error toast, the already-purchased answer when a "MyPref" flag is set directly, and the
 * canceled and invalid-purchase messages, and that the product flags in "MyPref" stay false.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import c.a.a.a.g_2;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPurchaseTest {

    private static Purchase_premiam open() {
        Purchase_premiam screen = Robolectric.buildActivity(Purchase_premiam.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static SharedPreferences flags() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    private static void assertUnpaid() {
        // Checks every product id the screen lists, naming the failing id in the assertion
        // message.
        for (String sku : Purchase_premiam.skus) {
            assertFalse(sku, flags().getBoolean(sku, false));
        }
    }

    @Test
    public void eachPurchaseButtonEndsUnpaidWithTheStoresError() {
        Purchase_premiam screen = open();
        int[] buttons = {R.id.removeads_button, R.id.decuple_button, R.id.vigintuple_button};
        for (int id : buttons) {
            // The toast log is reset per button so each assertion reads that button's own message,
            // the store's error text after a leading space.
            ShadowToast.reset();
            screen.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(" Error The item is not available for purchase.", ShadowToast.getTextOfLatestToast());
        }
        assertUnpaid();
    }

    @Test
    public void aFlagSetByATestIsReportedAsAlreadyPurchased() {
        Purchase_premiam screen = open();
        // The flag is set after the screen opened and is still seen on click, so the screen reads
        // it at click time.
        flags().edit().putBoolean("multiveiwbrowser_decuple", true).commit();
        screen.findViewById(R.id.decuple_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.Already_Purchased), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelAndUnsignedPurchaseSetNoFlag() throws Exception {
        Purchase_premiam screen = open();
        g_2 result = new g_2();
        result.a = 1;
        // With the value 1 set above and no purchase list, the test expects the canceled message.
        screen.d(result, null);
        assertEquals(screen.getString(R.string.Purchase_Canceled), ShadowToast.getTextOfLatestToast());

        result.a = 0;
        Purchase bought = new Purchase(
                "{\"productId\":\"multiveiwbrowser_vigintuple\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "forged");
        // The purchase JSON names the vigintuple product, but its signature string is one the
        // screen rejects, so the invalid-purchase error shows and no flag turns true.
        screen.d(result, Collections.singletonList(bought));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertUnpaid();
    }
}
