/*
 * Robolectric tests of what the app's launcher activity opens. launch() asks the package manager
 * for the manifest's launch intent, builds that activity with it and returns the intent it
 * started, and opened() reduces this to a class name or null. The tests seed shared preferences
 * first, then check that a first start opens MainActivity and clears purchase flags, that each
 * stored "lastview" number opens its layout screen, and that an unknown number starts nothing.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity launcher;

    /** Starts the manifest's launcher activity as the device does; returns what it starts. */
    private Intent launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the resolved component, so the test follows whatever the manifest
        // marks as launcher.
        launcher = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Null when the launcher started nothing, which the unknown-view test relies on.
        return shadowOf(launcher).getNextStartedActivity();
    }

    private String opened() throws Exception {
        Intent next = launch();
        return next == null ? null : next.getComponent().getClassName();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    @Test
    public void firstStartOpensMainActivityCountsAndEndsUnpaid() throws Exception {
        // Every purchase flag is set to true first, so the test can see the launcher turn each one
        // back to false.
        for (String sku : dummyActivity.purchaseProductIds) {
            prefs("MyPref").edit().putBoolean(sku, true).commit();
        }
        assertEquals(MainActivity.class.getName(), opened());
        assertTrue(launcher.isFinishing());
        // The launch counter reads 1 after one start.
        assertEquals(1, prefs("launch").getInt("launch", 0));
        for (String sku : dummyActivity.purchaseProductIds) {
            assertFalse(sku, prefs("MyPref").getBoolean(sku, true));
        }
    }

    @Test
    public void eachStoredViewOpensItsScreen() throws Exception {
        // Each pair is a stored layout number and the screen it opens; 4 opens MainActivity, and
        // 5, which has no screen, is checked separately.
        Object[][] views = {{1, Single_view.class}, {2, Double_view.class}, {3, Triple_view.class},
                {4, MainActivity.class}, {6, Sextuple_view.class}, {10, Decuple_view.class},
                {20, Vigintuple_view.class}};
        for (Object[] view : views) {
            // Each pass overwrites "lastview" and builds a fresh launcher.
            prefs("URL").edit().putInt("lastview", (Integer) view[0]).commit();
            assertEquals(((Class<?>) view[1]).getName(), opened());
        }
    }

    @Test
    public void aLayoutChosenInTheDrawerOpensOnTheNextStart() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        NavigationView drawer = main.findViewById(R.id.navigation_header);
        drawer.getMenu().performIdentifierAction(R.id.menu_single, 0);
        // Building the Single_view the drawer started lets it store its layout number, which the
        // next launch reads.
        Robolectric.buildActivity(Single_view.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals(Single_view.class.getName(), opened());
    }

    @Test
    public void unknownStoredViewLeavesTheLauncherOpen() throws Exception {
        // 5 maps to no screen, so nothing starts and the launcher does not finish.
        prefs("URL").edit().putInt("lastview", 5).commit();
        assertNull(opened());
        assertFalse(launcher.isFinishing());
    }
}
