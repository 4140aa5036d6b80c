package com.milavia.app.teluguvoicetyping.adlib;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.milavia.app.teluguvoicetyping.R;

/**
 * Loads a native ad and shows it in the given container once loaded.
 */
public class NativeAdLoader implements NativeAdListener {

    //region ***** Variables *****
    private final NativeAdLayout container;
    //endregion

    public NativeAdLoader(Activity activity, NativeAdLayout container) {
        this.container = container;
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.native_placement_id));
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    //region > onAdLoaded
    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        container.addView(NativeAdView.render(container.getContext(), nativeAd));
    }
    //endregion
}
