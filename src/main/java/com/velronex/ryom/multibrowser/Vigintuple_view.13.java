/*
 * Holds the widgets and per-view desktop-mode flags of an activity that shows up to twenty
 * numbered views, plus three click listeners that act on them. ViewModeToggleListener is bound to
 * one WebView and a view number. On each click it flips the pcMode flag that matches the clicked
 * view's id, reconfigures that WebView's zoom and user agent, swaps the matching viewIcon, reloads
 * and shows a toast. HistoryClickListener and BookmarkClickListener each start another activity
 * for a result with request code 1, and the bookmark listener passes the current page's title and
 * URL as extras.
 */
package com.velronex.ryom.multibrowser;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Index N of viewIcon and the per-view flags belong to view N.
 */
public class Vigintuple_view extends AppCompatActivity {
    /**
     * Activity-level WebView field; the toggle listener shadows it with its own webView field, so
     * toggling never touches this one.
     */
    public WebView webView;
    public EditText urlField,urlEditText,urlField2;
    public ImageButton backButton,reloadButton,homeButton,addButton,scaleButton;
    public ProgressBar progressBar;
    /**
     * Icons viewIcon1 to viewIcon20 are picked by the toggle listener's switch and redrawn to show
     * each view's current mode.
     */
    public ImageView viewIcon1,viewIcon2,viewIcon3,viewIcon4,viewIcon5
                     ,viewIcon6,viewIcon7,viewIcon8,viewIcon9,viewIcon10
                     ,viewIcon11,viewIcon12,viewIcon13,viewIcon14,viewIcon15
                     ,viewIcon16,viewIcon17,viewIcon18,viewIcon19,viewIcon20;
    // One flag per view: true while that view is in desktop (pc) mode
    public boolean pcMode1,pcMode2,pcMode3,pcMode4,pcMode5,pcMode6
                   ,pcMode7,pcMode8,pcMode9,pcMode10
                   ,pcMode11,pcMode12,pcMode13,pcMode14,pcMode15
                   ,pcMode16,pcMode17,pcMode18,pcMode19;
    /**
     * Explicit false matches the default the other nineteen flags already get, so all twenty views
     * start in mobile mode.
     */
    public boolean pcMode20 = false;

    // Switches one view between the desktop user agent and the default mobile one
    public class ViewModeToggleListener implements View.OnClickListener {
        /**
         * Set by the id switch on each click and kept between clicks, so the icon that is redrawn
         * belongs to the last matched view.
         */
        public ImageView iv3;
        /**
         * Holds the new mode computed in the switch, and it persists across clicks like iv3.
         */
        public boolean pc = false;
        /**
         * Read only in the mobile branch to choose which numbered icon to restore; values outside
         * 1 to 20 leave the icon as it was.
         */
        public int viewNumber = 0;
        public WebView webView;
        /**
         * Settings are changed on this WebView whatever view id was clicked, so one listener
         * should be built per view with the matching WebView.
         */
        public ViewModeToggleListener(WebView webView, int viewNumber){
            super();
            this.webView = webView;
            this.viewNumber = viewNumber;
        }

