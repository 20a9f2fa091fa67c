/*
 * Confirms and deletes one history row. The click shows an alert. OK deletes the matching row from
 * the history table through a fresh helper, removes the entry from the adapter's list by index,
 * and refreshes the list. NO and cancelling leave everything untouched.
 */
package app.browser;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velronex.ryom.multibrowser.R;

import app.util.WebUtils;

public class HistoryDeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setTitle(R.string.delete_history);
        dialog.setMessage(R.string.delete_history);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
               String q = WebUtils.concat("_id = ", adapter.items.get(position).id);
                SQLiteDatabase database = new BrowserDatabaseHelper(adapter.context).getWritableDatabase();
                database.delete("history", q, null);
                database.close();
                // Removal is by index, so position must still point at the entry whose id was just
                // deleted. The refresh then rebinds the rows with their new positions.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.setCancelable(true);
        dialog.create().show();
    }

    public HistoryDeleteClickListener(HistoryAdapter adapter, final int pos) {
        super();
        this.adapter = adapter;
        this.position = pos;
    }
}
