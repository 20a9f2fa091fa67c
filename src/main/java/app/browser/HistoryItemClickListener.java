package app.browser;

import android.content.Intent;
import android.view.View;

import com.velronex.ryom.multibrowser.History_list;

public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    @Override public void onClick(View view) {
        // The position is read at click time, so it follows the item's current place in the list.
        int pos = holder.getPosition();
        String url = adapter.items.get(pos).url;
        // The adapter must be a History_list.HistoryListAdapter or this cast throws.
        History_list.HistoryListAdapter listAdapter = (History_list.HistoryListAdapter)adapter;
        String targetURL = url;
        Intent intent = new Intent();
        intent.putExtra("targetURL", targetURL);
        intent.setFlags(4194304);
        // Returns the URL to the calling activity under "targetURL" and closes the history screen.
        listAdapter.activity.setResult(-1, intent);
        listAdapter.activity.finish();
    }

    public HistoryItemClickListener(HistoryAdapter adapter, HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
