/*
 * Loads and shows Audience Network ads through static calls, with the ids read from EMI_AppHelper
 * at call time. showFbAds loads an interstitial, shows it the moment it arrives, then reports
 * through OnFinishFbAds whether it was dismissed or hit an error. Unlike AdsAdmobHelper.showAds it
 * keeps no counter, so every call tries to show an ad. addFBBannnerAds puts a 50-dp-high banner
 * into a container and empties the container if loading fails.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import loan.emi.calculater.EMI_AppHelper;

/**
 * Facebook Audience Network ads: the interstitial shown before a move and the banner of the ad
 * slots.
 */
public class AdsFbHelper {

    /**
     * Called once the interstitial closes or fails; succes tells whether it showed.
     */
    public interface OnFinishFbAds {
        void onfinishfbads(boolean succes);
    }

    public static void showFbAds(Activity activity, final OnFinishFbAds onFinishFbAds) {
        // Final so that the listener below can call show on this same object once it has loaded.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                onFinishFbAds.onfinishfbads(true);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FbInter", adError.getErrorMessage());
                // Load errors end here too, so the caller still gets an answer when no ad arrives.
                onFinishFbAds.onfinishfbads(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    public static void addFBBannnerAds(final ViewGroup container, Activity activity) {
        AdView adView = new AdView(activity, EMI_AppHelper.ADS_FACEBOOK_BANNER_ID, AdSize.BANNER_HEIGHT_50);
        // The banner replaces whatever the slot held and stays there while it loads; only onError
        // takes it out again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                container.removeAllViews();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
