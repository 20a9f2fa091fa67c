/*
 * Runs a ten-panel browser screen that either shows every panel at once or focuses on one panel
 * together with its own edit bar. showPage hides all other panels, keeps only the row that holds
 * the chosen panel, shows that panel's edit bar and raises its modeActive flag, and resetViews
 * undoes all of that. moveWebView moves panels 4 and 5 between the upper and under rows, based on
 * how many children the upper row has. A network callback hands its work to runnables on the main
 * thread, and a click listener clears an address field. The editBar fields and animation1 are
 * shared state that these methods use without null checks, so they must be assigned before any of
 * them runs.
 */
package com.velronex.ryom.multibrowser;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.NoConnectionRunnable;
import app.browser.WifiConnectedRunnable;

public class Decuple_view extends AppCompatActivity {
    public GestureDetector gestureDetector;
    public ProgressBar progressBar2;
    public ProgressBar progressBar4;
    public ProgressBar progressBar5;
    public Animation animation1;
    /**
     * Each edit bar is tied to the panel of the same number. showPage and resetViews call methods
     * on all ten without null checks, so every one must be assigned before either method is
     * called.
     */
    public LinearLayout editBar1;
    public LinearLayout editBar2;
    public LinearLayout editBar3;
    public LinearLayout editBar4;
    public LinearLayout editBar5;
    public LinearLayout editBar6;
    public LinearLayout editBar7;
    public LinearLayout editBar8;
    public LinearLayout editBar9;
    public LinearLayout editBar10;


    /**
     * Each flag is set by showPage for its number and cleared only by resetViews. showPage never
     * clears the others, so calling showPage(1) and then showPage(2) leaves both modeActive1 and
     * modeActive2 true until resetViews runs.
     */
    public boolean modeActive1 = false;
    public boolean modeActive2 = false;
    public boolean modeActive3 = false;
    public boolean modeActive4 = false;
    public boolean modeActive5 = false;
    public boolean modeActive6 = false;
    public boolean modeActive7 = false;
    public boolean modeActive8 = false;
    public boolean modeActive9 = false;
    public boolean modeActive10 = false;


    /**
     * ConnectivityManager delivers these callbacks on a thread other than the UI thread unless a
     * Handler is given at registration. Each method therefore posts its runnable to the main
     * Looper, so the runnable's work runs on the UI thread. The `this` passed to each runnable is
     * this callback object, not the enclosing activity.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
            Log.e("ContentValues", "reconnect");
            // 取得
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // 実行
            try {
                // The try only covers building and posting the runnable. The runnable's own run
                // happens later on the main thread, and any exception it throws is outside this
                // catch.
                mainHandler.post(new WifiConnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            Log.e("ContentValues", "No Connection to Wi-Fi");
            // 取得
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // 実行
            try {
                mainHandler.post(new NoConnectionRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * This is an inner, non-static class so that onClick can reach getSystemService and
     * getCurrentWebView on the enclosing activity. One instance is bound to one EditText, which is
     * passed in the constructor.
     */
    public class ClearInputClickListener implements View.OnClickListener {

        public EditText editText;

