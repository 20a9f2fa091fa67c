package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

//メニューの開閉を切り替えるリスナ
public class PanelToggleListener implements View.OnClickListener{

    public final Double_view view;

    public PanelToggleListener(Double_view view){
        this.view=view;
    }
    @Override
    public void onClick(View v) {
        // menuOpen is the only state consulted and flips at the end of each branch, so a click
        // mid-animation starts the opposite animation at once.
        if(view.menuOpen){
            view.menuItem1.startAnimation(view.hideAnimation);
            view.menuItem2.startAnimation(view.hideAnimation);
            view.menuItem3.startAnimation(view.hideAnimation);
            view.menuItem4.startAnimation(view.hideAnimation);
            view.menuButton.startAnimation(view.closeButtonAnimation);
            // Animations alone do not stop taps, so clickability is switched together with each
            // animation.
            view.menuItem1.setClickable(false);
            view.menuItem2.setClickable(false);
            view.menuItem3.setClickable(false);
            view.menuItem4.setClickable(false);
            view.menuOpen=false;
        }else{
            view.menuItem1.startAnimation(view.showAnimation);
            view.menuItem2.startAnimation(view.showAnimation);
            view.menuItem3.startAnimation(view.showAnimation);
            view.menuItem4.startAnimation(view.showAnimation);
            view.menuButton.startAnimation(view.openButtonAnimation);
            view.menuItem1.setClickable(true);
            view.menuItem2.setClickable(true);
            view.menuItem3.setClickable(true);
            view.menuItem4.setClickable(true);
            // Closing the main menu leaves subMenuOpen as it was; the sub-menu is closed only when
            // the main menu opens.
            view.menuOpen=true;
            //サブメニューが開いていれば閉じる
            if(view.subMenuOpen){
                view.subMenuItem1.startAnimation(view.hideAnimation);
                view.subMenuItem2.startAnimation(view.hideAnimation);
                view.subMenuItem4.startAnimation(view.hideAnimation);
                view.subMenuItem3.startAnimation(view.hideAnimation);
                view.subMenuItem5.startAnimation(view.hideAnimation);
                view.subMenuItem1.setClickable(false);
                view.subMenuItem3.setClickable(false);
                view.subMenuItem2.setClickable(false);
                view.subMenuItem4.setClickable(false);
                view.subMenuItem5.setClickable(false);
                view.subMenuOpen=false;
            }
        }
    }
}
