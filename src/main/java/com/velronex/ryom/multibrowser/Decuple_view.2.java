/*
 * Hosts ten WebViews in one activity, each paired with a floating action button, and sends
 * touches, two-finger taps and back/forward steps to whichever WebView was touched last. The touch
 * listener stores the touched WebView in activeWebView before any other handling, and the
 * navigation handler and the gesture detector then act on that field, so a WebView must be touched
 * before navigation can reach it. A two-finger tap either restores the full layout through
 * resetViews or shows one page through showPage, then recolours the action buttons to match. Two
 * nested click listeners open the history and bookmark screens, both with request code 1.
 */
package com.velronex.ryom.multibrowser;

import static common.ui.view.util.ButtonColors.applyButtonColor;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Tabs are numbered 1 to 10 through parallel fields: webViewN pairs with actionButtonN, and the
 * touch listener passes the same N to showPage.
 */
public class Decuple_view extends AppCompatActivity {
    public ProgressBar progressBar;
    public ProgressBar progressBar2;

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

    public EditText urlField;

    /**
     * Set by touchListener on each touch of one of the ten WebViews and null until the first such
     * touch, so backForwardListener must not run with swipeEnabled true before a WebView has been
     * touched.
     */
    public WebView activeWebView;

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Gates backForwardListener: while false, navigate does nothing whatever navigationDirection
     * holds.
     */
    public boolean swipeEnabled;
    // 0 navigates back, 1 navigates forward
    public int navigationDirection;
    /**
     * Gates only the two-finger branch; when false, the touch listener still records activeWebView
     * and feeds the gesture detector, then returns false.
     */
    public boolean twoFingerEnabled;
    /**
     * Receives every event that reaches touchListener, after activeWebView has been updated, so
     * its callbacks see the touched WebView as active; it must be assigned before the listener is
     * attached to any WebView.
     */
    public GestureDetector gestureDetector;

    /**
     * Compared by reference in touchListener, so each of these must be the same instance that the
     * listener is attached to.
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

    public boolean hostLocked1;
    public boolean hostLocked2;
    public boolean hostLocked3;
    public boolean hostLocked4;
    public boolean hostLocked5;
    public boolean hostLocked6 = false;
    public boolean hostLocked7;
    public boolean hostLocked8;
    public boolean hostLocked9;
    public boolean hostLocked10;

    /**
     * Overwritten on every event with the id of the pointer at index 0, so it follows the first
     * finger down, never a later one.
     */
    public int activePointerId;

    // Tracks the touched WebView; a two-finger tap on a WebView toggles between showing it alone and the full layout
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // The ten checks are independent ifs, but view can equal at most one WebView, so at
            // most one assignment runs; a touch on any other view leaves activeWebView unchanged.
            if (view == webView1) {
                activeWebView = webView1;
            }
            if (view == webView2) {
                activeWebView = webView2;
            }
            if (view == webView3) {
                activeWebView = webView3;
            }
            if (view == webView4) {
                activeWebView = webView4;
            }
            if (view == webView5) {
                activeWebView = webView5;
            }
            if (view == webView6) {
                activeWebView = webView6;
            }
            if (view == webView7) {
                activeWebView = webView7;
            }
            if (view == webView8) {
                activeWebView = webView8;
            }
            if (view == webView9) {
                activeWebView = webView9;
            }
            if (view == webView10) {
                activeWebView = webView10;
            }
            // Called before the two-finger test and whatever its outcome, so the detector sees
            // every event, including those this listener later consumes by returning true.
            gestureDetector.onTouchEvent(event);


