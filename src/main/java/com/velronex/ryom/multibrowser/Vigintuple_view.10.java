/*
 * An activity that runs twenty WebView panels side by side, each with its own progress bar and URL
 * field, held in numbered fields rather than arrays. Load progress for panel n goes through
 * updateTabProgress, which updates that panel's bar, stores its URL under "URL_n" through the
 * shared editor and fills its URL field when loading finishes. Results from other screens come
 * back through onActivityResult: a returned "targetURL" is loaded into the current panel, and
 * request code 1000 stores a persisted image URI. The volume keys page the current panel, or all
 * twenty when scroll sync is on and getActiveOption returns 0. The back key moves the current
 * panel back, or otherwise opens a clear-history dialog. The editor field must be set before any
 * progress is reported.
 */
package com.velronex.ryom.multibrowser;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebViewFeature;
import app.browser.ClearHistoryDialog;
import app.browser.WifiConnectedRunnable;
import app.browser.WifiDisconnectedRunnable;

public class Vigintuple_view extends AppCompatActivity {
	/**
	 * Panel n always maps to webViewn, progressBarn and urlFieldn, so every switch and call
	 * sequence below names all twenty by hand, and adding a panel means touching each of them.
	 */
	public WebView webView1;
	public WebView webView2;
	public WebView webView3;
	public WebView webView4;
	public WebView webView5;
	public WebView webView6;
	public WebView webView7;
	public WebView webView8;
	public WebView webView9;
	public WebView webView10;
	public WebView webView11;
	public WebView webView12;
	public WebView webView13;
	public WebView webView14;
	public WebView webView15;
	public WebView webView16;
	public WebView webView17;
	public WebView webView18;
	public WebView webView19;
	public WebView webView20;
	public boolean stateFlag;
	/**
	 * Seeds the checked state of the menu item at index 5 each time onCreateOptionsMenu runs.
	 */
	public boolean menuItem5Checked;
	public int counter;
	/**
	 * Volume-key paging happens only when scrollEnabled is true; scrollSyncEnabled, together with
	 * getActiveOption returning 0, makes one key press page all twenty panels.
	 */
	public boolean scrollEnabled,
			scrollSyncEnabled;
	/**
	 * The back key calls goBack only if at least one of these twenty flags is true; if all are
	 * false it opens the clear-history dialog.
	 */
	public boolean firstPanelShown = false;
	public boolean secondPanelShown = false;
    public boolean thirdPanelShown = false;
    public boolean fourthPanelShown = false;
    public boolean fifthPanelShown = false;
    public boolean sixthPanelShown = false;
    public boolean seventhPanelShown = false;
    public boolean eighthPanelShown = false;
    public boolean ninthPanelShown = false;
    public boolean tenthPanelShown = false;
    public boolean eleventhPanelShown = false;
    public boolean twelfthPanelShown = false;
    public boolean thirteenthPanelShown = false;
    public boolean fourteenthPanelShown = false;
    public boolean fifteenthPanelShown = false;
    public boolean sixteenthPanelShown = false;
    public boolean seventeenthPanelShown = false;
    public boolean eighteenthPanelShown = false;
    public boolean nineteenthPanelShown = false;
    public boolean twentiethPanelShown = false;
	/**
	 * Reassigned to the "URL" preferences file in the request-code-1000 branch of
	 * onActivityResult.
	 */
	public SharedPreferences prefs;
	/**
	 * While this is false, onCreateOptionsMenu tints the icon of menu item 0 white; while it is
	 * true, the icon keeps whatever tint it already has.
	 */
	public boolean autoReloadRunning = false;
	/**
	 * Drives the checked state of menu item 2; darkModeEnabled does the same for item 4.
	 */
	public boolean imageFilterEnabled = false;
	public boolean darkModeEnabled = false;

	// Progress bars
	public ProgressBar progressBar1;
	public ProgressBar progressBar2;
	public ProgressBar progressBar3;
	public ProgressBar progressBar4;
	public ProgressBar progressBar5;
	public ProgressBar progressBar6;
	public ProgressBar progressBar7;
	public ProgressBar progressBar8;
	public ProgressBar progressBar9;
	public ProgressBar progressBar10;
	public ProgressBar progressBar11;
	public ProgressBar progressBar12;
	public ProgressBar progressBar13;
	public ProgressBar progressBar14;
	public ProgressBar progressBar15;
	public ProgressBar progressBar16;
	public ProgressBar progressBar17;
	public ProgressBar progressBar18;
	public ProgressBar progressBar19;
	public ProgressBar progressBar20;

