/*
 * Shows history in a RecyclerView with two kinds of rows chosen per item: an item whose _id is 0
 * becomes a day heading, and any other becomes a history entry. Heading rows show only the item's
 * title. Entry rows show title, time and URL and carry a delete button. Tapping an entry row
 * passes its URL to onUrlClicked. Deleting asks for confirmation, removes the row from the history
 * table by _id, removes it from the list and redraws.
 */
package com.velronex.ryom.multibrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HistoryRecycleViewAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
    Context context;
    /**
     * Stored by reference, so list.remove on delete also shrinks the caller's list.
     */
    private final List<history> list;

    public HistoryRecycleViewAdapter(List<history> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        // viewType comes from getItemViewType, which yields only 0 or 1.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.history_customlist_day, viewGroup, false);
                return new HistoryViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.history_customlist, viewGroup, false);
                final HistoryViewHolder viewHolder = new HistoryViewHolder(view);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reading the position at click time keeps the URL correct after rows
                        // above are removed and items shift.
                        int position = viewHolder.getAdapterPosition();
                        String url = list.get(position).get_url();
                        onUrlClicked(url);
                    }
                });
                return viewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                new gettime();
                // A heading item keeps its label in the title field, and that text becomes the
                // heading.
                holder.day.setText(list.get(position).get_title());
                break;
            case 1:
                holder.title.setText(list.get(position).get_title());
                holder.time.setText(list.get(position).getHtime());
                holder.url.setText(list.get(position).get_url());
                // Set again on every bind, so a recycled holder's button acts on the position it
                // is bound to now.
                holder.delete_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        builder.setTitle(R.string.delete_history);
                        builder.setMessage(R.string.delete_history);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Only type 1 rows get a delete listener, so heading items with
                                // _id 0 never reach this delete.
                                String where = "_id = " + list.get(position).get_id();

                                DBOpenHelper mydb = new DBOpenHelper(context);
                                SQLiteDatabase database = mydb.getWritableDatabase();
                                database.delete("history", where, null);
                                database.close();

                                // The int overload of List.remove removes by index, so position
                                // must still point at this entry.
                                list.remove(position);
                                notifyDataSetChanged();
                            }});
                        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                        builder.setCancelable(true);
                        builder.create().show();
                        return;
                    }
                });
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    private View.OnClickListener listener;
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemViewType(int position) {
        // An _id of 0 marks a heading item; stored history rows get autoincrement ids from 1
        // upward, so they fall into type 1.
        if(list.get(position).get_id()==0)
            return 0;
        else
            return 1;
    }
    /**
     * Empty by default; a subclass overrides it to receive the URL of each tapped entry row.
     */
    protected void onUrlClicked(String url) {
    }
}
