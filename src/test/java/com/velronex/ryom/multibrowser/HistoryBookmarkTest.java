/*
 * Robolectric tests for the history list and bookmark screens, which read and change the history
 * and bookmark tables of the browser database. visit seeds history rows, and openHistory and
 * openBookmarks start each screen the way the browser screens do. row lays out the RecyclerView so
 * its view holders exist, bookmarkRow asks the ListView adapter for a row view, and answer presses
 * a button on the latest alert dialog. Each test then checks both what the screen shows and,
 * through count, what the tables hold.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryBookmarkTest {

    /**
     * Opens the database through the app's own helper, so tests reach the same tables the screens
     * use.
     */
    private static SQLiteDatabase db() {
        return new BrowserDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * Returns the row count of any query; the tests pass their SQL as literal text.
     */
    private static int count(String sql) {
        Cursor c = db().rawQuery(sql, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** Three visits over two days, as the web clients record them; the newest has no title. */
    private static void visit() {
        SQLiteDatabase db = db();
        // Bound arguments fill time, title, url and day in that order.
        String sql = "insert into history(time,title,url,day) values(?,?,?,?)";
        db.execSQL(sql, new Object[]{"10:00", "Old", "https://old.example/", "2024/01/01"});
        db.execSQL(sql, new Object[]{"09:00", "Mid", "https://mid.example/", "2024/01/02"});
        db.execSQL(sql, new Object[]{"11:00", "", "https://new.example/", "2024/01/02"});
    }

    /** As a view screen's history button starts it (no extras, request code 1). */
    private static History_list openHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), History_list.class);
        // The flag matches how the browser screens start this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        History_list screen = Robolectric.buildActivity(History_list.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View row(History_list screen, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 480 by 2000 before a position is looked up.
        RecyclerView list = screen.findViewById(R.id.Recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsNewestFirstUnderDayHeaders() {
        visit();
        History_list screen = openHistory();
        // Five items: two day headers and three visits, with the later day first and, within a
        // day, the latest time first, so the order is header, 11:00, 09:00, header, 10:00.
        assertEquals(5, screen.historyAdapter.getItemCount());
        assertEquals("2024/01/02", text(row(screen, 0), R.id.day_textView));
        View newest = row(screen, 1);
        // The newest visit has an empty title, and the row shows it empty rather than putting the
        // URL in its place.
        assertEquals("", text(newest, R.id.Title));
        assertEquals("https://new.example/", text(newest, R.id.URL));
        assertEquals("11:00", text(newest, R.id.time_textView));
        assertEquals("Mid", text(row(screen, 2), R.id.Title));
        assertEquals("2024/01/01", text(row(screen, 3), R.id.day_textView));
        assertEquals("Old", text(row(screen, 4), R.id.Title));
    }

    @Test
    public void historyTapReturnsTheUrlNotTheTitle() {
        visit();
        History_list screen = openHistory();
        // Position 2 is the Mid visit; tapping it returns its URL as targetURL with RESULT_OK and
        // finishes the screen.
        row(screen, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("https://mid.example/", shadowOf(screen).getResultIntent().getStringExtra("targetURL"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void historyDeleteOneAsksFirst() {
        visit();
        History_list screen = openHistory();
        row(screen, 2).findViewById(R.id.Delete_btn).performClick();
        // Cancelling keeps all three rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, count("select * from history"));

        row(screen, 2).findViewById(R.id.Delete_btn).performClick();
        // Confirming removes only Mid, which leaves two rows and four items, so the earlier day's
        // header moves up to position 2.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count("select * from history where title='Mid'"));
        assertEquals(2, count("select * from history"));
        assertEquals(4, screen.historyAdapter.getItemCount());
        assertEquals("2024/01/01", text(row(screen, 2), R.id.day_textView));
    }

    @Test
    public void historyDeleteAllAsksThenEmptiesTheList() {
        visit();
        History_list screen = openHistory();
        // Delete all asks first; confirming empties the table and finishes the screen, and a new
        // screen then lists no items, not even headers.
        shadowOf(screen).clickMenuItem(R.id.delete_all_history);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count("select * from history"));
        assertTrue(screen.isFinishing());
        assertEquals(0, openHistory().historyAdapter.getItemCount());
    }

    /** As a view screen's bookmark button starts it: the current page's title and URL. */
    private static Bookmark openBookmarks(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Bookmark.class);
        intent.putExtra("Title", title);
        intent.putExtra("URL", url);
        Bookmark screen = Robolectric.buildActivity(Bookmark.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View bookmarkRow(Bookmark screen, int position) {
        ListView list = screen.findViewById(R.id.bookmark_listview);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void bookmarkAddAsksThenListsThePage() {
        Bookmark screen = openBookmarks("It's a page", "https://page.example/");
        // The add item asks before saving the title and URL the intent carried.
        shadowOf(screen).clickMenuItem(R.id.add_bookmark);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The doubled quote is SQL's escape for the apostrophe, so this matches the title exactly
        // as it was passed in.
        assertEquals(1, count("select * from bookmark where title='It''s a page' and url='https://page.example/'"));
        ListView list = screen.findViewById(R.id.bookmark_listview);
        assertEquals(2, list.getAdapter().getCount()); // the seeded bookmark and the new one
        assertEquals("It's a page", text(bookmarkRow(screen, 1), R.id.Title));
        assertEquals("https://page.example/", text(bookmarkRow(screen, 1), R.id.URL));
    }

    @Test
    public void bookmarkTitleTapReturnsTheUrl() {
        Bookmark screen = openBookmarks("Page", "https://page.example/");
        shadowOf(screen).clickMenuItem(R.id.add_bookmark);
        answer(DialogInterface.BUTTON_POSITIVE);
        // A tap on the title returns that bookmark's URL as targetURL with RESULT_OK and finishes
        // the screen.
        bookmarkRow(screen, 1).findViewById(R.id.Title).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("https://page.example/", shadowOf(screen).getResultIntent().getStringExtra("targetURL"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bookmarkDeleteAsksThenRemovesThatRow() {
        Bookmark screen = openBookmarks("Page", "https://page.example/");
        shadowOf(screen).clickMenuItem(R.id.add_bookmark);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Row 0 is the seeded bookmark; deleting it leaves only the added page, which moves up to
        // row 0.
        bookmarkRow(screen, 0).findViewById(R.id.Delete_btn).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count("select * from bookmark where url='https://www.google.com'"));
        assertEquals(1, count("select * from bookmark"));
        assertEquals("Page", text(bookmarkRow(screen, 0), R.id.Title));
    }
}
