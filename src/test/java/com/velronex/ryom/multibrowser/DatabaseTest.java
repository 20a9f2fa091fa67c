/*
 * Opens the browser database through its helper on the test application and checks that the
 * history, bookmark and pattern tables exist at schema version 3.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.browser.BrowserDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void createsHistoryBookmarkAndPatternTables() {
        SQLiteDatabase db = new BrowserDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The name filter counts only these three tables, so any other table the helper creates
        // leaves the expected count at 3.
        Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name in ('history','bookmark','pattern')", null);
        assertEquals(3, c.getCount());
        c.close();
        assertEquals(3, db.getVersion());
    }
}
