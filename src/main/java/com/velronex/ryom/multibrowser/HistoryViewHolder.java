/*
 * Holds the views of both history row layouts in one class. findViewById returns null for ids the
 * inflated layout lacks, so a heading holder has only day set and an entry holder has day null.
 */
package com.velronex.ryom.multibrowser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView day;
    public TextView time;
    public TextView title;
    public TextView url;
    public ImageButton delete_button;
    public HistoryViewHolder(View view) {
        super(view);
        //history_customlistの部分
        time = view.findViewById(R.id.time_textView);
        title = view.findViewById(R.id.Title);
        url = view.findViewById(R.id.URL);
        delete_button = view.findViewById(R.id.Delete_btn);

        //history_customlist_dayの部分
        day = view.findViewById(R.id.day_textView);
    }
}
