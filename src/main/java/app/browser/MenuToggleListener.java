/*
 * Opens or closes the main activity's floating menu on each click, with menuOpen as the only state
 * it checks. Closing plays closeAnimation on the six items and menuCloseAnimation on the button,
 * then makes the items unclickable. Opening does the reverse and also collapses the submenu if
 * subMenuOpen is set, so opening the main menu hides the submenu.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class MenuToggleListener implements View.OnClickListener {
	public final MainActivity activity;

	public MenuToggleListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.menuOpen) {
			activity.menuItem1.startAnimation(activity.closeAnimation);
			activity.menuItem2.startAnimation(activity.closeAnimation);
			activity.menuItem3.startAnimation(activity.closeAnimation);
			activity.menuItem4.startAnimation(activity.closeAnimation);
			activity.menuItem5.startAnimation(activity.closeAnimation);
			activity.menuItem6.startAnimation(activity.closeAnimation);
			activity.menuButton.startAnimation(activity.menuCloseAnimation);
			// Closed items are made unclickable so they take no taps while menuOpen is false.
			activity.menuItem1.setClickable(false);
			activity.menuItem2.setClickable(false);
			activity.menuItem3.setClickable(false);
			activity.menuItem4.setClickable(false);
			activity.menuItem5.setClickable(false);
			activity.menuItem6.setClickable(false);
			// The flag is flipped after the animations so the next click takes the other branch.
			activity.menuOpen=false;
		}else {
			activity.menuItem1.startAnimation(activity.openAnimation);
			activity.menuItem2.startAnimation(activity.openAnimation);
			activity.menuItem3.startAnimation(activity.openAnimation);
			activity.menuItem4.startAnimation(activity.openAnimation);
			activity.menuItem5.startAnimation(activity.openAnimation);
			activity.menuItem6.startAnimation(activity.openAnimation);
			activity.menuButton.startAnimation(activity.menuOpenAnimation);
			activity.menuItem1.setClickable(true);
			activity.menuItem2.setClickable(true);
			activity.menuItem3.setClickable(true);
			activity.menuItem4.setClickable(true);
			activity.menuItem5.setClickable(true);
			activity.menuItem6.setClickable(true);
			activity.menuOpen=true;
			// The submenu's five items get the same close treatment as the main items, and
			// subMenuOpen is cleared so that a later toggle does not close them twice.
			if(activity.subMenuOpen) {
				activity.subMenuItem1.startAnimation(activity.closeAnimation);
				activity.subMenuItem2.startAnimation(activity.closeAnimation);
				activity.subMenuItem4.startAnimation(activity.closeAnimation);
				activity.subMenuItem3.startAnimation(activity.closeAnimation);
				activity.subMenuItem5.startAnimation(activity.closeAnimation);
				activity.subMenuItem1.setClickable(false);
				activity.subMenuItem3.setClickable(false);
				activity.subMenuItem2.setClickable(false);
				activity.subMenuItem4.setClickable(false);
				activity.subMenuItem5.setClickable(false);
				activity.subMenuOpen=false;}
		}
	}
}
