/*
 * Runs the app's launch screen. It checks connectivity, fetches an ad configuration from a server
 * through Retrofit, and stores each value with FastSave. It then copies each value into static
 * fields of EMI_AppHelper, where other screens read it. Then adType chooses the path: admob and
 * adx go through the consent flow before their ads, while fb, cLink and cust go straight to a
 * custom app-open ad. Static counters in AdsAdmobHelper rotate through numbered ad unit IDs across
 * calls, so the order of calls in a process decides which ID is used. Dismissals, failures and
 * custom-ad callbacks lead to HomeScreen, which opens MainActivity and closes this screen.
 */
package loan.emi.calculater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import loan.emi.calculater.ads_sevice.APIInterfaceNew;
import loan.emi.calculater.ads_sevice.AdAPIClient;
import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsData;
import loan.emi.calculater.ads_sevice.CustomAdModel;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash activity whose fields carry state between the asynchronous server, consent and ad
 * callbacks, which all run back on this instance.
 */
public class EMISplashActivity extends AppCompatActivity {

    /**
     * Retrofit service proxy, created in fetchAdConfig just before the request is queued.
     */
    APIInterfaceNew apiInterfaceNew;
    String TAG = "SplashActivity :";
    int i;
    /**
     * Static handle to the most recently created splash instance, assigned in onCreate so code
     * outside this class can reach it.
     */
    public static Activity splashActivity;
    boolean Ad_Show = false;
    /**
     * Holds the custom ads read back from SharedPreferences; loadDataCustomads replaces the whole
     * list and never returns null.
     */
    List<CustomAdModel> myAppMarketingList = new ArrayList<>();
    /**
     * Keeps the app-open ad only while it is on screen; each fail or dismiss callback sets it back
     * to null.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Set in getConsentStatus and read again in loadForm's callbacks, so loadForm only works after
     * getConsentStatus has run.
     */
    private ConsentInformation consentInformation;
    /**
     * Last consent form that loaded; it is stored here while the form's listeners do the routing.
     */
    private ConsentForm consentForms;
    String ConsentTag = "Status :";
    protected static final int BUY_REQUEST_CODE = 10001;

