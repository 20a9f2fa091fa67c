/*
 * Click handler that steps the current WebView of a Sextuple_view back one page, and does nothing
 * when that view has no earlier history entry.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

/**
 * 戻るボタンのクリックイベント.
 * 戻ります.デフォルト動作.
 */
public class BackClickListener3 implements View.OnClickListener {

    public final Sextuple_view view;

    public BackClickListener3(final Sextuple_view view) {
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        if (view.getCurrentWebView().canGoBack()) {
            view.getCurrentWebView().goBack();
        }
    }
}
