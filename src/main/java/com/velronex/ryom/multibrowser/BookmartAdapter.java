/*
 * Feeds a ListView with bookmark rows from a list of book objects handed in through setHisList.
 * getView fills each row's title and URL and routes title taps to the ListView's own item-click
 * handling. It also wires the delete button to a confirmation dialog. Confirming removes the row
 * from the bookmark table by its _id, then from the in-memory list, and notifyDataSetChanged
 * redraws the view.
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

//Bookmarkを並べるためのadapter
public class BookmartAdapter extends BaseAdapter {
    /**
     * Must be set through setHisList before the adapter is attached, because getCount reads it
     * directly. It is held by reference, so clear and removetask also change the caller's list.
     */
    ArrayList<book> TaskList;
    LayoutInflater layoutInflater = null;
    int view_number = 0;
    String bookmark_url;
    Context context;
    ViewGroup parentView;
    public BookmartAdapter(Context context) {
         this.context = context;
         layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    public void removetask(int i){
        TaskList.remove(TaskList.get(i));
    }

    public void setHisList(ArrayList<book> list) {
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
        // Every row reports id 1, so only the position tells rows apart in click callbacks.
        return 1;
    }

    public String getURL(int position){
        return TaskList.get(position).getUrl();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Kept for the title click listener, which casts it to ListView, so getView assumes its
        // parent is a ListView.
        parentView = parent;

        //xmlファイルの作成
        if (convertView == null){
            // Inflated only when no recycled row is passed in; the listeners set below replace any
            // left from the row's previous position.
            convertView = layoutInflater.inflate(R.layout.customlist, parent, false);
        }

        TextView title = convertView.findViewById(R.id.Title);
        TextView url = convertView.findViewById(R.id.URL);
        ImageButton delete_button = convertView.findViewById(R.id.Delete_btn);

        //xmlファイルに情報を書き込む部分
        title.setText(TaskList.get(position).getTitle());
        url.setText(TaskList.get(position).getUrl());

        // Forwarding to performItemClick lets the ListView's OnItemClickListener treat a title tap
        // like a tap on the whole row at this position.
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

                        // Matching on _id deletes only this bookmark, even when other rows share
                        // its title or URL.
                        String where = "_id = " + TaskList.get(position).get_id();

                        DBOpenHelper mydb = new DBOpenHelper(context);
                        SQLiteDatabase database = mydb.getWritableDatabase();
                        database.delete("bookmark", where, null);
                        database.close();

                        // The database row goes first and the list entry second;
                        // notifyDataSetChanged then makes the list view re-read getCount and
                        // redraw.
                        removetask(position);
                        notifyDataSetChanged();
                    }});
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                // Cancelable, so dismissing the dialog without pressing a button leaves the
                // bookmark as it is.
                builder.setCancelable(true);
                builder.create().show();
                return;
            }
        });

        //viewの表示

        return convertView;

    }
}
