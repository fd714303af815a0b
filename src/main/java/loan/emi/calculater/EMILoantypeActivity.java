/*
 * Routes the secured and unsecured choices through one helper, so the next screen starts only once
 * the interstitial picked by EMI_AppHelper.adType calls back. The back key runs the same switch
 * but finishes instead, and only when backAds is "yes". Each onResume refills the native ad
 * container with the helper matching adType.
 */
package loan.emi.calculater;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

/**
 * Screen with two rows, secured and unsecured. Each row builds its target intent and hands it to
 * Nextactivity, which shows an interstitial first.
 */
public class EMILoantypeActivity extends AppCompatActivity {
    /**
     * Opens EMISecureActivity through Nextactivity.
     */
    public LinearLayout secureLayout;
    /**
     * Opens EMIUnsecureActivity through Nextactivity.
     */
    public LinearLayout unsecureLayout;
    LinearLayout linearAdsnative;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_activity_loantype);
        secureLayout = findViewById(R.id.secure);
        unsecureLayout = findViewById(R.id.unsecure);
        secureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(EMILoantypeActivity.this, EMISecureActivity.class);
                Nextactivity(i);
            }
        });
        unsecureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(EMILoantypeActivity.this, EMIUnsecureActivity.class);
                Nextactivity(i);
            }
        });
    }

    /**
     * intent is final so the anonymous callbacks can capture it, and the same Intent object is
     * started from whichever branch runs. If adType matches none of the cases, the intent is never
     * started and the tap does nothing.
     */
    private void Nextactivity(final Intent intent) {
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean succes) {
                        // The intent starts whatever success flag is passed, so a failed ad still
                        // leads to the next screen as long as the helper calls back.
                        startActivity(intent);
                    }
                });
                break;
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean success) {
                        startActivity(intent);
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(intent);
                    }
                });
                break;
            // This is the only branch that can start the intent without waiting. When tstProAds is
            // not "yes", it starts at once and then opens custAdUrl.
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(intent);
                        }
                    });
                }else {
                    startActivity(intent);
                    CustomAdsShow.customTabIntentAd(this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    /**
     * Any exception returns false, including the NullPointerException raised when no active
     * network is reported.
     */
    private boolean isOnline() {
        try {
            return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only the exact value "yes" shows an ad before closing.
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
     * Each callback calls finish, so the close waits for the ad helper. An unmatched adType leaves
     * the screen open.
     */
    private void backScreen() {
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean succes) {
                        finish();
                    }
                });
                break;
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean success) {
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
                }else {
                    // finish() only queues the close, so the call after it still runs with this
                    // activity as its context.
                    finish();
                    CustomAdsShow.customTabIntentAd(this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        // Called on every resume, ahead of fillAdSlot and its adType checks.
        MainActivity.getDataFrmPref();
        fillAdSlot();
        super.onResume();
    }

    /**
     * "adx" shares the "admob" helper for interstitials but has no case here, so with it the
     * container stays as inflated.
     */
    private void fillAdSlot() {
        linearAdsnative = this.findViewById(R.id.jkfbgjkfdbjkfb);
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, this);
                break;
            case "cust":
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, this);
                break;
            case "admob":
                AdsAdmobHelper.addAdmobNative(linearAdsnative, this);
                break;
        }
    }
}
