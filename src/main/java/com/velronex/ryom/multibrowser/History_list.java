/*
 * Shows the browsing history as a vertical RecyclerView, newest first, grouped under section
 * headers. onCreate reads every row of the "history" table and builds one list in which header
 * records, with only title set to the row's day value, sit between the page records. The list goes
 * to a HistoryListAdapter. The menu's delete-all item clears the table after confirmation and
 * closes the screen.
 */
package com.velronex.ryom.multibrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserDatabaseHelper;
import app.browser.HistoryAdapter;
import app.browser.PageRecord2;

import java.util.ArrayList;
import java.util.List;

public class History_list extends AppCompatActivity {
    public ArrayList<PageRecord2> historyItems;
    public RecyclerView recyclerView;
    public HistoryAdapter historyAdapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The time, title and URL extras are read from the launching intent, but the dialog below
        // uses only string resources.
        if(item.getItemId() == R.id.delete_all_history) {
            Intent intent = getIntent();
            String time = intent.getStringExtra("time");
            String title = intent.getStringExtra("Title");
            String url = intent.getStringExtra("URL");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.delete_history);
            builder.setMessage(R.string.delete_history);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i){
                    try {
                        BrowserDatabaseHelper helper = new BrowserDatabaseHelper(History_list.this);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        // Deletes every row in history. An SQLException is swallowed, and the
                        // screen closes whether or not the delete worked.
                        db.execSQL("delete from " +
                                "history");
                        db.close();

                    }catch (SQLException e){
                    }
                    // Finishing, rather than reloading, is how the cleared history leaves the
                    // screen.
                    History_list.this.finish();
                }
            };
            builder.setPositiveButton("OK", listener);

            DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            };

            builder.setNegativeButton("NO", listener2);
            builder.setCancelable(true);

            builder.create().show();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.history_recyclview);
        this.recyclerView = findViewById(R.id.Recycleview);

        Context context = this.recyclerView.getContext();
        Context context2= getApplicationContext();
        // A new LinearLayoutManager defaults to vertical, and that is the orientation this check
        // tests.
        int orientation = new LinearLayoutManager(context2).getOrientation();
        new Rect();

        // The theme's listDivider attribute is read only to log a warning when it is missing. The
        // TypedArray is recycled straight after.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        if (typedArray.getDrawable(0) == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used " +
                    "for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        typedArray.recycle();
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        } else {

            getIntent();
            boolean hasRow;

            // Holds divider records, which have only title set (to the section), interleaved with
            // history records.
            historyItems = new ArrayList<PageRecord2>();   //履歴リストの生成

                // firstRun makes sure the very first record always gets a header, even before
                // previousSection has a value.
                boolean firstRun = true;
                try {
                    BrowserDatabaseHelper helper = new BrowserDatabaseHelper(History_list.this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    String previousSection = null;
                    // Newest first. Columns are read by position: 0 _id, 1 time, 2 title, 3 url, 4
                    // day (the section).
                    Cursor cursor = db.rawQuery("SELECT * FROM history order by _id desc", null);
                    // On an empty table, moveToFirst returns false, so the loop is skipped and the
                    // list stays empty.
                    hasRow = cursor.moveToFirst();
                    if (!historyItems.isEmpty()) {
                        previousSection = cursor.getString(4);
                        cursor.moveToFirst();
                    }
                    // For example, rows A (day1), B (day1) and C (day2), read newest first, build
                    // [header day1, A, B, header day2, C]. A header is added only when a row's
                    // section differs from the one before it.
                    while (hasRow) {
                        int id = cursor.getInt(0);
                        String time = cursor.getString(1);
                        String title = cursor.getString(2);
                        String url = cursor.getString(3);
                        String section = cursor.getString(4);

                        PageRecord2 historyRecord = new PageRecord2();
                        historyRecord.time = time;
                        historyRecord.title = title;
                        historyRecord.url = url;
                        historyRecord.id = id;
                        //最初の項目の前に区切りを入れる
                        if (firstRun) {
                            PageRecord2 divider = new PageRecord2();
                            divider.title = section;
                            previousSection = section;

                            historyItems.add(divider);
                            firstRun = false;
                        }
                        //区切りの値が変わったら新しい区切りを入れる
                        if (!firstRun && !section.equals(previousSection) && previousSection != null) {
                            // previousSection moves to the new section, so the following rows of
                            // that day add no further headers.
                            PageRecord2 divider = new PageRecord2();
                            divider.title = section;
                            previousSection = section;
                            historyItems.add(divider);
                        }
                        // Every history row is added after any header for its section, so each
                        // header comes right before its first row.
                        historyItems.add(historyRecord);

                        hasRow = cursor.moveToNext();
                    }
                    // The cursor and database are closed only on the normal path. If an
                    // SQLException is thrown, whatever was already built is still shown.
                    cursor.close();
                    db.close();
                } catch (SQLException e) {
                }
                // The adapter is built from historyItems, including the header records, in the
                // order built above.
                historyAdapter = new HistoryListAdapter(historyItems,this) {
                };
                RecyclerView.LayoutManager flManager;
                flManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                // setHasFixedSize tells RecyclerView that content changes don't change its own
                // size.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(flManager);
                recyclerView.setAdapter(historyAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The list's adapter; row clicks return their URL through activity.
     */
    public static class HistoryListAdapter extends HistoryAdapter {
        /**
         * Keeps a typed reference to the activity alongside the one passed to HistoryAdapter.
         */
        public final History_list activity;

        public HistoryListAdapter(List<PageRecord2> items, History_list activity) {
            super(items, activity);
            this.activity = activity;
        }
    }
}
