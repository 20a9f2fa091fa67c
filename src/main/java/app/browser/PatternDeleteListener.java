package app.browser;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.velronex.ryom.multibrowser.R;

public class PatternDeleteListener implements View.OnClickListener {

    public final PatternListAdapter adapter;
    /**
     * This is the position captured when the row was bound.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        b.b.c.i.a_2 helper = new b.b.c.i.a_2(adapter.context);
        helper.d(R.string.Pattern_delete);
        helper.b(R.string.Delete_pattern);
        ConfirmDeleteListener ok = new ConfirmDeleteListener(this);

        AlertController.b_2 params = helper.a;
        params.g = "OK";
        params.h = ok;
        DialogInterface.OnClickListener no = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        params.i = "NO";
        params.j = no;
        helper.a.k = true;

        helper.a().show();
    }

    public PatternDeleteListener(PatternListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
