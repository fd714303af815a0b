// Stand-in for Meta's Audience Network SDK (an ad network is not rebuilt): a full-screen ad. With
// no ad server, every load ends in AdError.NO_FILL, delivered later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            private InterstitialAdListener listener;

            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
                this.listener = listener;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                final InterstitialAdListener adListener = listener;
                return new InterstitialLoadAdConfig() {
                    @Override
                    public InterstitialAdListener getAdListener() {
                        return adListener;
                    }
                };
            }
        };
    }

    public void loadAd(final InterstitialLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.getAdListener().onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    /** Never reached with this stand-in, since no load succeeds. */
    public boolean show() {
        return false;
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    public interface InterstitialLoadAdConfig {
        InterstitialAdListener getAdListener();
    }
}
