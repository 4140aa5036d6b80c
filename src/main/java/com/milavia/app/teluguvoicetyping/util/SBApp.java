package com.milavia.app.teluguvoicetyping.util;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.milavia.app.teluguvoicetyping.R;

/**
 * The application: counts the screens opened and closed, and hands out the one analytics tracker.
 */
public class SBApp extends Application {

    //region ***** Variables *****
    private Tracker tracker;
    private int openScreens;
    //endregion

    //region ***** Methods *****

    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

    public void onScreenOpened() {
        openScreens++;
    }

    public void onScreenClosed(int count) {
        openScreens -= count;
    }

    public int getOpenScreens() {
        return openScreens;
    }

    //endregion
}
