package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view: loadAd shows the placeholder ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, String placementId) {
        super(context);
    }

    public void loadAd() {
        addView(AudienceNetworkAds.placeholder(getContext(), 50));
    }
}
