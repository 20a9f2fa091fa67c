/*
 * Drives a browser screen that pairs ten WebViews with ten URL fields and uses ten floating
 * buttons to choose which page is shown. bindModeButton gives one button a click handler: picking
 * a mode passes a page code to showPage, calls toggleFabMenu, colors that button as selected and
 * the other nine as not selected, and makes its modeActive flag the only one set; tapping the
 * selected mode again calls resetViews and clears it. The same method links each URL field to a
 * listener that loads the field's text, after urlResolver.toUrl, into the paired WebView when Go
 * is pressed. Two more listeners open the history and bookmark screens for a result, and the
 * bookmark one sends the current page's title and URL.
 */
package com.velronex.ryom.multibrowser;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import common.app.ui.util.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Activity that manages the browser's ten web views, their URL fields and the mode selection buttons.
public class Decuple_view extends AppCompatActivity {
    /**
     * Selects the page code for modes 4 and 5 only, and no other mode reads it. It starts at 0, so
     * until something changes it, mode 4 shows page 4 and mode 5 shows page 5.
     */
    public int displayMode=0;
    /**
     * Each webViewN is handed to the listener of urlInputN when bindModeButton runs. The value is
     * read at that moment, so a WebView assigned later is not seen by the listener already built.
     */
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    public WebView webView4;
    public WebView webView5;
    public WebView webView6;
    public WebView webView7;
    public WebView webView8;
    public WebView webView9;
    public WebView webView10;
    /**
     * One flag per mode button. The click handler sets its own flag true and the other nine false
     * when a mode is chosen, and clears only its own flag when the chosen mode is tapped again, so
     * these handlers never leave more than one flag true.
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
    public ImageButton HistoryButton1;
    /**
     * Each urlInputN must be non-null when bindModeButton runs, because a listener is set on every
     * field in each call.
     */
    public EditText urlInput1;
    public EditText urlInput2;
    public EditText urlInput3;
    public EditText urlInput4;
    public EditText urlInput5;
    public EditText urlInput6;
    public EditText urlInput7;
    public EditText urlInput8;
    public EditText urlInput9;
    public EditText urlInput10;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar5;
    public ProgressBar progressBar6;
    /**
     * These ten buttons get their colors from the click handler. After a mode is chosen, the
     * matching button has the selected color and every other one has the not-selected color.
     */
    public FloatingActionButton actionButton1;
    public FloatingActionButton actionButton2;
    public FloatingActionButton actionButton3;
    public FloatingActionButton actionButton4;
    public FloatingActionButton actionButton5;
    public FloatingActionButton actionButton6;
    public FloatingActionButton actionButton7;
    public FloatingActionButton actionButton8;
    public FloatingActionButton actionButton9;
    public FloatingActionButton actionButton10;
    /**
     * Attaches a toggle handler for the given mode to one button, then rebinds all ten URL fields.
     * mode is final because the anonymous listener reads it on every click. Each mode button is
     * expected to get its own call.
     */
    public void bindModeButton(FloatingActionButton button, final int mode) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only modes 1 to 10 have a case. Any other value matches nothing, so a click on
                // that button changes no page, color or flag.
                switch (mode) {
                    case 1:
                        // Choosing mode 1: the page is shown and the menu is toggled first, then
                        // all ten buttons are recolored, then the flags are set. The color calls
                        // can run in any order because each one targets a different button.
                        if (!modeActive1) {
                            showPage(1);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            // Every flag is written, not just the new one, which clears whichever
                            // mode was active before. For example, moving from mode 3 to mode 1
                            // sets modeActive3 false here.
                            modeActive1 = true;
                            modeActive2 = false;
                            modeActive3 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            // Tapping the already selected mode deselects it. Only this button and
                            // flag are reset, because choosing this mode already cleared the other
                            // nine flags and colors.
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            modeActive1 = false;
                        }
                        break;
                    case 2:
                        // Mode 2 follows the same steps as mode 1, with button 2 and modeActive2
                        // as the selected pair and page code 2.
                        if (!modeActive2) {
                            showPage(2);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive1 = false;
                            modeActive2 = true;
                            modeActive3 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            modeActive2 = false;
                        }
                        break;
                    case 3:
                        if (!modeActive3) {
                            showPage(3);
                            toggleFabMenu();
                            // The color calls start with button 3 here, unlike modes 1 and 2. Each
                            // of the ten buttons is still set exactly once, so the result is the
                            // same.
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = true;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            // Deselecting mode 3 uses the same steps as the other cases:
                            // resetViews, then toggleFabMenu, then only button 3 and its flag are
                            // cleared.
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            modeActive3 = false;
                        }
                        break;
                    case 4:
                        if (!modeActive4) {
                            // The page code for mode 4 depends on displayMode: 0 gives 4, and any
                            // other value, for example 1 or 2, gives 14.
                            int pageCode = (displayMode == 0) ? 4 : 14;
                            showPage(pageCode);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            // Button 4 is the only one set to the selected color. The surrounding
                            // calls clear the other nine, whatever state they were in.
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = true;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            // resetViews runs whichever page code mode 4 used, 4 or 14, since the
                            // else branch does not look at displayMode.
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            modeActive4 = false;
                        }
                        break;
                    case 5:
                        if (!modeActive5) {
                            // The page code for mode 5 is 15 only when displayMode is exactly 2.
                            // For example, 0 and 1 both give 5, so this check differs from the one
                            // for mode 4.
                            int pageCode = (displayMode == 2) ? 15 : 5;
                            showPage(pageCode);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            // Only modeActive5 is set here. Nothing records whether page 5 or page
                            // 15 was shown.
                            modeActive5 = true;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            modeActive5 = false;
                        }
                        break;
                    case 6:
                        if (!modeActive6) {
                            // Modes 6 to 10 always pass their own number to showPage, whatever
                            // displayMode holds.
                            showPage(6);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = true;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            modeActive6 = false;
                        }
                        break;
                    case 7:
                        if (!modeActive7) {
                            // Mode 7 has the same structure as mode 6, with button 7 marked as
                            // selected and page code 7.
                            showPage(7);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = true;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            modeActive7 = false;
                        }
                        break;
                    case 8:
                        if (!modeActive8) {
                            // Mode 8 passes page code 8 and marks button 8. All other buttons and
                            // flags are cleared as in the other cases.
                            showPage(8);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = true;
                            modeActive9 = false;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            modeActive8 = false;
                        }
                        break;
                    case 9:
                        if (!modeActive9) {
                            // Mode 9 passes page code 9 and follows the same steps and order as
                            // the cases above.
                            showPage(9);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = true;
                            modeActive10 = false;
                        } else {
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            modeActive9 = false;
                        }
                        break;
                    case 10:
                        if (!modeActive10) {
                            // This is the last case. Across all cases the handler passes only the
                            // page codes 1 to 10, plus 14 and 15 from the displayMode checks.
                            showPage(10);
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton10);

                            modeActive3 = false;
                            modeActive1 = false;
                            modeActive2 = false;
                            modeActive4 = false;
                            modeActive5 = false;
                            modeActive6 = false;
                            modeActive7 = false;
                            modeActive8 = false;
                            modeActive9 = false;
                            modeActive10 = true;
                        } else {
                            // As in every case, toggleFabMenu runs both when a mode is chosen and
                            // when it is cleared. Each tap on a mode button therefore toggles the
                            // menu once.
                            resetViews();
                            toggleFabMenu();
                            WebUtils.setButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton10);
                            modeActive10 = false;
                        }
                        break;
                }
            }
        });

        // URL入力処理
        urlInput1.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView1));
        // These calls run on every bindModeButton call, not once per field. Each call builds ten
        // new listeners, and setOnEditorActionListener keeps only the newest one per field, so the
        // WebView fields as they stood at the last call decide where URLs load. A null webViewN is
        // stored as is and only fails when Go is pressed.
        urlInput2.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView2));
        urlInput3.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView3));
        urlInput4.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView4));
        urlInput5.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView5));
        urlInput6.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView6));
        urlInput7.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView7));
        urlInput8.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView8));
        urlInput9.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView9));
        urlInput10.setOnEditorActionListener(new Decuple_view.UrlEditorActionListener(webView10));
    }
    /**
     * Non-static inner class so it can reach the activity's getSystemService and urlResolver.
     */
    public class UrlEditorActionListener implements TextView.OnEditorActionListener {
        /**
         * The WebView this listener loads into, fixed by the constructor. Because the field is
         * public, replacing it changes where the next Go press loads.
         */
        public WebView targetView;

        /**
         * Stores the WebView to load into, and the field is not checked here. One instance is made
         * per URL field per bindModeButton call.
         */
        public UrlEditorActionListener(WebView webView) {
            this.targetView = webView;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Go action loads a page. Other action IDs, such as Done or Search, skip both
            // the load and the keyboard hiding.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // The field text goes through urlResolver.toUrl before loading rather than straight
                // to the WebView. The keyboard is then hidden with HIDE_NOT_ALWAYS, which leaves
                // it up if it was shown with SHOW_FORCED.
                targetView.loadUrl(urlResolver.toUrl(v.getText().toString()));

                // INPUT_METHOD_SERVICEを取得し、InputMethodManagerクラスにキャスト
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // キーボードを隠す
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Reports the action as handled for every actionId, not only Go. For example, a Done
            // action neither loads a page nor gets the default editor handling.
            return true;
        }
    }
    /**
     * Opens the history list for a result. Being an inner class, it can launch the activity in the
     * context of the enclosing Decuple_view.
     */
    public class HistoryOpenListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Intentの作成
            Intent intent = new Intent(Decuple_view.this, History_list.class);
            // setFlags replaces any flags already on the intent with this single one.
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the launched screen out of the recent-tasks
            // list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 1 is also used by BookmarkClickListener. A result handler therefore
            // cannot tell the two screens apart by request code alone.
            startActivityForResult(intent,1);
        }
    }
    /**
     * Opens the bookmark screen and passes along the title and URL of the page returned by
     * getCurrentWebView.
     */
    public class BookmarkClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Intentの作成
            Intent intent = new Intent(Decuple_view.this, Bookmark.class);

            // getCurrentWebView is called once for the title and once for the URL. Both calls must
            // return the same view, or the extras will describe different pages.
            String title = getCurrentWebView().getTitle();
            String url = getCurrentWebView().getUrl();

            // The keys "Title" and "URL" are case-sensitive, so the receiving screen must read
            // exactly these strings. Either value is passed on as the WebView returned it.
            intent.putExtra("Title",title);
            intent.putExtra("URL",url);
            // As with history, this flag replaces any others on the intent and keeps the bookmark
            // screen out of recent tasks.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent,1);
        }
    }
    /**
     * Declares no methods, so any class can implement it without adding members.
     */
    public interface TabListener{}
}
