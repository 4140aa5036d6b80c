package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (the ad service is not rebuilt): every load is answered
 * with a plain placeholder ad, never a network call.
 */
public final class AudienceNetworkAds {

    /** Nothing to set up in the stand-in. */
    public static void initialize(Context context) {
    }

    /** The placeholder ad: a solid shape with the word "Ad". */
    static View placeholder(Context context, int heightDp) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.YELLOW);
        ad.setHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return ad;
    }
}
