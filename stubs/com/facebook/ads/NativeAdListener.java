package com.facebook.ads;

/**
 * Stand-in for the ad SDK's native ad listener.
 */
public interface NativeAdListener {

    void onAdLoaded(NativeAd nativeAd);
}
