/*
 * Shows a list of PageRecord2 entries in a RecyclerView as two kinds of row. Day headers show only
 * the record's title in the day layout, and history entries show title, time and URL with a delete
 * button. getItemViewType chooses the kind from the record id, onCreateViewHolder inflates the
 * matching layout and gives entry rows an item click listener, and onBindViewHolder fills in the
 * holder.
 */
package app.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velronex.ryom.multibrowser.R;

import java.util.List;

//履歴(history)のRecyclerViewにつかうRecyclerView.Adapter
public class HistoryAdapter extends RecyclerView.Adapter {
    public final List<PageRecord2> items;

    public HistoryAdapter(List<PageRecord2> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        switch(holder.getItemViewType()) {
            case 0:
                // For a header row, the day text is read from the record's title field.
                holder.dayView.setText(items.get(position).title);
                break;

            case 1:
                holder.titleView.setText(items.get(position).title);
                holder.timeView.setText(items.get(position).time);
                holder.urlView.setText(items.get(position).url);
                // A new delete listener is created on every bind with the position at that moment,
                // so a recycled holder always carries the listener for its current row.
                holder.deleteButton.setOnClickListener(new HistoryDeleteClickListener(this, position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A viewType other than 0 or 1 leaves holder null, and null is returned.
        HistoryViewHolder holder = null;
        switch(viewType) {
            case 0:
                View view = inflater.inflate(R.layout.history_customlist_day, parent, false);
                holder = new HistoryViewHolder(view);
                break;

            case 1:
                view = inflater.inflate(R.layout.history_customlist, parent, false);
                holder = new HistoryViewHolder(view);
                view.setOnClickListener(new HistoryItemClickListener(this, holder));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // An id of 0 marks a day header row (type 0), and any other id is a history entry
        // (type 1). onCreateViewHolder and onBindViewHolder handle only these two types.
        if (items.get(position).id == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public Context context;
}
