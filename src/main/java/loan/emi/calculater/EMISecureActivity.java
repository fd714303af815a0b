/*
 * Shows five option layouts. A tap stores the layout's index, 0 to 4, in the static clickIndex,
 * shows an interstitial chosen by EMI_AppHelper.adType, and opens EMILoanDetailsActivity from the
 * ad's callback. On each resume a native or banner ad for the same ad type is put into a
 * LinearLayout slot. Back press either finishes at once or, when backAds is "yes", finishes after
 * an interstitial. clickIndex is static and EMIUnsecureActivity writes its indices 5 to 8 into the
 * same field, so the screen tapped last decides its value.
 */
package loan.emi.calculater;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

/**
 * Layout clicks, back presses and resumes each branch on the same adType values in ShowAds,
 * backScreen and fillAdSlot, so a new ad type has to be handled in all three.
 */
public class EMISecureActivity extends AppCompatActivity {

    LinearLayout linearAdsnative;
    public LinearLayout homeLayout,lapLayout,goldLayout,lasLayout,lafLayout;

    // index of the clicked option
    public static int clickIndex;

    // click to show ads
    private void ShowAds(){
        // "adx" and "admob" share one branch. A value that matches no case leaves the switch with
        // no ad shown and no screen started, so the tap has no visible effect.
        switch (EMI_AppHelper.adType) {
            case "adx":
            case "admob":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean active) {
                        // The boolean passed to the callback is not read, so the details screen
                        // opens whatever value it carries.
                        startActivity(new Intent(EMISecureActivity.this, EMILoanDetailsActivity.class));
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean active) {
                        startActivity(new Intent(EMISecureActivity.this, EMILoanDetailsActivity.class));
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(EMISecureActivity.this, EMILoanDetailsActivity.class));
                        }
                    });
                } else {
                    // Nothing is awaited on this path. The details screen is started first, and
                    // the custom tab for custAdUrl is opened right after from this activity, which
                    // is still running.
                    startActivity(new Intent(this, EMILoanDetailsActivity.class));
                    CustomAdsShow.customTabIntentAd(EMISecureActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(EMISecureActivity.this, EMILoanDetailsActivity.class));

                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_activity_secure);

        // initialize option layouts
        homeLayout = findViewById(R.id.home);
        lapLayout = findViewById(R.id.lap);
        goldLayout = findViewById(R.id.gold);
        lasLayout = findViewById(R.id.las);
        lafLayout = findViewById(R.id.laf);

        // click listeners for option layouts
        homeLayout.setOnClickListener(new HomeClickListener());
        lapLayout.setOnClickListener(new LapClickListener());
        goldLayout.setOnClickListener(new GoldClickListener());
        lasLayout.setOnClickListener(new LasClickListener());
        lafLayout.setOnClickListener(new LafClickListener());
    }

    // internet connection check
    private boolean isOnline() {
        // When there is no active network, getActiveNetworkInfo returns null and the dereference
        // throws. The catch turns that, and any other failure, into false.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    // back press, with ads if enabled
    @Override
    public void onBackPressed() {
        // Any backAds value other than the exact string "yes" closes the screen with no ad.
        if(EMI_AppHelper.backAds.equals("yes"))backScreen();
        else
        finish();
    }

    private void backScreen(){
        // Each branch calls finish only inside the ad callback, so the screen stays open until the
        // ad reports done. If adType matches no case, the back press does nothing.
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean active) {
                        finish();
                    }
                });
                break;
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean active) {
                        finish();

                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    // finish only schedules the close, so this activity is still a valid context
                    // for opening the custom tab on the next line.
                    finish();
                    CustomAdsShow.customTabIntentAd(EMISecureActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    // refresh page
    @Override
    protected void onResume() {
        // The slot is filled before MainActivity.getDataFrmPref runs. If that call changes
        // EMI_AppHelper values, the slot picks them up only on the next resume.
        fillAdSlot();
        MainActivity.getDataFrmPref();
        super.onResume();
    }

    private void fillAdSlot() {
        // The slot is looked up again on every resume. Unlike ShowAds, this switch has no "adx"
        // case, so with that type the slot is left as it is.
        linearAdsnative = findViewById(R.id.fgjkdjkdssvb);
        switch (EMI_AppHelper.adType) {
            case "admob":
                AdsAdmobHelper.addAdmobNative(linearAdsnative, this);
                break;
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, this);
                break;
            case "cust":
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, this);
                break;
        }
    }

    // click listeners for option layouts
    public class HomeClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Indices 0 to 4 follow the layout order home, lap, gold, las, laf. Each is set before
            // ShowAds, so the value is in place whenever EMILoanDetailsActivity starts.
            clickIndex = 0;
            ShowAds();
        }
    }

    public class LapClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            clickIndex = 1;
            ShowAds();
        }
    }

    public class GoldClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            clickIndex = 2;
            ShowAds();
        }
    }

    public class LasClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            clickIndex = 3;
            ShowAds();
        }
    }

    public class LafClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            clickIndex = 4;
            ShowAds();
        }
    }
}
