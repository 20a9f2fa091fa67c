/*
 * Holds an activity's grid of twenty web panel containers, split across an upper and a lower row,
 * and lets callers rearrange or reset it. arrangeWebViews moves the fourth and fifth containers
 * between the two rows according to a screen number. resetLayout makes every container and both
 * rows visible, hides the twenty extra layouts and clears the twenty boolean fields. Both methods
 * look views up by id on each call, so the activity's content view must already contain those ids.
 */
package com.velronex.ryom.multibrowser;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;

public class Vigintuple_view extends AppCompatActivity {

    /**
     * Twenty layouts that resetLayout hides; each must be assigned before resetLayout runs, or the
     * first null one throws a NullPointerException.
     */
    public LinearLayout extraLayout0,extraLayout1,extraLayout2,extraLayout3,extraLayout4,extraLayout5,extraLayout6,eighthPanel,extraLayout8,extraLayout9,eleventhPanel,extraLayout11,extraLayout12,extraLayout13,extraLayout14,extraLayout15,extraLayout16,eighteenthPanel,extraLayout18,extraLayout19;
    public WebView webView11,webView19,webView20;

    /**
     * Twenty panel flags, all false at start and set back to false together by resetLayout.
     */
    public boolean firstPanelShown = false;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean flag4 = false;
    public boolean fifthPanelShown  =false;
    public boolean flag6 = false;
    public boolean flag7 = false;
    public boolean eighthPanelShown  =false;
    public boolean flag9 = false;
    public boolean flag10 = false;
    public boolean eleventhPanelShown  =false;
    public boolean flag12 = false;
    public boolean flag13 = false;
    public boolean flag14 = false;
    public boolean flag15 = false;
    public boolean flag16 = false;
    public boolean flag17 = false;
    public boolean flag18 = false;
    public boolean flag19 = false;
    public boolean flag20 = false;


    // Moves the 4th and 5th panels between the upper and the lower row
    public void arrangeWebViews(int screen_no){
        // The rows are fetched again on each call rather than cached; findViewById returns null if
        // the current content view lacks these ids.
        LinearLayout ll_upper = findViewById(R.id.upper_ll);
        LinearLayout ll_under = findViewById(R.id.under_ll);



        LinearLayout llA = findViewById(R.id.webview_4_ll);
        LinearLayout llB = findViewById(R.id.webview_5_ll);
        // Moves happen only when getActiveOption() returns 0; any other value, or a screen_no
        // other than 0, 1 or 2, leaves both rows untouched.
        if (getActiveOption() == 0){
            switch (screen_no ){
                case 0:
                    // Four children means panel 4 or panel 5 alone sits in the upper row. Five means
                    // panels 4 and 5 both do.
                    if (ll_upper.getChildCount()==4){
                        if (llA.getParent() == ll_upper){
                            ll_upper.removeView(llA);
                            // Index 2 makes panel 4 the third child of the lower row.
                            ll_under.addView(llA,2);
                        }else{
                            ll_upper.removeView(llB);
                            // Panel 5 goes just after panel 4: if panel 4 sits at index 1 of the
                            // lower row, panel 5 lands at 2; if panel 4 is not in the lower row,
                            // indexOfChild gives -1 and panel 5 lands at 0.
                            ll_under.addView(llB,ll_under.indexOfChild(llA)+1);
                        }
                    }else if(ll_upper.getChildCount()==5){
                        ll_upper.removeView(llA);
                        ll_upper.removeView(llB);
                        // Both go back to the front of the lower row, panel 4 at index 0 and then
                        // panel 5 at index 1; adding in this order keeps index 1 within range.
                        ll_under.addView(llA,0);
                        ll_under.addView(llB,1);
                    }
                    break;
                case 1:
                    // Fewer than four children is read as panel 4 still being in the lower row;
                    // addView without an index appends it as the upper row's last child.
                    if (ll_upper.getChildCount()<4){
                        ll_under.removeView(llA);
                        ll_upper.addView(llA);
                    }
                    break;
                case 2:
                    // With the threshold at five, panel 5 is appended at the end of the upper row,
                    // after panel 4 if case 1 moved it there.
                    if (ll_upper.getChildCount()<5){
                        ll_under.removeView(llB);
                        ll_upper.addView(llB);
                    }
                    break;
            }
        }
    }

