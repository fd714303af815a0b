/*
 * Loads and shows AdMob ads through static calls that keep their state in static counters shared
 * by every caller. showAds first throttles interstitials with interCount. It then picks the next
 * of five interstitial ids in turn with adLoadCount, loads that ad and reports the outcome through
 * OnFinishAds. addAdmobNative and addCollapsibleBannerAds fill a caller's container with a native
 * or banner view, and empty it again when loading fails. All ids are read from EMI_AppHelper's
 * static fields at call time, so those fields must be set before these methods run.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;

/**
 * AdMob (and adx) ads: the interstitial shown before a move, and the native and collapsible
 * banner ads of the ad slots.
 */
public class AdsAdmobHelper {

    /**
     * Rotation counters: 1 to 5 pick the first to fifth id, then the count starts again.
     */
    public static int adLoadCount = 0;
    public static int adLoadCountAdOpen = 0;
    public static String openId;
    /**
     * Counts the calls of showAds like CustomAdsShow counts the pro interstitials: the first call
     * shows the ad, then every ADS_ADMOB_TIME_INTERVAL-th.
     */
    private static int interCount = -1;

    /**
     * Called once the interstitial closes, fails or is skipped; success tells whether it showed.
     */
    public interface OnFinishAds {
        void onFinishAds(boolean success);
    }

    /**
     * The callback runs synchronously inside this call when the turn is skipped, and later from
     * the ad SDK otherwise, so callers can't rely on it coming before or after the return.
     */
    public static void showAds(final Activity activity, final OnFinishAds onFinishAds) {
        interCount++;
        // Wraps the counter back to 0 on reaching the interval. With an interval of 3 the calls
        // give 0, 1, 2, 0, 1, 2, so the first, fourth and seventh calls show an ad. An interval of
        // 1 shows one every time.
        if (interCount == EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL) {
            interCount = 0;
        }
        if (interCount != 0) {
            onFinishAds.onFinishAds(false);
            return;
        }
        String[] ids = {EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID, EMI_AppHelper.ADS_ADMOB_INTER1,
                EMI_AppHelper.ADS_ADMOB_INTER2, EMI_AppHelper.ADS_ADMOB_INTER3, EMI_AppHelper.ADS_ADMOB_INTER4};
        // Steps through the five ids in turn: a count of 0 gives 1 and the full-screen id, and 4
        // gives 5 and the fourth interstitial id. The modulo also brings any larger stored value
        // back into 1 to 5.
        adLoadCount = adLoadCount % ids.length + 1;
        String idAds = ids[adLoadCount - 1];
        // Resets after the last id so the next call starts again at the first; the modulo above
        // alone would give the same next slot.
        if (adLoadCount == ids.length) {
            adLoadCount = 0;
        }
        // Each turn loads a fresh ad and shows it as soon as it arrives; nothing is kept for a
        // later call.
        InterstitialAd.load(activity, idAds, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onFinishAds.onFinishAds(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onFinishAds.onFinishAds(false);
                    }
                });
                // The content callback is attached before show so that a dismissal or a show
                // failure reaches the caller.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onFinishAds.onFinishAds(false);
            }
        });
    }

    public static void addAdmobNative(final ViewGroup container, final Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, EMI_AppHelper.ADS_ADMOB_NATIVE_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Only the headline is bound into the inflated native_ad_unified view
                        // before the ad is attached to it.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, container, false);
                        TextView headline = adView.findViewById(R.id.ad_headline);
                        headline.setText(nativeAd.getHeadline());
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // Clearing first means a reload replaces an earlier ad or placeholder
                        // instead of stacking views.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the slot is emptied, so any placeholder left in it
                        // disappears.
                        container.removeAllViews();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The banner view goes into the container before it loads, so it takes the slot even while
     * loading; a failed load removes it again.
     */
    public static void addCollapsibleBannerAds(final ViewGroup container, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(EMI_AppHelper.ADS_ADMOB_BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                container.removeAllViews();
            }
        });
        container.removeAllViews();
        container.addView(adView);
        Bundle extras = new Bundle();
        // The collapsible extra set to bottom, passed through AdMobAdapter, requests AdMob's
        // collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }
}
