/*
 * Holds the view state of a browser activity and the listeners that drive its floating button
 * menus and URL fields. A long press handled by FabLongClickListener reads the shared panelFlag
 * and expanded booleans. It then either closes the twenty-two action buttons or opens or closes
 * the five panel buttons, keeping each button's clickable state in step with its animation.
 * ClearFieldClickListener empties a URL field, focuses it and stops the current page load.
 * UrlEditorActionListener resolves typed text through urlResolver and loads the result into its
 * web view. The listeners are inner classes, so they read and write this activity's fields
 * directly, and those fields must be assigned before any listener fires.
 */
package com.velronex.ryom.multibrowser;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.UrlResolver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Vigintuple_view extends AppCompatActivity {

    public FloatingActionButton mainFab;
    public FloatingActionButton actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8,
            actionButton9, actionButton10, actionButton11, actionButton12, actionButton13, actionButton14, actionButton15, actionButton16, actionButton17,
            actionButton18, actionButton19, actionButton20, actionButton21, actionButton22;

    public ImageButton toolbarButton1, toolbarButton2, toolbarButton3;
    public FloatingActionButton panelButton1, panelButton2, panelButton3, panelButton4, panelButton5;
    /**
     * Shared by all buttons: openAnimation plays when a group expands, closeAnimation when it
     * collapses, and mainFabAnimation plays on mainFab only when the action buttons collapse.
     */
    public Animation openAnimation, closeAnimation, mainFabAnimation;
    public UrlResolver urlResolver;

    public EditText urlField1, urlField2, urlField3;
    public WebView webView;

    /**
     * panelFlag1 to panelFlag20 only gate the long press, which does nothing while all of them are
     * false. fabsExpanded and panelButtonsExpanded record which button group is showing.
     */
    public boolean panelFlag1 = false, panelFlag2 = false, panelFlag3 = false, panelFlag4 = false,
            panelFlag5 = false, panelFlag6 = false, panelFlag7 = false, panelFlag8 = false,
            panelFlag9 = false, panelFlag10 = false, panelFlag11 = false, panelFlag12 = false,
            panelFlag13 = false, panelFlag14 = false, panelFlag15 = false, panelFlag16 = false,
            panelFlag17 = false, panelFlag18 = false, panelFlag19 = false, panelFlag20 = false,
            fabsExpanded = false, panelButtonsExpanded = false;

    /**
     * Non-static, so it can read and update the activity's flags and buttons without holding its
     * own references.
     */
    public class FabLongClickListener implements View.OnLongClickListener {

        // Collapses the main fab menu if it is open, otherwise toggles the panel buttons.
        @Override
        public boolean onLongClick(View view) {
            // When no panel flag is set, nothing changes, yet the long press is still consumed by
            // the return below.
            if (panelFlag1 || panelFlag2 || panelFlag3 || panelFlag4 || panelFlag5 || panelFlag6 || panelFlag7 || panelFlag8 || panelFlag9
                    || panelFlag10 || panelFlag11 || panelFlag12 || panelFlag13 || panelFlag14 || panelFlag15 || panelFlag16 || panelFlag17
                    || panelFlag18 || panelFlag19 || panelFlag20) {
                if (!panelButtonsExpanded) {
                    // An open action-button menu is closed first, so one long press never opens
                    // the panel buttons while the action buttons still show. A second long press
                    // then opens them.
                    if (fabsExpanded) {
                        actionButton1.startAnimation(closeAnimation);
                        actionButton2.startAnimation(closeAnimation);
                        actionButton3.startAnimation(closeAnimation);
                        actionButton4.startAnimation(closeAnimation);
                        actionButton5.startAnimation(closeAnimation);
                        actionButton6.startAnimation(closeAnimation);
                        actionButton7.startAnimation(closeAnimation);
                        actionButton8.startAnimation(closeAnimation);
                        actionButton9.startAnimation(closeAnimation);
                        actionButton10.startAnimation(closeAnimation);
                        actionButton11.startAnimation(closeAnimation);
                        actionButton12.startAnimation(closeAnimation);
                        actionButton13.startAnimation(closeAnimation);
                        actionButton14.startAnimation(closeAnimation);
                        actionButton15.startAnimation(closeAnimation);
                        actionButton16.startAnimation(closeAnimation);
                        actionButton17.startAnimation(closeAnimation);
                        actionButton18.startAnimation(closeAnimation);
                        actionButton19.startAnimation(closeAnimation);
                        actionButton20.startAnimation(closeAnimation);
                        actionButton21.startAnimation(closeAnimation);
                        actionButton22.startAnimation(closeAnimation);


                        mainFab.startAnimation(mainFabAnimation);

                        // Clickability is switched off alongside the close animation, because a
                        // view animation only changes what is drawn and would leave the hidden
                        // buttons taking taps.
                        actionButton1.setClickable(false);
                        actionButton2.setClickable(false);
                        actionButton3.setClickable(false);
                        actionButton4.setClickable(false);
                        actionButton5.setClickable(false);
                        actionButton6.setClickable(false);
                        actionButton7.setClickable(false);
                        actionButton8.setClickable(false);
                        actionButton9.setClickable(false);
                        actionButton10.setClickable(false);
                        actionButton11.setClickable(false);
                        actionButton12.setClickable(false);
                        actionButton13.setClickable(false);
                        actionButton14.setClickable(false);
                        actionButton15.setClickable(false);
                        actionButton16.setClickable(false);
                        actionButton17.setClickable(false);
                        actionButton18.setClickable(false);
                        actionButton19.setClickable(false);
                        actionButton20.setClickable(false);
                        actionButton21.setClickable(false);
                        actionButton22.setClickable(false);

                        fabsExpanded = false;

                    } else {
                        // Reached only when both groups are collapsed. The calls run in a
                        // different order from the close branch, which does not change the
                        // outcome.
                        panelButton1.startAnimation(openAnimation);
                        panelButton2.startAnimation(openAnimation);
                        panelButton3.startAnimation(openAnimation);
                        panelButton5.startAnimation(openAnimation);
                        panelButton4.startAnimation(openAnimation);

                        panelButton1.setClickable(true);
                        panelButton3.setClickable(true);
                        panelButton2.setClickable(true);
                        panelButton4.setClickable(true);
                        panelButton5.setClickable(true);

                        panelButtonsExpanded = true;
                    }
                } else {
                    panelButton1.startAnimation(closeAnimation);
                    panelButton2.startAnimation(closeAnimation);
                    panelButton3.startAnimation(closeAnimation);
                    panelButton4.startAnimation(closeAnimation);
                    panelButton5.startAnimation(closeAnimation);

                    panelButton1.setClickable(false);
                    panelButton3.setClickable(false);
                    panelButton2.setClickable(false);
                    panelButton4.setClickable(false);
                    panelButton5.setClickable(false);

                    panelButtonsExpanded = false;
                }

            }
            // Returning true consumes the long press in every branch, so no ordinary click is
            // delivered after it.
            return true;
        }
    }

    /**
     * Keeps the EditText it clears, so a separate instance can be attached to each URL field.
     */
    public class ClearFieldClickListener implements View.OnClickListener {
        public EditText urlField;

        public ClearFieldClickListener(EditText urlField) {
            this.urlField = urlField;
        }

        @Override
        public void onClick(View v) {
            this.urlField.setText("");
            // Focus is taken before the keyboard call so the input method attaches to this field.
            // toggleSoftInput(1, 1) shows the keyboard implicitly, or hides it if it is already
            // shown.
            this.urlField.requestFocusFromTouch();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 1);
            // Stops loading on the web view returned by getCurrentWebView(), not on any view
            // stored by this listener.
            getCurrentWebView().stopLoading();
        }
    }

    /**
     * Keeps its own WebView, so the field it is set on loads into that view rather than into the
     * activity's webView field.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        public WebView webView;

        public UrlEditorActionListener(WebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 2 is EditorInfo.IME_ACTION_GO. Any other action id, such as Done or Search, loads
            // nothing.
            if (actionId == 2) {
                // The typed text passes through urlResolver first, so what loads is the resolver's
                // result rather than the raw field contents.
                this.webView.loadUrl(urlResolver.resolve(v.getText().toString()));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 2);
            }
            // Returns true even for ignored actions, so the editor's default handling never runs
            // for this field.
            return true;
        }
    }

}
