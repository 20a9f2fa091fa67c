/*
 * Flips the five action buttons of a Single_view between shown and hidden on each click. The
 * listener keeps no state of its own: it reads and writes the view's buttonsShown flag and reuses
 * the view's showAnimation and hideAnimation, so those must be set before the first click.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Single_view;

public class ControlsToggleListener implements View.OnClickListener {
    // ボタン群の表示・非表示を切り替える
    public final Single_view view;

    public ControlsToggleListener(Single_view singleView) {
        this.view = singleView;
    }

    @Override
    public void onClick(View view) {
        boolean shown;
        // buttonsShown false means the buttons are hidden now, so this branch plays showAnimation
        // and makes all five tappable again.
        if (!this.view.buttonsShown) {
            this.view.firstButton.startAnimation(this.view.showAnimation);
            this.view.secondButton.startAnimation(this.view.showAnimation);
            this.view.thirdButton.startAnimation(this.view.showAnimation);
            this.view.fifthButton.startAnimation(this.view.showAnimation);
            this.view.fourthButton.startAnimation(this.view.showAnimation);
            this.view.firstButton.setClickable(true);
            this.view.thirdButton.setClickable(true);
            this.view.secondButton.setClickable(true);
            this.view.fourthButton.setClickable(true);
            this.view.fifthButton.setClickable(true);
            shown = true;
        } else {
            this.view.firstButton.startAnimation(this.view.hideAnimation);
            this.view.secondButton.startAnimation(this.view.hideAnimation);
            this.view.thirdButton.startAnimation(this.view.hideAnimation);
            this.view.fourthButton.startAnimation(this.view.hideAnimation);
            this.view.fifthButton.startAnimation(this.view.hideAnimation);
            // Clickability is turned off along with the hide animation so the hidden buttons stop
            // reacting to taps.
            this.view.firstButton.setClickable(false);
            this.view.thirdButton.setClickable(false);
            this.view.secondButton.setClickable(false);
            this.view.fourthButton.setClickable(false);
            this.view.fifthButton.setClickable(false);
            shown = false;
        }
        // The new state is stored only after all five buttons are updated, so the next click takes
        // the opposite branch.
        this.view.buttonsShown = shown;
    }
}