            // findPointerIndex on the id of pointer 0 gives back index 0, so pointerIndex is
            // always 0 here.
            activePointerId = event.getPointerId(0);
            int pointerIndex = event.findPointerIndex(activePointerId);
            event.getX(pointerIndex);
            event.getY(pointerIndex);
            // Only events whose raw action value equals 5 or 6 (MotionEvent.ACTION_POINTER_DOWN
            // and ACTION_POINTER_UP) and that carry exactly two pointers enter this branch; a
            // three-finger touch fails the count and falls through to return false.
            if (twoFingerEnabled && (event.getAction() == 5 || event.getAction() == 6)
                    && event.getPointerCount() == 2) {
                // Each of the ten blocks follows one pattern: with a nonzero layout mode,
                // resetViews restores the full layout and the touched tab's button gets the
                // not-selected colour; with mode 0, showPage(N) shows tab N alone, its button gets
                // the selected colour and every other button the not-selected colour. Example: a
                // two-finger tap on webView3 in mode 0 calls showPage(3), colours actionButton3
                // selected, then buttons 1, 2 and 4 to 9 directly and button 10 through the shared
                // call as not selected.
                if (view == webView1) {
                    // Holds the one button each branch leaves for the shared recolour call after
                    // the if/else.
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton1;
                    } else {
                        showPage(1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }

                    // In the reset branch this un-highlights the touched tab's own button; in the
                    // showPage branch it colours the one button missing from the list above,
                    // completing the set of nine.
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView2) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton2;
                    } else {
                        showPage(2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView3) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton3;
                    } else {
                        showPage(3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView4) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton4;
                    } else {
                        showPage(4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView5) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton5;
                    } else {
                        showPage(5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView6) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton6;
                    } else {
                        showPage(6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView7) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton7;
                    } else {
                        showPage(7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView8) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton8;
                    } else {
                        showPage(8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        // The listing order of the not-selected buttons makes no difference; only
                        // the set matters, and the selected one is coloured first.
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);
                }

                if (view == webView9) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton9;
                    } else {
                        showPage(9);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton9);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton6);
                        button = actionButton10;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);

                }

                if (view == webView10) {
                    FloatingActionButton button;
                    if (getLayoutMode() != 0) {
                        resetViews();
                        button = actionButton10;
                    } else {
                        showPage(10);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_selected, actionButton10);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton1);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton2);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton3);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton4);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton5);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton7);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton8);
                        applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, actionButton9);
                        // Here the list above leaves out actionButton6 instead of actionButton10,
                        // so button is actionButton6 and the trailing call still gives all nine
                        // other buttons the not-selected colour.
                        button = actionButton6;
                    }
                    applyButtonColor(Decuple_view.this, R.color.actionbutton_not_selected, button);

                }
                // Returning true consumes the event, so the WebView's own touch handling does not
                // run for the pointer event that triggered the toggle.
                return true;
            }
            // Returning false lets the WebView handle the event itself, so ordinary scrolling,
            // clicking and zooming keep working.
            return false;
        }
    };
    /**
     * navigate moves the active WebView one step back when navigationDirection is 0 or one step
     * forward when it is 1, only while swipeEnabled is set and the history allows that move; any
     * other direction value does nothing. The canGoBack and canGoForward checks keep a call at
     * either end of the history from doing anything.
     */
    public final TabListener backForwardListener = new TabListener() {
        public void navigate() {
            if (swipeEnabled) {
                // The two direction tests are separate ifs, but 0 and 1 exclude each other, so
                // each call takes at most one history step.
                if (navigationDirection == 0) {
                    if (activeWebView.canGoBack()) {
                        activeWebView.goBack();
                    }
                }
                if (navigationDirection == 1) {
                    if (activeWebView.canGoForward()) {
                        activeWebView.goForward();
                    }
                }
            }
        }
    };

    /**
     * Opens History_list for a result with request code 1; FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
     * keeps that screen out of the recent-tasks list, and setFlags replaces any flags already on
     * the intent.
     */
    public class HistoryOpenListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent k = new Intent(
                    Decuple_view.this, History_list.class);
            k.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // The result comes back through onActivityResult with request code 1, the same code
            // the bookmark screen uses, so the request code alone does not tell the two results
            // apart.
            startActivityForResult(k, 1);
        }
    }

    /**
     * Captures the current page's title and URL at click time and hands them to Bookmark under the
     * keys "Title" and "URL", which the receiving screen must read by those exact names.
     */
    public class BookmarkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            Intent i = new Intent(
                    Decuple_view.this, Bookmark.class);
            // WebView.getTitle and getUrl can return null when no page has loaded, so either extra
            // may arrive as null.
            String titleForBookmarkGet = getCurrentWebView().getTitle();
            String urlforBookmarkGet = getCurrentWebView().getUrl();
            i.putExtra("Title", titleForBookmarkGet);
            i.putExtra("URL", urlforBookmarkGet);
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Shares request code 1 with the history screen, so result handling has to tell
            // bookmark results from history results by their content, not by the code.
            startActivityForResult(i, 1);

        }
    }


    // Marker type for the back/forward navigation handler
    public interface TabListener {
    }

}
