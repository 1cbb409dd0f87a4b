// Stand-in for the AdMob banner size (the ad service is not served here).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no dimensions here, while AdMob's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
