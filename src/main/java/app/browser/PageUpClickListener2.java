/*
 * On click, makes MainActivity's current WebView page up. Passing true jumps straight to the top
 * of the page instead of scrolling one page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class PageUpClickListener2 implements View.OnClickListener{

    public final MainActivity activity;

    public PageUpClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.getCurrentWebView().pageUp(true);
    }

}
