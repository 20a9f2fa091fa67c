/*
 * Shows or hides Triple_view's floating menu on each click according to menuOpen. Closing animates
 * five items and the button shut and makes the items unclickable. Opening animates them in, makes
 * the items clickable, and closes an open submenu of five items first by clearing subMenuOpen.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleToggleListener implements View.OnClickListener {
	public final Triple_view view;

	public TripleToggleListener(final Triple_view view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if(view.menuOpen) {
			view.menuItem1.startAnimation(view.closeAnimation);
			view.menuItem2.startAnimation(view.closeAnimation);
			view.menuItem3.startAnimation(view.closeAnimation);
			view.menuItem4.startAnimation(view.closeAnimation);
			view.menuItem5.startAnimation(view.closeAnimation);
			view.menuButton.startAnimation(view.menuCloseAnimation);
			// Hidden items stop taking taps until the menu opens again.
			view.menuItem1.setClickable(false);
			view.menuItem2.setClickable(false);
			view.menuItem3.setClickable(false);
			view.menuItem4.setClickable(false);
			view.menuItem5.setClickable(false);
			// Flipped after the animations so the next click reverses them.
			view.menuOpen=false;
		}else {
			view.menuItem1.startAnimation(view.openAnimation);
			view.menuItem2.startAnimation(view.openAnimation);
			view.menuItem3.startAnimation(view.openAnimation);
			view.menuItem4.startAnimation(view.openAnimation);
			view.menuItem5.startAnimation(view.openAnimation);
			view.menuButton.startAnimation(view.menuOpenAnimation);
			view.menuItem1.setClickable(true);
			view.menuItem2.setClickable(true);
			view.menuItem3.setClickable(true);
			view.menuItem4.setClickable(true);
			view.menuItem5.setClickable(true);
			view.menuOpen=true;
			// Opening the main menu collapses the submenu; the order in which its items are
			// handled has no effect, since each gets the same animation and flag.
			if(view.subMenuOpen) {
				view.subMenuItem1.startAnimation(view.closeAnimation);
				view.subMenuItem2.startAnimation(view.closeAnimation);
				view.subMenuItem4.startAnimation(view.closeAnimation);
				view.subMenuItem3.startAnimation(view.closeAnimation);
				view.subMenuItem5.startAnimation(view.closeAnimation);
				view.subMenuItem1.setClickable(false);
				view.subMenuItem3.setClickable(false);
				view.subMenuItem2.setClickable(false);
				view.subMenuItem4.setClickable(false);
				view.subMenuItem5.setClickable(false);
				view.subMenuOpen=false;}
		}
	}

}
