/*
 * Click handler that reloads whichever WebView the Sextuple_view reports as current at the moment
 * of the click.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Sextuple_view;

/**
 * リロードボタンのクリックイベント.
 * リロードします.デフォルト動作.
 */
public class ReloadClickListener5 implements View.OnClickListener {
    public final Sextuple_view view;

    public ReloadClickListener5(final Sextuple_view view) {
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        view.getCurrentWebView().reload();
    }
}
