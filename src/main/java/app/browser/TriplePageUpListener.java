/*
 * Click listener that jumps Triple_view's current WebView to the top of its page, because
 * pageUp(true) scrolls all the way rather than by one page.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Triple_view;

public class TriplePageUpListener
		implements
		View.OnClickListener
{
	public final Triple_view tripleView;

	public TriplePageUpListener(final Triple_view tripleView)
	{
		this.tripleView = tripleView;
	}

	@Override
	public void onClick(View v)
	{
		tripleView.getCurrentWebView().pageUp(true);
	}
}
