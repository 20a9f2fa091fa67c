/*
 * Hooks a WebView into the shared Vigintuple_view through its fields numbered 18. Each finished
 * load adds one row to the history table, and a load that starts on a URL outside lockedHost18
 * shows a notice. Image requests are answered with a filter image, and ad URLs are blocked through
 * a per-URL verdict cache. onPageStarted clears historySaved18 and onPageFinished sets it, so one
 * load writes at most one row.
 */
package app.browser;

import android.annotation.TargetApi;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velronex.ryom.multibrowser.R;
import com.velronex.ryom.multibrowser.Vigintuple_view;

import app.util.WebUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class VigintupleWebClientOne extends
		WebViewClient
{
	public final Vigintuple_view vigintupleView;
	/**
	 * Raw map from URL to Boolean ad verdict, filled lazily so that a cached URL skips AdFilter.
	 */
	public final Map blockCache;

	@Override
	public void onPageFinished(
			final WebView view,
			final String url)
	{
		super.onPageFinished(view, url);

		// Nothing is written if this load already has a row, in private mode, or with history
		// turned off.
		if (!vigintupleView.historySaved18 && !vigintupleView.privateMode && !vigintupleView.historyDisabled)
		{
			SQLiteDatabase db = null;
			try
			{
				final BrowserDatabaseHelper helper = new BrowserDatabaseHelper(vigintupleView);
				db = helper.getWritableDatabase();
				// sqlEscapeString adds the surrounding single quotes and doubles any inner ones,
				// so title and URL go into the SQL bare, while time_str and day_str get their
				// quotes added by hand.
				final String title_str = DatabaseUtils.sqlEscapeString(String.valueOf(view.getTitle()));
				final String url_str = DatabaseUtils.sqlEscapeString(String.valueOf(url));
				final String time_str = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
				final String day_str = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
				db.execSQL("insert into history(time," + "title," + "url," + "day" + ") "
						+ "values(" + "'" + time_str + "'," + title_str + "," + url_str + "," + "'" + day_str + "'" + ")");
			}
			catch (SQLException e)
			{
				
			}
			finally
			{
				if (db != null)
				{
					db.close();
				}
			}

			// This is set even when the insert failed and the exception was swallowed, so a failed
			// write is not retried for this load.
			vigintupleView.historySaved18 = true;
		}
	}

	public VigintupleWebClientOne(
			final Vigintuple_view vigintupleView,
			final Map blockCache)
	{
		this.vigintupleView = vigintupleView;
		this.blockCache = blockCache;
	}

	@Override
	public void onPageStarted(
			final WebView view,
			final String url,
			final Bitmap favicon)
	{
		vigintupleView.historySaved18 = false;

		// Pages outside the allowed site get a notice
		if (vigintupleView.lockedHost18 != null)
		{
			// The URL's host must be the allowed site or one of its subdomains. Otherwise this
			// shows a notice and stops the load.
			if (!WebUtils.isOnSite(url, vigintupleView.lockedHost18))
			{
				WebUtils.showMessage(vigintupleView, R.string.block_site, Toast.LENGTH_SHORT, view);
			}
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(
			final WebView view,
			final WebResourceRequest request)
	{
		final String url = WebUtils.getRequestUrl(request);
		WebResourceResponse response = null;

		// Images are replaced by the chosen filter image, or the bundled default
		if (WebUtils.isImagePath(url))
		{
			// The preference is read on every image request, so a newly chosen filter image takes
			// effect at once.
			final String u = vigintupleView.prefs.getString("imageuri", null);

			if (u == null)
			{
				vigintupleView.filterImageUri = null;
			}
			else
			{
				vigintupleView.filterImageUri = Uri.parse(u);
			}

			if (vigintupleView.filterImageUri == null)
			{
				final InputStream stream = vigintupleView.getResources().openRawResource(R.raw.defaultfilter);
				response = new WebResourceResponse("image/png", "UTF-8", stream);
			}
			else
			{
				try
				{
					// If the URI no longer opens, response stays null and the WebView loads the
					// real image.
					final InputStream stream = vigintupleView.getContentResolver().openInputStream(vigintupleView.filterImageUri);
					response = new WebResourceResponse("image/png", "UTF-8", stream);
				}
				catch (FileNotFoundException e)
				{
				}
			}
		}
		else
		{
			// The default implementation hands the URL on to the String overload below, which is
			// where ad blocking runs.
			response = super.shouldInterceptRequest(view, request);
		}

		return response;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WebResourceResponse shouldInterceptRequest(
			final WebView view,
			final String url)
	{
		boolean blocked;

		if (vigintupleView.adBlock18)
		{
			if (!blockCache.containsKey(url))
			{
				blocked = AdFilter.isAd(url);
				blockCache.put(url, blocked);
			}
			else
			{
				blocked = (Boolean) blockCache.get(url);
			}

			if (blocked)
			{
				// Intercept callbacks run off the UI thread, so the shared counter is raised under
				// the view's lock; a cached hit counts again on every request.
				synchronized (vigintupleView)
				{
					vigintupleView.blockedAdCount++;
				}
			}

			return blocked ? AdFilter.emptyResponse(): super.shouldInterceptRequest(view, url);
		}

		// With ad blocking off, returning null lets the WebView load the URL normally.
		return null;
	}
}
