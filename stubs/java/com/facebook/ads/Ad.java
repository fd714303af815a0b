// Stand-in for Meta's Audience Network SDK (an ad network is not rebuilt): what every ad is.
package com.facebook.ads;

public interface Ad {
}
