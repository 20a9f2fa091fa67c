/*
 * Carries out a confirmed bookmark deletion. It removes the row from the bookmark table through a
 * freshly opened helper, then drops the same record from the adapter's list and refreshes the
 * view.
 */
package app.browser;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import app.util.WebUtils;

public class BookmarkDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final BookmarkDeleteClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The record's id is the bookmark row's _id.
        String whereClause = WebUtils.concat("_id = ", listener.adapter.items.get(listener.position).id);
        SQLiteDatabase database = new BrowserDatabaseHelper(listener.adapter.context).getWritableDatabase();
        database.delete("bookmark", whereClause, null);
        database.close();
        // Removal is by object, taking the first element equal to the one at position.
        // notifyDataSetChanged then rebinds the rows, so later delete buttons get their shifted
        // positions.
        listener.adapter.items.remove(listener.adapter.items.get(listener.position));
        listener.adapter.notifyDataSetChanged();
    }

    public BookmarkDeleteConfirmListener(BookmarkDeleteClickListener deleteClickListener) {
        listener = deleteClickListener;
    }
}
