/*
 * Robolectric tests for the ad-block settings screen. Each test builds the screen through open()
 * and reads or writes the "adnumber", "adblock" and "MyPref" preference files directly. Switches
 * are found by their position beside the count label, so the layout's child order decides which
 * pane a switch index means. Purchase flags must be written before a screen is opened for that
 * screen to be checked against them.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAdblockTest {

    private adblocksetting open() {
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(adblocksetting.class, new Intent(ctx, adblocksetting.class)).setup().get();
    }

    /** Switch n (1-based) as the layout holds them, in order under the count. */
    private Switch sw(adblocksetting a, int n) {
        // Index n counts among the children of the count label's parent, so the first switch is
        // child 1.
        return (Switch) ((android.view.ViewGroup) a.findViewById(R.id.text_number_adblock).getParent()).getChildAt(n);
    }

    private void setPurchased(String product) {
        // A purchase is a true boolean keyed by the product id in "MyPref", and commit() writes it
        // before the next open().
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putBoolean(product, true).commit();
    }

    /**
     * Checks every switch from `from` to `to` inclusive, and each message names the switch that
     * failed.
     */
    private void assertEnabled(adblocksetting a, int from, int to, boolean enabled) {
        for (int n = from; n <= to; n++) {
            assertEquals("switch " + n, enabled, sw(a, n).isEnabled());
        }
    }

    @Test
    public void showsTheCountAndKeepsEachSwitchUnderItsView() {
        // The count is stored before the screen opens, so the label must show the stored value,
        // not zero.
        RuntimeEnvironment.getApplication().getSharedPreferences("adnumber", Context.MODE_PRIVATE)
                .edit().putInt("adnumber", 42).commit();
        adblocksetting a = open();
        assertEquals("42", ((TextView) a.findViewById(R.id.text_number_adblock)).getText().toString());
        sw(a, 4).performClick();
        assertTrue(a.getSharedPreferences("adblock", Context.MODE_PRIVATE).getBoolean("view_4_isadblock", false));
        // Exactly one key after one click shows that tapping switch 4 writes only its own entry.
        assertEquals(1, a.getSharedPreferences("adblock", Context.MODE_PRIVATE).getAll().size());
        // A fresh screen reads the stored flag back, so switch 4 opens checked.
        assertTrue(sw(open(), 4).isChecked());
    }

    @Test
    public void panesSevenToTwentyNeedAPurchase() {
        adblocksetting a = open();
        assertEnabled(a, 1, 6, true);
        assertEnabled(a, 7, 20, false);

        // Preferences persist across open() calls within one test, so the decuple flag stays set
        // when vigintuple is added below.
        setPurchased("multiveiwbrowser_decuple");
        // The screen is opened again after each flag is written; the open screen is never expected
        // to update.
        a = open();
        assertEnabled(a, 7, 10, true);
        assertEnabled(a, 11, 20, false);

        setPurchased("multiveiwbrowser_vigintuple");
        assertEnabled(open(), 7, 20, true);
    }
}
