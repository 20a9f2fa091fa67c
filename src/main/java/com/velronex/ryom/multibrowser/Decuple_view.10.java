/*
 * Runs a ten-pane browser screen in which each pane, or slot, has its own WebView, a lock button
 * and a set of floating action buttons. HostLockListener reads the host from a slot's current URL
 * and toggles that slot's lock icon, stored host and lock flag together. FabMenuLongClickListener
 * switches a second row of navigation buttons in and out, but only while at least one modeActive
 * flag is set. If the main button menu is open, it closes that menu first. The editor listeners
 * clear or submit the URL bar, pass submitted text through urlResolver and manage the soft
 * keyboard. All these listeners are inner classes, so they read and write the activity's public
 * fields directly.
 */
package com.velronex.ryom.multibrowser;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.analytics.Tracker;
import app.browser.UrlResolver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Slot state is kept in numbered parallel fields rather than arrays, so any change to one slot's
 * behaviour must be repeated for all ten.
 */
public class Decuple_view extends AppCompatActivity {

    /**
     * The ten numbered buttons and the reload-all, broadcast and plus buttons make up the main
     * menu that fabMenuOpen tracks. The back, up, down, reload and bookmark buttons make up the
     * edit menu that editMenuOpen tracks.
     */
    public FloatingActionButton actionButton1,actionButton2,actionButton3,actionButton4,actionButton5,actionButton6,
        actionButton7,actionButton8,actionButton9,actionButton10,
        actionButtonBack,actionButtonGoUp,actionButtonGoDown,
        actionButtonReload,actionButtonReloadAll,actionButtonBookmark,
        actionButtonBroadcast,actionButtonPlus;

    public LinearLayout bottomBarLayout,editBar7;

    public WebView webView10;

    public Animation openAnimation,closeAnimation,plusCloseAnimation;


    public ImageButton historyButton;

    /**
     * One lock button per slot. HostLockListener switches its icon between the locked and unlocked
     * drawables to match the matching hostLocked flag.
     */
    public ImageButton lockButton1,lockButton2,lockButton3,lockButton4,lockButton5,
        lockButton6,lockButton7,lockButton8,lockButton9,lockButton10;

    public EditText urlEditor;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Java initialises these nine flags to false, which matches the explicit false on hostLocked10
     * further down. Each one stays in step with its lockedHostSlot field: true exactly when that
     * field holds a host.
     */
    public boolean hostLocked1,hostLocked2,hostLocked3,hostLocked4,hostLocked5,
        hostLocked6,hostLocked7,hostLocked8,hostLocked9;

    /**
     * FabMenuLongClickListener acts only while at least one of these is true. If all ten are
     * false, a long press is swallowed and does nothing.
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
     * Holds the host a slot was locked to, such as "example.com", or null while the slot is
     * unlocked.
     */
    public String lockedHostSlot1,lockedHostSlot2,lockedHostSlot3,lockedHostSlot4,lockedHostSlot5,
        lockedHostSlot6,lockedHostSlot7,lockedHostSlot8,lockedHostSlot9,lockedHostSlot10;

    public Tracker tracker;

    public boolean hostLocked10 = false;
    /**
     * These two flags record which button menu is shown. The long-press handler reads them to pick
     * between opening and closing, so they must be updated whenever a menu animates in or out.
     */
    public boolean fabMenuOpen = false;
    public boolean editMenuOpen = false;

    /**
     * Must be assigned before the user presses Go in the URL bar, because UrlEditorActionListener
     * calls it without a null check.
     */
    public UrlResolver urlResolver;

    // Toggles locking of a slot to the host currently shown in its WebView
    public class HostLockListener implements View.OnClickListener {
        public WebView webView;
        public int mode;

        /**
         * The mode value picks which slot, from 1 to 10, a click toggles. Any other value makes
         * onClick do nothing. The EditText argument is not stored.
         */
        public HostLockListener(EditText url, WebView webView, int mode){
            this.webView = webView;
            this.mode = mode; }
        public void onClick(View v) {
            // WebView.getUrl returns null when the view has no page. The early return then leaves
            // the lock state and icon untouched.
            String url = webView.getUrl();
            if (url == null) {
                return;
            }
            String hostPart = url.substring(url.indexOf("://") + 3);
            int slash = hostPart.indexOf("/");
            String host = slash >= 0 ? hostPart.substring(0, slash) : hostPart;

            // Each case works as a toggle. Locking sets the closed-lock icon, stores the host,
            // sets the flag and shows the block_mode toast. Unlocking restores the open icon,
            // clears the host to null and resets the flag, with no toast. A value outside 1 to 10
            // matches no case.
            switch (mode) {
                case 1:
                    if (!hostLocked1) {
                        lockButton1.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot1 = host;
                        hostLocked1 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton1.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot1 = null;
                        hostLocked1 = false;
                    }
                    break;
                case 2:
                    if (!hostLocked2) {
                        lockButton2.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot2 = host;
                        hostLocked2 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton2.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot2 = null;
                        hostLocked2 = false;
                    }
                    break;
                case 3:
                    if (!hostLocked3) {
                        lockButton3.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot3 = host;
                        hostLocked3 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton3.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot3 = null;
                        hostLocked3 = false;
                    }
                    break;
                case 4:
                    if (!hostLocked4) {
                        lockButton4.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot4 = host;
                        hostLocked4 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton4.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot4 = null;
                        hostLocked4 = false;
                    }
                    break;
                case 5:
                    if (!hostLocked5) {
                        lockButton5.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot5 = host;
                        hostLocked5 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton5.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot5 = null;
                        hostLocked5 = false;
                    }
                    break;
                case 6:
                    if (!hostLocked6) {
                        lockButton6.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot6 = host;
                        hostLocked6 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton6.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot6 = null;
                        hostLocked6 = false;
                    }
                    break;
                case 7:
                    if (!hostLocked7) {
                        lockButton7.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot7 = host;
                        hostLocked7 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton7.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot7 = null;
                        hostLocked7 = false;
                    }
                    break;
                case 8:
                    if (!hostLocked8) {
                        lockButton8.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot8 = host;
                        hostLocked8 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton8.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot8 = null;
                        hostLocked8 = false;
                    }
                    break;
                case 9:
                    if (!hostLocked9) {
                        lockButton9.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot9 = host;
                        hostLocked9 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton9.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot9 = null;
                        hostLocked9 = false;
                    }
                    break;
                case 10:
                    if (!hostLocked10) {
                        lockButton10.setImageResource(R.drawable.ic_action_lock);
                        lockedHostSlot10 = host;
                        hostLocked10 = true;
                        Toast.makeText(Decuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
                    } else {
                        lockButton10.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHostSlot10 = null;
                        hostLocked10 = false;
                    }
                    break;
            }

        } }

