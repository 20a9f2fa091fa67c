package com.velronex.ryom.multibrowser;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import app.browser.AdBlockLoadTask;

/**
 * The app's Application: loads the ad host list once at start, and hands the screens one
 * analytics tracker.
 */
public class AnalyticsApplication extends Application {
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        new AdBlockLoadTask(this).execute();
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return tracker;
    }
}
