/*
 * Backs a bookmark list. Each row shows a PageRecord's title and URL from items. A tap on the
 * title is forwarded to the hosting ListView as an item click. The row's delete button gets a
 * BookmarkDeleteClickListener, which after confirmation removes the record from the database and
 * from items.
 */
package app.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velronex.ryom.multibrowser.R;

import java.util.ArrayList;

public class BookmarkAdapter extends BaseAdapter {

    public LayoutInflater inflater = null;
    public Context context;
    /**
     * Must be assigned before the list first asks for its count, since getCount, getItem and
     * getView all read it directly.
     */
    public ArrayList<PageRecord> items;
    /**
     * The last ViewGroup seen in getView. Title clicks cast it to ListView, so the adapter only
     * works when attached to one.
     */
    public ViewGroup parent;

    public BookmarkAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, and the title click also passes 1L, so click handlers
        // have to rely on position rather than id.
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        parent = viewGroup;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.customlist, viewGroup, false);
        }
        TextView titleText = (TextView) view.findViewById(R.id.Title);
        TextView urlText = (TextView) view.findViewById(R.id.URL);
        ImageButton button = (ImageButton) view.findViewById(R.id.Delete_btn);
        titleText.setText(items.get(position).title);
        urlText.setText(items.get(position).url);
        titleText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((ListView)parent).performItemClick(v, position, 1L);
            }
        });
        button.setOnClickListener(new BookmarkDeleteClickListener(this, position));
        return view;
    }

}
