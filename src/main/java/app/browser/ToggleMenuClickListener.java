/*
 * Click handler for the plus button of a Sextuple_view that opens or closes a menu of eight
 * floating buttons. fabsExpanded holds the current state and is flipped on each tap. Closing plays
 * fabCloseAnim on the items, plays rotateAntiPlusAnim on the toggle and makes the items
 * unclickable. Opening plays fabOpenAnim and rotatePlusAnim, then also closes the group of five
 * navigation buttons when navFabsExpanded is set, so after this handler runs the two groups are
 * never open together.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

public class ToggleMenuClickListener implements View.OnClickListener {
    public final Sextuple_view view;

    public ToggleMenuClickListener(Sextuple_view sextuple_view) {
        this.view = sextuple_view;
    }

    @Override
    public void onClick(View v) {
        // startAnimation does not change whether a view accepts clicks, so each hidden button is
        // also made unclickable; otherwise invisible buttons would still react to taps.
        if (this.view.fabsExpanded) {
            this.view.actionButton1.startAnimation(this.view.fabCloseAnim);
            this.view.actionButton2.startAnimation(this.view.fabCloseAnim);
            this.view.actionButton3.startAnimation(this.view.fabCloseAnim);
            this.view.actionButton4.startAnimation(this.view.fabCloseAnim);
            this.view.actionButton5.startAnimation(this.view.fabCloseAnim);
            this.view.actionButton6.startAnimation(this.view.fabCloseAnim);
            this.view.reloadAllButton.startAnimation(this.view.fabCloseAnim);
            this.view.broadcastButton.startAnimation(this.view.fabCloseAnim);
            this.view.plusButton.startAnimation(this.view.rotateAntiPlusAnim);
            this.view.actionButton1.setClickable(false);
            this.view.actionButton2.setClickable(false);
            this.view.actionButton3.setClickable(false);
            this.view.actionButton4.setClickable(false);
            this.view.actionButton5.setClickable(false);
            this.view.actionButton6.setClickable(false);
            this.view.reloadAllButton.setClickable(false);
            this.view.broadcastButton.setClickable(false);
            // Returning here means the opening code below runs only when the menu started closed.
            this.view.fabsExpanded = false;
            return;
        }
        // Opening: items play fabOpenAnim, the toggle plays rotatePlusAnim, and all eight
        // become clickable.
        this.view.actionButton1.startAnimation(this.view.fabOpenAnim);
        this.view.actionButton2.startAnimation(this.view.fabOpenAnim);
        this.view.actionButton3.startAnimation(this.view.fabOpenAnim);
        this.view.actionButton4.startAnimation(this.view.fabOpenAnim);
        this.view.actionButton5.startAnimation(this.view.fabOpenAnim);
        this.view.actionButton6.startAnimation(this.view.fabOpenAnim);
        this.view.reloadAllButton.startAnimation(this.view.fabOpenAnim);
        this.view.broadcastButton.startAnimation(this.view.fabOpenAnim);
        this.view.plusButton.startAnimation(this.view.rotatePlusAnim);
        this.view.actionButton1.setClickable(true);
        this.view.actionButton2.setClickable(true);
        this.view.actionButton3.setClickable(true);
        this.view.actionButton4.setClickable(true);
        this.view.actionButton5.setClickable(true);
        this.view.actionButton6.setClickable(true);
        this.view.reloadAllButton.setClickable(true);
        this.view.broadcastButton.setClickable(true);
        this.view.fabsExpanded = true;
        // The navigation group is closed with the same fabCloseAnim and no toggle rotation, and
        // navFabsExpanded is cleared to match.
        if (this.view.navFabsExpanded) {
            this.view.backButton.startAnimation(this.view.fabCloseAnim);
            this.view.goUpButton.startAnimation(this.view.fabCloseAnim);
            this.view.reloadButton.startAnimation(this.view.fabCloseAnim);
            this.view.goDownButton.startAnimation(this.view.fabCloseAnim);
            this.view.bookmarkButton.startAnimation(this.view.fabCloseAnim);
            this.view.backButton.setClickable(false);
            this.view.goDownButton.setClickable(false);
            this.view.goUpButton.setClickable(false);
            this.view.reloadButton.setClickable(false);
            this.view.bookmarkButton.setClickable(false);
            this.view.navFabsExpanded = false;
        }
    }
}
