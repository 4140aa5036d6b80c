/*
 * Creates a banner ad view for the banner_placement_id placement, adds it to the given container
 * and starts its load, all in the constructor, so building the object is its whole use.
 */
package com.milavia.app.teluguvoicetyping.adlib;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.milavia.app.teluguvoicetyping.R;

/**
 * Loads a banner ad into the given container.
 */
public class BannerAdLoader {

    public BannerAdLoader(Activity activity, LinearLayout container, int bannerType) {
        AdView adView = new AdView(activity, activity.getString(R.string.banner_placement_id));
        container.addView(adView);
        adView.loadAd();
    }
}
