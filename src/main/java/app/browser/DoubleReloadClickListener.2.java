/*
 * Reloads both web views of the owning Double_view on each click, first webView1 and then
 * webView2.
 */
package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleReloadClickListener implements View.OnClickListener {
	public final Double_view owner;

	public DoubleReloadClickListener(final Double_view owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View v) {
		owner.webView1.reload();
        owner.webView2.reload();
	}

}