    /**
     * A long press toggles the edit menu. When the main menu is open, the same gesture closes the
     * main menu instead, and a second long press is then needed to open the edit menu.
     */
    public class FabMenuLongClickListener implements View.OnLongClickListener{
        public boolean onLongClick(View v) {
            if (modeActive1 || modeActive2 || modeActive3 || modeActive4 || modeActive5 || modeActive6 || modeActive7 || modeActive8 || modeActive9 || modeActive10) {
                if (!editMenuOpen) {
                    // Opens the edit menu only when the main menu is closed, so the two rows are
                    // never shown at the same time.
                    if (!fabMenuOpen) {
                        actionButtonBack.startAnimation(openAnimation);
                        actionButtonGoDown.startAnimation(openAnimation);
                        actionButtonGoUp.startAnimation(openAnimation);
                        actionButtonBookmark.startAnimation(openAnimation);
                        actionButtonReload.startAnimation(openAnimation);

                        // View animations only change how the buttons are drawn, not whether they
                        // take touches. Clickability is set by hand so hidden buttons can't be
                        // tapped, and shown ones can.
                        actionButtonBack.setClickable(true);
                        actionButtonGoUp.setClickable(true);
                        actionButtonGoDown.setClickable(true);
                        actionButtonReload.setClickable(true);
                        actionButtonBookmark.setClickable(true);

                        editMenuOpen = true;
                    } else {
                        // This branch leaves editMenuOpen false. It only hides the main menu,
                        // including the ten slot buttons and the reload-all and broadcast buttons.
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

                        actionButtonReloadAll.startAnimation(closeAnimation);
                        actionButtonBroadcast.startAnimation(closeAnimation);

                        // The plus button gets its own close animation, separate from the one
                        // shared by the other buttons.
                        actionButtonPlus.startAnimation(plusCloseAnimation);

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
                        actionButtonReloadAll.setClickable(false);
                        actionButtonBroadcast.setClickable(false);

                        fabMenuOpen = false;


                    }

                } else {

                    // The edit menu is open here, so its five buttons animate out, become
                    // unclickable and the flag is cleared. fabMenuOpen is not touched.
                    actionButtonBack.startAnimation(closeAnimation);
                    actionButtonGoDown.startAnimation(closeAnimation);
                    actionButtonGoUp.startAnimation(closeAnimation);
                    actionButtonReload.startAnimation(closeAnimation);
                    actionButtonBookmark.startAnimation(closeAnimation);
                    actionButtonBack.setClickable(false);
                    actionButtonGoUp.setClickable(false);
                    actionButtonGoDown.setClickable(false);
                    actionButtonReload.setClickable(false);
                    actionButtonBookmark.setClickable(false);
                    editMenuOpen = false;

                }
            }
            // Returns true even when no modeActive flag is set, so the long press is always
            // consumed and no ordinary click follows it.
            return true;
        }
    }

    public class ClearInputClickListener implements View.OnClickListener{
        public EditText editText;
        public ClearInputClickListener(EditText editText){
            super();
            this.editText = editText;
        }

        public void onClick(View v){
            // Empties the URL bar, focuses it and asks for the keyboard so the user can type a new
            // address straight away.
            editText.setText("");

            editText.requestFocusFromTouch();
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles rather than forces, so the outcome depends on whether the
            // keyboard is already visible.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,InputMethodManager.HIDE_IMPLICIT_ONLY);

            // Also stops any page loading in the current WebView, so the cleared bar is not
            // refilled or overtaken by a load still in progress.
            getCurrentWebView().stopLoading();
        }
    }

    public class UrlEditorActionListener implements TextView.OnEditorActionListener{
        /**
         * Fixed when the listener is built. Pages submitted from this editor always load into this
         * WebView, whichever slot is current.
         */
        public WebView targetView;
        public UrlEditorActionListener(WebView targetView){
            super();
            this.targetView = targetView;
        }
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event){
            // Only the Go action loads a page. Other editor actions fall through to the same true
            // return, so they are consumed and do nothing.
            if(actionId == EditorInfo.IME_ACTION_GO){
                String userInput = view.getText().toString();
                // The raw text goes through urlResolver.resolve, and only its result is loaded.
                String resolved = urlResolver.resolve(userInput);

                targetView.loadUrl(resolved);

                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard through the editor's own window token once loading starts.
                // HIDE_NOT_ALWAYS lets the system keep a keyboard that the user opened explicitly.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        }
    }

}
