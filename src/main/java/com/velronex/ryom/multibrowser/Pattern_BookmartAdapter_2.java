/*
 * Shows saved multi-pane browsing patterns as list rows, giving each row a name and up to six pane
 * titles and hiding the unused panes according to a pane count fixed at construction. The pattern
 * list must be supplied through setHisList before the list view asks for rows. Tapping a row's
 * title is passed on to the parent ListView as an item click, and the getURL_n methods let that
 * click handler read a pattern's pane URLs by position. The delete button asks for confirmation,
 * then removes the pattern from the "pattern" table and from the list, and redraws.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class Pattern_BookmartAdapter_2 extends BaseAdapter {

    /**
     * The adapter holds the caller's list itself, so clear and removetask change that same list,
     * and every method that reads it fails until setHisList has run.
     */
    ArrayList<pattern> TaskList;
    LayoutInflater layoutInflater = null;
    Context context;
    /**
     * Pane count from the constructor: getView hides the trailing panes for 2, 3 or 4, and any
     * other value leaves all six panes visible.
     */
    int viewnumber = 0;

    /**
     * These row layouts are reassigned on every getView call, so they only refer to the row
     * currently being bound.
     */
    LinearLayout linearLayout1;
    LinearLayout linearLayout2;

    LinearLayout linearLayout3;
    LinearLayout linearLayout4;

    LinearLayout linearLayout5;
    LinearLayout linearLayout6;

    //ListViewのインスタンス
    ViewGroup listParent;



    public Pattern_BookmartAdapter_2(Context context, int view) {
        this.context = context; // contextをもらうようにする
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewnumber = view;
    }


    /**
     * List.remove(Object) drops the first element equal to the one at pos, which is that same
     * element unless an earlier one compares equal.
     */
    public void removetask(int pos) {

        TaskList.remove(TaskList.get(pos));

    }

    //パターンのArrayListをセットする
    public void setHisList(ArrayList<pattern> tasklist) {
        TaskList = tasklist;
    }

    //アダプタの中身をクリアする
    public void clear() {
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
        // Every row reports id 1, so a listener receiving performItemClick must use the position
        // rather than the id to tell rows apart.
        return 1;
    }

    /**
     * Each getURL_n returns the URL of pane n (1 to 6) of the pattern at pos, matching the title
     * order used in getView.
     */
    public String getURL_1(int pos) {
        return TaskList.get(pos).getFirst_url();
    }
    public String getURL_2(int pos) {
        return TaskList.get(pos).getSecond_url();
    }
    public String getURL_3(int pos) {
        return TaskList.get(pos).getThird_url();
    }
    public String getURL_4(int pos) {
        return TaskList.get(pos).getFourth_url();
    }
    public String getURL_5(int pos) {
        return TaskList.get(pos).getFifth_url();
    }
    public String getURL_6(int pos) {
        return TaskList.get(pos).getSixth_url();
    }

    @Override
    public View getView(final int P, View convertView, ViewGroup parent) {


        //親のListView
        listParent = parent;

        final View view;
        // A recycled row keeps the visibility it was given earlier, so only its texts and
        // listeners need to be set again.
        if (convertView == null) {
            //要素数分のviewを生成（生成済みの場合は使いまわし）
            view = layoutInflater.inflate(R.layout.customlist_pattern_double, parent, false);


        } else {
            view = convertView;
        }

        LinearLayout mainll = (LinearLayout) view.findViewById(R.id.mainll);
        mainll.setClickable(true);

        final TextView name = (TextView) view.findViewById(R.id.Title);
        final TextView name1 = (TextView) view.findViewById(R.id.view1_title);
        final TextView name2 = (TextView) view.findViewById(R.id.view2_title);

        final TextView name3 = (TextView) view.findViewById(R.id.view3_title);
        final TextView name4 = (TextView) view.findViewById(R.id.view4_title);

        final TextView name5 = (TextView) view.findViewById(R.id.view5_title);
        final TextView name6 = (TextView) view.findViewById(R.id.view6_title);

        final ImageButton delete_btn = (ImageButton) view.findViewById(R.id.Delete_btn);



        name.setText(TaskList.get(P).getName());
        name1.setText(TaskList.get(P).getFirst_title());
        name2.setText(TaskList.get(P).getSecond_title());

        name3.setText(TaskList.get(P).getThird_title());
        name4.setText(TaskList.get(P).getFourth_title());

        name5.setText(TaskList.get(P).getFifth_title());
        name6.setText(TaskList.get(P).getSixth_title());

        linearLayout1 = (LinearLayout) view.findViewById(R.id.ll1);
        linearLayout2 = (LinearLayout) view.findViewById(R.id.ll2);
        linearLayout3 = (LinearLayout) view.findViewById(R.id.ll3);
        linearLayout4 = (LinearLayout) view.findViewById(R.id.ll4);
        linearLayout5 = (LinearLayout) view.findViewById(R.id.ll5);
        linearLayout6 = (LinearLayout) view.findViewById(R.id.ll6);

        //選択された要素数に応じて画面内に表示するものを変更する
        switch (viewnumber) {
            // Because viewnumber never changes after construction, a recycled row always hides the
            // same panes, so no pane is ever set back to visible; for example, 3 hides panes 4 to
            // 6 and keeps panes 1 to 3.
            case 4:

                linearLayout5.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                break;


            case 3:

                linearLayout4.setVisibility(View.INVISIBLE);
                linearLayout5.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                break;

            case 2:

                linearLayout3.setVisibility(View.INVISIBLE);
                linearLayout4.setVisibility(View.INVISIBLE);
                linearLayout5.setVisibility(View.INVISIBLE);
                linearLayout6.setVisibility(View.INVISIBLE);
                break;
        }

        //タイトルのクリックリスナー
        name.setOnClickListener(new View.OnClickListener() {
            // Passes the title tap to the ListView as a click on row P, so that its item-click
            // listener handles it; this cast needs the parent to be a ListView.
            @Override
            public void onClick(View v) {

                ((ListView) listParent).performItemClick(v, P, getItemId(P));

            }
        });

        //削除ボタンのクリックリスナー
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog.Builder dialog = new AlertDialog.Builder(context);

                dialog.setTitle(R.string.Pattern_delete);

                dialog.setMessage(R.string.Delete_pattern);

                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The database row is deleted by the pattern's _id, then the pattern
                        // leaves the list, and notifyDataSetChanged redraws the rows; P is the
                        // position captured when this row was bound.
                        String where = "_id = " + TaskList.get(P).get_id();
                        SQLiteDatabase db = new DBOpenHelper(context).getWritableDatabase();
                        db.delete("pattern", where, null);
                        db.close();

                        removetask(P);
                        notifyDataSetChanged();


                    }
                });
                // NO only closes the dialog, so the pattern is kept.
                dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
                dialog.setCancelable(true);
                dialog.create().show();


            }
        });




        return view;
    }




}
