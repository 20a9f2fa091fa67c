/*
 * Click listener that jumps Double_view's active WebView to the top of its page, because
 * pageUp(true) scrolls all the way rather than by one page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleViewPageUpListener
		implements
		View.OnClickListener
{
	public final Double_view doubleView;

	public DoubleViewPageUpListener(final Double_view doubleView)
	{
		this.doubleView = doubleView;
	}

	@Override
	public void onClick(View v)
	{
		doubleView.getActiveWebView().pageUp(true);
	}
}
