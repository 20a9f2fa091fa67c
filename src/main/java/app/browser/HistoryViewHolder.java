/*
 * Row holder for the history list; it looks up the time, title, URL, day and delete views once for
 * each inflated row so binding code can reuse them.
 */
package app.browser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velronex.ryom.multibrowser.R;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView dayView;
    public ImageButton deleteButton;
    public TextView timeView;
    public TextView titleView;
    public TextView urlView;

    public HistoryViewHolder(View view) {
        super(view);
        // findViewById returns null for any id missing from the row layout.
        this.timeView = (TextView) view.findViewById(R.id.time_textView);
        this.titleView = (TextView) view.findViewById(R.id.Title);
        this.urlView = (TextView) view.findViewById(R.id.URL);
        this.deleteButton = (ImageButton) view.findViewById(R.id.Delete_btn);
        this.dayView = (TextView) view.findViewById(R.id.day_textView);
    }
}
