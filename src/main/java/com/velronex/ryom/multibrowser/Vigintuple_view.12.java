/*
 * An activity that holds twenty WebView panels and keeps per-panel state in parallel public fields
 * rather than arrays, so panel N is webViewN, imageBlockN, blockImagesN and one selector boolean.
 * getCurrentWebView reads the selector booleans to choose one panel, and ImageBlockToggleListener
 * flips one blockImages field per click, then changes the image settings of the web view it was
 * built with. When the activity stops, a saved preference decides whether every history row is
 * deleted. NetworkChangeCallback moves its work onto the main thread by posting runnables there.
 */
package com.velronex.ryom.multibrowser;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.browser.WifiDisconnectedRunnable;
import app.browser.WifiConnectedRunnable3;
import app.browser.HistoryDatabaseHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Vigintuple_view extends AppCompatActivity {
    /**
     * The twenty panels, numbered 1 to 20. getCurrentWebView returns one of them, and each
     * ImageBlockToggleListener acts on the single panel passed to its constructor.
     */
    public WebView webView1, webView2, webView3, webView4, webView5, webView6,
            webView7, webView8, webView9,
            webView10, webView11, webView12, webView13, webView14, webView15,
            webView16, webView17, webView18, webView19, webView20;
    public FloatingActionButton backFab;
    public EditText urlField8, urlField10, urlField12;
    public ImageButton lockButton6,backButton2;
    /**
     * One toggle icon per panel. The listener picks imageBlockN from the clicked view's id and
     * swaps its drawable to show whether images are blocked.
     */
    public ImageView imageBlock1,imageBlock2,imageBlock3,imageBlock4,imageBlock5,imageBlock6,imageBlock7,imageBlock8,imageBlock9,
            imageBlock10,imageBlock11,imageBlock12,imageBlock13,imageBlock14,imageBlock15,imageBlock16,imageBlock17,imageBlock18,imageBlock19,imageBlock20;
    public ProgressBar progressBar;
    public boolean switchState;

    // image blocking state of each panel
    public boolean blockImages1, blockImages2, blockImages3, blockImages4, blockImages5,
            blockImages6, blockImages7, blockImages8, blockImages9, blockImages10,
            blockImages11, blockImages12, blockImages13, blockImages14, blockImages15,
            blockImages16, blockImages17, blockImages18, blockImages19;

    /**
     * These twenty booleans select the current panel, and getCurrentWebView checks them in this
     * order. Panel N pairs with webViewN, so flag2, flag3, flag6, flag7, flag9 and flag10 select
     * panels 2, 3, 6, 7, 9 and 10 just as the other names select theirs.
     */
    public boolean firstPanelShown = false;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean fourthPanelShown = false;
    public boolean fifthPanelShown = false;
    public boolean flag6 = false;
    public boolean flag7 = false;
    public boolean eighthPanelShown = false;
    public boolean flag9 = false;
    public boolean flag10 = false;
    public boolean eleventhPanelShown = false;
    public boolean twelfthPanelShown = false;
    public boolean thirteenthPanelShown = false;
    public boolean fourteenthPanelShown = false;
    public boolean fifteenthPanelShown = false;
    public boolean sixteenthPanelShown = false;
    public boolean seventeenthPanelShown = false;
    public boolean eighteenthPanelShown = false;
    public boolean nineteenthPanelShown = false;
    public boolean twentiethPanelShown = false;
    /**
     * The twentieth image-blocking flag is declared apart from the other nineteen but works the
     * same way. Only the imageblock_20 case of the listener flips it, and like the others it
     * starts false.
     */
    public boolean blockImages20 = false;

    @Override
    public void onStop() {
        super.onStop();
        // The preference file and its key share the same string. With the default of false, a
        // device that never saved the setting keeps its history.
        SharedPreferences sp = getSharedPreferences("Isauto_history_delete", Context.MODE_PRIVATE);        boolean autoHistoryDelete = sp.getBoolean("Isauto_history_delete", false);
        if (autoHistoryDelete == true) {
            SQLiteDatabase db = null;
            try {
                // A fresh helper and connection are opened on each stop. The delete has no WHERE
                // clause, so it removes every row of the history table in one statement.
                db = new HistoryDatabaseHelper(this).getWritableDatabase();
                db.execSQL("delete from history");
            } catch (SQLException e) {
                // the history is kept when it cannot be deleted
            } finally {
                // db stays null if getWritableDatabase throws before assigning it, hence the
                // check. Because the close is in finally, the connection is released after a
                // caught SQLException and also when any other exception propagates.
                if (db != null) {
                    db.close();
                }
            }
        }
    }
    /**
     * Returns the web view of the lowest-numbered panel whose selector boolean is true. The result
     * is webView1 when panel 1's selector is set and also when none are set.
     */
    public WebView getCurrentWebView() {
        // This is the fallback when all twenty selectors are false. The first branch then only
        // confirms it.
        WebView currentWebView = webView1;

        // The else-if chain gives the lower number priority whenever several selectors are true.
        // For example, with flag3 and eighthPanelShown both set, the chain stops at the third test
        // and returns webView3.
        if (firstPanelShown) {
            currentWebView = webView1;
        } else if (flag2){
            currentWebView = webView2;
        } else if (flag3){
            currentWebView = webView3;
        } else if (fourthPanelShown){
            currentWebView = webView4;
        } else if (fifthPanelShown){
            currentWebView = webView5;
        } else if (flag6){
            currentWebView = webView6;
        } else if (flag7){
            currentWebView = webView7;
        } else if (eighthPanelShown){
            currentWebView = webView8;
        } else if (flag9){
            currentWebView = webView9;
        } else if (flag10){
            currentWebView = webView10;
        } else if (eleventhPanelShown){
            currentWebView = webView11;
        } else if (twelfthPanelShown){
            currentWebView = webView12;
        } else  if (thirteenthPanelShown){
            currentWebView = webView13;
        } else if (fourteenthPanelShown){
            currentWebView = webView14;
        } else if (fifteenthPanelShown){
            currentWebView = webView15;
        } else if (sixteenthPanelShown){
            currentWebView = webView16;
        } else if (seventeenthPanelShown){
            currentWebView = webView17;
        } else  if (eighteenthPanelShown){
            currentWebView = webView18;
        } else  if (nineteenthPanelShown){
            currentWebView = webView19;
        } else if (twentiethPanelShown){
            currentWebView = webView20;
        }

        return currentWebView;
    }
    /**
     * A click handler shared by the panels' image-block icons. It flips the outer per-panel flag
     * matching the clicked view, then applies the result to the web view it was given. The inner
     * class can read and write the activity's fields and build its Toast.
     */
    public class ImageBlockToggleListener implements View.OnClickListener {

        public boolean imageBlocked = false;
        public ImageView currentIcon;
        public WebView webView;

        /**
         * iconId is never stored or read. The icon to update is chosen in onClick from the id of
         * the clicked view instead.
         */
        public ImageBlockToggleListener(WebView webView, int iconId) {
            this.webView = webView;
        }
        @Override
        public void onClick(View view) {
            // The id of the clicked view picks which of the twenty outer blockImages flags and
            // icons to use. Those flags belong to the activity, so every listener instance shares
            // them. The settings change below, however, always goes to this listener's own
            // webView, whichever id was clicked.
            switch(view.getId()){
                case R.id.imageblock_1:
                    // Each case flips its flag and copies the new value into imageBlocked. For
                    // example, a first click on imageblock_1 finds blockImages1 false, so both
                    // become true and the panel's images get blocked. A second click turns both
                    // back to false.
                    if(blockImages1 == true){
                        imageBlocked = false;
                        blockImages1 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages1 = true;
                    }
                    currentIcon = imageBlock1;
                    break;
                case R.id.imageblock_2:
                    if(blockImages2 == true){
                        imageBlocked = false;
                        blockImages2 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages2 = true;
                    }
                    currentIcon = imageBlock2;
                    break;
                case R.id.imageblock_3:
                    if(blockImages3 == true){
                        imageBlocked = false;
                        blockImages3 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages3 = true;
                    }
                    currentIcon = imageBlock3;
                    break;
                case R.id.imageblock_4:
                    if(blockImages4 == true){
                        imageBlocked = false;
                        blockImages4 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages4 = true;
                    }
                    currentIcon = imageBlock4;
                    break;
                case R.id.imageblock_5:
                    if(blockImages5 == true){
                        imageBlocked = false;
                        blockImages5 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages5 = true;
                    }
                    currentIcon = imageBlock5;
                    break;
                case R.id.imageblock_6:
                    if(blockImages6 == true){
                        imageBlocked = false;
                        blockImages6 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages6 = true;
                    }
                    currentIcon = imageBlock6;
                    break;
                case R.id.imageblock_7:
                    if(blockImages7 == true){
                        imageBlocked = false;
                        blockImages7 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages7 = true;
                    }
                    currentIcon = imageBlock7;
                    break;
                case R.id.imageblock_8:
                    if(blockImages8 == true){
                        imageBlocked = false;
                        blockImages8 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages8 = true;
                    }
                    currentIcon = imageBlock8;
                    break;
                case R.id.imageblock_9:
                    if(blockImages9 == true){
                        imageBlocked = false;
                        blockImages9 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages9 = true;
                    }
                    currentIcon = imageBlock9;
                    break;
                case R.id.imageblock_10:
                    if(blockImages10 == true){
                        imageBlocked = false;
                        blockImages10 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages10 = true;
                    }
                    currentIcon = imageBlock10;
                    break;
                case R.id.imageblock_11:
                    if(blockImages11 == true){
                        imageBlocked = false;
                        blockImages11 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages11 = true;
                    }
                    currentIcon = imageBlock11;
                    break;
                case R.id.imageblock_12:
                    if(blockImages12 == true){
                        imageBlocked = false;
                        blockImages12 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages12 = true;
                    }
                    currentIcon = imageBlock12;
                    break;
                case R.id.imageblock_13:
                    if(blockImages13 == true){
                        imageBlocked = false;
                        blockImages13 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages13 = true;
                    }
                    currentIcon = imageBlock13;
                    break;
                case R.id.imageblock_14:
                    if(blockImages14 == true){
                        imageBlocked = false;
                        blockImages14 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages14 = true;
                    }
                    currentIcon = imageBlock14;
                    break;
                case R.id.imageblock_15:
                    if(blockImages15 == true){
                        imageBlocked = false;
                        blockImages15 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages15 = true;
                    }
                    currentIcon = imageBlock15;
                    break;
                case R.id.imageblock_16:
                    if(blockImages16 == true){
                        imageBlocked = false;
                        blockImages16 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages16 = true;
                    }
                    currentIcon = imageBlock16;
                    break;
                case R.id.imageblock_17:
                    if(blockImages17 == true){
                        imageBlocked = false;
                        blockImages17 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages17 = true;
                    }
                    currentIcon = imageBlock17;
                    break;
                case R.id.imageblock_18:
                    if(blockImages18 == true){
                        imageBlocked = false;
                        blockImages18 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages18 = true;
                    }
                    currentIcon = imageBlock18;
                    break;
                case R.id.imageblock_19:
                    if(blockImages19 == true){
                        imageBlocked = false;
                        blockImages19 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages19 = true;
                    }
                    currentIcon = imageBlock19;
                    break;
                case R.id.imageblock_20:
                    if(blockImages20 == true){
                        imageBlocked = false;
                        blockImages20 = false;
                    }
                    else {
                        imageBlocked = true;
                        blockImages20 = true;
                    }
                    currentIcon = imageBlock20;
                    break;

                // An id not listed leaves imageBlocked and currentIcon as the previous click left
                // them. The block below then applies those values again.
                default:
                    break;

            }
            // Both branches change the same two settings, set the icon and reload. They differ
            // only in the direction of each value, the drawable and the toast text.
            if (imageBlocked) {
                // Automatic image loading is turned off and network image fetches are blocked
                // together. Together they stop the page from loading its images.
                webView.getSettings().setLoadsImagesAutomatically(false);
                webView.getSettings().setBlockNetworkImage(true);
                currentIcon.setImageResource(R.drawable.ic_action_block);
                // The settings only affect loads that start later. Reloading makes the page
                // already shown come back under the new image rule.
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "Image Block", Toast.LENGTH_SHORT).show();
            } else {
                // The reverse of the blocking branch. Both settings go back to allowing images, so
                // the reload brings the images back.
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setBlockNetworkImage(false);
                currentIcon.setImageResource(R.drawable.ic_image_filter_grey600_24dp);
                webView.reload();
                Toast.makeText(Vigintuple_view.this, "Image Block OFF", Toast.LENGTH_SHORT).show();
            }

        }

    }

    public interface PageChangeListener {
    }


    /**
     * A connectivity callback that does no UI work on the thread it is called on. Each event is
     * logged and then handed to the main looper as a runnable.
     */
    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Both messages use the TAG constant imported from ContentValues and log at error
            // level, even though they report normal network events.
            Log.e(TAG, "The default network changed capabilities: " + networkCapabilities);
            Log.e(TAG, "reconnect");

            // A Handler on the main looper runs the posted runnable later on the UI thread, not
            // during this callback.
            Handler main = new Handler(Looper.getMainLooper());

            // The try only covers building the runnable and posting it. An exception thrown later
            // inside the runnable's run method happens on the main thread and is not caught here.
            try {
                // The runnable receives this callback instance, not the activity.
                main.post(new WifiConnectedRunnable3(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLost(final Network network) {
            Log.e(TAG, "No Connection to Wi-Fi");
            Handler main2 = new Handler(Looper.getMainLooper());

            try {
                // As in onCapabilitiesChanged, only failures while creating or posting the
                // runnable reach this catch, and they are printed and not rethrown.
                main2.post(new WifiDisconnectedRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
