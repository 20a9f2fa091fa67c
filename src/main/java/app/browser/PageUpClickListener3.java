/*
 * Click handler that scrolls the web view of a Single_view upward; passing true to pageUp jumps to
 * the top of the page instead of moving half a page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Single_view;

public class PageUpClickListener3 implements View.OnClickListener {
    public final Single_view view;

    public PageUpClickListener3(Single_view single_view) {
        this.view = single_view;
    }

    @Override
    public void onClick(View v) {
        this.view.webView.pageUp(true);
    }
}
