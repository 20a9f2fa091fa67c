/*
 * Tracks which of twenty numbered web pages the user last touched, and turns a two-finger tap on a
 * page into a toggle of the floating action button paired with it. Each WebView is paired by
 * number with a FloatingActionButton. The touch listener stores the touched page in activePage and
 * feeds the event to a gesture detector. When a second finger lands, it reads getActiveOption: on
 * 0 it calls showPanel with the page number and gives only that page's button the selected colour,
 * otherwise it calls resetLayout and gives that button the not-selected colour. A back/forward
 * handler then reads activePage, swipeEnabled and swipeDirection to move that page one step
 * through its history.
 */
package com.velronex.ryom.multibrowser;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import common.ui.helper.color.WebUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Activity holding the twenty page/button pairs as public fields, so the anonymous listener and
 * handler below, and any other class, can reach them directly. The shared state is activePage plus
 * the three gesture fields. The listener writes activePage and the handler reads it, so a page
 * must be touched before back/forward navigation has a target. The fields are only declared here
 * and stay null until something assigns them; the listener compares against them by reference,
 * which still works while some of them are null.
 */
public class Vigintuple_view extends AppCompatActivity {

  /**
   * Blank final, so Java requires the static initializer at the end of the class to assign it
   * exactly once. Reading it from another class triggers that initialization first, so outside
   * readers always see the assigned value.
   */
  public static final int DEFAULT_PAGE_INDEX;

  /**
   * First of twenty WebView/FloatingActionButton pairs, linked only by the number in their names:
   * a two-finger tap on webView1 passes 1 to showPanel and recolours actionButton1. Adding or
   * removing a pair means editing the activePage chain, adding a full branch to the two-finger
   * section, and adding a not-selected call to every other branch.
   */
  public WebView webView1;
  /**
   * Button paired with webView1. In any other page's select branch it gets the not-selected
   * colour, and it gets the selected colour only when webView1 itself takes a two-finger tap while
   * getActiveOption returns 0.
   */
  public FloatingActionButton actionButton1;
  /**
   * Second pair, following the same scheme as the first, with 2 passed to showPanel when this page
   * is chosen.
   */
  public WebView webView2;
  public FloatingActionButton actionButton2;
  public WebView webView3;
  public FloatingActionButton actionButton3;
  public WebView webView4;
  public FloatingActionButton actionButton4;
  public WebView webView5;
  public FloatingActionButton actionButton5;
  public WebView webView6;
  public FloatingActionButton actionButton6;
  public WebView webView7;
  public FloatingActionButton actionButton7;
  public WebView webView8;
  public FloatingActionButton actionButton8;
  public WebView webView9;
  public FloatingActionButton actionButton9;
  public WebView webView10;
  public FloatingActionButton actionButton10;
  public WebView webView11;
  public FloatingActionButton actionButton11;
  public WebView webView12;
  public FloatingActionButton actionButton12;
  public WebView webView13;
  public FloatingActionButton actionButton13;
  public WebView webView14;
  public FloatingActionButton actionButton14;
  public WebView webView15;
  public FloatingActionButton actionButton15;
  public WebView webView16;
  public FloatingActionButton actionButton16;
  public WebView webView17;
  public FloatingActionButton actionButton17;
  public WebView webView18;
  public FloatingActionButton actionButton18;
  public WebView webView19;
  public FloatingActionButton actionButton19;
  /**
   * Last pair. 20 is the highest number the listener passes to showPanel, and this is the last
   * field the activePage chain compares against.
   */
  public WebView webView20;
  /**
   * Paired with webView20. It is the last button that the select branch of every other page sets
   * to not selected.
   */
  public FloatingActionButton actionButton20;
  public ImageButton imageButton1;
  public ImageButton imageButton2;
  public ImageButton imageButton3;
  public ImageButton imageButton4;
  public ImageButton imageButton5;
  public ImageButton imageButton6;
  public ImageButton imageButton7;
  public ImageButton imageButton8;
  public ImageButton imageButton9;
  public ImageButton imageButton10;
  public ProgressBar progressBar;
  public EditText inputField;
  /**
   * Gate for the two-finger toggle. When it is false, the listener still records activePage and
   * still feeds the gesture detector, but it returns false for every event, so the WebView handles
   * all touches itself.
   */
  public boolean twoFingerEnabled;
  /**
   * Gate for backForwardHandler. When it is false, goBackOrForward does nothing, whatever
   * swipeDirection or activePage hold.
   */
  public boolean swipeEnabled;
  /**
   * Chooses the direction goBackOrForward moves: 0 steps back and 1 steps forward in activePage's
   * history. As an int it can hold any other value, such as -1 or 2, and with those the call does
   * nothing.
   */
  public int swipeDirection;

