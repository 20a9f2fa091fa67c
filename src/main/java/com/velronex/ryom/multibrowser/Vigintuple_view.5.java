/*
 * An activity that holds twenty WebViews, a menu of floating action buttons, and a daily ad tally
 * kept in SharedPreferences. setupButtonListeners wires the reload, back, page and bookmark
 * buttons, and each of those handlers acts on whatever getCurrentWebView() returns at the moment
 * of the click. toggleFabMenu flips the menu between open and closed using the shared fabsExpanded
 * flag, animating and enabling or disabling all twenty-two action buttons together. onPause stops
 * every page load, unregisters the network callback on newer platforms, and adds the session's
 * adCount to the stored total for the current day before zeroing it.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The views, buttons, animations and preference objects below are used without null checks, so
 * they must all be assigned before toggleFabMenu, setupButtonListeners or onPause first runs.
 */
public class Vigintuple_view extends AppCompatActivity {

    /**
     * The twenty WebView fields are declared out of numeric order; webView5 to webView20 follow
     * the button fields further down.
     */
    public WebView webView1;
    public WebView webView2;
    public WebView webView3;
    public WebView webView4;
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
    public FloatingActionButton actionButton21;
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
    public FloatingActionButton actionButton22;
    public FloatingActionButton backButton;
    public FloatingActionButton pageDownButton;
    public FloatingActionButton pageUpButton;
    public FloatingActionButton reloadButton;
    public WebView webView5;
    public WebView webView6;
    public WebView webView7;
    public WebView webView8;
    public WebView webView9;
    public WebView webView10;
    public WebView webView11;
    public WebView webView12;
    public WebView webView13;
    public WebView webView14;
    public WebView webView15;
    public WebView webView16;
    public WebView webView17;
    public WebView webView18;
    public WebView webView19;
    public WebView webView20;
    public FloatingActionButton mainFab;
    public FloatingActionButton bookmarkButton;
    public ImageButton imageButton;
    public EditText urlField6;
    /**
     * Read and written only through the static accessors below in the code shown here.
     */
    public int activePointerId;
    public ConnectivityManager connectivityManager;
    public NetworkChangeCallback networkCallback;
    /**
     * These twenty flags feed getActiveOption, where a lower-numbered flag wins over a higher one
     * when several are true.
     */
    public boolean view1Active = false;
    public boolean view2Active = false;
    public boolean view3Active = false;
    public boolean view4Active = false;
    public boolean view5Active = false;
    public boolean view6Active = false;
    public boolean view7Active = false;
    public boolean view8Active = false;
    public boolean view9Active = false;
    public boolean view10Active = false;
    public boolean view11Active = false;
    public boolean view12Active = false;
    public boolean view13Active = false;
    public boolean view14Active = false;
    public boolean view15Active = false;
    public boolean view16Active = false;
    public boolean view17Active = false;
    public boolean view18Active = false;
    public boolean view19Active = false;
    public boolean view20Active = false;
    /**
     * Counts ads during the current session; onPause adds it to the stored daily total and then
     * resets it to 0.
     */
    public int adCount;
    public Animation fabOpenAnimation;
    public Animation fabCloseAnimation;
    public Animation mainFabOpenAnimation;
    public Animation mainFabCloseAnimation;
    /**
     * The two preference files work as a pair: one holds the day the tally belongs to, and the
     * other holds the tally for that day.
     */
    public SharedPreferences adCountDayPrefs;
    public SharedPreferences adNumberPrefs;
    public SharedPreferences.Editor adCountDayEditor;
    public SharedPreferences.Editor adNumberEditor;
    public GestureDetector gestureDetector;
    /**
     * True while the action-button menu is open; toggleFabMenu is the only method here that
     * changes it.
     */
    public boolean fabsExpanded = false;