	// URL fields
	public EditText urlField1;
	public EditText urlField2;
	public EditText urlField3;
	public EditText urlField4;
	public EditText urlField5;
	public EditText urlField6;
	public EditText urlField7;
	public EditText urlField8;
	public EditText urlField9;
	public EditText urlField10;
	public EditText urlField11;
	public EditText urlField12;
	public EditText urlField13;
	public EditText urlField14;
	public EditText urlField15;
	public EditText urlField16;
	public EditText urlField17;
	public EditText urlField18;
	public EditText urlField19;
	public EditText urlField20;

	public ImageButton lockButton13;

	/**
	 * Shared by updateTabProgress, which commits through it on every call, and by
	 * onActivityResult, which replaces it; it must be non-null before the first progress tick.
	 */
	public SharedPreferences.Editor editor;

	public interface TabMarker {
	}

	/**
	 * Opens the history list with request code 1, so an OK result carrying "targetURL" reaches the
	 * first branch of onActivityResult, which loads it into the current panel.
	 */
	public class HistoryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(Vigintuple_view.this, History_list.class);
			// setFlags replaces any flags already on the intent, leaving only the
			// exclude-from-recents flag.
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivityForResult(intent, 1); // requestCode=1
		}
	}

	/**
	 * Sends the current panel's title and URL to the bookmark screen as the "Title" and "URL"
	 * extras; its result comes back under request code 1, like the history list.
	 */
	public class BookmarkClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Vigintuple_view.this, Bookmark.class);
			String title = getCurrentWebView().getTitle();
			String url = getCurrentWebView().getUrl();
			intent.putExtra("Title", title);
			intent.putExtra("URL", url);
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivityForResult(intent, 1); // requestCode=1
		}
	}
	// Inner class to handle clearing the URL field and stopping page loading
	public class ClearFieldClickListener implements View.OnClickListener {
		public EditText urlField;

		/**
		 * Bound to one panel's URL field, but onClick stops loading in whatever getCurrentWebView
		 * returns, not in a view tied to this field.
		 */
		public ClearFieldClickListener(EditText urlField) {
			this.urlField = urlField;
		}

		@Override
		public void onClick(View v) {
			urlField.setText("");
			urlField.requestFocusFromTouch();
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// A toggle, not a show: if the keyboard is already up, HIDE_IMPLICIT_ONLY closes it
			// only when it was shown implicitly.
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
			WebView currentWebView = getCurrentWebView();
			currentWebView.stopLoading();
		}
	}
	/**
	 * Each instance loads into the WebView given at construction, so the panel it drives is fixed
	 * when the listener is created.
	 */
	public class UrlEditorActionListener implements TextView.OnEditorActionListener {
		public WebView webView;

		public UrlEditorActionListener(WebView webView) {
			this.webView = webView;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Only the Go action loads a page; the typed text goes through urlResolver first
			// rather than being loaded as it stands.
			if (actionId == EditorInfo.IME_ACTION_GO) {
				String searchQuery = v.getText().toString();
				String url = urlResolver.resolve(searchQuery);
				webView.loadUrl(url);

				// Hide the keyboard after the search action is performed
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			// Returns true for every action, including ones that are not Go, so the system's
			// default editor handling never runs for this field.
			return true;
		}
	}

	/**
	 * Connectivity callbacks arrive off the UI thread, so both handlers post their runnables to
	 * the main looper and pass this callback to them.
	 */
	public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
		// ネットワークの接続状態が変わった時
		@Override
		public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
			// Runs on every capability change of the network, not only when a connection first
			// comes up, so the connected runnable can be posted many times in a row.
			Log.e("ContentValues", "The default network changed capabilities: " + networkCapabilities);
			// WiFi接続時の処理
			Log.e("ContentValues", "reconnect");
			Handler mainHandler = new Handler(Looper.getMainLooper());
			try{
				mainHandler.post(new WifiConnectedRunnable(this));
			}catch (final Exception e) {
				e.printStackTrace();
			}
		}
		// ネットワークの接続が無くなった時
		@Override
		public void onLost(Network network) {
			// Fires when the tracked network is lost; the disconnected runnable is posted to the
			// main thread in the same way.
			Log.e("ContentValues", "No Connection to Wi-Fi");
			// WiFi接続状態ではない時の処理
			Handler mainHandler = new Handler(Looper.getMainLooper());
			try{
				mainHandler.post(new WifiDisconnectedRunnable(this));
			}catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Panel is 1 to 20; any other value only commits. The URL is stored under "URL_n"
	 * on every progress tick. At 100 the field shows the numbered WebView's URL and the bar drops
	 * back to 0, so a finished panel shows an empty bar. For example, panel 3 with progress 100
	 * stores webView3's URL as "URL_3", writes it into urlField3 and clears progressBar3.
	 */
	public void updateTabProgress(WebView webView, int progress, int panel) {
		switch (panel) {
			case 1:
				progressBar1.setProgress(progress);
				editor.putString("URL_1", webView.getUrl());
				if (progress == 100) {urlField1.setText(webView1.getUrl());progressBar1.setProgress(0);}
				break;
			case 2:
				progressBar2.setProgress(progress);
				editor.putString("URL_2", webView.getUrl());
				if (progress == 100) {urlField2.setText(webView2.getUrl());progressBar2.setProgress(0);}
				break;
			case 3:
				progressBar3.setProgress(progress);
				editor.putString("URL_3", webView.getUrl());
				if (progress == 100) {urlField3.setText(webView3.getUrl());progressBar3.setProgress(0);}
				break;
			case 4:
				progressBar4.setProgress(progress);
				editor.putString("URL_4", webView.getUrl());
				if (progress == 100) {urlField4.setText(webView4.getUrl());progressBar4.setProgress(0);}
				break;
			case 5:
				progressBar5.setProgress(progress);
				editor.putString("URL_5", webView.getUrl());
				if (progress == 100) {urlField5.setText(webView5.getUrl());progressBar5.setProgress(0);}
				break;
			case 6:
				progressBar6.setProgress(progress);
				editor.putString("URL_6", webView.getUrl());
				if (progress == 100) {urlField6.setText(webView6.getUrl());progressBar6.setProgress(0);}
				break;
			case 7:
				progressBar7.setProgress(progress);
				editor.putString("URL_7", webView.getUrl());
				if (progress == 100) {urlField7.setText(webView7.getUrl());progressBar7.setProgress(0);}
				break;
			case 8:
				progressBar8.setProgress(progress);
				editor.putString("URL_8", webView.getUrl());
				if (progress == 100) {urlField8.setText(webView8.getUrl());progressBar8.setProgress(0);}
				break;
			case 9:
				progressBar9.setProgress(progress);
				editor.putString("URL_9", webView.getUrl());
				if (progress == 100) {urlField9.setText(webView9.getUrl());progressBar9.setProgress(0);}
				break;
			case 10:
				progressBar10.setProgress(progress);
				editor.putString("URL_10", webView.getUrl());
				if (progress == 100) {urlField10.setText(webView10.getUrl());progressBar10.setProgress(0);}
				break;
			case 11:
				progressBar11.setProgress(progress);
				editor.putString("URL_11", webView.getUrl());
				if (progress == 100) {urlField11.setText(webView11.getUrl());progressBar11.setProgress(0);}
				break;
			case 12:
				progressBar12.setProgress(progress);
				editor.putString("URL_12", webView.getUrl());
				if (progress == 100) {urlField12.setText(webView12.getUrl());progressBar12.setProgress(0);}
				break;
			case 13:
				progressBar13.setProgress(progress);
				editor.putString("URL_13", webView.getUrl());
				if (progress == 100) {urlField13.setText(webView13.getUrl());progressBar13.setProgress(0);}
				break;
			case 14:
				progressBar14.setProgress(progress);
				editor.putString("URL_14", webView.getUrl());
				if (progress == 100) {urlField14.setText(webView14.getUrl());progressBar14.setProgress(0);}
				break;
			case 15:
				progressBar15.setProgress(progress);
				editor.putString("URL_15", webView.getUrl());
				if (progress == 100) {urlField15.setText(webView15.getUrl());progressBar15.setProgress(0);}
				break;
			case 16:
				progressBar16.setProgress(progress);
				editor.putString("URL_16", webView.getUrl());
				if (progress == 100) {urlField16.setText(webView16.getUrl());progressBar16.setProgress(0);}
				break;
			case 17:
				progressBar17.setProgress(progress);
				editor.putString("URL_17", webView.getUrl());
				if (progress == 100) {urlField17.setText(webView17.getUrl());progressBar17.setProgress(0);}
				break;
			case 18:
				progressBar18.setProgress(progress);
				editor.putString("URL_18", webView.getUrl());
				if (progress == 100) {urlField18.setText(webView18.getUrl());progressBar18.setProgress(0);}
				break;
			case 19:
				progressBar19.setProgress(progress);
				editor.putString("URL_19", webView.getUrl());
				if (progress == 100) {urlField19.setText(webView19.getUrl());progressBar19.setProgress(0);}
				break;
			case 20:
				progressBar20.setProgress(progress);
				editor.putString("URL_20", webView.getUrl());
				if (progress == 100) {urlField20.setText(webView20.getUrl());progressBar20.setProgress(0);}
				break;
			default:
				break;
		}
		// Commits synchronously on each call, including the default case where nothing was put.
		// Every progress tick therefore writes the preferences file on the calling thread.
		editor.commit();
	}
	/**
	 * API 19 is where takePersistableUriPermission appears. Request code 1000 returns a picked
	 * document URI; an OK result from any other request code may carry a URL to open.
	 */
	@TargetApi(19)
	@Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// This runs before the request code 1000 branch. An OK result for any other request code
		// that carries a "targetURL" extra is loaded in the current panel.
		if(resultCode == RESULT_OK && requestCode != 1000 && intent != null && intent.getStringExtra("targetURL") != null) {
			String targetURL = intent.getStringExtra("targetURL");
			WebView currentWebView;
			currentWebView = getCurrentWebView();
			currentWebView.loadUrl(targetURL);
		}
		// The image branch needs both an OK result and a non-null intent; otherwise it returns
		// without touching preferences.
		if(requestCode == 1000){
			if (resultCode != RESULT_OK) {
				return;
			}
			if (intent == null) {
				return;
			}
			Uri uri = intent.getData();
			// The mask keeps only the read grant; for example, an intent granting read and write
			// yields just FLAG_GRANT_READ_URI_PERMISSION, so only read access is persisted.
			int takeFlags = intent.getFlags()
					& (Intent.FLAG_GRANT_READ_URI_PERMISSION );

			getContentResolver().takePersistableUriPermission(uri, takeFlags);

			// Replaces both the prefs and editor fields, so later updateTabProgress calls write
			// through this editor to the "URL" file.
			prefs = getSharedPreferences("URL", MODE_PRIVATE);
			editor = prefs.edit();
			editor.putString("imageuri", uri.toString());
			editor.commit();
			Toast.makeText(this ,R.string.Image_set, Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Items are addressed by position 0 to 5 in the inflated menu, so reordering the menu
		// resource changes which flag drives which item.
		getMenuInflater().inflate(R.menu.mainactivity, menu);

		menu.getItem(2).setChecked(imageFilterEnabled); // Initialize checkbox state
		menu.getItem(3).setVisible(false);
		menu.getItem(4).setChecked(darkModeEnabled);

		MenuItem menuItem = menu.getItem(5);
		menuItem.setChecked(menuItem5Checked);

		// When the WebView does not support FORCE_DARK, item 4 is disabled and retitled; this
		// comes after its checked state is set, so the check mark can still show.
		if (!WebViewFeature.isFeatureSupported("FORCE_DARK")) {
			menu.getItem(4).setEnabled(false);
			menu.getItem(4).setTitle(R.string.not_supported);
		}

		if (!autoReloadRunning) {
			menu.getItem(0).getIcon().setTint(Color.WHITE); // Set the default icon tint
		}

		return true;
	}

	/*
	  Restore the previously serialized current window state here.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// All twenty panels restore from the same bundle, and each webView field must already be
		// assigned by the time the system calls this.
		super.onRestoreInstanceState(savedInstanceState);
		webView1.restoreState(savedInstanceState);
		webView2.restoreState(savedInstanceState);
		webView3.restoreState(savedInstanceState);
		webView4.restoreState(savedInstanceState);
		webView5.restoreState(savedInstanceState);
		webView6.restoreState(savedInstanceState);
		webView7.restoreState(savedInstanceState);
		webView8.restoreState(savedInstanceState);
		webView9.restoreState(savedInstanceState);
		webView10.restoreState(savedInstanceState);
		webView11.restoreState(savedInstanceState);
		webView12.restoreState(savedInstanceState);
		webView13.restoreState(savedInstanceState);
		webView14.restoreState(savedInstanceState);
		webView15.restoreState(savedInstanceState);
		webView16.restoreState(savedInstanceState);
		webView17.restoreState(savedInstanceState);
		webView18.restoreState(savedInstanceState);
		webView19.restoreState(savedInstanceState);
		webView20.restoreState(savedInstanceState);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * The current WebView is fetched once for the back branch; the volume branches call
	 * getCurrentWebView again when they need it.
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		//Screen scrolled by volume keys feature
		WebView webView = getCurrentWebView();
		int action = event.getAction();
		// Only key-down events are handled here; any other action goes straight to the default
		// handling.
		if(action != KeyEvent.ACTION_DOWN) return super.onKeyDown(keyCode, event);
		boolean returnValue;
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				// With scrolling on and sync off, only the current panel moves. When scrolling is
				// off, the press goes to the default handling. For example, with scrollEnabled
				// false, volume up still changes the volume.
				if(scrollEnabled && !scrollSyncEnabled) {
					getCurrentWebView().pageUp(false);
					returnValue = true; // Consume the key press event
				}else if(scrollEnabled && scrollSyncEnabled){
					// With sync on, the result of getActiveOption decides the scope: 0 pages all
					// twenty panels up one page each, since false means one page rather than the
					// top; any other value, such as 2, pages only the current panel.
					if(getActiveOption() == 0){
						webView1.pageUp(false);
						webView2.pageUp(false);
						webView3.pageUp(false);
						webView4.pageUp(false);
						webView5.pageUp(false);
						webView6.pageUp(false);
						webView7.pageUp(false);
						webView8.pageUp(false);
						webView9.pageUp(false);
						webView10.pageUp(false);
						webView11.pageUp(false);
						webView12.pageUp(false);
						webView13.pageUp(false);
						webView14.pageUp(false);
						webView15.pageUp(false);
						webView16.pageUp(false);
						webView17.pageUp(false);
						webView18.pageUp(false);
						webView19.pageUp(false);
						webView20.pageUp(false);
						returnValue = true; // Consume the key press event
					}else{
						getCurrentWebView().pageUp(false);
						returnValue = true; // Consume the key press event
					}
				}else{
					returnValue = super.onKeyDown(keyCode, event);
				}
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if(scrollEnabled && !scrollSyncEnabled) {
					getCurrentWebView().pageDown(false);
					returnValue = true; // Consume the key press event
				}else if(scrollEnabled && scrollSyncEnabled){
					// Mirrors the volume-up case: 0 pages every panel down by one page, and any
					// other value moves only the current panel.
					if(getActiveOption() == 0){
						webView1.pageDown(false);
						webView2.pageDown(false);
						webView3.pageDown(false);
						webView4.pageDown(false);
						webView5.pageDown(false);
						webView6.pageDown(false);
						webView7.pageDown(false);
						webView8.pageDown(false);
						webView9.pageDown(false);
						webView10.pageDown(false);
						webView11.pageDown(false);
						webView12.pageDown(false);
						webView13.pageDown(false);
						webView14.pageDown(false);
						webView15.pageDown(false);
						webView16.pageDown(false);
						webView17.pageDown(false);
						webView18.pageDown(false);
						webView19.pageDown(false);
						webView20.pageDown(false);
						returnValue = true; // Consume the key press event
					}else{
						getCurrentWebView().pageDown(false);
						returnValue = true; // Consume the key press event
					}
				}else{
					returnValue = super.onKeyDown(keyCode, event);
				}
				break;
			case KeyEvent.KEYCODE_BACK:
				// goBack runs only when there is a current view, it has history, and at least one
				// panel-shown flag is true. If all twenty flags are false, back opens the dialog
				// even when history exists.
				if (webView != null && webView.canGoBack() && (firstPanelShown || secondPanelShown || thirdPanelShown || fourthPanelShown || fifthPanelShown || sixthPanelShown || seventhPanelShown || eighthPanelShown || ninthPanelShown || tenthPanelShown || eleventhPanelShown || twelfthPanelShown || thirteenthPanelShown || fourteenthPanelShown || fifteenthPanelShown || sixteenthPanelShown || seventeenthPanelShown || eighteenthPanelShown || nineteenthPanelShown || twentiethPanelShown)) {
					webView.goBack();
				}else{
					// This local prefs hides the field of the same name; the auto-delete flag is
					// read from its own "Isauto_history_delete" file and defaults to false.
					SharedPreferences prefs = getSharedPreferences("Isauto_history_delete",MODE_PRIVATE);
					Boolean autoHistoryDelete = prefs.getBoolean("Isauto_history_delete", false);
					ClearHistoryDialog cleardialog = new ClearHistoryDialog(
							this,
							getResources().getString(R.string.dialog_title),
							getResources().getString(R.string.dialog_message),
							getResources().getString(R.string.dialog_ok),
							autoHistoryDelete
					);
					cleardialog.showDialog();
				}
				// Back is always consumed, so default back handling never runs from this key;
				// leaving the screen is up to the dialog.
				return true;
			default:
				// Any key other than volume up, volume down and back gets the default behaviour.
				returnValue = super.onKeyDown(keyCode, event);
				break;
		}
		return returnValue;
    }
}
