package com.milavia.app.teluguvoicetyping.util;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Start-up step of the home screen: initializes the ad SDK that the ad loaders rely on.
 */
public class StartupHelper {

    public StartupHelper(Activity activity) {
        AudienceNetworkAds.initialize(activity);
    }
}
