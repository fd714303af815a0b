/*
 * Settings screen with rows for an ad-free link, the privacy policy and an About page, and the
 * same ad-gated back handling as the calculator menu. setview builds the layout and its listeners
 * inside one try block. Opening About goes through Nextactivity, which shows the interstitial
 * chosen by EMI_AppHelper.adType and starts the intent from the ad callback. The privacy row opens
 * its screen directly. Each onResume refills the ad container, with a collapsible banner for
 * admob.
 */
package loan.emi.calculater.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;
import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

public class EMIAppSettingActivity  extends AppCompatActivity {

    TextView lbl_adfree, lbl_adconsent, lbl_privacy;
    LinearLayout linearAdsnative;
    RelativeLayout rel_ad_layout, rel_adfree, rel_adconsent, rel_privacy, setting_rel_about;
    View view_below_adfree, view_below_adconsent;

    protected final static int BUY_REQUEST_CODE = 10001;
    boolean is_eea_user = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup is done in setview, which runs after super.onCreate so that the window
        // exists for setContentView.
        setview();
}

    private void setview() {
        // The layout and every listener are set in this one try. An exception stops setup at the
        // point where it is thrown and is only printed, so listeners after that point are never
        // attached.
        try {
            setContentView(R.layout.emiactivity_settings);
            ImageView img_back = findViewById(R.id.img_back);
            // The back arrow goes through onBackPressed, so it gets the optional back ad too.
            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   onBackPressed();
                }
            });
            lbl_adfree = findViewById(R.id.setting_lbl_adfree);
            lbl_adconsent = findViewById(R.id.setting_lbl_admobconsent);
            lbl_privacy = findViewById(R.id.setting_lbl_privacy);

            rel_adfree = findViewById(R.id.setting_rel_adfree);
            rel_adconsent = findViewById(R.id.setting_rel_admobconsent);
            rel_privacy = findViewById(R.id.setting_rel_privacy);
            setting_rel_about = findViewById(R.id.setting_rel_about);

            view_below_adfree = findViewById(R.id.setting_view_1);
            view_below_adconsent = findViewById(R.id.setting_view_3);

            // Opens more_url, the same configured address as the calculator menu's more-apps item.
            // If no app can handle it, the exception is only logged.
            lbl_adfree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(EMI_AppHelper.more_url.trim());
                    Intent adFreeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(adFreeIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Privacy opens straight away with no interstitial, unlike About below.
            rel_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyPolicyScreen();
                }
            });
            setting_rel_about.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built here and passed to Nextactivity, whose ad callbacks keep
                    // it until they fire.
                    Intent intent = new Intent(EMIAppSettingActivity.this, EMIAboutActivity.class);
                    Nextactivity(intent);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the given intent after the interstitial for adType finishes. Each callback captures
     * the final parameter. For cLink with tstProAds not "yes", the intent starts at once and the
     * custom-tab ad opens after it. An adType with no case starts nothing.
     */
    private void Nextactivity(final Intent intent) {
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(EMIAppSettingActivity.this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean completed) {
                        startActivity(intent);
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(EMIAppSettingActivity.this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(intent);
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(EMIAppSettingActivity.this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean completed) {
                        startActivity(intent);
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(EMIAppSettingActivity.this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(intent);
                    CustomAdsShow.customTabIntentAd(EMIAppSettingActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }


    private void PrivacyPolicyScreen() {
        startActivity(new Intent(this, Eu_Consent_PrivacyPolicyEMI.class));
    }

    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same rule as the calculator menu: when backAds is "yes", back goes through backScreen, and
     * any other value finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (EMI_AppHelper.backAds.equals("yes")){
            backScreen();
        }else {
            finish();
        }
    }

    /**
     * Every matched case ends in finish(), either from the ad callback or, for cLink without the
     * pro ad, directly, followed by the custom-tab ad.
     */
    private void backScreen() {
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(EMIAppSettingActivity.this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean completed) {
                        finish();
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(EMIAppSettingActivity.this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(EMIAppSettingActivity.this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean completed) {
                        finish();
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(EMIAppSettingActivity.this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                    CustomAdsShow.customTabIntentAd(EMIAppSettingActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    /**
     * The slot is refilled on every resume, before super.onResume(), including each return from
     * the About or privacy screens.
     */
    @Override
    protected void onResume() {
        fillAdSlot();
        super.onResume();
    }

    /**
     * Uses its own container id. "admob" gets a collapsible banner rather than the native ad used
     * on the calculator menu, "cust" and "cLink" get the custom native, and "fb" gets a banner.
     * Any other adType leaves the container untouched.
     */
    private void fillAdSlot() {
        linearAdsnative = findViewById(R.id.fhfgjkjrtycvb);
        switch (EMI_AppHelper.adType) {
            case "admob":
                    AdsAdmobHelper.addCollapsibleBannerAds(linearAdsnative, EMIAppSettingActivity.this);
                break;
            case "cust":
                CustomAdsShow.showMyCustomNative(linearAdsnative, EMIAppSettingActivity.this);
                break;
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, EMIAppSettingActivity.this);
                break;
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, EMIAppSettingActivity.this);
                break;
        }
    }

}
