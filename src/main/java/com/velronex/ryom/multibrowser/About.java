/*
 * Shows the app's version name and a tappable licenses label. The version is read from the package
 * manager for this app's own package, and tapping the label opens the open-source licenses screen
 * from Google Play services.
 */
package com.velronex.ryom.multibrowser;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

public class About extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView verName = (TextView) findViewById(R.id.appversion);
        TextView licenses = (TextView) findViewById(R.id.licenses);
        String ver = null;

        // Looking up the app's own package is expected to succeed; if it throws
        // NameNotFoundException, ver stays null and the version view gets null text.
        try {
            String packageName = getPackageName();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_META_DATA);
            ver = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        verName.setText(ver);
        // Only the licenses label is clickable; the version text has no listener.
        licenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(About.this, OssLicensesMenuActivity.class);
                startActivity(intent);
            }
        });

    }

}
