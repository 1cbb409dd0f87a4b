// Stand-in for the AdMob SDK's entry point (the ad service is not served here): it starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
