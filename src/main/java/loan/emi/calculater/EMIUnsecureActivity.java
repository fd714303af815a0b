/*
 * Offers four loan layouts that behave like those of EMISecureActivity. A tap stores an index from
 * 5 to 8 in EMISecureActivity's static clickIndex, shows an interstitial chosen by
 * EMI_AppHelper.adType, and opens EMILoanDetailsActivity from the ad's callback. Because the field
 * is shared, these indices continue after the other screen's 0 to 4, so choices from both screens
 * stay distinct in one number. On each resume the ad slot is refilled. Back press finishes either
 * directly or, when backAds is "yes", after an interstitial.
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
 * ShowAds, backScreen and fillAdSlot repeat EMISecureActivity's logic and differ only in the
 * layout, the ad slot id and the indices, so a change to ad handling usually has to be made in
 * both classes.
 */
public class EMIUnsecureActivity extends AppCompatActivity {

    LinearLayout linearAdsnative;
    public LinearLayout ploanLayout,sbloanLayout,eloanLayout,vloanLayout;

    // click to show ads
    private void ShowAds(){
        // "adx" and "admob" share one branch. A value that matches none of the cases starts
        // nothing, so the tap has no visible effect.
        switch (EMI_AppHelper.adType) {
            case "adx":
            case "admob":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean active) {
                        startActivity(new Intent(EMIUnsecureActivity.this, EMILoanDetailsActivity.class));
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean active) {
                        // The active flag is not read, so the details screen opens whatever the
                        // callback reports.
                        startActivity(new Intent(EMIUnsecureActivity.this, EMILoanDetailsActivity.class));
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(EMIUnsecureActivity.this, EMILoanDetailsActivity.class));
                        }
                    });
                } else {
                    // No ad is awaited here. The details screen starts first, then the custom tab
                    // for custAdUrl opens from this activity, which is still alive.
                    startActivity(new Intent(this, EMILoanDetailsActivity.class));
                    CustomAdsShow.customTabIntentAd(EMIUnsecureActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(EMIUnsecureActivity.this, EMILoanDetailsActivity.class));

                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_activity_unsecure);

        // initialize option layouts
        ploanLayout = findViewById(R.id.ploan);
        sbloanLayout = findViewById(R.id.sbloan);
        eloanLayout = findViewById(R.id.eloan);
        vloanLayout = findViewById(R.id.vloan);

        // click listeners for option layouts
        ploanLayout.setOnClickListener(new PloanClickListener());
        sbloanLayout.setOnClickListener(new SbloanClickListener());
        eloanLayout.setOnClickListener(new EloanClickListener());
        vloanLayout.setOnClickListener(new VloanClickListener());
    }

    // internet connection check
    private boolean isOnline() {
        // Null from getActiveNetworkInfo, meaning there is no active network, makes the
        // dereference throw. The catch turns that, and any other failure, into false.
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
        // Only the exact string "yes" routes back presses through an ad; anything else closes the
        // screen at once.
        if(EMI_AppHelper.backAds.equals("yes"))backScreen();
        else
        finish();
    }

    private void backScreen(){

        // finish is called only inside each ad callback, so the screen stays open until the ad is
        // done. An unmatched adType leaves the back press without effect.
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
                    // finish does not end this method, so the custom tab below is still opened
                    // with this activity as its context.
                    finish();
                    CustomAdsShow.customTabIntentAd(EMIUnsecureActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    // refresh page
    @Override
    protected void onResume() {
        // Unlike EMISecureActivity, this resume does not call MainActivity.getDataFrmPref; it only
        // refills the ad slot.
        fillAdSlot();
        super.onResume();
    }

    private void fillAdSlot() {
        // The slot is looked up each time. This switch has no "adx" case, so for that type nothing
        // is added.
        linearAdsnative = findViewById(R.id.reuiyufvbvbvj);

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
    public class PloanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Indices 5 to 8 follow the order ploan, sbloan, eloan, vloan and go into
            // EMISecureActivity's field. Each is set before ShowAds, so the value is ready when
            // the details screen starts.
            EMISecureActivity.clickIndex = 5;
            ShowAds();
        }
    }

    public class SbloanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            EMISecureActivity.clickIndex = 6;
            ShowAds();
        }
    }

    public class EloanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            EMISecureActivity.clickIndex = 7;
            ShowAds();
        }
    }

    public class VloanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            EMISecureActivity.clickIndex = 8;
            ShowAds();
        }
    }
}
