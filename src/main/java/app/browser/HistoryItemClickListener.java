/*
 * Click handler for a history row: sends the row's URL back to the activity that opened the
 * history list, then closes that list.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velronex.ryom.multibrowser.History_list;

public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    @Override public void onClick(View view) {
        // The position is read at click time, so it follows rows that have shifted since binding.
        int pos = holder.getPosition();
        String url = adapter.items.get(pos).url;
        // The adapter must be a History_list.HistoryListAdapter; any other HistoryAdapter throws
        // ClassCastException here.
        History_list.HistoryListAdapter listAdapter = (History_list.HistoryListAdapter)adapter;
        Intent intent = new Intent();
        // The caller reads the URL from the targetURL extra.
        intent.putExtra("targetURL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        listAdapter.activity.setResult(Activity.RESULT_OK, intent);
        listAdapter.activity.finish();
    }

    public HistoryItemClickListener(HistoryAdapter adapter, HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
