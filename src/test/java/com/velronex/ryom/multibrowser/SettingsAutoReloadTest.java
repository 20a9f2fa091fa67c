/*
 * Robolectric tests for the auto-reload interval screen. The screen has a minutes picker and a
 * seconds picker, and saves their total in milliseconds under "auto_reload_duration" in the "URL"
 * preferences. OK saves and closes, OK below ten seconds shows a toast and stays open, and cancel
 * closes without saving. Each test starts from empty preferences, so an absent key proves nothing
 * was written.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAutoReloadTest {

    private Auto_Reload_intervals_setting open() {
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(Auto_Reload_intervals_setting.class,
                new Intent(ctx, Auto_Reload_intervals_setting.class)).setup().get();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("URL", Context.MODE_PRIVATE);
    }

    /**
     * Sets both pickers directly, as a user scroll would, before a button is clicked.
     */
    private void pick(Auto_Reload_intervals_setting a, int min, int sec) {
        ((NumberPicker) a.findViewById(R.id.numberPicker_min)).setValue(min);
        ((NumberPicker) a.findViewById(R.id.numberPicker_sec)).setValue(sec);
    }

    @Test
    public void intervalIsKeptAndShownOnTheNextOpen() {
        Auto_Reload_intervals_setting a = open();
        // With nothing stored, the pickers open at 0 min 30 s.
        assertEquals(0, ((NumberPicker) a.findViewById(R.id.numberPicker_min)).getValue());
        assertEquals(30, ((NumberPicker) a.findViewById(R.id.numberPicker_sec)).getValue());
        pick(a, 2, 5);
        a.findViewById(R.id.ok_button).performClick();
        assertTrue(a.isFinishing());
        // 2 min 5 s is 2 × 60 + 5 = 125 s, stored as 125000 ms.
        assertEquals(125000L, prefs().getLong("auto_reload_duration", 0));

        // A fresh screen turns the stored milliseconds back into 2 and 5 on the pickers.
        Auto_Reload_intervals_setting again = open();
        assertEquals(2, ((NumberPicker) again.findViewById(R.id.numberPicker_min)).getValue());
        assertEquals(5, ((NumberPicker) again.findViewById(R.id.numberPicker_sec)).getValue());
    }

    @Test
    public void underTenSecondsIsRefusedWithANotice() {
        Auto_Reload_intervals_setting a = open();
        // 0 min 9 s is 9 s, one below ten, so the save is refused.
        pick(a, 0, 9);
        a.findViewById(R.id.ok_button).performClick();
        assertEquals(a.getString(R.string.Timer_check), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(prefs().contains("auto_reload_duration"));
    }

    @Test
    public void cancelKeepsTheStoredInterval() {
        Auto_Reload_intervals_setting a = open();
        // Cancel closes the screen even after the pickers were moved to 5 min.
        pick(a, 5, 0);
        a.findViewById(R.id.cancel_button).performClick();
        assertTrue(a.isFinishing());
        assertFalse(prefs().contains("auto_reload_duration"));
    }
}