        public ClearInputClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View v) {
            // The field is emptied first, so the keyboard toggle below acts on a blank field that
            // already has focus.
            editText.setText("");
            // requestFocusFromTouch can take focus even while the device is in touch mode, where
            // plain requestFocus may be refused for a view that is not focusable in touch mode.
            editText.requestFocusFromTouch();
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard if it is hidden. If the keyboard is already
            // showing and was opened implicitly, the HIDE_IMPLICIT_ONLY flag makes the same call
            // hide it instead.
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Loading is stopped after the field is cleared, so a page that is still loading is
            // not left running behind the empty address.
            getCurrentWebView().stopLoading();

        }
    }


    /**
     * Views are looked up again on every call instead of being cached, so the method always acts
     * on whatever the current layout holds. Any number other than 1–10, 14 or 15 matches no case
     * and changes nothing. For example, showPage(7) shows panel 7 and animates it, hides the other
     * nine panels, hides the upper row and shows the under row, shows only editBar7, and sets
     * modeActive7.
     */
    public void showPage(int number){

        LinearLayout mUpperLl = (LinearLayout) findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) findViewById(R.id.under_ll);
        LinearLayout webView_1 = (LinearLayout) findViewById(R.id.webview_1_ll);
        LinearLayout webView_2 = (LinearLayout) findViewById(R.id.webview_2_ll);
        LinearLayout webView_3 = (LinearLayout) findViewById(R.id.webview_3_ll);
        LinearLayout webView_4 = (LinearLayout) findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) findViewById(R.id.webview_5_ll);
        LinearLayout webView_6 = (LinearLayout) findViewById(R.id.webview_6_ll);
        LinearLayout webView_7 = (LinearLayout) findViewById(R.id.webview_7_ll);
        LinearLayout webView_8 = (LinearLayout) findViewById(R.id.webview_8_ll);
        LinearLayout webView_9 = (LinearLayout) findViewById(R.id.webview_9_ll);
        LinearLayout webView_10 = (LinearLayout) findViewById(R.id.webview_10_ll);

        // For cases 1–5 the upper row stays visible and the under row is hidden. For cases 6–10 it
        // is the reverse, because a row that is GONE hides every panel inside it. The case must
        // match the row that actually holds the panel, which moveWebView can change for panels 4
        // and 5.
        switch (number) {
            case 1:
                webView_1.setVisibility(View.VISIBLE);
                // The animation starts right after the panel becomes visible. Starting it on a
                // GONE view would draw nothing.
                webView_1.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUnderLl.setVisibility(View.GONE);
                mUpperLl.setVisibility(View.VISIBLE);

                editBar1.setVisibility(View.VISIBLE);
                editBar2.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive1 = true;
                break;

            case 2:
                webView_2.setVisibility(View.VISIBLE);
                webView_2.startAnimation(animation1);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar2.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);


                modeActive2 = true;
                break;

            case 3:
                webView_3.setVisibility(View.VISIBLE);
                webView_3.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar3.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive3 = true;

                break;

            case 4:
                webView_4.setVisibility(View.VISIBLE);
                webView_4.startAnimation(animation1);
                webView_3.setVisibility(View.GONE);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive4 = true;
                break;

            case 5:
                webView_5.setVisibility(View.VISIBLE);
                webView_5.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive5 = true;
                break;

            case 6:
                webView_6.setVisibility(View.VISIBLE);
                webView_6.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar6.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive6 = true;

                break;

            case 7:
                webView_7.setVisibility(View.VISIBLE);
                webView_7.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar7.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive7 = true;
                break;

            case 8:
                webView_8.setVisibility(View.VISIBLE);
                webView_8.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar8.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive8 = true;
                break;

            case 9:
                webView_9.setVisibility(View.VISIBLE);
                webView_9.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);
                webView_10.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar9.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar10.setVisibility(View.GONE);

                modeActive9 = true;
                break;

            case 10:
                webView_10.setVisibility(View.VISIBLE);
                webView_10.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_7.setVisibility(View.GONE);
                webView_8.setVisibility(View.GONE);
                webView_9.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.GONE);
                mUnderLl.setVisibility(View.VISIBLE);

                editBar10.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar7.setVisibility(View.GONE);
                editBar8.setVisibility(View.GONE);
                editBar9.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);

                modeActive10 = true;
                break;

            // Cases 14 and 15 show panel 4 or 5 in the upper row, like cases 4 and 5, but they
            // touch only panels 1–6 and edit bars 1–6. Panels and edit bars 7–10 keep whatever
            // visibility they had, and no modeActive flag is set.
            case 14:
                webView_4.setVisibility(View.VISIBLE);
                webView_4.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_5.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar4.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar5.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                break;

            // This mirrors case 14 for panel 5: panels 1–4 and 6 and edit bars 1–4 and 6 are
            // hidden, and nothing from 7 to 10 is changed.
            case 15:
                webView_5.setVisibility(View.VISIBLE);
                webView_5.startAnimation(animation1);
                webView_2.setVisibility(View.GONE);
                webView_1.setVisibility(View.GONE);
                webView_3.setVisibility(View.GONE);
                webView_4.setVisibility(View.GONE);
                webView_6.setVisibility(View.GONE);

                mUpperLl.setVisibility(View.VISIBLE);
                mUnderLl.setVisibility(View.GONE);

                editBar5.setVisibility(View.VISIBLE);
                editBar1.setVisibility(View.GONE);
                editBar2.setVisibility(View.GONE);
                editBar4.setVisibility(View.GONE);
                editBar3.setVisibility(View.GONE);
                editBar6.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Only layout mode 0 from getLayoutMode is handled. Any other value leaves both rows
     * untouched. In mode 0, `from` 0 pushes panels 4 and 5 down to the under row, 1 brings panel 4
     * back up, and 2 brings panel 5 back up. Any other value of `from` does nothing.
     */
    public void moveWebView(int from){
        LinearLayout mUpperLl = (LinearLayout) this.findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) this.findViewById(R.id.under_ll);
        LinearLayout webView_4 = (LinearLayout) this.findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) this.findViewById(R.id.webview_5_ll);

        switch (getLayoutMode()){
            case 0:
                switch (from){
                    case 0:
                        // The upper row's child count decides how much to move. With 5 children,
                        // both panels 4 and 5 move; with 4 children, only panel 4 moves. Any other
                        // count moves nothing.
                        switch (mUpperLl.getChildCount()){
                            case 4:
                                // A view can have only one parent, so each panel is removed from
                                // the upper row before it is added to the under row. Adding it
                                // while it still has a parent would throw IllegalStateException.
                                mUpperLl.removeView(webView_4);
                                // Index 0 puts panel 4 at the front of the under row, ahead of
                                // panel 5.
                                mUnderLl.addView(webView_4,0);
                                break;
                            case 5:
                                mUpperLl.removeView(webView_4);
                                mUpperLl.removeView(webView_5);
                                // Inserting at indexes 0 and then 1 places panels 4 and 5 at the
                                // front of the under row, in that order, ahead of the children
                                // already there. For example, under row [6,7,8,9,10] becomes
                                // [4,5,6,7,8,9,10].
                                mUnderLl.addView(webView_4,0);
                                mUnderLl.addView(webView_5,1);
                                break;
                        }
                        break;
                    case 1:
                        // Panel 4 is moved back only while the upper row has fewer than 4
                        // children, for example [1,2,3]. It is added with no index, so it goes to
                        // the end of the row and gives [1,2,3,4]. Panel 4 must be in the under row
                        // at this point, or addView will throw because it still has a parent.
                        if(mUpperLl.getChildCount()<4){
                            mUnderLl.removeView(webView_4);
                            mUpperLl.addView(webView_4);
                        }
                        break;
                    case 2:
                        // The limit is 5 here, so after panel 4 has returned, the row [1,2,3,4]
                        // takes panel 5 at its end. If `from` 2 runs before `from` 1, panel 5 ends
                        // up ahead of panel 4 in the upper row.
                        if(mUpperLl.getChildCount()<5){
                            mUnderLl.removeView(webView_5);
                            mUpperLl.addView(webView_5);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Undoes showPage: both rows and all ten panels become visible, every edit bar is hidden, and
     * every modeActive flag is cleared. It does not move panels 4 and 5 back between rows, so any
     * row changes made by moveWebView remain. No animation is started.
     */
    public void resetViews() {

        LinearLayout mUpperLl = (LinearLayout) this.findViewById(R.id.upper_ll);
        LinearLayout mUnderLl = (LinearLayout) this.findViewById(R.id.under_ll);
        LinearLayout webView_1 = (LinearLayout) this.findViewById(R.id.webview_1_ll);
        LinearLayout webView_2 = (LinearLayout) this.findViewById(R.id.webview_2_ll);
        LinearLayout webView_3 = (LinearLayout) this.findViewById(R.id.webview_3_ll);
        LinearLayout webView_4 = (LinearLayout) this.findViewById(R.id.webview_4_ll);
        LinearLayout webView_5 = (LinearLayout) this.findViewById(R.id.webview_5_ll);
        LinearLayout webView_6 = (LinearLayout) this.findViewById(R.id.webview_6_ll);
        LinearLayout webView_7 = (LinearLayout) this.findViewById(R.id.webview_7_ll);
        LinearLayout webView_8 = (LinearLayout) this.findViewById(R.id.webview_8_ll);
        LinearLayout webView_9 = (LinearLayout) this.findViewById(R.id.webview_9_ll);
        LinearLayout webView_10 = (LinearLayout) this.findViewById(R.id.webview_10_ll);


        // Both rows must be made visible again, because showPage hid one of them. Otherwise the
        // panels in that row would stay hidden even after their own visibility is set to VISIBLE
        // below.
        mUpperLl.setVisibility(View.VISIBLE);
        mUnderLl.setVisibility(View.VISIBLE);

        editBar1.setVisibility(View.GONE);
        editBar2.setVisibility(View.GONE);
        editBar3.setVisibility(View.GONE);
        editBar4.setVisibility(View.GONE);
        editBar5.setVisibility(View.GONE);
        editBar6.setVisibility(View.GONE);
        editBar7.setVisibility(View.GONE);
        editBar8.setVisibility(View.GONE);
        editBar9.setVisibility(View.GONE);
        editBar10.setVisibility(View.GONE);

        webView_1.setVisibility(View.VISIBLE);
        webView_2.setVisibility(View.VISIBLE);
        webView_3.setVisibility(View.VISIBLE);
        webView_4.setVisibility(View.VISIBLE);
        webView_5.setVisibility(View.VISIBLE);
        webView_6.setVisibility(View.VISIBLE);
        webView_7.setVisibility(View.VISIBLE);
        webView_8.setVisibility(View.VISIBLE);
        webView_9.setVisibility(View.VISIBLE);
        webView_10.setVisibility(View.VISIBLE);

        // This is the only place the flags are cleared, which ends the state that showPage's cases
        // 1–10 build up.
        modeActive1 = false;
        modeActive2 = false;
        modeActive3 = false;
        modeActive4 = false;
        modeActive5 = false;
        modeActive6 = false;
        modeActive7 = false;
        modeActive8 = false;
        modeActive9 = false;
        modeActive10 = false;
    }

}
