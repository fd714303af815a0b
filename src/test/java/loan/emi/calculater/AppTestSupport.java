package loan.emi.calculater;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.CustomAdModel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's static configuration as a fresh process holds it, and waiting
 * on the main looper for callbacks that arrive from other threads.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Restores the configuration values the tests change to those of a fresh start. */
    public static void resetConfig() {
        EMI_AppHelper.adType = "admob";
        EMI_AppHelper.backAds = "";
        EMI_AppHelper.tstProAds = "";
        EMI_AppHelper.isForceAds = "";
        EMI_AppHelper.ADS_FACEBOOK_NATIVE_ID = "";
        EMI_AppHelper.custAdUrl = "";
        EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL = 3;
        EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL = 3;
        EMI_AppHelper.adFormatWiseAd.clear();
        EMI_AppHelper.customAdModel = new CustomAdModel();
        AdsAdmobHelper.adLoadCount = 0;
        AdsAdmobHelper.adLoadCountAdOpen = 0;
    }

    /** Runs the main looper, its clock included, until condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
