/*
 * Stand-in for the Play billing client (no store can be reached here): the screen that would show
 * the store's buy dialog. The stand-in store never hands out a buy intent, so nothing starts it.
 */
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
