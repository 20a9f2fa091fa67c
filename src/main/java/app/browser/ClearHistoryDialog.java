/*
 * Shows a confirmation alert over the stored activity. The positive button optionally empties the
 * history table, then finishes the activity and moves its task to the back. The negative button
 * does nothing beyond closing the dialog. Title, message and label are read once, when showDialog
 * builds the dialog, but clearHistory is read only when the positive button is clicked.
 */
package app.browser;

import android.content.DialogInterface;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class ClearHistoryDialog {

    public String message;
    public String positiveLabel;
    public String title;
    public AppCompatActivity activity;
    public boolean clearHistory;


    public ClearHistoryDialog(AppCompatActivity appCompatActivity, String title, String message, String positiveLabel, boolean clearHistory) {
        this.activity = appCompatActivity;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.clearHistory = clearHistory;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.title);
        builder.setMessage(this.message);
        builder.setPositiveButton(this.positiveLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ClearHistoryDialog.this.clearHistory) {
                    // A failed delete is swallowed, so the activity still finishes and goes to the
                    // back.
                    try {
                        BrowserDatabaseHelper historyDatabaseHelper = new BrowserDatabaseHelper(ClearHistoryDialog.this.activity);
                        SQLiteDatabase writableDatabase = historyDatabaseHelper.getWritableDatabase();
                        // With no where clause, every row of the history table is removed.
                        writableDatabase.execSQL("delete from history");
                        writableDatabase.close();
                    } catch (SQLException unused) {
                    }
                }
                ClearHistoryDialog.this.activity.finish();
                ClearHistoryDialog.this.activity.moveTaskToBack(true);
            }
        });
        // The no-op listener still closes the dialog, because alert buttons dismiss it by default.
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        // Cancelable, so the back key closes the dialog without clearing history or finishing.
        builder.setCancelable(true);
        builder.create().show();
    }

}
