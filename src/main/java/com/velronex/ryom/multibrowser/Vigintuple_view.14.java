/*
 * Keeps a host lock for each of twenty panes in one activity, and each pane has its own lock
 * button. The state sits in three parallel groups of fields numbered 1 to 20: a locked host
 * string, a locked flag and a lock button. A LockButtonClickListener is built with one pane's
 * WebView and number. Each click reads that WebView's current URL, cuts out the host, and toggles
 * that pane's flag, host and icon in the outer activity. An unlocked pane holds null in its host
 * field, both before its first lock and after each unlock.
 */
package com.velronex.ryom.multibrowser;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Each pane N owns lockedHostN, hostLockedN and lockButtonN, and these numbers match the pane
 * value given to the listener. The fields are public, so the inner listener changes them directly.
 */
public class Vigintuple_view extends AppCompatActivity {

    public String lockedHost1;
    /**
     * lockedHost2 through lockedHost20 work the same way, each tied to the pane with the matching
     * number.
     */
    public String lockedHost2;
    public String lockedHost3;
    public String lockedHost4;
    public String lockedHost5;
    public String lockedHost6;
    public String lockedHost7;
    public String lockedHost8;
    public String lockedHost9;
    public String lockedHost10;
    public String lockedHost11;
    public String lockedHost12;
    public String lockedHost13;
    public String lockedHost14;
    public String lockedHost15;
    public String lockedHost16;
    public String lockedHost17;
    public String lockedHost18;
    public String lockedHost19;
    public String lockedHost20;

    public boolean pcMode11;

    /**
     * True while pane 1 is locked. It starts false by default and flips on each click of that
     * pane's lock button, together with lockedHost1 and the button image.
     */
    public boolean hostLocked1;

    public boolean hostLocked2;

    public boolean hostLocked3;

    public boolean hostLocked4;

    public boolean hostLocked5;

    public boolean hostLocked6;

    public boolean hostLocked7;

    public boolean hostLocked8;

    public boolean hostLocked9;

    public boolean hostLocked10;

    public boolean hostLocked11;

    public boolean hostLocked12;

    public boolean hostLocked13;

    public boolean hostLocked14;

    public boolean hostLocked15;

    public boolean hostLocked16;

    public boolean hostLocked17;

    public boolean hostLocked18;

    public boolean hostLocked19;

    /**
     * The explicit false matches the default that every other hostLocked field already gets, so
     * all twenty panes start unlocked.
     */
    public boolean hostLocked20 = false;
    public ProgressBar progressBar;
    public ImageButton actionButton1;
    public ImageButton actionButton2;
    /**
     * Shows ic_action_lock while pane 1 is locked and ic_action_lock_open after unlocking. The
     * listener calls setImageResource on it, so it must be assigned before a click on pane 1
     * reaches the listener.
     */
    public ImageButton lockButton1;
    /**
     * lockButton2 through lockButton20 follow the same pattern for their own panes.
     */
    public ImageButton lockButton2;
    public ImageButton lockButton3;
    public ImageButton lockButton4;
    public ImageButton lockButton5;
    public ImageButton lockButton6;
    public ImageButton lockButton7;
    public ImageButton lockButton8;
    public ImageButton lockButton9;
    public ImageButton lockButton10;
    public ImageButton lockButton11;
    public ImageButton lockButton12;
    public ImageButton lockButton13;
    public ImageButton lockButton14;
    public ImageButton lockButton15;
    public ImageButton lockButton16;
    public ImageButton lockButton17;
    public ImageButton lockButton18;
    public ImageButton lockButton19;
    public ImageButton lockButton20;
    public EditText urlField;

    // Toggles the host lock of one of the twenty panes: locking stores the host of
    // the pane's current page and shows a toast, unlocking clears it.
    public class LockButtonClickListener implements View.OnClickListener {

        /**
         * Supplies the host for this pane. getUrl is read on every click, so the host comes from
         * the page loaded at click time, not from the page loaded when the listener was built.
         */
        public WebView webView;
        /**
         * A number from 1 to 20 that picks which set of outer fields a click toggles. Any other
         * value makes onClick return without changing state.
         */
        public int pane;

