/*
 * Hosts ten WebViews, web1 to web10, each paired with two buttons: one switches its page between a
 * desktop and a mobile presentation, the other turns image loading off and on. Each kind of button
 * has its own listener class. The listener finds the affected slot from the clicked view's id,
 * flips the matching boolean kept on the activity, applies the new WebView settings, swaps the
 * button icon and reloads the page. getCurrentWebView picks the active WebView from the modeActive
 * flags, and the bookmark listener sends that WebView's title and URL to another screen. The
 * lifecycle methods save each WebView's state under its own key and, when a stored preference asks
 * for it, clear the history table on stop, while a network callback hands connectivity changes to
 * runnables on the main thread.
 */
package com.velronex.ryom.multibrowser;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.BrowserDatabaseHelper;
import app.browser.NoConnectionRunnable;
import app.browser.WifiConnectedRunnable;
import app.util.WebUtils;

public class Decuple_view extends AppCompatActivity {

    public EditText urlEditText;
    /**
     * imageView1 to imageView10 are the view-mode icons for slots 1 to 10; ViewModeToggle picks
     * one by the clicked id and sets its drawable to match the mode just chosen.
     */
    public ImageView imageView1;
    public ImageView imageView2;
    /**
     * imageBlock1 to imageBlock10 are the image-block icons for slots 1 to 10, chosen and updated
     * the same way by ImageBlockToggle.
     */
    public ImageView imageBlock1;
    public ImageView imageBlock2;
    public ImageView imageView3;
    public ImageView imageBlock3;
    public ImageView imageView4;
    public ImageView imageBlock4;
    public ImageView imageView5;
    public ImageView imageBlock5;
    public ImageView imageView6;
    public ImageView imageBlock6;
    public ImageView imageView7;
    public ImageView imageBlock7;
    public ImageView imageView8;
    public ImageView imageBlock8;
    public ImageView imageView9;
    public ImageView imageBlock9;
    public ImageView imageView10;
    public ImageView imageBlock10;
    /**
     * modeActive1 to modeActive10 decide which WebView getCurrentWebView returns; it checks them
     * from 1 upward, so the lowest-numbered true flag wins when several are set.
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
     * Desktop-mode state for views 1 to 10, desktopMode1 to desktopMode10 in order. It lives here
     * rather than in each ViewModeToggle, so it is shared by every listener attached to the same
     * button. All start false, the default for a boolean field.
     */
    public boolean desktopMode1;
    public boolean desktopMode2;
    public boolean desktopMode3;
    public boolean desktopMode4;
    public boolean desktopMode5;
    public boolean desktopMode6;
    public boolean desktopMode7;
    public boolean desktopMode8;
    public boolean desktopMode9;
    public boolean desktopMode10 = false;
    /**
     * Image-block state for views 1 to 10, imageBlockOn1 to imageBlockOn10 in order. It is kept
     * on the activity for the same reason as desktopMode1 to desktopMode10.
     */
    public boolean imageBlockOn1;
    public boolean imageBlockOn2;
    public boolean imageBlockOn3;
    public boolean imageBlockOn4;
    public boolean imageBlockOn5;
    public boolean imageBlockOn6;
    public boolean imageBlockOn7;
    public boolean imageBlockOn8;
    public boolean imageBlockOn9;
    public boolean imageBlockOn10 = false;
    public boolean flag30a = false;
    public boolean flag31a = false;
    public boolean flag2;

    /**
     * Slot n uses webN together with imageViewN, imageBlockN, desktopModeN and imageBlockOnN; the
     * listeners keep that pairing through their id-to-field switches below.
     */
    public WebView web1, web2, web3, web4, web5, web6, web7, web8, web9, web10;

    public LinearLayout bottomRowLayout;

    public LinearLayout editBar6;
    public LinearLayout editBar8;

    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // retain each WebView's state before this activity is stopped
        super.onSaveInstanceState(savedInstanceState);

