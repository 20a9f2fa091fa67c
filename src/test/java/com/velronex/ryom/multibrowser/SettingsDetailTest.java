/*
 * Robolectric tests for the detail settings screen. Each of its five switches is saved as a
 * boolean under its own preference file and key, and is read back when the screen opens again. The
 * scroll switch gates the scroll-sync switch: sync is enabled only while scroll is on, yet sync's
 * stored value survives scroll being turned off. A button on the screen starts the purchase
 * screen.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsDetailTest {

    private Detail_Setting open() {
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(Detail_Setting.class, new Intent(ctx, Detail_Setting.class)).setup().get();
    }

    /**
     * Reads straight from the named file with false as the default, so an unwritten key reads as
     * off.
     */
    private boolean stored(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Test
    public void eachSwitchIsKeptUnderItsKey() {
        Detail_Setting a = open();
        // scroll_switch comes before scroll_sync_switch because sync starts disabled until scroll
        // is on.
        int[] ids = {R.id.scroll_switch, R.id.scroll_sync_switch, R.id.auto_history_delete_switch,
                R.id.twofingertap_switch, R.id.swip_switch};
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
        assertTrue(stored("scroll", "scroll"));
        assertTrue(stored("scroll", "scroll_sync"));
        assertTrue(stored("Isauto_history_delete", "Isauto_history_delete"));
        assertTrue(stored("twofinger", "twofinger"));
        assertTrue(stored("swip", "swip"));
        // A fresh screen must open with all five switches checked from the stored values.
        Detail_Setting again = open();
        for (int id : ids) {
            assertTrue(((Switch) again.findViewById(id)).isChecked());
        }
    }

    @Test
    public void scrollSwitchEnablesScrollSyncAndTurningItOffKeepsSync() {
        Detail_Setting a = open();
        Switch sync = a.findViewById(R.id.scroll_sync_switch);
        assertFalse(sync.isEnabled());
        a.findViewById(R.id.scroll_switch).performClick();
        assertTrue(sync.isEnabled());
        sync.performClick();
        // Turning scroll off again disables sync, but sync itself was switched on first.
        a.findViewById(R.id.scroll_switch).performClick();
        assertFalse(sync.isEnabled());
        // Only scroll's own key is cleared; scroll_sync stays stored as true.
        assertFalse(stored("scroll", "scroll"));
        assertTrue(stored("scroll", "scroll_sync"));
        // A fresh screen with scroll off opens sync disabled, even though sync is stored on.
        assertFalse(((Switch) open().findViewById(R.id.scroll_sync_switch)).isEnabled());
    }

    @Test
    public void purchaseButtonOpensThePurchaseScreen() {
        Detail_Setting a = open();
        a.findViewById(R.id.button).performClick();
        assertEquals(Purchase_premiam.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
