/*
 * Lists saved bookmarks from the "bookmark" table and adds the page passed in the launching
 * intent. The add menu item shows a confirm dialog with the intent's Title and URL extras, inserts
 * a row, then calls loadBookmarks to rebuild the list. Tapping a row returns that bookmark's URL
 * to the caller as "targetURL" with RESULT_OK and closes the screen.
 */
package com.velronex.ryom.multibrowser;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.browser.BookmarkAdapter;
import app.browser.BrowserDatabaseHelper;
import app.browser.PageRecord;

import java.util.ArrayList;

public class Bookmark extends AppCompatActivity {
    public ListView listView;
    public ArrayList<PageRecord> bookmarks;
    public BookmarkAdapter bookmarkAdapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark) {

            // The title and URL come from the intent that started this activity, so the caller
            // must put them there before launching.
            Intent intent = getIntent();
            String title = intent.getStringExtra("Title");
            // sqlEscapeString wraps the title in single quotes and doubles any quotes inside it.
            // The result is both shown as the dialog title and pasted directly into the SQL text
            // below.
            final String escapedTitle = DatabaseUtils.sqlEscapeString(title);
            final String url = intent.getStringExtra("URL");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(escapedTitle);
            builder.setMessage(R.string.bookmark_add_message);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    BrowserDatabaseHelper helper = new BrowserDatabaseHelper(Bookmark.this);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put(escapedTitle, url);

                    // The title goes into the statement as an escaped literal, while the URL is
                    // bound to the single ? placeholder through the argument array.
                    String sql = "insert into bookmark(title,url) values("
                            + escapedTitle + ",?)";
                    db.execSQL(sql, new Object[]{url});
                    db.close();
                    // Reloading right after the insert makes the new bookmark appear at the end,
                    // since the list is ordered by ascending _id.
                    loadBookmarks();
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

    /**
     * Each call builds a fresh list and a fresh adapter and reattaches it to the ListView. It runs
     * from onCreate and again after each insert.
     */
    public void loadBookmarks() {
        bookmarks = new ArrayList<>();
        listView = (ListView) findViewById(R.id.bookmark_listview);
        bookmarkAdapter = new BookmarkAdapter(this);

        bookmarks.clear();
        //ここでブックマークをロードする
        BrowserDatabaseHelper helper = new BrowserDatabaseHelper(Bookmark.this);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM bookmark order by _id asc", null);

        // Columns are read by position: 0 is _id, 1 is title, 2 is url. The loop runs zero times
        // on an empty table, which leaves an empty list.
        for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String title = cursor.getString(1);
            String url = cursor.getString(2);
            PageRecord page = new PageRecord();
            page.title = title;
            page.url = url;
            page.id = id;
            bookmarks.add(page);
        }
        bookmarkAdapter.items = bookmarks;
        listView.setAdapter(bookmarkAdapter);
        bookmarkAdapter.notifyDataSetChanged();

        cursor.moveToFirst();
        cursor.close();
        db.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        loadBookmarks();

        Intent intent = getIntent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index i maps straight to adapter.items, which is the same list built in
                // loadBookmarks.
                String url = Bookmark.this.bookmarkAdapter.items.get(i).url;
                Intent intent = new Intent();
                intent.putExtra("targetURL", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // The result reaches the caller only if it started this activity for a result.
                setResult(RESULT_OK, intent);
                Bookmark.this.finish();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bookmark, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
