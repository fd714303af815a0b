/*
 * Home screen with three entries: the loan guide, the calculators and the settings. Each entry is
 * routed through Nextactivity, which shows an interstitial chosen by EMI_AppHelper.adType and
 * starts the target screen from that ad's callback. On each resume, fillAdSlot fills the
 * linearAdsNative container with a native or banner ad for the same adType. getDataFrmPref copies
 * cached FastSave values into EMI_AppHelper's static fields and depends on FastSave having been
 * initialised in EMI_AppHelper.onCreate. adType is read at click and resume time, so a reload that
 * changes it takes effect on the next click or resume.
 */
package loan.emi.calculater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;

import loan.emi.calculater.activity.EMIAllCalcActivity;
import loan.emi.calculater.activity.EMIAppSettingActivity;
import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

/**
 * Main screen: the loan guide, the calculators and the settings, each opened after the ad of the
 * configured adType.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Looked up again on every fillAdSlot call rather than once in onCreate.
     */
    LinearLayout linearAdsnative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Opens the loan guide, which starts at EMILoantypeActivity.
        findViewById(R.id.cv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Nextactivity(new Intent(MainActivity.this, EMILoantypeActivity.class));
            }
        });
        findViewById(R.id.cc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the calculator list.
                Nextactivity(new Intent(MainActivity.this, EMIAllCalcActivity.class));
            }
        });
        findViewById(R.id.img_more_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings screen.
                Nextactivity(new Intent(MainActivity.this, EMIAppSettingActivity.class));
            }
        });
    }

    /**
     * Reloads the values that EMISplashActivity cached into EMI_AppHelper, under the same keys.
     * A value never cached keeps the one the helper holds.
     */
    public static void getDataFrmPref() {
        // Only the keys below are read. The fields of EMI_AppHelper that are not listed here keep
        // their current values.
        FastSave fastSave = FastSave.getInstance();
        EMI_AppHelper.is_new_app = fastSave.getBoolean("is_new_app", EMI_AppHelper.is_new_app);
        EMI_AppHelper.isCustAds = fastSave.getBoolean("isCustAds", EMI_AppHelper.isCustAds);
        EMI_AppHelper.isAdsFail = fastSave.getBoolean("isAdsFail", EMI_AppHelper.isAdsFail);
        // Both intervals are read with getInt, so the cache must hold them as ints under these
        // keys.
        EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL = fastSave.getInt("ADS_ADMOB_TIME_INTERVAL", EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL);
        EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL = fastSave.getInt("ADS_CUSTOM_TIME_INTERVAL", EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL);
        EMI_AppHelper.new_app_pkg = fastSave.getString("new_app_pkg", EMI_AppHelper.new_app_pkg);
        EMI_AppHelper.ADMOB_PUBLISHER_ID = fastSave.getString("ADMOB_PUBLISHER_ID", EMI_AppHelper.ADMOB_PUBLISHER_ID);
        EMI_AppHelper.ADMOB_APP_ID = fastSave.getString("ADMOB_APP_ID", EMI_AppHelper.ADMOB_APP_ID);
        EMI_AppHelper.ADS_ADMOB_BANNER_ID = fastSave.getString("ADS_ADMOB_BANNER_ID", EMI_AppHelper.ADS_ADMOB_BANNER_ID);
        EMI_AppHelper.ADS_ADMOB_BANNER1 = fastSave.getString("ADS_ADMOB_BANNER1", EMI_AppHelper.ADS_ADMOB_BANNER1);
        EMI_AppHelper.ADS_ADMOB_BANNER2 = fastSave.getString("ADS_ADMOB_BANNER2", EMI_AppHelper.ADS_ADMOB_BANNER2);
        EMI_AppHelper.ADS_ADMOB_BANNER3 = fastSave.getString("ADS_ADMOB_BANNER3", EMI_AppHelper.ADS_ADMOB_BANNER3);
        EMI_AppHelper.ADS_ADMOB_BANNER4 = fastSave.getString("ADS_ADMOB_BANNER4", EMI_AppHelper.ADS_ADMOB_BANNER4);
        EMI_AppHelper.ADS_ADMOB_ADAPTIVE_BANNER = fastSave.getString("ADS_ADMOB_ADAPTIVE_BANNER", EMI_AppHelper.ADS_ADMOB_ADAPTIVE_BANNER);
        EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID = fastSave.getString("ADS_ADMOB_FULLSCREEN_ID", EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID);
        EMI_AppHelper.ADS_ADMOB_INTER1 = fastSave.getString("ADS_ADMOB_INTER1", EMI_AppHelper.ADS_ADMOB_INTER1);
        EMI_AppHelper.ADS_ADMOB_INTER2 = fastSave.getString("ADS_ADMOB_INTER2", EMI_AppHelper.ADS_ADMOB_INTER2);
        EMI_AppHelper.ADS_ADMOB_INTER3 = fastSave.getString("ADS_ADMOB_INTER3", EMI_AppHelper.ADS_ADMOB_INTER3);
        EMI_AppHelper.ADS_ADMOB_INTER4 = fastSave.getString("ADS_ADMOB_INTER4", EMI_AppHelper.ADS_ADMOB_INTER4);
        EMI_AppHelper.ADS_ADMOB_NATIVE_ID = fastSave.getString("ADS_ADMOB_NATIVE_ID", EMI_AppHelper.ADS_ADMOB_NATIVE_ID);
        EMI_AppHelper.ADS_ADMOB_NATIVE_ID1 = fastSave.getString("ADS_ADMOB_NATIVE_ID1", EMI_AppHelper.ADS_ADMOB_NATIVE_ID1);
        EMI_AppHelper.ADS_ADMOB_NATIVE_ID2 = fastSave.getString("ADS_ADMOB_NATIVE_ID2", EMI_AppHelper.ADS_ADMOB_NATIVE_ID2);
        EMI_AppHelper.ADS_ADMOB_NATIVE_ID3 = fastSave.getString("ADS_ADMOB_NATIVE_ID3", EMI_AppHelper.ADS_ADMOB_NATIVE_ID3);
        EMI_AppHelper.ADS_ADMOB_NATIVE_ID4 = fastSave.getString("ADS_ADMOB_NATIVE_ID4", EMI_AppHelper.ADS_ADMOB_NATIVE_ID4);
        EMI_AppHelper.ADS_ADMOB_OPEN_ID = fastSave.getString("ADS_ADMOB_OPEN_ID", EMI_AppHelper.ADS_ADMOB_OPEN_ID);
        EMI_AppHelper.ADS_ADMOB_OPEN_ID1 = fastSave.getString("ADS_ADMOB_OPEN_ID1", EMI_AppHelper.ADS_ADMOB_OPEN_ID1);
        EMI_AppHelper.ADS_ADMOB_OPEN_ID2 = fastSave.getString("ADS_ADMOB_OPEN_ID2", EMI_AppHelper.ADS_ADMOB_OPEN_ID2);
        EMI_AppHelper.ADS_ADMOB_OPEN_ID3 = fastSave.getString("ADS_ADMOB_OPEN_ID3", EMI_AppHelper.ADS_ADMOB_OPEN_ID3);
        EMI_AppHelper.ADS_ADMOB_OPEN_ID4 = fastSave.getString("ADS_ADMOB_OPEN_ID4", EMI_AppHelper.ADS_ADMOB_OPEN_ID4);
        EMI_AppHelper.ADS_ADMOB_REWARDVIDEO = fastSave.getString("ADS_ADMOB_REWARDVIDEO", EMI_AppHelper.ADS_ADMOB_REWARDVIDEO);
        EMI_AppHelper.ADS_FACEBOOK_BANNER_ID = fastSave.getString("ADS_FACEBOOK_BANNER_ID", EMI_AppHelper.ADS_FACEBOOK_BANNER_ID);
        EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID = fastSave.getString("ADS_FACEBOOK_FULLSCREEN_ID", EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID);
        EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID = fastSave.getString("ADS_FACEBOOK_NATIVE_ID", EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID);
        EMI_AppHelper.ADS_FACEBOOK_NATIVE_BANNER_ID = fastSave.getString("ADS_FACEBOOK_NATIVE_BANNER_ID", EMI_AppHelper.ADS_FACEBOOK_NATIVE_BANNER_ID);
        // Replacing adType changes which branch Nextactivity, fillAdSlot and
        // EmiCalcActivity.backScreen take from then on.
        EMI_AppHelper.adType = fastSave.getString("adType", EMI_AppHelper.adType);
        EMI_AppHelper.xtraScreen = fastSave.getString("xtraScreen", EMI_AppHelper.xtraScreen);
        EMI_AppHelper.isForceAds = fastSave.getString("isForceAds", EMI_AppHelper.isForceAds);
        EMI_AppHelper.backAds = fastSave.getString("backAds", EMI_AppHelper.backAds);
        EMI_AppHelper.custAdUrl = fastSave.getString("custAdUrl", EMI_AppHelper.custAdUrl);
        EMI_AppHelper.tstProAds = fastSave.getString("tstProAds", EMI_AppHelper.tstProAds);
        EMI_AppHelper.isInterForceAds = fastSave.getString("isInterForceAds", EMI_AppHelper.isInterForceAds);
    }

    /**
     * Starts intent once the ad of the configured adType ends; an unlisted adType opens nothing.
     */
    private void Nextactivity(final Intent intent) {
        // Every case starts the intent from the ad's completion callback. The success flag passed
        // to the callback is ignored, so a failed ad still opens the screen.
        switch (EMI_AppHelper.adType) {
            // "admob" and "adx" both go through the AdMob interstitial.
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean success) {
                        startActivity(intent);
                    }
                });
                break;
            // "fb" uses the Facebook interstitial helper.
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean succes) {
                        startActivity(intent);
                    }
                });
                break;
            // "cust" uses the app's own interstitial.
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(intent);
                    }
                });
                break;
            // With tstProAds "yes", the pro interstitial decides when the screen opens. Otherwise
            // the screen is started at once, and custAdUrl is launched in a custom tab right after
            // it.
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(intent);
                    CustomAdsShow.customTabIntentAd(this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so the ad slot is refilled every time the screen comes back
        // to the foreground.
        fillAdSlot();
        super.onResume();
    }

    private void fillAdSlot() {
        linearAdsnative = findViewById(R.id.linearAdsNative);
        // There is no "adx" case here. Unlike in Nextactivity, that value leaves the slot
        // unfilled.
        switch (EMI_AppHelper.adType) {
            case "admob":
                AdsAdmobHelper.addAdmobNative(linearAdsnative, this);
                break;
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, this);
                break;
            case "cust":
            // "cust" and "cLink" share the custom native ad.
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, this);
                break;
        }
    }
}