    /**
     * Restores the default grid through visibility alone: it does not undo moves made by
     * arrangeWebViews, so panels 4 and 5 stay in whichever row they were last placed.
     */
    public void resetLayout(){
        LinearLayout ll_upper = findViewById(R.id.upper_ll);
        LinearLayout ll_under = findViewById(R.id.under_ll);
        LinearLayout ll1 = findViewById(R.id.webview_1_ll);
        LinearLayout ll2 = findViewById(R.id.webview_2_ll);
        LinearLayout ll3 = findViewById(R.id.webview_3_ll);
        LinearLayout ll4 = findViewById(R.id.webview_4_ll);
        LinearLayout ll5 = findViewById(R.id.webview_5_ll);
        LinearLayout ll6 = findViewById(R.id.webview_6_ll);
        LinearLayout ll7 = findViewById(R.id.webview_7_ll);
        LinearLayout ll8 = findViewById(R.id.webview_8_ll);
        LinearLayout ll9 = findViewById(R.id.webview_9_ll);
        LinearLayout ll10 = findViewById(R.id.webview_10_ll);
        LinearLayout ll11 = findViewById(R.id.webview_11_ll);
        LinearLayout ll12 = findViewById(R.id.webview_12_ll);
        LinearLayout ll13 = findViewById(R.id.webview_13_ll);
        LinearLayout ll14 = findViewById(R.id.webview_14_ll);
        LinearLayout ll15 = findViewById(R.id.webview_15_ll);
        LinearLayout ll16 = findViewById(R.id.webview_16_ll);
        LinearLayout ll17 = findViewById(R.id.webview_17_ll);
        LinearLayout ll18 = findViewById(R.id.webview_18_ll);
        LinearLayout ll19 = findViewById(R.id.webview_19_ll);
        LinearLayout ll20 = findViewById(R.id.webview_20_ll);

        // Both rows are shown first, so the containers made visible below can appear.
        ll_upper.setVisibility(View.VISIBLE);
        ll_under.setVisibility(View.VISIBLE);
        // GONE hides each extra layout and also frees its space in the row, unlike INVISIBLE.
        extraLayout0.setVisibility(View.GONE);
        extraLayout1.setVisibility(View.GONE);
        extraLayout2.setVisibility(View.GONE);
        extraLayout3.setVisibility(View.GONE);
        extraLayout4.setVisibility(View.GONE);
        extraLayout5.setVisibility(View.GONE);
        extraLayout6.setVisibility(View.GONE);
        eighthPanel.setVisibility(View.GONE);
        extraLayout8.setVisibility(View.GONE);
        extraLayout9.setVisibility(View.GONE);
        eleventhPanel.setVisibility(View.GONE);
        extraLayout11.setVisibility(View.GONE);
        extraLayout12.setVisibility(View.GONE);
        extraLayout13.setVisibility(View.GONE);
        extraLayout14.setVisibility(View.GONE);
        extraLayout15.setVisibility(View.GONE);
        extraLayout16.setVisibility(View.GONE);
        eighteenthPanel.setVisibility(View.GONE);
        extraLayout18.setVisibility(View.GONE);
        extraLayout19.setVisibility(View.GONE);

        // All twenty containers are shown, whatever their visibility was before.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);
        ll4.setVisibility(View.VISIBLE);
        ll5.setVisibility(View.VISIBLE);
        ll6.setVisibility(View.VISIBLE);
        ll7.setVisibility(View.VISIBLE);
        ll8.setVisibility(View.VISIBLE);
        ll9.setVisibility(View.VISIBLE);
        ll10.setVisibility(View.VISIBLE);
        ll11.setVisibility(View.VISIBLE);
        ll12.setVisibility(View.VISIBLE);
        ll13.setVisibility(View.VISIBLE);
        ll14.setVisibility(View.VISIBLE);
        ll15.setVisibility(View.VISIBLE);
        ll16.setVisibility(View.VISIBLE);
        ll17.setVisibility(View.VISIBLE);
        ll18.setVisibility(View.VISIBLE);
        ll19.setVisibility(View.VISIBLE);
        ll20.setVisibility(View.VISIBLE);

        // Clearing every flag returns the fields to the initial values they were declared with.
        firstPanelShown = false;
        flag2 = false;
        flag3 = false;
        flag4 = false;
        fifthPanelShown = false;
        flag6 = false;
        flag7 = false;
        eighthPanelShown = false;
        flag9 = false;
        flag10 = false;
        eleventhPanelShown = false;
        flag12 = false;
        flag13 = false;
        flag14 = false;
        flag15 = false;
        flag16 = false;
        flag17 = false;
        flag18 = false;
        flag19 = false;
        flag20 = false;
    }
}
