/*
 * Stand-in for the Play services licences screen (its library can't be had here): a plain screen
 * naming the open source libraries the app is built with and their licence.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("AndroidX, Material Components for Android, OkHttp and Okio:\nApache License, Version 2.0");
        setContentView(text);
    }
}
