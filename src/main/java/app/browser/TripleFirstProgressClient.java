/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * Triple_view.updateProgress, passing the view, the 0–100 percentage and the fixed number 1.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Triple_view;

public class TripleFirstProgressClient extends
		WebChromeClient
{
	public final Triple_view tripleView;

	public TripleFirstProgressClient(
			final Triple_view tripleView)
	{
		this.tripleView = tripleView;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		tripleView.updateProgress(view, newProgress, 1);
	}
}
