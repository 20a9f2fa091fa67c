/*
 * Covers the pattern screens, which keep saved sets of pane titles and addresses in the pattern
 * table of the shared browser database. startSave opens the save screen with a two-pane set, and
 * tests then read the table directly or open the list screen to see the rows. The table already
 * holds one viewtype 2 row before any save, so counts include it. The menu tests seed purchase and
 * launch preferences before opening pattern_menu, because its layout depends on them.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.browser.BrowserDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternsTest {

    /**
     * Opens the same database the screens write to, so tests can read rows directly.
     */
    private static SQLiteDatabase db() {
        return new BrowserDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** As Double_view's save_pattern menu item starts it. */
    private static save_pattern startSave(String title) {
        // Two titles and two addresses with viewnum 2, so only rows one and two of the form apply.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), save_pattern.class);
        it.putExtra("title", title);
        it.putExtra("title1", "Alpha");
        it.putExtra("title2", "Beta");
        it.putExtra("url1", "https://a.example/");
        it.putExtra("url2", "https://b.example/");
        it.putExtra("viewnum", 2);
        // setup runs the full start sequence, so the form is filled from the extras before it is
        // returned.
        return Robolectric.buildActivity(save_pattern.class, it).setup().get();
    }

    @Test
    public void savePatternStoresTheTwoPanesAndHidesTheOtherRows() {
        save_pattern screen = startSave("Alpha; Beta");
        // With viewnum 2 the form keeps its second row and hides the third row up to the
        // twentieth.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.second_line).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.third_line).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.twentieth_line).getVisibility());
        ((EditText) screen.findViewById(R.id.title2)).setText("Beta edited");
        ((EditText) screen.findViewById(R.id.pattern_title)).setText("");

        // Saving stores the fields as edited: the emptied pattern title and the changed second
        // title.
        screen.findViewById(R.id.save_button).performClick();

        // Ordering by _id descending puts the new row first, ahead of the seeded one.
        Cursor c = db().rawQuery("select title, first_title, first_url, second_title, second_url, third_title"
                + " from pattern where viewtype=2 order by _id desc", null);
        assertEquals(2, c.getCount()); // the seeded row and the new one
        c.moveToFirst();
        assertEquals("", c.getString(0));
        assertEquals("Alpha", c.getString(1));
        assertEquals("https://a.example/", c.getString(2));
        assertEquals("Beta edited", c.getString(3));
        assertEquals("https://b.example/", c.getString(4));
        // Only two panes were saved, so the third title column stays null.
        assertNull(c.getString(5));
        c.close();
        // After saving, the screen shows the saved toast and closes.
        assertEquals(screen.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelSavesNothing() {
        save_pattern screen = startSave("Alpha; Beta");
        screen.findViewById(R.id.cancel_button).performClick();
        assertTrue(screen.isFinishing());
        Cursor c = db().rawQuery("select _id from pattern where viewtype=2", null);
        // Only the seeded row is left, so cancel wrote nothing.
        assertEquals(1, c.getCount());
        c.close();
    }

    private static pattern_menu openMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pattern_menu.class);
        pattern_menu screen = Robolectric.buildActivity(pattern_menu.class, intent).setup().get();
        // Idles the main looper so layout changes posted at startup have run before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void patternMenuUnpaidShowsTheAdAndHidesTenAndTwenty() {
        pattern_menu screen = openMenu();
        // With no purchase flags the ten- and twenty-pane rows are hidden and the ad is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.decuple_LL).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vigintuple_LL).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView2).getVisibility());

        // A layout button opens the pattern list with that pane count (6 here) and closes the
        // menu.
        screen.findViewById(R.id.button_6).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Pattern_Bookmark_2.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("viewnum", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void patternMenuPaidShowsTenAndTwentyWithoutTheAd() {
        // Test-only: the purchase flags as a paid billing answer would leave them.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("multiviewbrowser_adremove", true)
                .putBoolean("multiveiwbrowser_decuple", true)
                .putBoolean("multiveiwbrowser_vigintuple", true).commit();
        // With all three flags set, both larger layouts appear and the ad is hidden.
        pattern_menu screen = openMenu();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.decuple_LL).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vigintuple_LL).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.adView2).getVisibility());
        // The twenty-pane button passes 20 as viewnum.
        screen.findViewById(R.id.button_20).performClick();
        assertEquals(20, shadowOf(screen).getNextStartedActivity().getIntExtra("viewnum", 0));
    }

    @Test
    public void patternMenuAfterTheFifthLaunchRequestsTheReview() {
        // Stores 5 as the launch count before opening the menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("launch", Context.MODE_PRIVATE).edit()
                .putInt("launch", 5).commit();
        pattern_menu screen = openMenu();
        // Opening the menu with that count leaves this dialog wrapper component enabled in the
        // package manager.
        ComponentName dialog = new ComponentName(screen.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                screen.getPackageManager().getComponentEnabledSetting(dialog));
        // No Play Store here: the request fails and the menu stays as it is.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** As pattern_menu's layout buttons start it. */
    private static Pattern_Bookmark_2 openPatterns(int viewnum) {
        // viewnum selects which layout's patterns the list shows; 2 matches the rows written by
        // startSave.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pattern_Bookmark_2.class);
        intent.putExtra("viewnum", viewnum);
        Pattern_Bookmark_2 screen = Robolectric.buildActivity(Pattern_Bookmark_2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Builds the row view straight from the adapter, with nothing to recycle, so its texts can be
     * read without scrolling.
     */
    private static View patternRow(Pattern_Bookmark_2 screen, int position) {
        ListView list = screen.findViewById(R.id.pattern_bookmark_listview);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void patternListShowsTheSavedPatternsAndTapOpensTheirView() {
        // Saves one titled pattern, then one with an empty title and Gamma as its first pane
        // title.
        startSave("Alpha; Beta").findViewById(R.id.save_button).performClick();
        save_pattern second = startSave("");
        ((EditText) second.findViewById(R.id.title1)).setText("Gamma");
        second.findViewById(R.id.save_button).performClick();

        Pattern_Bookmark_2 screen = openPatterns(2);
        ListView list = screen.findViewById(R.id.pattern_bookmark_listview);
        // Rows are listed oldest first: position 0 is the seeded pattern, 1 the first save and 2
        // the second.
        assertEquals(3, list.getAdapter().getCount()); // the seeded pattern and the two saved
        View row = patternRow(screen, 1);
        assertEquals("Alpha; Beta", text(row, R.id.Title));
        assertEquals("Alpha", text(row, R.id.view1_title));
        assertEquals("Beta", text(row, R.id.view2_title));
        // Pane 3's block is hidden for a two-pane pattern.
        assertEquals(View.GONE, row.findViewById(R.id.ll3).getVisibility());
        assertEquals("", text(patternRow(screen, 2), R.id.Title));
        assertEquals("Gamma", text(patternRow(screen, 2), R.id.view1_title));

        // Tapping a title opens the two-pane view with that pattern's addresses as targetURL_1 and
        // targetURL_2, and closes the list.
        patternRow(screen, 1).findViewById(R.id.Title).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Double_view.class.getName(), next.getComponent().getClassName());
        assertEquals("https://a.example/", next.getStringExtra("targetURL_1"));
        assertEquals("https://b.example/", next.getStringExtra("targetURL_2"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void patternDeleteAsksThenRemovesThatPattern() {
        startSave("Alpha; Beta").findViewById(R.id.save_button).performClick();
        Pattern_Bookmark_2 screen = openPatterns(2);
        // Deleting row 0, the seeded pattern, asks first; the positive button carries out the
        // delete.
        patternRow(screen, 0).findViewById(R.id.Delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so the deletion and the list refresh have run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        Cursor c = db().rawQuery("select title from pattern where viewtype=2", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Alpha; Beta", c.getString(0));
        c.close();
        // The list is refreshed, so position 0 now shows the saved pattern.
        assertEquals("Alpha; Beta", text(patternRow(screen, 0), R.id.Title));
    }
}