    /**
     * Opens the Bookmark activity with the current page's title and URL attached as the "Title"
     * and "URL" extras.
     */
    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Vigintuple_view.this, Bookmark.class);
           String title = getCurrentWebView().getTitle();
           String url = getCurrentWebView().getUrl();
            intent.putExtra("Title", title);
            intent.putExtra("URL", url);
            // setFlags replaces every flag on the intent rather than adding one, and this flag
            // keeps the Bookmark screen out of the recent-apps list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 1 is what this activity's onActivityResult will receive when Bookmark
            // returns.
            startActivityForResult(intent, 1);
        }
    }





    @Override
    public void onPause() {
        super.onPause();

        // The callback is unregistered only on API level 24 (N) and above, so on older devices
        // this step is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            connectivityManager.unregisterNetworkCallback(networkCallback);

        }


        // Stopping all twenty views, not only the visible one, ensures that no page keeps loading
        // while the activity is paused.
        webView1.stopLoading();
        webView2.stopLoading();
        webView3.stopLoading();
        webView4.stopLoading();
        webView5.stopLoading();
        webView6.stopLoading();
        webView7.stopLoading();
        webView8.stopLoading();
        webView9.stopLoading();
        webView10.stopLoading();
        webView11.stopLoading();
        webView12.stopLoading();
        webView13.stopLoading();
        webView14.stopLoading();
        webView15.stopLoading();
        webView16.stopLoading();
        webView17.stopLoading();
        webView18.stopLoading();
        webView19.stopLoading();
        webView20.stopLoading();

        Date dt = new Date(System.currentTimeMillis());
        // The day key is the date formatted as year/month/day in the default locale and time zone,
        // so two pauses on the same calendar day produce equal strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String today = sdf.format(dt);

        String oldDate = adCountDayPrefs.getString("adcountday", "");
        // On the same day the session count is added to the stored total, so a stored 3 plus an
        // adCount of 2 saves 5.
        if (today.equals(oldDate)) {
            int oldNumberAd = adNumberPrefs.getInt("adnumber", 0);
            int dayAdTotal = oldNumberAd + adCount;
            adNumberEditor.putInt("adnumber", dayAdTotal);
        } else {
            adCountDayEditor.putString("adcountday", today);
            adCountDayEditor.commit();
            adNumberEditor.putInt("adnumber", adCount);
        }

        // The total is committed on both paths, and the day is committed separately only when it
        // changes.
        adNumberEditor.commit();
        // Resetting the count keeps the next pause from adding the same ads a second time.
        adCount = 0;
    }

    /**
     * These static accessors let other classes read the gesture detector and pointer id of a given
     * activity instance.
     */
    public static GestureDetector getGestureDetector(Vigintuple_view activity) {
        return activity.gestureDetector;
    }

    public static int getActivePointerId(Vigintuple_view activity) {
        return activity.activePointerId;
    }

    /**
     * Returns the value it stores, so a caller can assign the field and use the result in the same
     * expression.
     */
    public static int setActivePointerId(Vigintuple_view activity, int value) {
        activity.activePointerId = value;
        return value;
    }

    // Returns the number of the first active view, or 0 when none is active.
    public int getActiveOption() {
        boolean firstActive = this.view1Active;
        // The conditions are checked in order from 1 to 20, so with views 3 and 7 both active the
        // method returns 3.
        return firstActive ? 1
                : view2Active ? 2
                : view3Active ? 3
                : view4Active ? 4
                : view5Active ? 5
                : view6Active ? 6
                : view7Active ? 7
                : view8Active ? 8
                : view9Active ? 9
                : view10Active ? 10
                : view11Active ? 11 : view12Active ? 12 : view13Active ? 13 : view14Active ? 14 : view15Active ? 15 : view16Active ? 16 : view17Active ? 17 : view18Active ? 18 : view19Active ? 19 : view20Active ? 20 : 0;
    }

    /**
     * Toggles the action-button menu: when it is open every button plays the close animation, and
     * when it is closed every button plays the open animation.
     */
    public void toggleFabMenu() {
        boolean clickable;
        if (fabsExpanded) {
            actionButton1.startAnimation(fabCloseAnimation);
            actionButton2.startAnimation(fabCloseAnimation);
            actionButton3.startAnimation(fabCloseAnimation);
            actionButton4.startAnimation(fabCloseAnimation);
            actionButton5.startAnimation(fabCloseAnimation);
            actionButton6.startAnimation(fabCloseAnimation);
            actionButton7.startAnimation(fabCloseAnimation);
            actionButton8.startAnimation(fabCloseAnimation);
            actionButton9.startAnimation(fabCloseAnimation);
            actionButton10.startAnimation(fabCloseAnimation);
            actionButton11.startAnimation(fabCloseAnimation);
            actionButton12.startAnimation(fabCloseAnimation);
            actionButton13.startAnimation(fabCloseAnimation);
            actionButton14.startAnimation(fabCloseAnimation);
            actionButton15.startAnimation(fabCloseAnimation);
            actionButton16.startAnimation(fabCloseAnimation);
            actionButton17.startAnimation(fabCloseAnimation);
            actionButton18.startAnimation(fabCloseAnimation);
            actionButton19.startAnimation(fabCloseAnimation);
            actionButton20.startAnimation(fabCloseAnimation);
            actionButton21.startAnimation(fabCloseAnimation);
            actionButton22.startAnimation(fabCloseAnimation);
            // The main button is animated but its clickability is left unchanged, so it stays
            // usable for toggling the menu again.
            mainFab.startAnimation(mainFabCloseAnimation);
            clickable = false;
        } else {
            actionButton1.startAnimation(fabOpenAnimation);
            actionButton2.startAnimation(fabOpenAnimation);
            actionButton3.startAnimation(fabOpenAnimation);
            actionButton4.startAnimation(fabOpenAnimation);
            actionButton5.startAnimation(fabOpenAnimation);
            actionButton6.startAnimation(fabOpenAnimation);
            actionButton7.startAnimation(fabOpenAnimation);
            actionButton8.startAnimation(fabOpenAnimation);
            actionButton9.startAnimation(fabOpenAnimation);
            actionButton10.startAnimation(fabOpenAnimation);
            actionButton11.startAnimation(fabOpenAnimation);
            actionButton12.startAnimation(fabOpenAnimation);
            actionButton13.startAnimation(fabOpenAnimation);
            actionButton14.startAnimation(fabOpenAnimation);
            actionButton15.startAnimation(fabOpenAnimation);
            actionButton16.startAnimation(fabOpenAnimation);
            actionButton17.startAnimation(fabOpenAnimation);
            actionButton18.startAnimation(fabOpenAnimation);
            actionButton19.startAnimation(fabOpenAnimation);
            actionButton20.startAnimation(fabOpenAnimation);
            actionButton21.startAnimation(fabOpenAnimation);
            actionButton22.startAnimation(fabOpenAnimation);
            mainFab.startAnimation(mainFabOpenAnimation);
            clickable = true;
        }
        // All twenty-two action buttons respond to taps only while the menu is open, which stops
        // hidden buttons from catching clicks.
        actionButton1.setClickable(clickable);
        actionButton2.setClickable(clickable);
        actionButton3.setClickable(clickable);
        actionButton4.setClickable(clickable);
        actionButton5.setClickable(clickable);
        actionButton6.setClickable(clickable);
        actionButton7.setClickable(clickable);
        actionButton8.setClickable(clickable);
        actionButton9.setClickable(clickable);
        actionButton10.setClickable(clickable);
        actionButton11.setClickable(clickable);
        actionButton12.setClickable(clickable);
        actionButton13.setClickable(clickable);
        actionButton14.setClickable(clickable);
        actionButton15.setClickable(clickable);
        actionButton16.setClickable(clickable);
        actionButton17.setClickable(clickable);
        actionButton18.setClickable(clickable);
        actionButton19.setClickable(clickable);
        actionButton20.setClickable(clickable);
        actionButton21.setClickable(clickable);
        actionButton22.setClickable(clickable);
        // Storing the chosen clickable value flips the flag, because clickable is always the
        // opposite of the value fabsExpanded had on entry.
        fabsExpanded = clickable;
    }

    /**
     * Each handler looks up the current WebView at click time rather than at setup, so the buttons
     * follow whichever view is current when pressed.
     */
    public void setupButtonListeners() {

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getCurrentWebView().reload();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goBack runs only when the history allows it, which makes a tap with no history a
                // no-op.
                if (getCurrentWebView().canGoBack()) {
                   getCurrentWebView().goBack();
                }
            }
        });


        pageDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passing true makes WebView jump straight to the bottom of the page instead of
                // scrolling down by one screen.
                getCurrentWebView().pageDown(true);
            }
        });

        pageUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passing true jumps to the top of the page rather than scrolling up by one
                // screen.
                getCurrentWebView().pageUp(true);
            }
        });

        // A single BookmarkClickListener instance is enough here because it reads the current
        // WebView on every click.
        bookmarkButton.setOnClickListener(new BookmarkClickListener());
    }





}
