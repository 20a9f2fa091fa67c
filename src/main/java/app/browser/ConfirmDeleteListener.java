/*
 * Runs when the pattern-delete dialog is confirmed: removes the chosen pattern's row from the
 * pattern table, then drops the same entry from the adapter's list and refreshes the list.
 */
package app.browser;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import app.util.WebUtils;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final PatternDeleteListener deleteListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read before the in-memory removal, while position still points at the
        // confirmed entry.
        String where = WebUtils.concat("_id = ", deleteListener.adapter.items.get(deleteListener.position).id);
        BrowserDatabaseHelper helper = new BrowserDatabaseHelper(deleteListener.adapter.context);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("pattern", where, null);
        db.close();
        PatternListAdapter adapter = deleteListener.adapter;
        int position = deleteListener.position;
        // Removes the first element equal to the one at position; notifyDataSetChanged then
        // rebinds rows so later delete buttons get the shifted positions.
        adapter.items.remove(adapter.items.get(position));
        adapter.notifyDataSetChanged();
    }

    public ConfirmDeleteListener(PatternDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
