/*
 * On click, makes MainActivity's current WebView page down. Passing true jumps straight to the
 * bottom of the page instead of scrolling one page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.MainActivity;

public class PageDownClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public PageDownClickListener(MainActivity activity) {
        this.activity = activity;
    }


    public void onClick(View v) {
        activity.getCurrentWebView().pageDown(true);
    }

}
