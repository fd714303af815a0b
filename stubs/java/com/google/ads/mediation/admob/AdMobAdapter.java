// Stand-in for the Google Mobile Ads SDK: the key under which AdMob's own request extras go.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
