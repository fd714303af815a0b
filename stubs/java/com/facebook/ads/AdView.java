// Stand-in for Meta's Audience Network SDK (an ad network is not rebuilt): a banner view. With no
// ad server, every load ends in AdError.NO_FILL, delivered later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    /**
     * The placement id and size are ignored here, while the real AdView requests ads for that
     * placement at that size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder() {
            private AdListener listener;

            @Override
            public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
                this.listener = listener;
                return this;
            }

            @Override
            public AdViewLoadConfig build() {
                final AdListener adListener = listener;
                return new AdViewLoadConfig() {
                    @Override
                    public AdListener getAdListener() {
                        return adListener;
                    }
                };
            }
        };
    }

    public void loadAd(final AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.getAdListener().onError(AdView.this, AdError.NO_FILL);
            }
        });
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener listener);

        AdViewLoadConfig build();
    }

    public interface AdViewLoadConfig {
        AdListener getAdListener();
    }
}
