package app.browser;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.velronex.ryom.multibrowser.R;

/**
 * Shows a confirmation dialog for the bookmark at position. The actual deletion is done by
 * BookmarkDeleteConfirmListener.
 */
public class BookmarkDeleteClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        b.b.c.i.a_2 dialog = new b.b.c.i.a_2(adapter.context);
        dialog.d(R.string.delete_bookmark);
        dialog.b(R.string.delete_bookmark_message);
        AlertController.b_2 params = dialog.a;
        params.g = "OK";
        // The confirm listener reads adapter and position back through this object. position must
        // still index the same record when confirmed.
        params.h = new BookmarkDeleteConfirmListener(this);
        params.i = "NO";
        params.j = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        params.k = true;
        dialog.a().show();
    }

    public BookmarkDeleteClickListener(BookmarkAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }
}
