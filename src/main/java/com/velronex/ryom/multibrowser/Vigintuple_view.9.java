/*
 * Hosts twenty web views, each paired with a url bar and a floating action button, and lets one
 * action button at a time select a panel mode. bindModeButton gives a button a click listener that
 * either shows a panel and makes that mode's flag and tint the only selected ones, or resets the
 * layout when the same mode is pressed again. The same method pairs every url bar with its
 * same-numbered web view. The twenty boolean flags record which mode is on. Inner listeners post
 * network events to the main thread and open the history and bookmark screens for a result.
 */
package com.velronex.ryom.multibrowser;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.net.tasks.ConnectionLostRunnable;
import app.browser.net.tasks.ReconnectRunnable;
import app.common.ui.widget.FabTint;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Vigintuple_view extends AppCompatActivity {
    /**
     * Twenty web view fields are declared here, not in numeric order. webViewN receives loads only
     * from urlBarN, through the UrlEditorActionListener that bindModeButton installs. Other web
     * views may be the current one at the time.
     */
    public WebView webView11;
    public WebView webView12;
    public WebView webView13;
    public WebView webView14;
    public WebView webView15;
    public WebView webView16;
    public WebView webView17;
    public WebView webView18;
    /**
     * Only modes 4 and 5 read this value in the shown code. Mode 4 shows panel 14 for any non-zero
     * value, and mode 5 shows panel 15 only when the value equals 2. Example: with the value 1,
     * mode 4 goes to panel 14 while mode 5 stays on panel 5.
     */
    public int layoutVariant;
    public WebView webView19;
    /**
     * These are the twenty buttons the click listener tints, whatever button was passed to
     * bindModeButton. For the highlight to land on the pressed button, actionButtonN has to be the
     * button bound with mode N.
     */
    public FloatingActionButton actionButton1;
    public WebView webView20;
    public FloatingActionButton actionButton2;
    public GestureDetector gestureDetector;
    public FloatingActionButton actionButton3;
    public FloatingActionButton actionButton4;
    public FloatingActionButton actionButton5;
    public FloatingActionButton actionButton6;
    public FloatingActionButton actionButton7;
    public FloatingActionButton actionButton8;
    public FloatingActionButton actionButton9;
    public ProgressBar progressBar;
    public FloatingActionButton actionButton10;
    public FloatingActionButton actionButton11;
    public FloatingActionButton actionButton12;
    public FloatingActionButton actionButton13;
    public FloatingActionButton actionButton14;
    public FloatingActionButton actionButton15;
    public FloatingActionButton actionButton16;
    public FloatingActionButton actionButton17;
    public FloatingActionButton actionButton18;
    public FloatingActionButton actionButton19;
    public FloatingActionButton actionButton20;
    /**
     * Each urlBarN gets a listener that loads into webViewN. All twenty url bars must be assigned
     * before bindModeButton runs, because it dereferences every one of them when it finishes.
     */
    public EditText urlBar1;
    public EditText urlBar2;
    public EditText urlBar3;
    public EditText urlBar4;
    public ImageButton menuButton;
    public FloatingActionButton menuFab;
    public EditText urlBar5;
    public EditText urlBar6;
    public EditText urlBar7;
    public EditText urlBar8;
    public EditText urlBar9;
    public EditText urlBar10;
    public EditText urlBar11;
    public WebView webView1;
    public EditText urlBar12;
    public WebView webView2;
    public EditText urlBar13;
    public WebView webView3;
    public EditText urlBar14;
    public WebView webView4;
    public EditText urlBar15;
    public WebView webView5;
    public EditText urlBar16;
    public WebView webView6;
    public EditText urlBar17;
    public WebView webView7;
    public EditText urlBar18;
    public WebView webView8;
    public EditText urlBar19;
    public WebView webView9;
    public EditText urlBar20;
    public WebView webView10;
    /**
     * There is one flag per mode, and all start false. After any select branch of the click
     * listener exactly one flag is true. A deselect clears only the pressed mode's flag, which is
     * enough because the select step already cleared the rest. Each flag tracks the mode pressed,
     * not the panel number handed to showPanel.
     */
    public boolean firstPanelShown = false;
    public boolean secondPanelShown = false;
    public boolean thirdPanelShown = false;
    public boolean fourthPanelShown = false;
    public boolean fifthPanelShown = false;
    public boolean sixthPanelShown = false;
    public boolean seventhPanelShown = false;
    public boolean eighthPanelShown = false;
    public boolean ninthPanelShown = false;
    public boolean tenthPanelShown = false;
    public boolean eleventhPanelShown = false;
    public boolean twelfthPanelShown = false;
    public boolean thirteenthPanelShown = false;
    public boolean fourteenthPanelShown = false;
    public boolean fifteenthPanelShown = false;
    public boolean sixteenthPanelShown = false;
    public boolean seventeenthPanelShown = false;
    public boolean eighteenthPanelShown = false;
    public boolean nineteenthPanelShown = false;
    /**
     * The select branches for modes 1 to 19 do not clear this flag themselves. They break to the
     * statement after the switch, which clears it. Mode 20's select branch sets it true and
     * returns before reaching that statement.
     */
    public boolean twentiethPanelShown = false;

    /**
     * Both overrides log the event, then post a runnable to the main thread. Each call builds a
     * fresh Handler, so no handler state is kept from one network event to the next.
     */
    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Both messages use the tag ContentValues at error level, even for routine capability
            // updates. Filtering logcat by that tag shows them.
            Log.e("ContentValues", "The default network changed capabilities: " + capabilities);
            Log.e("ContentValues", "reconnect");
            // Binding the Handler to the main looper makes the posted runnable run on the UI
            // thread, whatever thread delivered the network callback.
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                // The runnable is built with this, which inside this inner class is the
                // NetworkStateCallback instance, not the activity. Each capability change posts
                // another ReconnectRunnable, so several can queue up when changes arrive close
                // together.
                handler.post(new ReconnectRunnable(this));
            } catch (Exception e) {
                // A failure while posting is printed and swallowed. The callback then returns
                // normally, so later network events are still delivered.
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(Network network) {
            // The loss is logged at error level with the same tag as capability changes, before
            // any work is posted.
            Log.e("ContentValues", "No Connection to Wi-Fi");
            // As in onCapabilitiesChanged, a new main-looper Handler is made for this call, so
            // ConnectionLostRunnable runs on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                // Like the reconnect path, the runnable receives the callback instance, and an
                // exception while posting is only printed.
                handler.post(new ConnectionLostRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Declares no methods, so a class can implement it without adding any members.
     */
    public interface PanelCallback {}

    /**
     * Starts History_list and waits for its result. No extras are attached, unlike the bookmark
     * listener.
     */
    public class HistoryButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The explicit class target keeps the launch inside this app. The outer activity is
            // the context, reached through the qualified this.
            Intent intent = new Intent(Vigintuple_view.this, History_list.class);
            // The raw integer is applied with setFlags, which replaces any flags the intent
            // already had instead of adding to them.
            intent.setFlags(8388608);
            // Request code 1 is also used by BookmarkButtonListener. The result handler therefore
            // cannot tell the two screens apart by request code alone.
            Vigintuple_view.this.startActivityForResult(intent, 1);
        }
    }

    /**
     * Opens Bookmark with the title and URL of whichever web view getCurrentWebView returns at
     * click time.
     */
    public class BookmarkButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, Bookmark.class);
            // getCurrentWebView is called once for the title and again for the URL. If it returns
            // null the click throws before any activity starts. WebView.getTitle and getUrl can
            // return null before a page loads, and that null is then put in the extra.
            String title = Vigintuple_view.this.getCurrentWebView().getTitle();
            String url = Vigintuple_view.this.getCurrentWebView().getUrl();
            // The extra keys Title and URL are case-sensitive strings. The receiving screen has to
            // read exactly these names.
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            // This is the same raw flag value as the history intent, and setFlags again replaces
            // anything set before.
            intent.setFlags(8388608);
            // Request code 1 again, shared with the history listener.
            Vigintuple_view.this.startActivityForResult(intent, 1);
        }
    }

    /**
     * Bound at construction to one url field. On click it empties that field, brings up the
     * keyboard and stops the current web view's load.
     */
    public class ClearUrlListener implements View.OnClickListener {
        /**
         * Set once in the constructor and never reassigned, so one listener always clears the same
         * field.
         */
        public EditText urlField;

        public ClearUrlListener(EditText editText) {
            urlField = editText;
        }

        @Override
        public void onClick(View view) {
            // The text is cleared before focus is requested, so the keyboard opens on an empty
            // field.
            urlField.setText("");
            // Unlike plain requestFocus, this variant lets a view that is not focusable in touch
            // mode take focus from the tap. That lets the soft keyboard target this field.
            urlField.requestFocusFromTouch();
            ((InputMethodManager) Vigintuple_view.this.getSystemService("input_method")).toggleSoftInput(1, 1);
            // Stops the active web view, which need not be the one paired with urlField. If
            // getCurrentWebView returns null, this line throws after the field has already been
            // cleared.
            Vigintuple_view.this.getCurrentWebView().stopLoading();
        }
    }

    /**
     * Bound at construction to one web view. When the keyboard action matches, it loads the typed
     * text into that web view and hides the keyboard.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        /**
         * Loads always go to this view, even when another web view is the current one.
         */
        public WebView webView;

        /**
         * bindModeButton builds one listener per url bar with the same-numbered web view. Passing
         * another view here would send that bar's loads elsewhere.
         */
        public UrlEditorActionListener(WebView targetView) {
            webView = targetView;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Only the raw action id 2 is handled. Any other id skips both the load and the
            // keyboard hide.
            if (actionId == 2) {
                // The typed text goes through urlResolver.resolve before loading, so the web view
                // receives the resolved string rather than the raw input. The keyboard is hidden
                // only after the load call returns.
                webView.loadUrl(Vigintuple_view.this.urlResolver.resolve(view.getText().toString()));
                ((InputMethodManager) Vigintuple_view.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 2);
            }
            // Returning true for every action id marks the event as consumed. The editor's default
            // handling therefore does not run for unhandled actions either.
            return true;
        }
    }

    // Toggles panel "mode": selects it and highlights its button, or resets the layout when it is already selected
    public void bindModeButton(FloatingActionButton button, final int mode) {
        // setOnClickListener replaces any listener the button already had, so binding one button
        // twice keeps only the later mode. The anonymous listener reads mode, which is why the
        // parameter is final.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes 1 to 20 each have a select branch and a deselect branch, chosen by that
                // mode's own flag. Every branch calls toggleFabMenu once. Any other mode value
                // goes to default.
                switch (mode) {
                    // With firstPanelShown false, a press selects mode 1. With it true, the press
                    // deselects mode 1 and restores the layout.
                    case 1:
                        if (!firstPanelShown) {
                            // Here showPanel gets the mode number unchanged. Only modes 4 and 5
                            // can pass it a different panel number.
                            showPanel(1);
                            // This sits on both paths of every mode, so each valid press toggles
                            // the menu exactly once, whether it selects or deselects.
                            toggleFabMenu();
                            // Button 1 gets the selected tint and the other nineteen get the
                            // not-selected tint. Whichever mode was highlighted before loses its
                            // highlight here.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // After these writes firstPanelShown is the only true flag among the
                            // first nineteen. twentiethPanelShown is cleared after the switch,
                            // which the break below leads to.
                            firstPanelShown = true;
                            secondPanelShown = false;
                            thirdPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            // This is a break rather than a return, so control reaches the
                            // statement after the switch that clears twentiethPanelShown.
                            break;
                        } else {
                            // This branch runs when mode 1 is already on. resetLayout replaces
                            // showPanel, so no mode's panel is shown afterwards.
                            resetLayout();
                            toggleFabMenu();
                            // Only button 1 is re-tinted, because the earlier select already left
                            // every other button not selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            firstPanelShown = false;
                            // The return skips the statement after the switch. twentiethPanelShown
                            // is already false from when mode 1 was selected, so all flags now
                            // read false.
                            return;
                        }

                    // Example: with mode 1 on, pressing mode 2 finds secondPanelShown false and
                    // calls showPanel(2). It then moves the selected tint from button 1 to button
                    // 2 and flips firstPanelShown to false, all without calling resetLayout.
                    case 2:
                        if(!secondPanelShown){
                            // A switch straight from one mode to another relies on showPanel alone
                            // to replace the previous layout. resetLayout runs only when the
                            // active mode is pressed a second time.
                            showPanel(2);
                            toggleFabMenu();
                            // Button 2 gets the selected tint, then button 1 and buttons 3 to 20
                            // get the not-selected tint. Each of the twenty buttons is written
                            // once.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // The flag writes mirror the tints: secondPanelShown ends true and the
                            // others false. The following break clears the twentieth.
                            firstPanelShown = false;
                            secondPanelShown = true;
                            thirdPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        }else{
                            // A second press on mode 2 resets the layout and untints button 2.
                            // Every flag ends false, so the next press of any mode takes that
                            // mode's select branch.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            secondPanelShown = false;
                            // Returning here avoids the shared statement after the switch, which
                            // would only rewrite a flag that is already false.
                            return;
                        }

                    // Mode 3 follows the same pattern with panel 3. Example: with mode 2 on, a
                    // press here clears secondPanelShown and untints button 2 while highlighting
                    // button 3.
                    case 3:
                        if(!thirdPanelShown) {
                            // Here, as for modes 1 and 2, showPanel gets the mode number
                            // unchanged.
                            showPanel(3);
                            toggleFabMenu();
                            // From mode 3 onward the selected tint is applied first, then the
                            // remaining nineteen buttons. Each button is still written once.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // thirdPanelShown is written before the other flags here. Each write
                            // is a plain assignment, so the order has no effect on the result.
                            thirdPanelShown = true;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        }else{
                            // This runs when mode 3 is already on. resetLayout restores the
                            // layout, and only button 3's tint needs clearing.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            thirdPanelShown = false;
                            // This exit mirrors modes 1 and 2 and leaves all twenty flags false.
                            return;
                        }

                    // Mode 4 is the first of the two modes whose panel number depends on
                    // layoutVariant.
                    case 4:
                        if(!fourthPanelShown) {
                            // Any non-zero layoutVariant shows panel 14. Example: layoutVariant 1
                            // or 2 gives showPanel(14), while layoutVariant 0 gives showPanel(4).
                            if(layoutVariant != 0) {
                                showPanel(14);
                            }else{
                                // Panel 4 is shown only when layoutVariant is exactly 0.
                                showPanel(4);
                            }
                            toggleFabMenu();
                            // Tints still follow the mode, not the panel. Button 4 is highlighted
                            // even when showPanel displayed panel 14, and button 14 is left not
                            // selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            // Because this sets fourthPanelShown, a later press of mode 14 sees
                            // fourteenthPanelShown false and takes mode 14's select branch. That
                            // calls showPanel(14) again and moves the highlight from button 4 to
                            // button 14.
                            fourthPanelShown = true;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // The deselect path does not read layoutVariant. resetLayout is called
                            // the same way whether panel 4 or panel 14 was shown.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            fourthPanelShown = false;
                            // Mode 4 then ends like modes 1 to 3, with every flag false.
                            return;
                        }
                    // Mode 5 is the second mode whose panel depends on layoutVariant, with a
                    // narrower condition than mode 4.
                    case 5:
                        if (!fifthPanelShown) {
                            // Only layoutVariant equal to 2 maps mode 5 to panel 15. Example:
                            // layoutVariant 1 sends mode 4 to panel 14 but mode 5 to panel 5,
                            // while layoutVariant 2 remaps both modes.
                            if (layoutVariant == 2){
                                showPanel(15);
                            } else {
                                // For layoutVariant 0, 1 or any value other than 2, mode 5 shows
                                // panel 5.
                                showPanel(5);
                            }
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            // Button 5 gets the selected tint even when panel 15 is on screen.
                            // Pressing mode 15 afterwards selects mode 15 and shows panel 15
                            // again.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            // fifthPanelShown is the only flag set true, whichever panel number
                            // showPanel received.
                            fifthPanelShown = true;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // The deselect path does not read layoutVariant, so it behaves the
                            // same for panel 5 and panel 15.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            fifthPanelShown = false;
                            return;
                        }

                    // Mode 6 and every later mode up to 19 use the mode number directly as the
                    // panel number.
                    case 6:
                        if (!sixthPanelShown) {
                            // Example: with mode 5 on and layoutVariant 2, pressing mode 6 shows
                            // panel 6 in place of panel 15 without resetLayout, and
                            // fifthPanelShown becomes false.
                            showPanel(6);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            // Button 6 is the only button given the selected tint. The others,
                            // including the previously highlighted button, get the not-selected
                            // tint.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            // Only sixthPanelShown ends true. The break below then clears
                            // twentiethPanelShown as well.
                            sixthPanelShown = true;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // This runs on a second press of mode 6. The layout is reset and
                            // button 6 untinted, and no panel mode stays selected.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            sixthPanelShown = false;
                            return;
                        }
                    // Example trace: with mode 12 on, pressing mode 7 calls showPanel(7) and
                    // toggleFabMenu and highlights button 7. Button 12 is untinted with the rest,
                    // and seventhPanelShown ends as the only true flag.
                    case 7:
                        if (!seventhPanelShown) {
                            showPanel(7);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            // Button 7 takes the selected colour, and all the others are reset
                            // even if they were already not selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            // Setting seventhPanelShown true makes the next press of mode 7 take
                            // the deselect branch.
                            seventhPanelShown = true;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 7 lands here, clearing the layout, button 7's
                            // tint and its flag.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            seventhPanelShown = false;
                            return;
                        }
                    // Mode 8 follows the common select and deselect pattern, with panel 8 and
                    // button 8.
                    case 8:
                        if (!eighthPanelShown) {
                            // Example: from the state where no mode is on, pressing mode 8 shows
                            // panel 8. Retinting all nineteen other buttons changes nothing
                            // visible, since none was selected.
                            showPanel(8);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            // eighthPanelShown becomes the single true flag among the first
                            // nineteen.
                            eighthPanelShown = true;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // With mode 8 on, this press restores the layout. Button 8 is the only
                            // highlight that has to be removed.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            eighthPanelShown = false;
                            return;
                        }
                    // Mode 9 follows the same pattern with panel 9 and button 9.
                    case 9:
                        if (!ninthPanelShown) {
                            // Example: with mode 20 on, pressing mode 9 shows panel 9, and the
                            // break below clears twentiethPanelShown. That handoff is the only way
                            // a select branch clears the twentieth flag.
                            showPanel(9);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            // Button 9 is highlighted and button 20, among the rest, is reset to
                            // not selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton9);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = true;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A repeated press of mode 9 undoes it with resetLayout rather than
                            // showing another panel.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            ninthPanelShown = false;
                            return;
                        }

                    // Mode 10 follows the same pattern with panel 10 and button 10.
                    case 10:
                        if (!tenthPanelShown) {
                            // Example: pressing mode 10 after mode 4 with layoutVariant 1 replaces
                            // panel 14 with panel 10 and moves the highlight from button 4 to
                            // button 10.
                            showPanel(10);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Mode 10 is the last branch where button 10's tint sits in numeric
                            // order among the others.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            // tenthPanelShown ends as the only true flag once the break clears the
                            // twentieth.
                            tenthPanelShown = true;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 10 resets the layout and clears only its own
                            // tint and flag.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            tenthPanelShown = false;
                            return;
                        }
                    // From mode 11 onward, each branch tints buttons in an order where the pressed
                    // button takes button 10's usual place and button 10 moves to the pressed
                    // button's slot. Each branch still writes all twenty buttons once.
                    case 11:
                        if (!eleventhPanelShown) {
                            // Example: with mode 10 on, pressing mode 11 shows panel 11, untints
                            // button 10 and highlights button 11.
                            showPanel(11);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 11 is the only one given the selected colour.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            // eleventhPanelShown is set, and every other flag among the first
                            // nineteen is written false.
                            eleventhPanelShown = true;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // On a repeat press of mode 11, resetLayout runs and only button 11 is
                            // untinted.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            eleventhPanelShown = false;
                            return;
                        }
                    // Mode 12 follows the same pattern with panel 12 and button 12.
                    case 12:
                        if (!twelfthPanelShown) {
                            // Example: with mode 7 on, pressing mode 12 shows panel 12 without
                            // resetLayout. seventhPanelShown goes false and button 7 loses its
                            // highlight.
                            showPanel(12);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 12 is highlighted, and button 11 and button 10 follow in
                            // swapped order, still getting the not-selected tint.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            // twelfthPanelShown becomes the single true flag, so the next press of
                            // mode 12 deselects.
                            twelfthPanelShown = true;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 12 resets the layout, untints button 12 and
                            // clears its flag.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            twelfthPanelShown = false;
                            return;
                        }
                    // Mode 13 follows the same pattern with panel 13 and button 13.
                    case 13:
                        if (!thirteenthPanelShown) {
                            // Example: pressing mode 13 twice in a row shows panel 13, then
                            // restores the layout. The menu is toggled once on each press, so it
                            // toggles twice in total.
                            showPanel(13);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 13 gets the selected tint, and every other button, including
                            // button 10, is set to not selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            // thirteenthPanelShown ends true and every other flag false.
                            thirteenthPanelShown = true;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // This runs when mode 13 is already on, and leaves no mode selected.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            thirteenthPanelShown = false;
                            return;
                        }
                    // Mode 14 can show the same panel as mode 4 under a non-zero layoutVariant,
                    // but it keeps its own flag and button.
                    case 14:
                        if (!fourteenthPanelShown) {
                            // Here showPanel(14) is called unconditionally, unlike mode 4, which
                            // reaches panel 14 only when layoutVariant is non-zero.
                            showPanel(14);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 14 is highlighted, and button 4 is untinted even if panel 14
                            // was already showing from mode 4.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            // Setting fourteenthPanelShown and clearing fourthPanelShown means a
                            // press of mode 4 afterwards takes its select branch, not its deselect
                            // branch.
                            fourteenthPanelShown = true;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 14 resets the layout whether panel 14 was
                            // first reached through mode 4 or mode 14.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            fourteenthPanelShown = false;
                            return;
                        }
                    // Mode 15 can show the same panel as mode 5 when layoutVariant is 2, but it
                    // tracks its own flag.
                    case 15:
                        if (!fifteenthPanelShown) {
                            // Here showPanel(15) is called regardless of layoutVariant.
                            showPanel(15);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 15 is highlighted, and button 5 is untinted along with the
                            // rest.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            // fifteenthPanelShown becomes the only true flag, and fifthPanelShown
                            // is written false.
                            fifteenthPanelShown = true;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A repeated press of mode 15 resets the layout and clears button 15's
                            // highlight.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            fifteenthPanelShown = false;
                            return;
                        }
                    // Mode 16 follows the same pattern with panel 16 and button 16.
                    case 16:
                        if (!sixteenthPanelShown) {
                            // Example: with mode 15 on, pressing mode 16 swaps panel 15 for panel
                            // 16 and moves the highlight from button 15 to button 16.
                            showPanel(16);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 16 alone is given the selected tint.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            // sixteenthPanelShown is set true, so the next press of mode 16
                            // deselects.
                            sixteenthPanelShown = true;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 16 restores the layout and leaves every flag
                            // false.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            sixteenthPanelShown = false;
                            return;
                        }
                    // Mode 17 follows the same pattern with panel 17 and button 17.
                    case 17:
                        if (!seventeenthPanelShown) {
                            // Example: from no mode on, pressing mode 17 shows panel 17 and
                            // highlights button 17. The break then writes twentiethPanelShown
                            // false even though it already was.
                            showPanel(17);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 17 takes the selected colour, and button 10 appears in this
                            // branch's swapped slot.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            // seventeenthPanelShown ends as the only true flag.
                            seventeenthPanelShown = true;
                            eighteenthPanelShown = false;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // This path runs on a repeat press of mode 17 and resets the layout.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            seventeenthPanelShown = false;
                            return;
                        }
                    // Mode 18 follows the same pattern with panel 18 and button 18.
                    case 18:
                        if (!eighteenthPanelShown) {
                            // Example: with mode 3 on, pressing mode 18 shows panel 18,
                            // thirdPanelShown goes false and button 3 loses its highlight.
                            showPanel(18);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 18 is highlighted, and all nineteen others are set to not
                            // selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            // eighteenthPanelShown becomes the single true flag.
                            eighteenthPanelShown = true;
                            nineteenthPanelShown = false;
                            break;
                        } else {
                            // A second press of mode 18 resets the layout and untints button 18.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            eighteenthPanelShown = false;
                            return;
                        }
                    // Mode 19 is the last branch that breaks after selecting and returns after
                    // deselecting.
                    case 19:
                        if (!nineteenthPanelShown) {
                            // Example: with mode 20 on, pressing mode 19 shows panel 19. The break
                            // then clears twentiethPanelShown so that only nineteenthPanelShown
                            // remains true.
                            showPanel(19);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 19 is highlighted and button 20 is reset to not selected.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            // nineteenthPanelShown is set true, and the twentieth flag is left for
                            // the statement after the switch.
                            nineteenthPanelShown = true;
                            break;
                        } else {
                            // A repeat press of mode 19 resets the layout and clears its tint and
                            // flag.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            nineteenthPanelShown = false;
                            return;
                        }
                    // Mode 20 ends its branches the other way round from the other modes:
                    // selecting returns and deselecting breaks.
                    case 20:
                        if (!twentiethPanelShown) {
                            // Example: with mode 19 on, pressing mode 20 shows panel 20, untints
                            // button 19 and ends with only twentiethPanelShown true.
                            showPanel(20);
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            // Button 20 is highlighted, and button 10 is tinted last in this
                            // branch's order.
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_selected, actionButton20);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton11);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton12);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton13);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton14);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton15);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton16);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton17);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton18);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton19);
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            thirdPanelShown = false;
                            firstPanelShown = false;
                            secondPanelShown = false;
                            fourthPanelShown = false;
                            fifthPanelShown = false;
                            sixthPanelShown = false;
                            seventhPanelShown = false;
                            eighthPanelShown = false;
                            ninthPanelShown = false;
                            tenthPanelShown = false;
                            eleventhPanelShown = false;
                            twelfthPanelShown = false;
                            thirteenthPanelShown = false;
                            fourteenthPanelShown = false;
                            fifteenthPanelShown = false;
                            sixteenthPanelShown = false;
                            seventeenthPanelShown = false;
                            eighteenthPanelShown = false;
                            // All nineteen other flags are written false here, including
                            // nineteenthPanelShown, because this branch does not reach the
                            // statement after the switch.
                            nineteenthPanelShown = false;
                            // The flag is set true here and has to survive the rest of the click.
                            twentiethPanelShown = true;
                            // This return is needed. A break would fall through to the statement
                            // after the switch and clear the flag just set, so the next press of
                            // mode 20 would select again instead of deselecting.
                            return;
                        } else {
                            // This runs when mode 20 is already on. The layout is reset and button
                            // 20 untinted, but the flag is not cleared inside this branch.
                            resetLayout();
                            toggleFabMenu();
                            FabTint.setTint(Vigintuple_view.this, R.color.actionbutton_not_selected, actionButton20);
                            // The break hands the clearing of twentiethPanelShown to the statement
                            // after the switch, leaving every flag false.
                            break;
                        }
                    // A mode outside 1 to 20 leaves the layout, the menu, every tint and every
                    // flag untouched.
                    default:
                        return;
                }
                // Reached after selecting panels 1 to 19, and after deselecting panel 20
                twentiethPanelShown = false;
            }
        });

        // These pairings run each time bindModeButton is called, after the click listener is set.
        // Each call installs a fresh listener on every url bar for the same web view, so repeated
        // calls have the same effect as one. A null url bar throws here, after the button already
        // has its listener.
        urlBar1.setOnEditorActionListener(new UrlEditorActionListener(webView1));
        // Pairing is strictly by number. urlBar2 only ever loads into webView2, whatever mode or
        // panel is on screen.
        urlBar2.setOnEditorActionListener(new UrlEditorActionListener(webView2));
        urlBar3.setOnEditorActionListener(new UrlEditorActionListener(webView3));
        urlBar4.setOnEditorActionListener(new UrlEditorActionListener(webView4));
        urlBar5.setOnEditorActionListener(new UrlEditorActionListener(webView5));
        // The listener holds a reference to the web view itself, not to a field lookup. Assigning
        // a different web view to the field later does not change where this bar loads.
        urlBar6.setOnEditorActionListener(new UrlEditorActionListener(webView6));
        urlBar7.setOnEditorActionListener(new UrlEditorActionListener(webView7));
        urlBar8.setOnEditorActionListener(new UrlEditorActionListener(webView8));
        urlBar9.setOnEditorActionListener(new UrlEditorActionListener(webView9));
        urlBar10.setOnEditorActionListener(new UrlEditorActionListener(webView10));
        // From here the pairings use webView11 to webView20. Their fields are declared above the
        // first ten, but they are paired in the same numeric way.
        urlBar11.setOnEditorActionListener(new UrlEditorActionListener(webView11));
        urlBar12.setOnEditorActionListener(new UrlEditorActionListener(webView12));
        urlBar13.setOnEditorActionListener(new UrlEditorActionListener(webView13));
        urlBar14.setOnEditorActionListener(new UrlEditorActionListener(webView14));
        urlBar15.setOnEditorActionListener(new UrlEditorActionListener(webView15));
        // A null web view is accepted here without error. It would only throw later, when the
        // action on urlBar16 fires and loadUrl is called on it.
        urlBar16.setOnEditorActionListener(new UrlEditorActionListener(webView16));
        urlBar17.setOnEditorActionListener(new UrlEditorActionListener(webView17));
        urlBar18.setOnEditorActionListener(new UrlEditorActionListener(webView18));
        urlBar19.setOnEditorActionListener(new UrlEditorActionListener(webView19));
        // This is the last pairing. Every url bar now has a listener, and the button's click
        // listener waits for presses.
        urlBar20.setOnEditorActionListener(new UrlEditorActionListener(webView20));
    }
}
