/*
 * Forwards every load-progress change of the WebView it is attached to on to
 * Decuple_view.updateProgress, passing the view, the 0–100 percentage and the fixed number 7.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velronex.ryom.multibrowser.Decuple_view;

public class DecupleSevenProgressClient extends
		WebChromeClient
{
	public final Decuple_view decupleView;

	public DecupleSevenProgressClient(
			final Decuple_view decupleView)
	{
		this.decupleView = decupleView;
	}

	@Override
	public void onProgressChanged(
			final WebView view,
			final int newProgress)
	{
		decupleView.updateProgress(view, newProgress, 7);
	}
}
