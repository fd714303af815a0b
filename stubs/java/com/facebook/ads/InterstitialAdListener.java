// Stand-in for Meta's Audience Network SDK (an ad network is not rebuilt): the callbacks of an
// interstitial.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
