package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

import java.util.Objects;

/**
 * Toggles the eight-item menu. Animation and clickability change together so hidden items cannot
 * receive taps.
 */
public class ToggleMenuClickListener implements View.OnClickListener {
    public final Sextuple_view view;

    public ToggleMenuClickListener(Sextuple_view sextuple_view) {
        this.view = sextuple_view;
    }

    @Override
    public void onClick(View v) {
        Sextuple_view sextuple_view = this.view;
        // Closing leaves the submenu state untouched; only opening the main menu closes it.
        if (sextuple_view.menuOpen) {
            sextuple_view.menuItem1.startAnimation(sextuple_view.closeAnimation);
            this.view.menuItem2.startAnimation(this.view.closeAnimation);
            this.view.menuItem3.startAnimation(this.view.closeAnimation);
            this.view.menuItem4.startAnimation(this.view.closeAnimation);
            this.view.menuItem5.startAnimation(this.view.closeAnimation);
            this.view.menuItem6.startAnimation(this.view.closeAnimation);
            this.view.menuItem7.startAnimation(this.view.closeAnimation);
            this.view.menuItem8.startAnimation(this.view.closeAnimation);
            this.view.menuToggle.startAnimation(this.view.toggleCloseAnimation);
            // Disabled explicitly because a view animation alone does not change whether the view
            // accepts clicks.
            this.view.menuItem1.setClickable(false);
            this.view.menuItem2.setClickable(false);
            this.view.menuItem3.setClickable(false);
            this.view.menuItem4.setClickable(false);
            this.view.menuItem5.setClickable(false);
            this.view.menuItem6.setClickable(false);
            this.view.menuItem7.setClickable(false);
            this.view.menuItem8.setClickable(false);
            Sextuple_view sextuple_view2 = this.view;
            sextuple_view2.menuOpen = false;
            Objects.requireNonNull(sextuple_view2);
            return;
        }
        // Opening: items play openAnimation, the toggle plays toggleOpenAnimation, and all eight
        // become clickable.
        sextuple_view.menuItem1.startAnimation(sextuple_view.openAnimation);
        this.view.menuItem2.startAnimation(this.view.openAnimation);
        this.view.menuItem3.startAnimation(this.view.openAnimation);
        this.view.menuItem4.startAnimation(this.view.openAnimation);
        this.view.menuItem5.startAnimation(this.view.openAnimation);
        this.view.menuItem6.startAnimation(this.view.openAnimation);
        this.view.menuItem7.startAnimation(this.view.openAnimation);
        this.view.menuItem8.startAnimation(this.view.openAnimation);
        this.view.menuToggle.startAnimation(this.view.toggleOpenAnimation);
        this.view.menuItem1.setClickable(true);
        this.view.menuItem2.setClickable(true);
        this.view.menuItem3.setClickable(true);
        this.view.menuItem4.setClickable(true);
        this.view.menuItem5.setClickable(true);
        this.view.menuItem6.setClickable(true);
        this.view.menuItem7.setClickable(true);
        this.view.menuItem8.setClickable(true);
        Sextuple_view sextuple_view3 = this.view;
        sextuple_view3.menuOpen = true;
        // Opening the main menu also closes an open submenu, so the two are never both marked open
        // after this click.
        if (sextuple_view3.subMenuOpen) {
            sextuple_view3.subMenuItem1.startAnimation(this.view.closeAnimation);
            this.view.subMenuItem2.startAnimation(this.view.closeAnimation);
            this.view.subMenuItem4.startAnimation(this.view.closeAnimation);
            this.view.subMenuItem3.startAnimation(this.view.closeAnimation);
            this.view.subMenuItem5.startAnimation(this.view.closeAnimation);
            this.view.subMenuItem1.setClickable(false);
            this.view.subMenuItem3.setClickable(false);
            this.view.subMenuItem2.setClickable(false);
            this.view.subMenuItem4.setClickable(false);
            this.view.subMenuItem5.setClickable(false);
            // Cleared only after the five submenu items are animated out and disabled.
            this.view.subMenuOpen = false;
        }
    }
}
