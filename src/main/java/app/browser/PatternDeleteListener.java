/*
 * Delete button handler for one saved pattern row. It asks for confirmation and, on OK, hands
 * itself to ConfirmDeleteListener, which reads its adapter and position to delete the entry.
 */
package app.browser;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velronex.ryom.multibrowser.R;

public class PatternDeleteListener implements View.OnClickListener {

    public final PatternListAdapter adapter;
    /**
     * Fixed when getView binds the row; it changes only when the row is bound again.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(R.string.Pattern_delete);
        builder.setMessage(R.string.Delete_pattern);
        ConfirmDeleteListener ok = new ConfirmDeleteListener(this);

        builder.setPositiveButton("OK", ok);
        // Does nothing, because the dialog dismisses itself on either button, so NO only closes
        // it.
        DialogInterface.OnClickListener no = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        builder.setNegativeButton("NO", no);
        // A back press or a touch outside also closes the dialog without deleting.
        builder.setCancelable(true);

        builder.create().show();
    }

    public PatternDeleteListener(PatternListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