        /**
         * Only webView and pane are kept. The listener is an inner class so it can reach the outer
         * activity's lock fields and buttons.
         */
        public LockButtonClickListener(EditText urlField, WebView webView, int pane) {
            this.webView = webView;
            this.pane = pane;
        }

        /**
         * Each click flips one pane between two states. Locking sets the icon, the host and the
         * flag, then goes on to the toast. Unlocking resets all three and returns early, so only
         * locks are announced.
         */
        @Override
        public void onClick(View v) {
            // The host is read before pane is checked, so it is computed even when the click only
            // unlocks.
            String url = webView.getUrl();
            url = url.substring(url.indexOf("://") + 3);
            int slash = url.indexOf("/");
            String browserHost = slash < 0 ? url : url.substring(0, slash);

            // There is one case per pane, and each case touches only its own pane's three fields,
            // so locking one pane leaves the others as they are.
            switch(pane) {
                case 1:
                    // The flag, not lockedHost1, decides the direction, so the flag and the host
                    // must stay in step for the icon to match the stored host.
                    if(!hostLocked1) {
                        lockButton1.setImageResource(R.drawable.ic_action_lock);
                        // Stores the host computed above. Pressing the button again does not
                        // compare against it; that press only clears it.
                        lockedHost1 = browserHost;
                        hostLocked1 = true;
                    } else {
                        lockButton1.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost1 = null;
                        hostLocked1 = false;
                        // Returning here instead of breaking keeps the toast after the switch from
                        // showing when a pane is unlocked.
                        return;
                    }
                    // Breaking out leads to the toast, and this point is reached only after a
                    // lock.
                    break;
                // Cases 2 to 20 repeat case 1 with their own numbered fields. A change to the lock
                // logic has to be made in every case to keep all panes behaving alike.
                case 2:
                    if(!hostLocked2) {
                        lockButton2.setImageResource(R.drawable.ic_action_lock);
                        lockedHost2 = browserHost;
                        hostLocked2 = true;
                    } else {
                        lockButton2.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost2 = null;
                        hostLocked2 = false;
                        return;
                    }
                    break;
                case 3:
                    if(!hostLocked3) {
                        lockButton3.setImageResource(R.drawable.ic_action_lock);
                        lockedHost3 = browserHost;
                        hostLocked3 = true;
                    } else {
                        lockButton3.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost3 = null;
                        hostLocked3 = false;
                        return;
                    }
                    break;
                case 4:
                    if(!hostLocked4) {
                        lockButton4.setImageResource(R.drawable.ic_action_lock);
                        lockedHost4 = browserHost;
                        hostLocked4 = true;
                    } else {
                        lockButton4.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost4 = null;
                        hostLocked4 = false;
                        return;
                    }
                    break;
                case 5:
                    if(!hostLocked5) {
                        lockButton5.setImageResource(R.drawable.ic_action_lock);
                        lockedHost5 = browserHost;
                        hostLocked5 = true;
                    } else {
                        lockButton5.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost5 = null;
                        hostLocked5 = false;
                        return;
                    }
                    break;
                case 6:
                    if(!hostLocked6) {
                        lockButton6.setImageResource(R.drawable.ic_action_lock);
                        lockedHost6 = browserHost;
                        hostLocked6 = true;
                    } else {
                        lockButton6.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost6 = null;
                        hostLocked6 = false;
                        return;
                    }
                    break;
                case 7:
                    if(!hostLocked7) {
                        lockButton7.setImageResource(R.drawable.ic_action_lock);
                        lockedHost7 = browserHost;
                        hostLocked7 = true;
                    } else {
                        lockButton7.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost7 = null;
                        hostLocked7 = false;
                        return;
                    }
                    break;
                case 8:
                    if(!hostLocked8) {
                        lockButton8.setImageResource(R.drawable.ic_action_lock);
                        lockedHost8 = browserHost;
                        hostLocked8 = true;
                    } else {
                        lockButton8.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost8 = null;
                        hostLocked8 = false;
                        return;
                    }
                    break;
                case 9:
                    if(!hostLocked9) {
                        lockButton9.setImageResource(R.drawable.ic_action_lock);
                        lockedHost9 = browserHost;
                        hostLocked9 = true;
                    } else {
                        lockButton9.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost9 = null;
                        hostLocked9 = false;
                        return;
                    }
                    break;
                case 10:
                    if(!hostLocked10) {
                        lockButton10.setImageResource(R.drawable.ic_action_lock);
                        lockedHost10 = browserHost;
                        hostLocked10 = true;
                    } else {
                        lockButton10.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost10 = null;
                        hostLocked10 = false;
                        return;
                    }
                    break;
                // Pane 11 toggles only its own fields; pcMode11 is not read or written anywhere in
                // this listener.
                case 11:
                    if(!hostLocked11) {
                        lockButton11.setImageResource(R.drawable.ic_action_lock);
                        lockedHost11 = browserHost;
                        hostLocked11 = true;
                    } else {
                        lockButton11.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost11 = null;
                        hostLocked11 = false;
                        return;
                    }
                    break;
                case 12:
                    if(!hostLocked12) {
                        lockButton12.setImageResource(R.drawable.ic_action_lock);
                        lockedHost12 = browserHost;
                        hostLocked12 = true;
                    } else {
                        lockButton12.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost12 = null;
                        hostLocked12 = false;
                        return;
                    }
                    break;
                case 13:
                    if(!hostLocked13) {
                        lockButton13.setImageResource(R.drawable.ic_action_lock);
                        lockedHost13 = browserHost;
                        hostLocked13 = true;
                    } else {
                        lockButton13.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost13 = null;
                        hostLocked13 = false;
                        return;
                    }
                    break;
                case 14:
                    if(!hostLocked14) {
                        lockButton14.setImageResource(R.drawable.ic_action_lock);
                        lockedHost14 = browserHost;
                        hostLocked14 = true;
                    } else {
                        lockButton14.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost14 = null;
                        hostLocked14 = false;
                        return;
                    }
                    break;
                case 15:
                    if(!hostLocked15) {
                        lockButton15.setImageResource(R.drawable.ic_action_lock);
                        lockedHost15 = browserHost;
                        hostLocked15 = true;
                    } else {
                        lockButton15.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost15 = null;
                        hostLocked15 = false;
                        return;
                    }
                    break;
                case 16:
                    if(!hostLocked16) {
                        lockButton16.setImageResource(R.drawable.ic_action_lock);
                        lockedHost16 = browserHost;
                        hostLocked16 = true;
                    } else {
                        lockButton16.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost16 = null;
                        hostLocked16 = false;
                        return;
                    }
                    break;
                case 17:
                    if(!hostLocked17) {
                        lockButton17.setImageResource(R.drawable.ic_action_lock);
                        lockedHost17 = browserHost;
                        hostLocked17 = true;
                    } else {
                        lockButton17.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost17 = null;
                        hostLocked17 = false;
                        return;
                    }
                    break;
                case 18:
                    if(!hostLocked18) {
                        lockButton18.setImageResource(R.drawable.ic_action_lock);
                        lockedHost18 = browserHost;
                        hostLocked18 = true;
                    } else {
                        lockButton18.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost18 = null;
                        hostLocked18 = false;
                        return;
                    }
                    break;
                case 19:
                    if(!hostLocked19) {
                        lockButton19.setImageResource(R.drawable.ic_action_lock);
                        lockedHost19 = browserHost;
                        hostLocked19 = true;
                    } else {
                        lockButton19.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost19 = null;
                        hostLocked19 = false;
                        return;
                    }
                    break;
                // This is the last valid pane; any number above 20 goes to the default case.
                case 20:
                    if(!hostLocked20) {
                        lockButton20.setImageResource(R.drawable.ic_action_lock);
                        lockedHost20 = browserHost;
                        hostLocked20 = true;
                    } else {
                        lockButton20.setImageResource(R.drawable.ic_action_lock_open);
                        lockedHost20 = null;
                        hostLocked20 = false;
                        // As in every other case, unlocking ends the method here, before the
                        // toast.
                        return;
                    }
                    break;
                // Returning here skips the toast for a pane outside 1 to 20.
                default:
                    return;
            }
            // Shown once per lock. Vigintuple_view.this is the context because plain this would be
            // the listener, which is not a Context.
            Toast.makeText(Vigintuple_view.this, R.string.block_mode, Toast.LENGTH_SHORT).show();
        }
    }
}
