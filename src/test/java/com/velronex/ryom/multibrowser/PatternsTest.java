package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import app.browser.BrowserDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternsTest {

    private static SQLiteDatabase db() {
        return new BrowserDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** As Double_view's save_pattern menu item starts it. */
    private static save_pattern startSave(String title) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), save_pattern.class);
        it.putExtra("title", title);
        it.putExtra("title1", "Alpha");
        it.putExtra("title2", "Beta");
        it.putExtra("url1", "https://a.example/");
        it.putExtra("url2", "https://b.example/");
        it.putExtra("viewnum", 2);
        return Robolectric.buildActivity(save_pattern.class, it).setup().get();
    }

    @Test
    public void savePatternStoresTheTwoPanesAndHidesTheOtherRows() {
        save_pattern screen = startSave("Alpha; Beta");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.second_line).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.third_line).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.twentieth_line).getVisibility());
        ((EditText) screen.findViewById(R.id.title2)).setText("Beta edited");
        ((EditText) screen.findViewById(R.id.pattern_title)).setText("");

        screen.findViewById(R.id.save_button).performClick();

        Cursor c = db().rawQuery("select title, first_title, first_url, second_title, second_url, third_title"
                + " from pattern where viewtype=2 order by _id desc", null);
        assertEquals(2, c.getCount()); // the seeded row and the new one
        c.moveToFirst();
        assertEquals("", c.getString(0));
        assertEquals("Alpha", c.getString(1));
        assertEquals("https://a.example/", c.getString(2));
        assertEquals("Beta edited", c.getString(3));
        assertEquals("https://b.example/", c.getString(4));
        assertNull(c.getString(5));
        c.close();
        assertEquals(screen.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelSavesNothing() {
        save_pattern screen = startSave("Alpha; Beta");
        screen.findViewById(R.id.cancel_button).performClick();
        assertTrue(screen.isFinishing());
        Cursor c = db().rawQuery("select _id from pattern where viewtype=2", null);
        assertEquals(1, c.getCount());
        c.close();
    }
}
