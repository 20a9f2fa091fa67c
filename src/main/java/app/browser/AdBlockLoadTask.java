/*
 * Loads the ad-blocking host list off the UI thread by calling AdFilter.loadHosts with the given
 * Context. A failed load is only logged, and the task always returns null.
 */
package app.browser;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

public final class AdBlockLoadTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public AdBlockLoadTask(Context context){
        this.context = context;
    }
    @Override
    public Void doInBackground(Void  ... args) {
        try {
            AdFilter.loadHosts(context);
            Log.d("adblock","loadfromassets completed.");
        } catch (IOException e) {
            Log.d("adblock","asynctask exception");
        }
        return null;
    }
}
