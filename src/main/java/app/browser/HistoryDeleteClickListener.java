package app.browser;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.velronex.ryom.multibrowser.R;

import app.util.WebUtils;

/**
 * Asks for confirmation, then deletes the history row and the list entry at position.
 */
public class HistoryDeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        b.b.c.i.a_2 dialog = new b.b.c.i.a_2(adapter.context);
        dialog.d(R.string.delete_history);
        dialog.b(R.string.delete_history);
        AlertController.b_2 params = dialog.a;
        params.g = "OK";
        params.h = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
               // The item's id is the history table's _id.
               String q = WebUtils.concat("_id = ", adapter.items.get(position).id);
                SQLiteDatabase database = new BrowserDatabaseHelper(adapter.context).getWritableDatabase();
                // The database row is deleted before the list entry.
                database.delete("history", q, null);
                database.close();
                // remove(int) removes by index. The position captured at bind time must still be
                // in range.
                adapter.items.remove(position);
                adapter.c_4.b();
            }
        };
        params.i = "NO";
        params.j = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        params.k = true;
        dialog.a().show();
    }

    public HistoryDeleteClickListener(HistoryAdapter adapter, final int pos) {
        super();
        this.adapter = adapter;
        this.position = pos;
    }
}
