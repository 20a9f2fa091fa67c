/*
 * Toggles the floating action menu of a Double_view on each click. fab_action records whether the
 * main menu is open: opening plays fab_open on four buttons, rotates actionplus with rotationplus
 * and makes them clickable, and also closes the five-button sub-menu if fab_ex_action says it is
 * open. Closing plays fab_close and rotationtoz and disables the same four buttons.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

//メニューの開閉を切り替えるリスナ
public class PanelToggleListener implements View.OnClickListener{

    /**
     * Owner of the buttons, animations and the fab_action and fab_ex_action flags this listener
     * reads and writes.
     */
    public final Double_view view;

    public PanelToggleListener(Double_view view){
        this.view=view;
    }
    @Override
    public void onClick(View v) {
        // fab_action is the only state consulted and flips at the end of each branch, so a click
        // mid-animation starts the opposite animation at once.
        if(view.fab_action){
            view.actionButton1.startAnimation(view.fab_close);
            view.actionButton3.startAnimation(view.fab_close);
            view.actionbutton_reload_all.startAnimation(view.fab_close);
            view.actionbutton_broadcast.startAnimation(view.fab_close);
            view.actionplus.startAnimation(view.rotationtoz);
            // The close animation does not change clickability, so taps are turned off explicitly.
            view.actionButton1.setClickable(false);
            view.actionButton3.setClickable(false);
            view.actionbutton_reload_all.setClickable(false);
            view.actionbutton_broadcast.setClickable(false);
            view.fab_action=false;
        }else{
            view.actionButton1.startAnimation(view.fab_open);
            view.actionButton3.startAnimation(view.fab_open);
            view.actionbutton_reload_all.startAnimation(view.fab_open);
            view.actionbutton_broadcast.startAnimation(view.fab_open);
            view.actionplus.startAnimation(view.rotationplus);
            // Re-enabled here because closing the menu turned clicks off on these four buttons.
            view.actionButton1.setClickable(true);
            view.actionButton3.setClickable(true);
            view.actionbutton_reload_all.setClickable(true);
            view.actionbutton_broadcast.setClickable(true);
            // Closing the main menu leaves fab_ex_action as it was; the sub-menu is closed only when
            // the main menu opens.
            view.fab_action=true;
            //サブメニューが開いていれば閉じる
            if(view.fab_ex_action){
                // All five sub-menu buttons are animated out and disabled, so only the main menu's
                // four are usable after opening.
                view.actionButton_back.startAnimation(view.fab_close);
                view.actionButton_goup.startAnimation(view.fab_close);
                view.actionButton_reload.startAnimation(view.fab_close);
                view.actionButton_godown.startAnimation(view.fab_close);
                view.actionButton_bookmark.startAnimation(view.fab_close);
                view.actionButton_back.setClickable(false);
                view.actionButton_godown.setClickable(false);
                view.actionButton_goup.setClickable(false);
                view.actionButton_reload.setClickable(false);
                view.actionButton_bookmark.setClickable(false);
                view.fab_ex_action=false;
            }
        }
    }
}
