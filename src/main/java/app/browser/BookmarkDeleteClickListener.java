/*
 * Asks the user to confirm deleting one bookmark row. The click builds an alert on the adapter's
 * context. OK hands this listener to BookmarkDeleteConfirmListener, which reads adapter and
 * position back from it, and NO does nothing.
 */
package app.browser;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velronex.ryom.multibrowser.R;

public class BookmarkDeleteClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setTitle(R.string.delete_bookmark);
        dialog.setMessage(R.string.delete_bookmark_message);
        dialog.setPositiveButton("OK", new BookmarkDeleteConfirmListener(this));
        dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // A back press or an outside tap also dismisses the alert without deleting anything.
        dialog.setCancelable(true);
        dialog.create().show();
    }

    public BookmarkDeleteClickListener(BookmarkAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }
}