        @Override
        public void onClick(View v) {
            // If the clicked id matches no case, pc and iv3 keep what the previous click left.
            switch (v.getId()) {
                case R.id.view_number_1:
                    // pc is read from the flag before the flip, so both end equal to the new
                    // state; for example, pcMode1 false gives pc true and pcMode1 true.
                    pc = pcMode1 ? false : true;
                    pcMode1 = pcMode1 ? false : true;
                    iv3 = viewIcon1;
                    break;
                case R.id.view_number_2:
                    pc = pcMode2 ? false : true;
                    pcMode2 = pcMode2 ? false : true;
                    iv3 = viewIcon2;
                    break;
                case R.id.view_number_3:
                    pc = pcMode3 ? false : true;
                    pcMode3 = pcMode3 ? false : true;
                    iv3 = viewIcon3;
                    break;
                case R.id.view_number_4:
                    pc = pcMode4 ? false : true;
                    pcMode4 = pcMode4 ? false : true;
                    iv3 = viewIcon4;
                    break;
                case R.id.view_number_5:
                    pc = pcMode5 ? false : true;
                    pcMode5 = pcMode5 ? false : true;
                    iv3 = viewIcon5;
                    break;
                case R.id.view_number_6:
                    pc = pcMode6 ? false : true;
                    pcMode6 = pcMode6 ? false : true;
                    iv3 = viewIcon6;
                    break;
                case R.id.view_number_7:
                    pc = pcMode7 ? false : true;
                    pcMode7 = pcMode7 ? false : true;
                    iv3 = viewIcon7;
                    break;
                case R.id.view_number_8:
                    pc = pcMode8 ? false : true;
                    pcMode8 = pcMode8 ? false : true;
                    iv3 = viewIcon8;
                    break;
                case R.id.view_number_9:
                    pc = pcMode9 ? false : true;
                    pcMode9 = pcMode9 ? false : true;
                    iv3 = viewIcon9;
                    break;
                case R.id.view_number_10:
                    pc = pcMode10 ? false : true;
                    pcMode10 = pcMode10 ? false : true;
                    iv3 = viewIcon10;
                    break;
                case R.id.view_number_11:
                    pc = pcMode11 ? false : true;
                    pcMode11 = pcMode11 ? false : true;
                    iv3 = viewIcon11;
                    break;
                case R.id.view_number_12:
                    pc = pcMode12 ? false : true;
                    pcMode12 = pcMode12 ? false : true;
                    iv3 = viewIcon12;
                    break;
                case R.id.view_number_13:
                    pc = pcMode13 ? false : true;
                    pcMode13 = pcMode13 ? false : true;
                    iv3 = viewIcon13;
                    break;
                case R.id.view_number_14:
                    pc = pcMode14 ? false : true;
                    pcMode14 = pcMode14 ? false : true;
                    iv3 = viewIcon14;
                    break;
                case R.id.view_number_15:
                    pc = pcMode15 ? false : true;
                    pcMode15 = pcMode15 ? false : true;
                    iv3 = viewIcon15;
                    break;
                case R.id.view_number_16:
                    pc = pcMode16 ? false : true;
                    pcMode16 = pcMode16 ? false : true;
                    iv3 = viewIcon16;
                    break;
                case R.id.view_number_17:
                    pc = pcMode17 ? false : true;
                    pcMode17 = pcMode17 ? false : true;
                    iv3 = viewIcon17;
                    break;
                case R.id.view_number_18:
                    pc = pcMode18 ? false : true;
                    pcMode18 = pcMode18 ? false : true;
                    iv3 = viewIcon18;
                    break;
                case R.id.view_number_19:
                    pc = pcMode19 ? false : true;
                    pcMode19 = pcMode19 ? false : true;
                    iv3 = viewIcon19;
                    break;
                case R.id.view_number_20:
                    pc = pcMode20 ? false : true;
                    pcMode20 = pcMode20 ? false : true;
                    iv3 = viewIcon20;
                    break;
            }
            // true means the view has just entered desktop mode, false means it has just returned
            // to mobile mode.
            if(pc){
                // Wide viewport plus overview mode lays pages out at desktop width and zooms out
                // to fit, while pinch zoom stays on and the on-screen zoom buttons stay hidden.
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                // A desktop Windows browser user agent so sites serve their desktop layout.
                webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64)" +
                        " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                // Marks the view's icon with the desktop-mode drawable until it is toggled back.
                iv3.setImageResource(R.drawable.ic_pcmode);
                // Reload is needed because the new user agent is only sent on the next request.
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "pc mode", Toast.LENGTH_SHORT).show();
            } else {
                // The mobile branch sets only zoom and the user agent; the wide-viewport and
                // overview settings keep whatever values they had.
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Per the WebView settings contract, a null user agent makes the WebView use its
                // default one.
                webView.getSettings().setUserAgentString(null);
                // Restores the numbered icon by viewNumber; views 1 to 6 use ic_view drawables, 7
                // to 10 numeric box drawables, and 11 to 20 the 48dp numeric box drawables.
                switch(viewNumber){
                    case  1:iv3.setImageResource(R.drawable.ic_view1);break;
                    case  2:iv3.setImageResource(R.drawable.ic_view2);break;
                    case  3:iv3.setImageResource(R.drawable.ic_view3);break;
                    case  4:iv3.setImageResource(R.drawable.ic_view4);break;
                    case  5:iv3.setImageResource(R.drawable.ic_view5);break;
                    case  6:iv3.setImageResource(R.drawable.ic_view6);break;
                    case  7:iv3.setImageResource(R.drawable.numeric_7_box);break;
                    case  8:iv3.setImageResource(R.drawable.numeric_8_box);break;
                    case  9:iv3.setImageResource(R.drawable.numeric_9_box);break;
                    case 10:iv3.setImageResource(R.drawable.numeric_10_box);break;
                    case 11:iv3.setImageResource(R.drawable.ic_numeric_11_box_black_48dp);break;
                    case 12:iv3.setImageResource(R.drawable.ic_numeric_12_box_black_48dp);break;
                    case 13:iv3.setImageResource(R.drawable.ic_numeric_13_box_black_48dp);break;
                    case 14:iv3.setImageResource(R.drawable.ic_numeric_14_box_black_48dp);break;
                    case 15:iv3.setImageResource(R.drawable.ic_numeric_15_box_black_48dp);break;
                    case 16:iv3.setImageResource(R.drawable.ic_numeric_16_box_black_48dp);break;
                    case 17:iv3.setImageResource(R.drawable.ic_numeric_17_box_black_48dp);break;
                    case 18:iv3.setImageResource(R.drawable.ic_numeric_18_box_black_48dp);break;
                    case 19:iv3.setImageResource(R.drawable.ic_numeric_19_box_black_48dp);break;
                    case 20:iv3.setImageResource(R.drawable.ic_numeric_20_box_black_48dp);break;

                }

                // As in the desktop branch, the reload makes the restored default user agent take
                // effect.
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "mobile mode", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the history list without extras and waits for its result.
     */
    public class HistoryClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent i = new Intent(Vigintuple_view.this, History_list.class);
            // setFlags replaces any earlier flags; this one keeps the launched screen out of the
            // recent-tasks list.
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Both listeners use request code 1, so whatever handles the result cannot tell
            // history from bookmark by the code alone.
            startActivityForResult(i,1);
        }
    }//: end class HistoryClickListener

    public class BookmarkClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent i = new Intent(Vigintuple_view.this, Bookmark.class);
            // getCurrentWebView is called once per value; a WebView with no loaded page returns
            // null title and URL, and those nulls go into the extras unchanged.
            String title = getCurrentWebView().getTitle();
            String url = getCurrentWebView().getUrl();
            // The extra keys are case-sensitive strings, so the receiving activity has to read
            // exactly "Title" and "URL".
            i.putExtra("Title",title);
            i.putExtra("URL",url);
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Same request code and recents flag as the history listener, so both results arrive
            // under code 1.
            startActivityForResult(i,1);
        }
    }//: end class BookmarkClickListener

}
