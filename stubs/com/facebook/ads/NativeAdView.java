package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's native ad renderer: renders the placeholder ad.
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return AudienceNetworkAds.placeholder(context, 120);
    }
}
