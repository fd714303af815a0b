/*
 * Drives each ad path and checks three things: the ad appears, its views carry the served ad's
 * fields, and the next screen opens only after the ad is left. Configuration goes into
 * EMI_AppHelper's static fields, and serveAd puts a custom ad straight into its adFormatWiseAd
 * list. The splash test instead serves configuration from a local MockWebServer. setUp also resets
 * CustomAdsShow's private counter and callback, because the counter decides which move shows a pro
 * interstitial.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import loan.emi.calculater.AppTestSupport;
import loan.emi.calculater.EMILoantypeActivity;
import loan.emi.calculater.EMISplashActivity;
import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.MainActivity;
import loan.emi.calculater.R;
import loan.emi.calculater.activity.EMIAllCalcActivity;
import loan.emi.calculater.activity.EMIAppSettingActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdPathsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetConfig();
        // custAdsCount is private static, so it is set by reflection. Starting each test at -1
        // makes the cLink test see ads on moves 1, 4 and 7 whatever ran before.
        Field count = CustomAdsShow.class.getDeclaredField("custAdsCount");
        count.setAccessible(true);
        count.setInt(null, -1);
        // Cleared so no callback from an earlier test is held when this one starts.
        CustomAdsShow.myCallback = null;
    }

    /**
     * An android.resource URI to the launcher icon gives the logo and banner an image loaded from
     * the app itself, without network.
     */
    private static final String IMAGE = "android.resource://loan.emi.calculater/" + R.mipmap.ic_launcher;

    /** The served list with one ad, as the splash leaves it. */
    private static void serveAd(String link) {
        // Each field the banner, native and interstitial views show is set, so the tests can
        // compare each one.
        CustomAdModel ad = new CustomAdModel();
        ad.setApp_name("Ad One");
        ad.setApp_packageName(link);
        ad.setApp_logo(IMAGE);
        ad.setApp_banner(IMAGE);
        ad.setApp_shortDecription("Plans your budget");
        ad.setApp_rating("4.5");
        ad.setApp_download("10K+");
        ad.setApp_buttonName("Install");
        EMI_AppHelper.adFormatWiseAd.add(ad);
    }

    private static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work queued while the screen was created, such as filling the native ad slot.
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object root, int id) {
        // Dialog is not a View, so the lookup is made on whichever kind of root was passed.
        View v = root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a test can tell "no screen yet" apart from a
        // wrong screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String page(Object root) {
        View v = root instanceof Dialog ? ((Dialog) root).findViewById(R.id.webView) : ((Activity) root).findViewById(R.id.webView);
        return shadowOf((WebView) v).getLastLoadedUrl();
    }

    @Test
    public void custInterstitialShowsTheAdAndItsCloseOpensTheNextScreen() {
        EMI_AppHelper.adType = "cust";
        serveAd("com.example.one");
        MainActivity main = mainScreen();

        main.findViewById(R.id.cv_start).performClick();
        idle();

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof CustomIntAds && ad.isShowing());
        assertEquals("Ad One", text(ad, R.id.txt_myapp_name));
        assertEquals("Install", text(ad, R.id.btn_call_to_action));
        // While the interstitial shows, the next screen is held back.
        assertNull(shadowOf(main).getNextStartedActivity());
        ad.findViewById(R.id.btn_call_to_action).performClick();
        // The call to action opens the store page for the ad's package. Reading it here removes it
        // from the queue, so the later check sees only the next screen.
        assertEquals("market://details?id=com.example.one", shadowOf(main).getNextStartedActivity().getDataString());
        ad.findViewById(R.id.ImgClose).performClick();
        idle();
        assertFalse(ad.isShowing());
        // Closing the ad releases the screen the tap asked for.
        assertEquals(EMILoantypeActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void splashShowsTheServedOpeningAdThenTheMainScreen() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // BASE_URL is static, and pointing it at the local server makes the splash fetch this
        // test's responses.
        AdAPIClient.BASE_URL = server.url("/").toString();
        try {
            // Responses are served in order, one per splash launch. The first has type cust and
            // one ad; the second has type cLink, tstProAds on and a web link.
            server.enqueue(new MockResponse().setBody("{\"adType\":\"cust\",\"advertise_List\":[{\"app_name\":\"Ad One\","
                    + "\"app_packageName\":\"com.example.one\"}]}"));
            server.enqueue(new MockResponse().setBody("{\"adType\":\"cLink\",\"tstProAds\":\"yes\","
                    + "\"advertise_List\":[{\"app_packageName\":\"https://example.com/pro\"}]}"));

            // cust: the custom opening ad with the served ad, left by its close view.
            EMISplashActivity splash = Robolectric.buildActivity(EMISplashActivity.class).setup().get();
            // The fetch and ad set-up finish only after more queued work runs, so the test waits
            // until the opening ad dialog exists.
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomAppOpenAds);
            Dialog ad = ShadowDialog.getLatestDialog();
            assertEquals("Ad One", text(ad, R.id.txt_myapp_name));
            assertNull(shadowOf(splash).getNextStartedActivity());
            ad.findViewById(R.id.ImgClose).performClick();
            idle();
            assertEquals(MainActivity.class.getName(), nextScreen(splash));

            // cLink with tstProAds: the pro opening ad shows custAdUrl, left by the back key.
            EMI_AppHelper.adFormatWiseAd.clear();
            splash = Robolectric.buildActivity(EMISplashActivity.class).setup().get();
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomProAppOpenAds);
            ad = ShadowDialog.getLatestDialog();
            assertEquals("https://example.com/pro", page(ad));
            assertNull(shadowOf(splash).getNextStartedActivity());
            // A full back press is a down event followed by an up event.
            ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
            assertFalse(ad.isShowing());
            assertEquals(MainActivity.class.getName(), nextScreen(splash));
        } finally {
            // Shut down in finally so a failed assertion does not leave the server running.
            server.shutdown();
        }
    }

    @Test
    public void cLinkShowsTheProInterstitialEveryThirdMoveOrElseOpensTheLink() {
        EMI_AppHelper.adType = "cLink";
        EMI_AppHelper.tstProAds = "yes";
        EMI_AppHelper.custAdUrl = "https://example.com/pro";
        MainActivity main = mainScreen();

        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= 7; call++) {
            // A different latest dialog after the tap means this move showed a new ad.
            Dialog before = ShadowDialog.getLatestDialog();
            main.findViewById(R.id.cc).performClick();
            idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != before) {
                shown.add(call);
                assertTrue(ad instanceof CustomProInterAds && ad.isShowing());
                assertEquals("https://example.com/pro", page(ad));
                assertNull(shadowOf(main).getNextStartedActivity());
                ad.findViewById(R.id.ImgClose).performClick();
                idle();
            }
            // Each move ends on the calculators screen, whether or not an ad came first.
            assertEquals(EMIAllCalcActivity.class.getName(), nextScreen(main));
        }
        // With the counter started at -1, moves 1, 4 and 7 show the pro interstitial: every third
        // move, from the first.
        assertEquals(Arrays.asList(1, 4, 7), shown);

        // Without tstProAds: the next screen at once, then a custom tab on custAdUrl.
        EMI_AppHelper.tstProAds = "";
        // With tstProAds off no idle is needed, because the tap itself starts both the screen and
        // the custom tab on custAdUrl.
        main.findViewById(R.id.cc).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/pro", tab.getDataString());
        assertEquals(EMIAllCalcActivity.class.getName(), nextScreen(main));
        // A caller of the pro interstitial goes on at once.
        boolean[] called = {false};
        // Called directly with tstProAds off, the callback runs before the call returns, so the
        // flag is set without idling.
        CustomAdsShow.showInterstitialProAd(main, () -> called[0] = true);
        assertTrue(called[0]);
    }

    @Test
    public void fbNoFillEmptiesTheSlotAndStillOpensTheNextScreen() {
        EMI_AppHelper.adType = "fb";
        MainActivity main = mainScreen();

        main.findViewById(R.id.img_more_info).performClick();
        // Nothing starts during the tap itself; the screen waits for the fb ad's outcome.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();

        assertEquals(EMIAppSettingActivity.class.getName(), nextScreen(main));
        // The native slot is left with no children after the fb ad fails to fill.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.linearAdsNative)).getChildCount());
    }

    @Test
    public void backAdsLeavesAScreenAfterTheFbOrCustAd() {
        EMI_AppHelper.backAds = "yes";
        EMI_AppHelper.adType = "fb";
        EMILoantypeActivity screen = Robolectric.buildActivity(EMILoantypeActivity.class).setup().get();
        screen.onBackPressed();
        // With backAds on and type fb, the back press does not finish the screen at once; it
        // finishes once queued work runs.
        assertFalse(screen.isFinishing());
        idle();
        assertTrue(screen.isFinishing());

        EMI_AppHelper.adType = "cust";
        serveAd("com.example.one");
        screen = Robolectric.buildActivity(EMILoantypeActivity.class).setup().get();
        screen.onBackPressed();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof CustomIntAds && ad.isShowing());
        assertFalse(screen.isFinishing());
        ad.findViewById(R.id.ImgClose).performClick();
        // With type cust the screen finishes only when the ad is closed, within the close click
        // itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void customBannersFillTheirSlotWithTheAd() {
        MainActivity main = mainScreen();
        // These slots are plain layouts made here, not part of the screen's layout, so only the
        // calls below fill them.
        LinearLayout banner = new LinearLayout(main);
        LinearLayout nativeBanner = new LinearLayout(main);

        // With no custom ads served, both slots stay empty.
        CustomAdsShow.showMyCustomBanner(banner, main);
        CustomAdsShow.showMyCustomNativeBanner(nativeBanner, main);
        idle();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, nativeBanner.getChildCount());

        serveAd("com.example.one");
        CustomAdsShow.showMyCustomBanner(banner, main);
        CustomAdsShow.showMyCustomNativeBanner(nativeBanner, main);
        // Lets queued work run so the slots hold their inflated ad views before the checks.
        idle();

        assertEquals("Ad One", text(banner, R.id.primary));
        assertEquals("Plans your budget", text(banner, R.id.secondary));
        assertEquals("Install", text(banner, R.id.cta));
        assertEquals("Ad One", text(nativeBanner, R.id.primary));
        // The native banner also shows the rating and download count, which the plain banner does
        // not.
        assertEquals("4.5", text(nativeBanner, R.id.txt_rate));
        assertEquals("10K+", text(nativeBanner, R.id.txt_download));
    }

    @Test
    public void customNativeAdShowsTheAdAndATapOpensIt() {
        EMI_AppHelper.adType = "cust";
        serveAd("com.example.one");
        MainActivity main = mainScreen();
        // With type cust and an ad served, creating the main screen fills its native slot.
        ViewGroup slot = main.findViewById(R.id.linearAdsNative);
        assertEquals("Ad One", text(slot, R.id.primary));
        assertEquals("Plans your budget", text(slot, R.id.body));

        // A package name opens the store.
        slot.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.one", shadowOf(main).getNextStartedActivity().getDataString());

        // An ad built later, here with an http link, leaves the first ad's link as it was.
        EMI_AppHelper.adFormatWiseAd.get(0).setApp_packageName("https://example.com/app");
        LinearLayout second = new LinearLayout(main);
        CustomAdsShow.showMyCustomNative(second, main);
        slot.findViewById(R.id.cta).performClick();
        // The first slot still opens the store page, so it took its link when it was built.
        assertEquals("market://details?id=com.example.one", shadowOf(main).getNextStartedActivity().getDataString());

        // An http link opens a custom tab on it.
        second.findViewById(R.id.ll_native).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/app", tab.getDataString());

        // With tstProAds, CustomAdShowActivity shows the link.
        EMI_AppHelper.tstProAds = "yes";
        // With tstProAds on, a tap opens the link inside CustomAdShowActivity instead, and its
        // WebView loads the link.
        second.findViewById(R.id.icon).performClick();
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomAdShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("https://example.com/app", page(Robolectric.buildActivity(CustomAdShowActivity.class, show).setup().get()));
    }
}
