/*
 * Holds the app's ad configuration in public static fields that every screen reads directly. The
 * values written here are the defaults. MainActivity.getDataFrmPref overwrites most of them with
 * what was cached under keys of the same names. onCreate initialises FastSave with the
 * application, and that has to happen before any FastSave.getInstance() read. goFullscreen is a
 * standalone helper that any activity can call on itself.
 */
package loan.emi.calculater;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import com.appizona.yehiahd.fastsave.FastSave;

import java.util.ArrayList;
import java.util.List;

import loan.emi.calculater.ads_sevice.CustomAdModel;

/**
 * The application. Holds the ad configuration that EMISplashActivity fetches and caches; the
 * defaults below let the app run when no configuration could be fetched.
 */
public class EMI_AppHelper extends Application {

    public static String appName = "";
    public static String more_url = "https://play.google.com/store/apps/details?id=loan.emi.calculater";

    /**
     * getDataFrmPref reloads is_new_app and new_app_pkg, but it reads no key for alltime, appName
     * or more_url, so those keep the values set here.
     */
    public static boolean is_new_app = false;
    public static boolean alltime = false;
    public static String new_app_pkg = "";

    public static String ADMOB_PUBLISHER_ID = "";
    public static String ADMOB_APP_ID = "";
    /**
     * Stays 3 unless a cached "ADS_ADMOB_TIME_INTERVAL" int replaces it.
     */
    public static int ADS_ADMOB_TIME_INTERVAL = 3;
    public static String ADS_ADMOB_BANNER_ID = "";
    public static String ADS_ADMOB_BANNER1 = "";
    public static String ADS_ADMOB_BANNER2 = "";
    public static String ADS_ADMOB_BANNER3 = "";
    public static String ADS_ADMOB_BANNER4 = "";
    public static String ADS_ADMOB_ADAPTIVE_BANNER = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "";
    public static String ADS_ADMOB_INTER1 = "";
    public static String ADS_ADMOB_INTER2 = "";
    public static String ADS_ADMOB_INTER3 = "";
    public static String ADS_ADMOB_INTER4 = "";
    public static String ADS_ADMOB_NATIVE_ID = "";
    public static String ADS_ADMOB_NATIVE_ID1 = "";
    public static String ADS_ADMOB_NATIVE_ID2 = "";
    public static String ADS_ADMOB_NATIVE_ID3 = "";
    public static String ADS_ADMOB_NATIVE_ID4 = "";
    public static String ADS_ADMOB_OPEN_ID = "";
    public static String ADS_ADMOB_OPEN_ID1 = "";
    public static String ADS_ADMOB_OPEN_ID2 = "";
    public static String ADS_ADMOB_OPEN_ID3 = "";
    public static String ADS_ADMOB_OPEN_ID4 = "";
    public static String ADS_ADMOB_REWARDVIDEO = "";

    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";
    public static String ADS_FACEBOOK_NATIVE_ID = "";
    public static String ADS_FACEBOOK_NATIVE_BANNER_ID = "";

    /**
     * MainActivity and EmiCalcActivity.backScreen switch on this value, with cases "admob", "adx",
     * "fb", "cust" and "cLink". Any other value matches none of them.
     */
    public static String adType = "admob";
    public static String xtraScreen = "";
    public static String isForceAds = "";
    /**
     * backScreen and the "cLink" branches call equals("yes") on backAds and tstProAds, so these
     * two must not be null.
     */
    public static String backAds = "";
    public static String isInterForceAds = "";
    public static String tstProAds = "";
    public static String custAdUrl = "";
    public static int ADS_CUSTOM_TIME_INTERVAL = 3;
    public static boolean isCustAds = false;
    public static boolean isAdsFail = false;

    public static List<CustomAdModel> adFormatWiseAd = new ArrayList<>();
    public static CustomAdModel customAdModel = new CustomAdModel();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any FastSave.getInstance() call, such as the one in getDataFrmPref.
        FastSave.init(this);
    }

    public static void goFullscreen(Activity activity) {
        // The mask equals the flag, so only FLAG_FULLSCREEN is turned on and the window's other
        // flags are left as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