    /**
     * Counts a network that is still connecting as online. With no active network
     * getActiveNetworkInfo returns null, the call on it throws inside the try, and the method
     * returns false.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, otherwise the platform throws,
        // so both window calls come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_splash);
        splashActivity = this;
        // Publishes the app name statically for code that reads EMI_AppHelper.appName later.
        EMI_AppHelper.appName = getApplicationContext().getString(R.string.app_name);


        // Online goes straight to the config request. Offline keeps the splash layout on screen
        // for 2000 ms and then shows the blocking dialog.
        if (isOnline()) {

            fetchAdConfig();
        } else {

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ErrorDialog();
                }
            }, 2000);
        }


    }

    /**
     * The dialog's only button finishes the activity, which ends the launch because nothing else
     * has been started.
     */
    private void ErrorDialog() {
        new AlertDialog.Builder(this)
                .setTitle("No Internet Connection!!")
                .setMessage("you can`t use this app without internet \nplease turn On Mobile Data or Wifi.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }


    /**
     * The request runs in the background, and Retrofit on Android delivers onResponse and
     * onFailure on the main thread, so the callbacks may start activities and show ads directly.
     */
    private void fetchAdConfig() {
        apiInterfaceNew = AdAPIClient.getClient().create(APIInterfaceNew.class);
        Call<AdsData> call = apiInterfaceNew.getAdTemplates();
        call.enqueue(new Callback<AdsData>() {
            @Override
            public void onResponse(Call<AdsData> call, Response<AdsData> response) {
                // A non-2xx reply opens the main screen. For such replies Retrofit's body()
                // returns null, so the data block below is skipped.
                if (!response.isSuccessful()) {
                    HomeScreen();
                }
                AdsData data = response.body();
                Log.e("Suc",response.message());
                if (data != null) {

                    // Each setting follows one pattern: save the server value under a key, then
                    // read it back into the matching static field, with the current static value
                    // as the fallback default.
                    FastSave.getInstance().saveBoolean("is_new_app", data.isNewApp());
                    EMI_AppHelper.is_new_app = FastSave.getInstance().getBoolean("is_new_app", EMI_AppHelper.is_new_app);
                    // Only when the server marks a new app is alltime set and the package to
                    // promote stored; otherwise both keep their earlier values.
                    if (EMI_AppHelper.is_new_app) {
                        EMI_AppHelper.alltime = true;
                        FastSave.getInstance().saveString("new_app_pkg", data.getApp_pkg());
                        EMI_AppHelper.new_app_pkg = FastSave.getInstance().getString("new_app_pkg", EMI_AppHelper.new_app_pkg);
                    }

                    FastSave.getInstance().saveString("ADMOB_PUBLISHER_ID", data.getAdmob_pub_id());
                    EMI_AppHelper.ADMOB_PUBLISHER_ID = FastSave.getInstance().getString("ADMOB_PUBLISHER_ID", EMI_AppHelper.ADMOB_PUBLISHER_ID);

                    FastSave.getInstance().saveString("ADMOB_APP_ID", data.getAdmob_app_id());
                    EMI_AppHelper.ADMOB_APP_ID = FastSave.getInstance().getString("ADMOB_APP_ID", EMI_AppHelper.ADMOB_APP_ID);

                    // Interval read as an int; other code reads the static copy, not the server
                    // object.
                    FastSave.getInstance().saveInt("ADS_ADMOB_TIME_INTERVAL", data.getAdmobAdInterval());
                    EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL = FastSave.getInstance().getInt("ADS_ADMOB_TIME_INTERVAL", EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL);

                    FastSave.getInstance().saveString("ADS_ADMOB_BANNER_ID", data.getAdmobBannr());
                    EMI_AppHelper.ADS_ADMOB_BANNER_ID = FastSave.getInstance().getString("ADS_ADMOB_BANNER_ID", EMI_AppHelper.ADS_ADMOB_BANNER_ID);

                    // The four extra banner IDs are saved first and read back together below; they
                    // follow the same save-then-read pattern as the main banner ID.
                    FastSave.getInstance().saveString("ADS_ADMOB_BANNER1", data.getAdmobBannr1());
                    FastSave.getInstance().saveString("ADS_ADMOB_BANNER2", data.getAdmobBannr2());
                    FastSave.getInstance().saveString("ADS_ADMOB_BANNER3", data.getAdmobBannr3());
                    FastSave.getInstance().saveString("ADS_ADMOB_BANNER4", data.getAdmobBannr4());
                    FastSave.getInstance().saveString("ADS_ADMOB_ADAPTIVE_BANNER", data.getAdmobAdaptiveBannr());

                    EMI_AppHelper.ADS_ADMOB_BANNER1 = FastSave.getInstance().getString("ADS_ADMOB_BANNER1", EMI_AppHelper.ADS_ADMOB_BANNER1);
                    EMI_AppHelper.ADS_ADMOB_BANNER2 = FastSave.getInstance().getString("ADS_ADMOB_BANNER2", EMI_AppHelper.ADS_ADMOB_BANNER2);
                    EMI_AppHelper.ADS_ADMOB_BANNER3 = FastSave.getInstance().getString("ADS_ADMOB_BANNER3", EMI_AppHelper.ADS_ADMOB_BANNER3);
                    EMI_AppHelper.ADS_ADMOB_BANNER4 = FastSave.getInstance().getString("ADS_ADMOB_BANNER4", EMI_AppHelper.ADS_ADMOB_BANNER4);
                    EMI_AppHelper.ADS_ADMOB_ADAPTIVE_BANNER = FastSave.getInstance().getString("ADS_ADMOB_ADAPTIVE_BANNER", EMI_AppHelper.ADS_ADMOB_ADAPTIVE_BANNER);

                    FastSave.getInstance().saveString("ADS_ADMOB_FULLSCREEN_ID", data.getAdmobInter());
                    EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID = FastSave.getInstance().getString("ADS_ADMOB_FULLSCREEN_ID", EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID);

                    // The numbered interstitial IDs are the units that showAllAds rotates through
                    // after the main fullscreen ID.
                    FastSave.getInstance().saveString("ADS_ADMOB_INTER1", data.getAdmobInter1());
                    FastSave.getInstance().saveString("ADS_ADMOB_INTER2", data.getAdmobInter2());
                    FastSave.getInstance().saveString("ADS_ADMOB_INTER3", data.getAdmobInter3());
                    FastSave.getInstance().saveString("ADS_ADMOB_INTER4", data.getAdmobInter4());

                    EMI_AppHelper.ADS_ADMOB_INTER1 = FastSave.getInstance().getString("ADS_ADMOB_INTER1", EMI_AppHelper.ADS_ADMOB_INTER1);
                    EMI_AppHelper.ADS_ADMOB_INTER2 = FastSave.getInstance().getString("ADS_ADMOB_INTER2", EMI_AppHelper.ADS_ADMOB_INTER2);
                    EMI_AppHelper.ADS_ADMOB_INTER3 = FastSave.getInstance().getString("ADS_ADMOB_INTER3", EMI_AppHelper.ADS_ADMOB_INTER3);
                    EMI_AppHelper.ADS_ADMOB_INTER4 = FastSave.getInstance().getString("ADS_ADMOB_INTER4", EMI_AppHelper.ADS_ADMOB_INTER4);

                    FastSave.getInstance().saveString("ADS_ADMOB_NATIVE_ID", data.getAdmobNative());
                    EMI_AppHelper.ADS_ADMOB_NATIVE_ID = FastSave.getInstance().getString("ADS_ADMOB_NATIVE_ID", EMI_AppHelper.ADS_ADMOB_NATIVE_ID);

                    // Extra native unit IDs, stored and mirrored like the banners.
                    FastSave.getInstance().saveString("ADS_ADMOB_NATIVE_ID1", data.getAdmobNative1());
                    FastSave.getInstance().saveString("ADS_ADMOB_NATIVE_ID2", data.getAdmobNative2());
                    FastSave.getInstance().saveString("ADS_ADMOB_NATIVE_ID3", data.getAdmobNative3());
                    FastSave.getInstance().saveString("ADS_ADMOB_NATIVE_ID4", data.getAdmobNative4());

                    EMI_AppHelper.ADS_ADMOB_NATIVE_ID1 = FastSave.getInstance().getString("ADS_ADMOB_NATIVE_ID1", EMI_AppHelper.ADS_ADMOB_NATIVE_ID1);
                    EMI_AppHelper.ADS_ADMOB_NATIVE_ID2 = FastSave.getInstance().getString("ADS_ADMOB_NATIVE_ID2", EMI_AppHelper.ADS_ADMOB_NATIVE_ID2);
                    EMI_AppHelper.ADS_ADMOB_NATIVE_ID3 = FastSave.getInstance().getString("ADS_ADMOB_NATIVE_ID3", EMI_AppHelper.ADS_ADMOB_NATIVE_ID3);
                    EMI_AppHelper.ADS_ADMOB_NATIVE_ID4 = FastSave.getInstance().getString("ADS_ADMOB_NATIVE_ID4", EMI_AppHelper.ADS_ADMOB_NATIVE_ID4);


                    FastSave.getInstance().saveString("ADS_ADMOB_OPEN_ID", data.getAdmobOpenAds());
                    EMI_AppHelper.ADS_ADMOB_OPEN_ID = FastSave.getInstance().getString("ADS_ADMOB_OPEN_ID", EMI_AppHelper.ADS_ADMOB_OPEN_ID);

                    // The numbered app-open IDs are the rotation targets used by showAppOpenAd
                    // after ADS_ADMOB_OPEN_ID.
                    FastSave.getInstance().saveString("ADS_ADMOB_OPEN_ID1", data.getAdmobOpenAds1());
                    FastSave.getInstance().saveString("ADS_ADMOB_OPEN_ID2", data.getAdmobOpenAds2());
                    FastSave.getInstance().saveString("ADS_ADMOB_OPEN_ID3", data.getAdmobOpenAds3());
                    FastSave.getInstance().saveString("ADS_ADMOB_OPEN_ID4", data.getAdmobOpenAds4());

                    EMI_AppHelper.ADS_ADMOB_OPEN_ID1 = FastSave.getInstance().getString("ADS_ADMOB_OPEN_ID1", EMI_AppHelper.ADS_ADMOB_OPEN_ID1);
                    EMI_AppHelper.ADS_ADMOB_OPEN_ID2 = FastSave.getInstance().getString("ADS_ADMOB_OPEN_ID2", EMI_AppHelper.ADS_ADMOB_OPEN_ID2);
                    EMI_AppHelper.ADS_ADMOB_OPEN_ID3 = FastSave.getInstance().getString("ADS_ADMOB_OPEN_ID3", EMI_AppHelper.ADS_ADMOB_OPEN_ID3);
                    EMI_AppHelper.ADS_ADMOB_OPEN_ID4 = FastSave.getInstance().getString("ADS_ADMOB_OPEN_ID4", EMI_AppHelper.ADS_ADMOB_OPEN_ID4);


                    FastSave.getInstance().saveString("ADS_ADMOB_REWARDVIDEO", data.getAdmobRewardvideo());
                    EMI_AppHelper.ADS_ADMOB_REWARDVIDEO = FastSave.getInstance().getString("ADS_ADMOB_REWARDVIDEO", EMI_AppHelper.ADS_ADMOB_REWARDVIDEO);

                    // These four IDs are stored like the others. ADS_FACEBOOK_NATIVE_ID is also
                    // compared with "yes" in showAllAds to choose between the interstitial and
                    // app-open paths.
                    FastSave.getInstance().saveString("ADS_FACEBOOK_BANNER_ID", data.getFbBannr());
                    EMI_AppHelper.ADS_FACEBOOK_BANNER_ID = FastSave.getInstance().getString("ADS_FACEBOOK_BANNER_ID", EMI_AppHelper.ADS_FACEBOOK_BANNER_ID);

                    FastSave.getInstance().saveString("ADS_FACEBOOK_FULLSCREEN_ID", data.getFbInter());
                    EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID = FastSave.getInstance().getString("ADS_FACEBOOK_FULLSCREEN_ID", EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID);

                    FastSave.getInstance().saveString("ADS_FACEBOOK_NATIVE_ID", data.getFbNative());
                    EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID = FastSave.getInstance().getString("ADS_FACEBOOK_NATIVE_ID", EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID);

                    FastSave.getInstance().saveString("ADS_FACEBOOK_NATIVE_BANNER_ID", data.getFbNativeBnnr());
                    EMI_AppHelper.ADS_FACEBOOK_NATIVE_BANNER_ID = FastSave.getInstance().getString("ADS_FACEBOOK_NATIVE_BANNER_ID", EMI_AppHelper.ADS_FACEBOOK_NATIVE_BANNER_ID);

                    // adType drives the switch at the end of this callback and the one in
                    // showAllAds, so it must be stored before either runs.
                    FastSave.getInstance().saveString("adType", data.getAdType());
                    EMI_AppHelper.adType = FastSave.getInstance().getString("adType", EMI_AppHelper.adType);

                    FastSave.getInstance().saveString("xtraScreen", data.getXtraScreen());
                    EMI_AppHelper.xtraScreen = FastSave.getInstance().getString("xtraScreen", EMI_AppHelper.xtraScreen);

                    // isForceAds set to "yes" makes ad failures open custom ads instead of going
                    // plainly to the main screen.
                    FastSave.getInstance().saveString("isForceAds", data.getForceAds());
                    EMI_AppHelper.isForceAds = FastSave.getInstance().getString("isForceAds", EMI_AppHelper.isForceAds);

                    FastSave.getInstance().saveString("backAds", data.getBackAds());
                    EMI_AppHelper.backAds = FastSave.getInstance().getString("backAds", EMI_AppHelper.backAds);

                    // The custom ad list round-trips through SharedPreferences as JSON: it is
                    // written, then read back into myAppMarketingList, and that list is appended
                    // to the static adFormatWiseAd. addAll keeps any entries already in that
                    // static list.
                    saveDataCustomAds(data.getAdvertise_List());
                    loadDataCustomads();
                    EMI_AppHelper.adFormatWiseAd.addAll(myAppMarketingList);

                    // Math.random is in [0, 1), so the truncated product lies in 0..size-1. For
                    // example, size 3 with random 0.72 gives 2.16, which becomes index 2. With an
                    // empty list the index is 0 and goes unused.
                    int randomIndex = (int) (Math.random() * (EMI_AppHelper.adFormatWiseAd.size()));

                    // Copies each field of the chosen entry into the shared customAdModel instead
                    // of replacing the object. With no custom ads served, the model stays as it was.
                    if (!EMI_AppHelper.adFormatWiseAd.isEmpty()) {
                        EMI_AppHelper.customAdModel.setAd_id(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getAd_id());
                        EMI_AppHelper.customAdModel.setApp_name(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_name());
                        EMI_AppHelper.customAdModel.setApp_packageName(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_packageName());
                        EMI_AppHelper.customAdModel.setApp_logo(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_logo());
                        EMI_AppHelper.customAdModel.setApp_banner(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_banner());
                        EMI_AppHelper.customAdModel.setApp_shortDecription(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_shortDecription());
                        EMI_AppHelper.customAdModel.setApp_rating(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_rating());
                        EMI_AppHelper.customAdModel.setApp_download(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_download());
                        EMI_AppHelper.customAdModel.setApp_AdFormat(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_AdFormat());
                        EMI_AppHelper.customAdModel.setApp_buttonName(EMI_AppHelper.adFormatWiseAd.get(randomIndex).getApp_buttonName());
                    }


                    // Custom ad timing and flags come after the random pick, matching the order in
                    // which the server values are read.
                    FastSave.getInstance().saveInt("ADS_CUSTOM_TIME_INTERVAL", data.getAdCustomTime());
                    EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL = FastSave.getInstance().getInt("ADS_CUSTOM_TIME_INTERVAL", EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL);

                    FastSave.getInstance().saveBoolean("isCustAds", data.isCustAds());
                    EMI_AppHelper.isCustAds = FastSave.getInstance().getBoolean("isCustAds", EMI_AppHelper.isCustAds);

                    FastSave.getInstance().saveBoolean("isAdsFail", data.isAdsFail());
                    EMI_AppHelper.isAdsFail = FastSave.getInstance().getBoolean("isAdsFail", EMI_AppHelper.isAdsFail);

                    // custAdUrl comes from the package name of the custom ad just copied, so it
                    // must follow that copy. With no custom ads it takes whatever the shared model
                    // already held.
                    FastSave.getInstance().saveString("custAdUrl", EMI_AppHelper.customAdModel.getApp_packageName());
                    EMI_AppHelper.custAdUrl = FastSave.getInstance().getString("custAdUrl", EMI_AppHelper.custAdUrl);

                    // tstProAds set to "yes" later makes showCustomAppOpen use the pro variant of
                    // the custom app-open ad.
                    FastSave.getInstance().saveString("tstProAds", data.getTstProAds());
                    EMI_AppHelper.tstProAds = FastSave.getInstance().getString("tstProAds", EMI_AppHelper.tstProAds);

                    FastSave.getInstance().saveString("isInterForceAds", data.getIsInterForceAds());
                    EMI_AppHelper.isInterForceAds = FastSave.getInstance().getString("isInterForceAds", EMI_AppHelper.isInterForceAds);

                    // All of the settings above are stored before ads start. admob and adx first
                    // run the consent check; fb, cLink and cust go straight to showAllAds; any
                    // other value starts nothing further from here.
                    switch (EMI_AppHelper.adType) {
                        case "admob":
                        case "adx":
                            getConsentStatus();
                            break;
                        case "fb":
                        case "cLink":
                        case "cust":
                            showAllAds();
                            break;

                    }

                }

            }

            @Override
            public void onFailure(Call<AdsData> call, Throwable t) {
                // A network or parsing failure opens the main screen, and the stored static values
                // stay as they were before this run.
                Log.e("Server Error", String.valueOf(t.getMessage()));
                HomeScreen();
            }
        });
    }

    /**
     * Both branches wait 500 ms on the main looper before loading or showing anything. admob and
     * adx pick between an interstitial and an app-open ad.
     */
    private void showAllAds() {
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The interstitial path runs only when this stored value equals "yes"; any
                        // other value uses showAppOpenAd instead.
                        if (EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID.equals("yes")) {
                            // The static counter is raised before choosing, so calls cycle 1 to 5:
                            // fullscreen ID, INTER1, INTER2, INTER3, INTER4. At 5 it resets to 0.
                            // For example, the third call in a process loads INTER2 and the sixth
                            // loads the fullscreen ID again.
                            AdsAdmobHelper.adLoadCount = AdsAdmobHelper.adLoadCount + 1;

                            String idAds = null;
                            if (AdsAdmobHelper.adLoadCount == 1) {
                                idAds = EMI_AppHelper.ADS_ADMOB_FULLSCREEN_ID;
                            } else if (AdsAdmobHelper.adLoadCount == 2) {
                                idAds = EMI_AppHelper.ADS_ADMOB_INTER1;
                            } else if (AdsAdmobHelper.adLoadCount == 3) {
                                idAds = EMI_AppHelper.ADS_ADMOB_INTER2;
                            } else if (AdsAdmobHelper.adLoadCount == 4) {
                                idAds = EMI_AppHelper.ADS_ADMOB_INTER3;
                            } else if (AdsAdmobHelper.adLoadCount == 5) {
                                idAds = EMI_AppHelper.ADS_ADMOB_INTER4;
                                AdsAdmobHelper.adLoadCount = 0;
                            }
                            // The interstitial is shown from inside its load callback, so the user
                            // sees it as soon as it is ready and never waits on the splash for a
                            // second step.
                            InterstitialAd.load(EMISplashActivity.this, idAds, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);

                                    interstitialAd.show(EMISplashActivity.this);
                                    Log.i("Admob_full", "onAdLoaded");
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d("TAG", "The ad was dismissed.");
                                            // Closing the ad is the normal way forward to the main
                                            // screen.
                                            HomeScreen();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.
                                            Log.d("TAG", "The ad failed to show.");
                                            // When a loaded interstitial cannot be shown, force
                                            // ads switch to a custom app-open ad, whose callback
                                            // later opens the main screen. Otherwise the main
                                            // screen opens directly.
                                            if (EMI_AppHelper.isForceAds.equals("yes")) {
                                                try {
                                                    showCustomAppOpen();
                                                } catch (Exception e) {
                                                    // Any exception from the custom ad is rethrown
                                                    // unchecked, since the callback's signature does not
                                                    // allow checked exceptions.
                                                    throw new RuntimeException(e);
                                                }
                                            } else {
                                                HomeScreen();
                                            }

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    Log.d("TAG", loadAdError.getMessage());
                                    Log.d("TAG", "onAdFailedToLoad = " + loadAdError.getCode());
                                    // With force ads on, a failed load opens the main screen and
                                    // then custAdUrl in a custom tab over it.
                                    if (EMI_AppHelper.isForceAds.equals("yes")) {
                                        try {
                                            HomeScreen();
                                            CustomAdsShow.customTabIntentAd(EMISplashActivity.this, EMI_AppHelper.custAdUrl);
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }
                                    } else {
                                        HomeScreen();
                                    }
                                }
                            });
                        } else {
                            // Without the "yes" value the admob and adx types fall back to an
                            // app-open ad with its own rotation.
                            showAppOpenAd();
                        }
                    }
                }, 500);
                break;
            case "fb":
            case "cLink":
            case "cust":
                // These ad types use no network ad unit here: after the same 500 ms delay they
                // show only the custom app-open ad.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCustomAppOpen();
                    }
                }, 500);
                break;
        }

    }

    /**
     * tstProAds equal to "yes" picks the pro custom ad and any other value the plain one. Both
     * callbacks open the main screen, so the custom ad decides when the user moves on.
     */
    private void showCustomAppOpen() {
        if (EMI_AppHelper.tstProAds.equals("yes")) {
            CustomAdsShow.showCustomProAppOpenAd(this, new CustomAdsShow.MyCallback() {
                @Override
                public void callbackCall() {
                    HomeScreen();
                }
            });
        } else {
            CustomAdsShow.showCustomAppOpenAd(this, new CustomAdsShow.MyCallback() {
                @Override
                public void callbackCall() {
                    HomeScreen();
                }
            });
        }
    }

    /**
     * Reads the JSON written by saveDataCustomAds from the same file and key. The anonymous
     * TypeToken subclass keeps the generic type ArrayList<CustomAdModel>, which Gson needs to
     * build typed elements.
     */
    private void loadDataCustomads() {

        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("custAds", null);
        Type listType = new TypeToken<ArrayList<CustomAdModel>>() {
        }.getType();
        // A missing key gives a null string, and Gson returns null for it; the check below then
        // swaps in an empty list.
        myAppMarketingList = gson.fromJson(json, listType);

        if (myAppMarketingList == null) {
            myAppMarketingList = new ArrayList<>();
        }
    }

    /**
     * A null list is written as the JSON text null, which loadDataCustomads reads back as an empty
     * list.
     */
    private void saveDataCustomAds(List<CustomAdModel> myAppMarketingList) {
        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(myAppMarketingList);
        editor.putString("custAds", json);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the load that follows right away already sees the new list.
        editor.apply();
    }

    /**
     * Finishing after the start removes the splash from the back stack, so Back on the main screen
     * does not return here.
     */
    private void HomeScreen() {
        startActivity(new Intent(EMISplashActivity.this, MainActivity.class));
        finish();
    }
    /**
     * super.onBackPressed already finishes the activity; ExitApp then also sends the whole task to
     * the background.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    private void ExitApp() {
        moveTaskToBack(true);
        finish();
    }

    /**
     * Same rotation as the interstitial path, with its own static counter: calls 1 to 5 choose
     * OPEN_ID, then OPEN_ID1 to OPEN_ID4, and the fifth resets the counter. The chosen ID is kept
     * in AdsAdmobHelper.openId, so it stays there after this call.
     */
    public void showAppOpenAd() {
        AdsAdmobHelper.adLoadCountAdOpen = AdsAdmobHelper.adLoadCountAdOpen + 1;

        if (AdsAdmobHelper.adLoadCountAdOpen == 1) {
            AdsAdmobHelper.openId = EMI_AppHelper.ADS_ADMOB_OPEN_ID;
        } else if (AdsAdmobHelper.adLoadCountAdOpen == 2) {
            AdsAdmobHelper.openId = EMI_AppHelper.ADS_ADMOB_OPEN_ID1;
        } else if (AdsAdmobHelper.adLoadCountAdOpen == 3) {
            AdsAdmobHelper.openId = EMI_AppHelper.ADS_ADMOB_OPEN_ID2;
        } else if (AdsAdmobHelper.adLoadCountAdOpen == 4) {
            AdsAdmobHelper.openId = EMI_AppHelper.ADS_ADMOB_OPEN_ID3;
        } else if (AdsAdmobHelper.adLoadCountAdOpen == 5) {
            AdsAdmobHelper.openId = EMI_AppHelper.ADS_ADMOB_OPEN_ID4;
            AdsAdmobHelper.adLoadCountAdOpen = 0;
        }


        AdRequest request = new AdRequest.Builder().build();
        // Load and show are chained: the ad is displayed as soon as it loads, and every outcome of
        // the load or show callbacks ends on the main screen.
        AppOpenAd.load(this, AdsAdmobHelper.openId, request, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a failed load with force ads on, the main screen starts first and the custom
                // tab then opens custAdUrl over it.
                appOpenAd = null;

                if (EMI_AppHelper.isForceAds.equals("yes")) {
                    try {
                        HomeScreen();
                        CustomAdsShow.customTabIntentAd(EMISplashActivity.this, EMI_AppHelper.custAdUrl);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    HomeScreen();
                }
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                // The content callback is set right after show; dismiss and show-failure then
                // route onward exactly as the load-failure branch does.
                appOpenAd.show(EMISplashActivity.this);
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the reference on dismiss drops the used ad before moving on.
                        appOpenAd = null;
                        HomeScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure follows the same force-ads rule as a load failure.
                        appOpenAd = null;
                        if (EMI_AppHelper.isForceAds.equals("yes")) {
                            try {
                                HomeScreen();
                                CustomAdsShow.customTabIntentAd(EMISplashActivity.this, EMI_AppHelper.custAdUrl);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            HomeScreen();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
        });
    }

    /**
     * Asks for the consent status for the configured app ID. When a form exists, loadForm takes
     * over; with no form, or when the update fails, ads go ahead.
     */
    private void getConsentStatus() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(true)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setAdMobAppId(EMI_AppHelper.ADMOB_APP_ID)
                .build();
        // Both listeners continue the launch, so a consent error never stops the app on the splash
        // screen.
        consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                if (consentInformation.isConsentFormAvailable()) {
                    Log.e(ConsentTag, "Avil");
                    loadForm();
                } else {
                    showAllAds();
                }
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                showAllAds();
                Log.e(ConsentTag, formError.getMessage());
            }
        });
    }

    /**
     * Shows the form only while consent is REQUIRED. Closing it without OBTAINED loads and shows
     * it again, so that path leads to ads only once consent is OBTAINED. Any other status goes
     * straight to showAllAds.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the loaded form in a field; the show call below uses the
                        // callback's own reference.
                        consentForms = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(EMISplashActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // The status is read again after dismissal because the form
                                    // may have changed it. For example, REQUIRED becoming OBTAINED
                                    // moves on to ads.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        showAllAds();
                                    } else {
                                        loadForm();
                                    }
                                }
                            });
                        } else {
                            showAllAds();
                        }
                    }
                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A failed form load continues to the ads, as a failed consent update does.
                        showAllAds();
                    }
                }
        );
    }
}
