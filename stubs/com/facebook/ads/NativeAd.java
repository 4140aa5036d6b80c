package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad: loadAd reports a loaded placeholder ad to the listener.
 */
public class NativeAd {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }
}
