/*
 * ListView adapter that shows each saved pattern as a title, twenty labels and a delete button,
 * and hides the label rows that the pattern's view count leaves unused. viewType, fixed at
 * construction, decides how many rows stay visible. items must be assigned before the list asks
 * for a count. Title clicks are forwarded to the ListView as item clicks. Delete clicks start the
 * confirm-then-delete flow in PatternDeleteListener and ConfirmDeleteListener.
 */
package app.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velronex.ryom.multibrowser.R;

import java.util.ArrayList;

public class PatternListAdapter extends BaseAdapter {
    public Context context;
    /**
     * The constructor does not set it, so getCount fails while it is null. ConfirmDeleteListener
     * removes entries from it directly.
     */
    public ArrayList<PatternEntry> items;
    public LayoutInflater inflater = null;
    /**
     * Number of views in the pattern; 2, 3, 4, 6 and 10 hide rows, and any other value shows all
     * twenty.
     */
    public int viewType = 0;
    /**
     * Reassigned on every getView, so these point at the rows of whichever view was bound last.
     */
    public LinearLayout row3,row4,row5,row6,row7,row8,row9,row10,row11,row12,row13,row14,row15,row16,row17,row18,row19,row20;
    /**
     * Kept from getView so the title click handler can reach the ListView.
     */
    public ViewGroup parent;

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
        // Every row reports the same id, so ids can't tell entries apart; the click and delete
        // handlers use position instead.
        return 1L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        this.parent = parent;
        // A recycled view keeps the rows hidden by its last bind. That stays correct only because
        // viewType is the same for every row of this adapter.
        if (convertView == null) {
            view = inflater.inflate(R.layout.customlist_pattern_double,parent, false);
        } else {
            view = convertView;
        }
        LinearLayout linear = view.findViewById(R.id.mainll);
        linear.setClickable(true);
        TextView titlename = view.findViewById(R.id.Title);
        TextView TextView1 = view.findViewById(R.id.view1_title);
        TextView TextView2 = view.findViewById(R.id.view2_title);
        TextView TextView3 = view.findViewById(R.id.view3_title);
        TextView TextView4 = view.findViewById(R.id.view4_title);
        TextView TextView5 = view.findViewById(R.id.view5_title);
        TextView TextView6 = view.findViewById(R.id.view6_title);
        TextView TextView7 = view.findViewById(R.id.view7_title);
        TextView TextView8 = view.findViewById(R.id.view8_title);
        TextView TextView9 = view.findViewById(R.id.view9_title);
        TextView TextView10 = view.findViewById(R.id.view10_title);
        TextView TextView11 = view.findViewById(R.id.view11_title);
        TextView TextView12 = view.findViewById(R.id.view12_title);
        TextView TextView13 = view.findViewById(R.id.view13_title);
        TextView TextView14 = view.findViewById(R.id.view14_title);
        TextView TextView15 = view.findViewById(R.id.view15_title);
        TextView TextView16 = view.findViewById(R.id.view16_title);
        TextView TextView17 = view.findViewById(R.id.view17_title);
        TextView TextView18 = view.findViewById(R.id.view18_title);
        TextView TextView19 = view.findViewById(R.id.view19_title);
        TextView TextView20 = view.findViewById(R.id.view20_title);
        ImageButton delete = view.findViewById(R.id.Delete_btn);
        // All twenty labels are filled even when their rows are hidden below.
        titlename.setText(items.get(position).title);
        TextView1.setText(items.get(position).label1);
        TextView2.setText(items.get(position).label2);
        TextView3.setText(items.get(position).label3);
        TextView4.setText(items.get(position).label4);
        TextView5.setText(items.get(position).label5);
        TextView6.setText(items.get(position).label6);
        TextView7.setText(items.get(position).label7);
        TextView8.setText(items.get(position).label8);
        TextView9.setText(items.get(position).label9);
        TextView10.setText(items.get(position).label10);
        TextView11.setText(items.get(position).label11);
        TextView12.setText(items.get(position).label12);
        TextView13.setText(items.get(position).label13);
        TextView14.setText(items.get(position).label14);
        TextView15.setText(items.get(position).label15);
        TextView16.setText(items.get(position).label16);
        TextView17.setText(items.get(position).label17);
        TextView18.setText(items.get(position).label18);
        TextView19.setText(items.get(position).label19);
        TextView20.setText(items.get(position).label20);


        // ll1 and ll2 are never hidden, so at least two rows always show.
        LinearLayout ll1 = view.findViewById(R.id.ll1);
        LinearLayout ll2 = view.findViewById(R.id.ll2);
        row3 = view.findViewById(R.id.ll3);
        row4 = view.findViewById(R.id.ll4);
        row5 = view.findViewById(R.id.ll5);
        row6 = view.findViewById(R.id.ll6);
        row7 = view.findViewById(R.id.ll7);
        row8 = view.findViewById(R.id.ll8);
        row9 = view.findViewById(R.id.ll9);
        row10 = view.findViewById(R.id.ll10);
        row11 = view.findViewById(R.id.ll11);
        row12 = view.findViewById(R.id.ll12);
        row13 = view.findViewById(R.id.ll13);
        row14 = view.findViewById(R.id.ll14);
        row15 = view.findViewById(R.id.ll15);
        row16 = view.findViewById(R.id.ll16);
        row17 = view.findViewById(R.id.ll17);
        row18 = view.findViewById(R.id.ll18);
        row19 = view.findViewById(R.id.ll19);
        row20 = view.findViewById(R.id.ll20);

        // Hide the rows beyond the number of views of this layout; cases fall through on purpose.
        switch (viewType){
            // Example: viewType 4 enters at case 4 and runs on through case 10, hiding rows 5 to
            // 20 and leaving rows 1 to 4; viewType 10 hides only rows 11 to 20.
            case 2:
                row3.setVisibility(View.GONE);
            case 3:
                row4.setVisibility(View.GONE);
            case 4:
                row5.setVisibility(View.GONE);
                row6.setVisibility(View.GONE);
            case 6:
                row7.setVisibility(View.GONE);
                row8.setVisibility(View.GONE);
                row9.setVisibility(View.GONE);
                row10.setVisibility(View.GONE);
            case 10:
                row11.setVisibility(View.GONE);
                row12.setVisibility(View.GONE);
                row13.setVisibility(View.GONE);
                row14.setVisibility(View.GONE);
                row15.setVisibility(View.GONE);
                row16.setVisibility(View.GONE);
                row17.setVisibility(View.GONE);
                row18.setVisibility(View.GONE);
                row19.setVisibility(View.GONE);
                row20.setVisibility(View.GONE);
        }
        // Forwards the click as an item click at this position with id 1, so the ListView's item
        // listener handles it; parent must be a ListView or the cast fails.
        titlename.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {ListView parentlv = (ListView)PatternListAdapter.this.parent;parentlv.performItemClick(v, position, 1);} });
        // A new listener on each bind captures the current position for the confirm dialog.
        delete.setOnClickListener(new PatternDeleteListener(this,position));
        return view;
    }

    public PatternListAdapter(Context context,int viewType) {
        this.context = context;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewType = viewType;
    }
}