  /**
   * The page the user last touched. The touch listener writes it before doing anything else, and
   * goBackOrForward reads it. It starts as null. A touch on a view that matches none of the twenty
   * fields leaves it unchanged, so it keeps the previously touched page.
   */
  public WebView activePage;

  /**
   * Interface that declares no methods and serves as the declared type of backForwardHandler. A
   * method added here would have to be implemented by that anonymous class.
   */
  public interface TabMarker {
  }

  /**
   * Works out which page fired by comparing v against every webView field, so one instance can
   * serve all twenty pages. Each event passes through three stages in order: record activePage,
   * update gesture and pointer state, then test for the two-finger toggle. The result of that test
   * decides whether the WebView also gets the event.
   */
  public final View.OnTouchListener touchListener = new View.OnTouchListener() {
    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Identity comparison, not equals, so only the exact view object stored in webView1 matches.
      // The twenty ifs are not chained with else, so every event runs all twenty tests. If one
      // view were stored in two fields, the later assignment would win, and a view stored in none
      // of them leaves activePage as it was.
      if (v == webView1) activePage = webView1;
      if (v == webView2) activePage = webView2;
      if (v == webView3) activePage = webView3;
      if (v == webView4) activePage = webView4;
      if (v == webView5) activePage = webView5;
      if (v == webView6) activePage = webView6;
      if (v == webView7) activePage = webView7;
      if (v == webView8) activePage = webView8;
      if (v == webView9) activePage = webView9;
      if (v == webView10) activePage = webView10;
      if (v == webView11) activePage = webView11;
      if (v == webView12) activePage = webView12;
      if (v == webView13) activePage = webView13;
      if (v == webView14) activePage = webView14;
      if (v == webView15) activePage = webView15;
      if (v == webView16) activePage = webView16;
      if (v == webView17) activePage = webView17;
      if (v == webView18) activePage = webView18;
      if (v == webView19) activePage = webView19;
      // Last test of the chain; activePage now holds the touched page or its earlier value. The
      // assignment comes before the gesture detector sees the event, so anything the detector
      // triggers synchronously while handling it already sees the new page.
      if (v == webView20) activePage = webView20;

      // Every event reaches the gesture detector, including the two-finger pointer-down that this
      // listener later consumes. The detector is fetched through getGestureDetector with the
      // activity on each call instead of being held in a field. Moving this call below the
      // two-finger return would hide those pointer-down events from it.
      getGestureDetector(Vigintuple_view.this).onTouchEvent(event);

      // Stores the id of the pointer at index 0 of this event, which need not be the pointer whose
      // change produced the event. For example, when the second finger lands with id 1 while the
      // first finger at index 0 has id 0, the stored id is 0.
      setActivePointerId(Vigintuple_view.this, event.getPointerId(0));

      // Turns the stored id back into an index within this event. The id was read from index 0 of
      // this same event a moment earlier. As long as getActivePointerId returns the value just
      // passed to setActivePointerId, the lookup yields 0 rather than the -1 that findPointerIndex
      // returns for an unknown id.
      int pointerIndex = event.findPointerIndex(getActivePointerId(Vigintuple_view.this));

      event.getX(pointerIndex);
      event.getY(pointerIndex);

      // A second finger going down on a page toggles that page's button selection
      if (Vigintuple_view.this.twoFingerEnabled
          && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
          && event.getPointerCount() == 2) {

        // Branch for page 1. With getActiveOption returning 0, a two-finger tap on webView1 calls
        // showPanel(1), gives actionButton1 the selected colour and the other nineteen the
        // not-selected colour, then returns true. With a non-zero option it calls resetLayout and
        // recolours only actionButton1.
        if (v == Vigintuple_view.this.webView1) {
          // getActiveOption is read fresh on every two-finger tap, so the toggle keeps no state of
          // its own in this listener. Any non-zero value, whether 1, 5 or -1, takes the reset
          // path.
          if (Vigintuple_view.this.getActiveOption() != 0) {
            // resetLayout runs before the colour change, so the not-selected colour below is
            // applied after it and is the final colour actionButton1 gets for this event.
            Vigintuple_view.this.resetLayout();
            // Only the touched page's own button is recoloured on this path. If another page was
            // selected earlier, for instance page 7, actionButton7 keeps its colour here unless
            // resetLayout changes it.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
          } else {
            // Page numbers passed to showPanel are 1-based and match the field suffix, so this
            // branch passes 1 and branch N passes N, up to 20.
            Vigintuple_view.this.showPanel(1);
            // The chosen button gets the selected colour first, then the other nineteen get the
            // not-selected colour. Each button receives exactly one call in this branch, so the
            // order among the calls does not change the outcome.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton1);
            // The run of not-selected calls clears any earlier selection. After this branch only
            // actionButton1 carries the selected colour, provided nothing else recolours the
            // buttons in between.
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 2 branch, the same toggle as page 1 with the number 2. The reset path makes two
        // calls: resetLayout, then actionButton2 not selected. The select path calls showPanel(2)
        // and makes twenty colour calls: actionButton2 selected, and buttons 1 and 3 to 20 not
        // selected.
        if (v == Vigintuple_view.this.webView2) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
          } else {
            Vigintuple_view.this.showPanel(2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 3, worked case: page 12 was selected earlier and the user taps page 3 with two
        // fingers while getActiveOption returns 0. showPanel(3) runs, actionButton3 becomes
        // selected, and actionButton12, one of the nineteen others, is set to not selected, so the
        // selection moves within one event.
        if (v == Vigintuple_view.this.webView3) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
          } else {
            Vigintuple_view.this.showPanel(3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 4. The tests on v are plain ifs, not else-ifs, so after this branch runs the
        // remaining sixteen comparisons still execute. For a view stored in only one field they
        // all fail and nothing else happens.
        if (v == Vigintuple_view.this.webView4) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
          } else {
            Vigintuple_view.this.showPanel(4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 5, worked reset case: getActiveOption returns 2 and the user taps page 5 with two
        // fingers. resetLayout runs, actionButton5 gets the not-selected colour and the listener
        // returns true, and showPanel is not called.
        if (v == Vigintuple_view.this.webView5) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
          } else {
            Vigintuple_view.this.showPanel(5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 6. In this select branch the not-selected list leaves out only actionButton6, so
        // buttons 1 to 5 and 7 to 20 are cleared after actionButton6 is marked selected.
        if (v == Vigintuple_view.this.webView6) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
          } else {
            Vigintuple_view.this.showPanel(6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 7. activePage was already set to webView7 at the top of the listener, so a
        // back/forward call made after this toggle acts on page 7 whichever branch below runs.
        if (v == Vigintuple_view.this.webView7) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
          } else {
            Vigintuple_view.this.showPanel(7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 8. The not-selected calls here visit actionButton7 before actionButton6. Each
        // button still gets exactly one call, so the outcome matches the numeric order used in the
        // other branches.
        if (v == Vigintuple_view.this.webView8) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
          } else {
            Vigintuple_view.this.showPanel(8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 9. Here the clearing order is 7, 8, then 6 before continuing at 10. As with page 8
        // only the set of buttons matters, and all nineteen buttons other than actionButton9 are
        // covered.
        if (v == Vigintuple_view.this.webView9) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
          } else {
            Vigintuple_view.this.showPanel(9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 10. The number passed to showPanel is the literal 10 and is not derived from any
        // index, so each branch's number has to be kept in step with its field by hand.
        if (v == Vigintuple_view.this.webView10) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
          } else {
            Vigintuple_view.this.showPanel(10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 11. This branch is reached only when the pointer count is exactly 2. A third finger
        // landing on page 11 makes the count 3, skips the whole section and returns false.
        if (v == Vigintuple_view.this.webView11) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
          } else {
            Vigintuple_view.this.showPanel(11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 12. Both paths end at the return true after the tests, so the WebView for page 12
        // does not receive this pointer-down, whether the panel was shown or the layout was reset.
        if (v == Vigintuple_view.this.webView12) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
          } else {
            Vigintuple_view.this.showPanel(12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 13. getActiveOption is called only inside the branch for the touched page, so one
        // two-finger event calls it once, not twenty times.
        if (v == Vigintuple_view.this.webView13) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
          } else {
            Vigintuple_view.this.showPanel(13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 14. The select path makes twenty calls to WebUtils.setColor, each with the activity
        // as context, one colour resource and one button; the reset path makes one.
        if (v == Vigintuple_view.this.webView14) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
          } else {
            Vigintuple_view.this.showPanel(14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 15, worked select case: getActiveOption returns 0, showPanel(15) runs,
        // actionButton15 receives actionbutton_selected, and buttons 1 to 14 and 16 to 20 receive
        // actionbutton_not_selected.
        if (v == Vigintuple_view.this.webView15) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
          } else {
            Vigintuple_view.this.showPanel(15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 16. Each page has its own copy of the toggle logic, so a change made in one branch
        // has no effect on this page until it is repeated here.
        if (v == Vigintuple_view.this.webView16) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
          } else {
            Vigintuple_view.this.showPanel(16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 17. If twoFingerEnabled is turned off between events, this branch stops running,
        // but activePage tracking for page 17 continues because it happens before the flag is
        // checked.
        if (v == Vigintuple_view.this.webView17) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
          } else {
            Vigintuple_view.this.showPanel(17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 18. The action is compared through getActionMasked, which strips the pointer index
        // bits, so a second finger landing at pointer index 1 still matches ACTION_POINTER_DOWN.
        if (v == Vigintuple_view.this.webView18) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
          } else {
            Vigintuple_view.this.showPanel(18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 19. On the select path actionButton20 is cleared last, after buttons 1 to 18.
        if (v == Vigintuple_view.this.webView19) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
          } else {
            Vigintuple_view.this.showPanel(19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton19);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          }
        }
        // Page 20, the last branch. Its select path clears buttons 1 to 19, and the listener then
        // falls through to return true.
        if (v == Vigintuple_view.this.webView20) {
          if (Vigintuple_view.this.getActiveOption() != 0) {
            Vigintuple_view.this.resetLayout();
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton20);
          } else {
            // 20 is the largest value passed to showPanel; across all branches the values run from
            // 1 to 20 with no gaps.
            Vigintuple_view.this.showPanel(20);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_selected, Vigintuple_view.this.actionButton20);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton1);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton2);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton3);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton4);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton5);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton6);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton7);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton8);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton9);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton10);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton11);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton12);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton13);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton14);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton15);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton16);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton17);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton18);
            WebUtils.setColor(Vigintuple_view.this, R.color.actionbutton_not_selected, Vigintuple_view.this.actionButton19);
          }
        }
        // Returning true consumes the pointer-down, so the WebView does not see the second finger
        // land. This happens whenever the three-part condition holds, even if v matched none of
        // the twenty pages and no branch ran.
        return true;
      }
      // Every other event returns false, so the WebView's own touch handling, such as scrolling
      // and link taps, still runs after this listener. That covers single-finger touches, moves,
      // the first finger going down, and a pointer-down that brings the count to three or more
      // fingers.
      return false;
    }
  };

  /**
   * Navigation helper over activePage that reads only fields, so callers set swipeEnabled and
   * swipeDirection before calling goBackOrForward. Precondition: activePage must be non-null
   * whenever swipeEnabled is true. Within this class only the touch listener assigns it, so a call
   * before any page is touched would throw NullPointerException.
   */
  public final TabMarker backForwardHandler = new TabMarker() {
    // Takes no arguments; the direction comes from swipeDirection, so the same call can go either
    // way. Each call moves at most one step, so three back steps need three calls with
    // swipeDirection 0.
    public void goBackOrForward() {
      // When swipeEnabled is false nothing below runs and activePage is not read, so a null page
      // does no harm in that case.
      if (Vigintuple_view.this.swipeEnabled) {
        // canGoBack is checked so that at the start of the page's history the call does nothing.
        // Because && short-circuits, canGoBack is called only when the direction is 0.
        if (Vigintuple_view.this.swipeDirection == 0 && Vigintuple_view.this.activePage.canGoBack()) {
          // Moves only activePage back one history entry; the other nineteen pages keep their
          // state.
          Vigintuple_view.this.activePage.goBack();
        }
        // A separate if rather than else, but one value cannot equal both 0 and 1, so at most one
        // step is taken per call. Example: with swipeDirection 1 and a forward entry available the
        // page goes forward one step; with none, nothing happens.
        if (Vigintuple_view.this.swipeDirection == 1 && Vigintuple_view.this.activePage.canGoForward()) {
          Vigintuple_view.this.activePage.goForward();
        }
      }
    }
  };

  static {
    // Runs once when the class is initialized. Because the value is assigned here and not in the
    // declaration, DEFAULT_PAGE_INDEX is not a compile-time constant, so other classes read it at
    // run time instead of copying 0 into their own code.
    DEFAULT_PAGE_INDEX = 0;
  }

}
