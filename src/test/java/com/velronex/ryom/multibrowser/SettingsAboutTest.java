/*
 * Starts the About screen and checks that it shows the version name 2.17 and that its licences
 * entry opens the open-source licences screen from the oss-licenses library.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

    @Test
    public void showsTheVersionNameAndOpensTheLicences() {
        Context ctx = RuntimeEnvironment.getApplication();
        About a = Robolectric.buildActivity(About.class, new Intent(ctx, About.class)).setup().get();
        assertEquals("2.17", ((TextView) a.findViewById(R.id.appversion)).getText().toString());
        // Clicking the licences view starts OssLicensesMenuActivity, checked by its class name.
        a.findViewById(R.id.licenses).performClick();
        assertEquals(OssLicensesMenuActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
