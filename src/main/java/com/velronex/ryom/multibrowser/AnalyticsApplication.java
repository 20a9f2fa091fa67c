package com.velronex.ryom.multibrowser;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application: hands the screens one analytics tracker.
 */
public class AnalyticsApplication extends Application {
    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return tracker;
    }
}