        // Each WebView gets its own bundle key, webview_state_1 to webview_state_10, so restoring
        // a slot needs the identical string; super runs first so the activity's own view state is
        // saved as well.
        WebUtils.saveWebState(savedInstanceState, web1, "webview_state_1");
        WebUtils.saveWebState(savedInstanceState, web2, "webview_state_2");
        WebUtils.saveWebState(savedInstanceState, web3, "webview_state_3");
        WebUtils.saveWebState(savedInstanceState, web4, "webview_state_4");
        WebUtils.saveWebState(savedInstanceState, web5, "webview_state_5");
        WebUtils.saveWebState(savedInstanceState, web6, "webview_state_6");
        WebUtils.saveWebState(savedInstanceState, web7, "webview_state_7");
        WebUtils.saveWebState(savedInstanceState, web8, "webview_state_8");
        WebUtils.saveWebState(savedInstanceState, web9, "webview_state_9");
        WebUtils.saveWebState(savedInstanceState, web10, "webview_state_10");
    }

    @Override
    public void onStop() {
        super.onStop();

        // The preferences file and the key share the name Isauto_history_delete; when nothing has
        // been stored, the default false keeps the history.
        SharedPreferences pref = getSharedPreferences("Isauto_history_delete", MODE_PRIVATE);
        boolean flag = pref.getBoolean("Isauto_history_delete", false);
        if (flag) {
            try {
                // Opening the database sits inside the try as well, so a failure to open or to
                // delete surfaces as a SQLException (SQLiteException extends it), is dropped here,
                // and onStop still completes.
                BrowserDatabaseHelper dbhelper = new BrowserDatabaseHelper(Decuple_view.this);
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                // Removes every row of the history table, not only the rows written while this
                // activity was running.
                db.execSQL("delete from history");
                db.close();

            } catch (SQLException e) {
                // none else to do.
            }
        }

    }

    /**
     * One instance is bound to one WebView and to its slot number n, which later picks the mobile
     * icon; the on/off state itself lives in the activity's desktopMode fields, and pcMode only
     * mirrors the value chosen on the latest click.
     */
    public class ViewModeToggle implements View.OnClickListener {

        public boolean pcMode = false;
        public int num = 0;

        public WebView targetWebView;
        public ImageView img;

        public ViewModeToggle(WebView w, int n) {
            this.targetWebView = w;
            this.num = n;
        }

        @Override
        public void onClick(View view) {

            // The clicked id picks the slot: its desktopMode flag is inverted, pcMode takes the
            // new value and img is pointed at that slot's icon. pcMode and img are only assigned
            // in these cases, so the listener must be attached to one of the ten view_number ids.
            // Example: a first click on view_number_3 with desktopMode3 false sets both it and
            // pcMode to true and chooses imageView3; a second click sets both back to false.
            switch (view.getId()) {

                case R.id.view_number_1:
                    if (desktopMode1) {
                        pcMode = false;
                        desktopMode1 = false;
                    } else {
                        pcMode = true;
                        desktopMode1 = true;
                    }
                    img = imageView1;
                    break;

                case R.id.view_number_2:
                    if (desktopMode2) {
                        pcMode = false;
                        desktopMode2 = false;
                    } else {
                        pcMode = true;
                        desktopMode2 = true;
                    }
                    img = imageView2;
                    break;

                case R.id.view_number_3:
                    if (desktopMode3) {
                        pcMode = false;
                        desktopMode3 = false;
                    } else {
                        pcMode = true;
                        desktopMode3 = true;
                    }
                    img = imageView3;
                    break;

                case R.id.view_number_4:
                    if (desktopMode4) {
                        pcMode = false;
                        desktopMode4 = false;
                    } else {
                        pcMode = true;
                        desktopMode4 = true;
                    }
                    img = imageView4;
                    break;

                case R.id.view_number_5:
                    if (desktopMode5) {
                        pcMode = false;
                        desktopMode5 = false;
                    } else {
                        pcMode = true;
                        desktopMode5 = true;
                    }
                    img = imageView5;
                    break;

                case R.id.view_number_6:
                    if (desktopMode6) {
                        pcMode = false;
                        desktopMode6 = false;
                    } else {
                        pcMode = true;
                        desktopMode6 = true;
                    }
                    img = imageView6;
                    break;

                case R.id.view_number_7:
                    if (desktopMode7) {
                        pcMode = false;
                        desktopMode7 = false;
                    } else {
                        pcMode = true;
                        desktopMode7 = true;
                    }
                    img = imageView7;
                    break;

                case R.id.view_number_8:
                    if (desktopMode8) {
                        pcMode = false;
                        desktopMode8 = false;
                    } else {
                        pcMode = true;
                        desktopMode8 = true;
                    }
                    img = imageView8;
                    break;

                case R.id.view_number_9:
                    if (desktopMode9) {
                        pcMode = false;
                        desktopMode9 = false;
                    } else {
                        pcMode = true;
                        desktopMode9 = true;
                    }
                    img = imageView9;
                    break;

                case R.id.view_number_10:
                    if (desktopMode10) {
                        pcMode = false;
                        desktopMode10 = false;
                    } else {
                        pcMode = true;
                        desktopMode10 = true;
                    }
                    img = imageView10;
                    break;
            }

            // Desktop mode lays the page out on a wide viewport zoomed out to fit the screen,
            // keeps pinch zoom with the on-screen zoom buttons hidden, and sends a desktop browser
            // user agent so servers answer with their desktop pages.
            if (pcMode) {

                targetWebView.getSettings().setBuiltInZoomControls(true);
                targetWebView.getSettings().setLoadWithOverviewMode(true);
                targetWebView.getSettings().setUseWideViewPort(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(false);
                targetWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
                img.setImageResource(R.drawable.ic_pcmode);
                // The reload is what makes the switch take effect, because the new user agent and
                // layout settings only reach the server and the renderer on the next load of the
                // page.
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "pc mode", Toast.LENGTH_SHORT).show();

            } else {

                targetWebView.getSettings().setBuiltInZoomControls(true);
                targetWebView.getSettings().setSupportZoom(true);
                targetWebView.getSettings().setDisplayZoomControls(false);
                // A null user agent makes the WebView fall back to its default one, so sites see
                // the mobile browser again; the zoom settings are set exactly as in desktop mode.
                targetWebView.getSettings().setUserAgentString(null);

                // The slot number given to the constructor, not the clicked id, picks the mobile
                // icon: slots 1 to 6 use ic_view1 to ic_view6, slots 7 to 10 use the numeric_N_box
                // drawables, and any other number leaves the icon as it was.
                switch (num) {
                    case 1:
                        img.setImageResource(R.drawable.ic_view1);
                        break;
                    case 2:
                        img.setImageResource(R.drawable.ic_view2);
                        break;
                    case 3:
                        img.setImageResource(R.drawable.ic_view3);
                        break;
                    case 4:
                        img.setImageResource(R.drawable.ic_view4);
                        break;
                    case 5:
                        img.setImageResource(R.drawable.ic_view5);
                        break;
                    case 6:
                        img.setImageResource(R.drawable.ic_view6);
                        break;

                    case 7:
                        img.setImageResource(R.drawable.numeric_7_box);
                        break;

                    case 8:
                        img.setImageResource(R.drawable.numeric_8_box);
                        break;

                    case 9:
                        img.setImageResource(R.drawable.numeric_9_box);
                        break;

                    case 10:
                        img.setImageResource(R.drawable.numeric_10_box);
                        break;
                }

                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "mobile mode", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Works like ViewModeToggle, with the imageBlockOn fields as the state shared across clicks
     * and blocking holding the value chosen on the latest click; the icon to update is picked by
     * the clicked id.
     */
    public class ImageBlockToggle implements View.OnClickListener {

        public boolean blocking = false;

        public WebView targetWebView;
        public ImageView imageView;

        public ImageBlockToggle(WebView w, int n) {
            this.targetWebView = w;
        }

        @Override
        public void onClick(View view) {

            // Same toggle pattern as the view-mode switch: a first click on imageblock_5 sets
            // imageBlockOn5 and blocking to true and picks imageBlock5, and the next click turns
            // both off again. imageView is only assigned in these ten cases.
            switch (view.getId()) {

                case R.id.imageblock_1:
                    if (imageBlockOn1) {
                        blocking = false;
                        imageBlockOn1 = false;
                    } else {
                        blocking = true;
                        imageBlockOn1 = true;
                    }
                    imageView = imageBlock1;
                    break;

                case R.id.imageblock_2:
                    if (imageBlockOn2) {
                        blocking = false;
                        imageBlockOn2 = false;
                    } else {
                        blocking = true;
                        imageBlockOn2 = true;
                    }
                    imageView = imageBlock2;
                    break;

                case R.id.imageblock_3:
                    if (imageBlockOn3) {
                        blocking = false;
                        imageBlockOn3 = false;
                    } else {
                        blocking = true;
                        imageBlockOn3 = true;
                    }
                    imageView = imageBlock3;
                    break;

                case R.id.imageblock_4:
                    if (imageBlockOn4) {
                        blocking = false;
                        imageBlockOn4 = false;
                    } else {
                        blocking = true;
                        imageBlockOn4 = true;
                    }
                    imageView = imageBlock4;
                    break;

                case R.id.imageblock_5:
                    if (imageBlockOn5) {
                        blocking = false;
                        imageBlockOn5 = false;
                    } else {
                        blocking = true;
                        imageBlockOn5 = true;
                    }
                    imageView = imageBlock5;
                    break;

                case R.id.imageblock_6:
                    if (imageBlockOn6) {
                        blocking = false;
                        imageBlockOn6 = false;
                    } else {
                        blocking = true;
                        imageBlockOn6 = true;
                    }
                    imageView = imageBlock6;
                    break;

                case R.id.imageblock_7:
                    if (imageBlockOn7) {
                        blocking = false;
                        imageBlockOn7 = false;
                    } else {
                        blocking = true;
                        imageBlockOn7 = true;
                    }
                    imageView = imageBlock7;
                    break;

                case R.id.imageblock_8:
                    if (imageBlockOn8) {
                        blocking = false;
                        imageBlockOn8 = false;
                    } else {
                        blocking = true;
                        imageBlockOn8 = true;
                    }
                    imageView = imageBlock8;
                    break;

                case R.id.imageblock_9:
                    if (imageBlockOn9) {
                        blocking = false;
                        imageBlockOn9 = false;
                    } else {
                        blocking = true;
                        imageBlockOn9 = true;
                    }
                    imageView = imageBlock9;
                    break;

                case R.id.imageblock_10:
                    if (imageBlockOn10) {
                        blocking = false;
                        imageBlockOn10 = false;
                    } else {
                        blocking = true;
                        imageBlockOn10 = true;
                    }
                    imageView = imageBlock10;
                    break;
            }

            // Turning off automatic image loading and blocking network images together stops
            // images from being fetched, and the reload applies that to a fresh copy of the page;
            // the other branch undoes both settings before reloading so images load again.
            if (blocking) {
                targetWebView.getSettings().setLoadsImagesAutomatically(false);
                targetWebView.getSettings().setBlockNetworkImage(true);
                imageView.setImageResource(R.drawable.ic_action_block);
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                targetWebView.getSettings().setLoadsImagesAutomatically(true);
                targetWebView.getSettings().setBlockNetworkImage(false);
                imageView.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                targetWebView.reload();
                Toast.makeText(Decuple_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final Intent intent = new Intent(Decuple_view.this, Bookmark.class);
            // Title and URL come from whichever WebView getCurrentWebView selects, so with no
            // modeActive flag set they are the first WebView's.
            String currentTitle_String = getCurrentWebView().getTitle();
            String currentUrl_String = getCurrentWebView().getUrl();
            intent.putExtra("Title", currentTitle_String);
            intent.putExtra("URL", currentUrl_String);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // The bookmark screen is kept out of the recents list and started for a result with
            // request code 1, the same code HistoryOpenListener uses.
            startActivityForResult(intent, 1);
        }
    }

    public class HistoryOpenListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Opens the history list the same way, excluded from recents and with request code 1,
            // so a result handler cannot tell the bookmark and history screens apart by request
            // code alone.
            final Intent intent = new Intent(Decuple_view.this, History_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 1);
        }
    }


    /**
     * Starts from web1 so a WebView is returned even when no modeActive flag is true; otherwise
     * the first true flag from 1 to 10 decides. For example, with modeActive4 and modeActive7 both
     * set, the chain stops at modeActive4 and returns web4.
     */
    public WebView getCurrentWebView() {
        WebView webView = web1;
        if (modeActive1) {
            webView = web1;
        } else if (modeActive2) {
            webView = web2;
        } else if (modeActive3) {
            webView = web3;
        } else if (modeActive4) {
            webView = web4;
        } else if (modeActive5) {
            webView = web5;
        } else if (modeActive6) {
            webView = web6;
        } else if (modeActive7) {
            webView = web7;
        } else if (modeActive8) {
            webView = web8;
        } else if (modeActive9) {
            webView = web9;
        } else if (modeActive10) {
            webView = web10;
        }
        return webView;
    }


    /**
     * Turns network capability changes and network loss into work on the main thread. Network
     * callbacks are by default delivered off the UI thread, so each event is posted through a
     * Handler on the main Looper rather than acting on views directly. Each runnable receives this
     * callback object.
     */
    public class WifiStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Every capability change, including small ones such as a change in signal strength,
            // is treated as a reconnection and posts WifiConnectedRunnable; the change is logged
            // at error level under ContentValues.TAG.
            Log.e(ContentValues.TAG, "The default network changed capabilities: " + networkCapabilities);
            Log.e(ContentValues.TAG, "reconnect");
            // A new main-thread Handler is made per event; the try only guards the post call
            // itself, since the runnable runs later on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(new WifiConnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onLost(Network network) {
            // Loss of the network posts NoConnectionRunnable to the main thread in the same way.
            Log.e(ContentValues.TAG, "No Connection to Wi-Fi");
            final Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(new NoConnectionRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Declares no methods, so a class can implement it without adding any code.
     */
    public interface TabListener {

    }

}
