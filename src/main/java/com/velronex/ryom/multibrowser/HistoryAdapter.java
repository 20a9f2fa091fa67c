/*
 * Feeds a ListView with history entries from a list passed to setHisList, showing time, title and
 * URL in each row. Title taps are forwarded to the ListView's item-click handling. The delete
 * button asks for confirmation before removing the entry from the history table by its _id. It
 * then removes the entry from the in-memory list and redraws through notifyDataSetChanged.
 */
package com.velronex.ryom.multibrowser;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

//Historyを表示するためのadapter
public class HistoryAdapter extends BaseAdapter {
    /**
     * Must be set through setHisList before the adapter is attached, because getCount and getView
     * read it directly. It is shared with the caller, not copied.
     */
    ArrayList<history> TaskList;
    LayoutInflater layoutInflater = null;
    int view_number = 0;
    String bookmark_url;
    Context context;
    ViewGroup parentView;
    public HistoryAdapter(Context context) {
         this.context = context;
         layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Looks up the object at index i and removes it, so an index outside the list throws from get
     * before anything is removed.
     */
    public void removetask(int i){
        TaskList.remove(TaskList.get(i));
    }

    public void setHisList(ArrayList<history> list) {
        this.TaskList = list;
    }

    public void clear(){
        TaskList.clear();
    }

    @Override
    public int getCount() {
        return TaskList.size();
    }

    @Override
    public Object getItem(int position) {
        return TaskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row gets the same id, so the position passed to performItemClick is what
        // identifies the entry.
        return 1;
    }

    public String getURL(int position){
        return TaskList.get(position).get_url();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Saved for the title click listener, which casts it to ListView.
        parentView = parent;

        //xmlファイルの作成
        if (convertView == null){
            // Reuses a recycled row when one is given; the listeners set below replace those left
            // from its previous position.
            convertView = layoutInflater.inflate(R.layout.history_customlist, parent, false);
        }

        TextView time = convertView.findViewById(R.id.time_textView);
        TextView title = convertView.findViewById(R.id.Title);
        TextView url = convertView.findViewById(R.id.URL);
        ImageButton delete_button = convertView.findViewById(R.id.Delete_btn);

        //xmlファイルに情報を書き込む部分
        time.setText(TaskList.get(position).getHtime());
        title.setText(TaskList.get(position).get_title());
        url.setText(TaskList.get(position).get_url());

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ListView)parentView).performItemClick(v, position, getItemId(position));
            }
        });
        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(R.string.delete_bookmark);
                builder.setMessage(R.string.delete_bookmark_message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Matching on _id deletes only this entry, even if the same page was
                        // visited many times.
                        String where = "_id = " + TaskList.get(position).get_id();

                        DBOpenHelper mydb = new DBOpenHelper(context);
                        SQLiteDatabase database = mydb.getWritableDatabase();
                        // Each confirmation opens its own helper and closes the database right
                        // after the single delete.
                        database.delete("history", where, null);
                        database.close();

                        removetask(position);
                        notifyDataSetChanged();
                    }});
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // NO only closes the dialog; the database and list stay unchanged.
                        return;
                    }
                });
                builder.setCancelable(true);
                builder.create().show();
                return;
            }
        });

        //viewの表示

        return convertView;

    }
}
