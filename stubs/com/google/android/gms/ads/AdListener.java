// Stand-in for the Mobile Ads SDK: the app overrides these.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
