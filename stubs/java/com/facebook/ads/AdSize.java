// Stand-in for Meta's Audience Network SDK (an ad network is not rebuilt): a banner's size.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
