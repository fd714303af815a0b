/*
 * Robolectric tests of the splash screen that serve the ad configuration from a MockWebServer.
 * They check which screen the splash opens and the static values it leaves in EMI_AppHelper. setUp
 * resets those static values, which otherwise carry over between tests, and points
 * AdAPIClient.BASE_URL at the server before any splash is built. The configuration arrives on a
 * network thread, so the tests drive the main looper through AppTestSupport.idleUntil until the
 * splash starts its next activity. Offline cases remove the active network so that the splash
 * never asks the server.
 */
package loan.emi.calculater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import loan.emi.calculater.ads_sevice.AdAPIClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EMISplashActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetConfig();
        server = new MockWebServer();
        server.start();
        // url("/") gives the server's base with a trailing slash, which Retrofit requires of a
        // base URL; requests then go to /adconfig.json.
        AdAPIClient.BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the splash sees no connection; the offline test shows it
        // then fetches nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private Intent startSplashAndWaitForNextScreen() throws InterruptedException {
        ActivityController<EMISplashActivity> controller = Robolectric.buildActivity(EMISplashActivity.class).setup();
        final EMISplashActivity splash = controller.get();
        // A one-slot array lets the lambda store the intent it found, since a lambda can't assign
        // a local variable. getNextStartedActivity also removes the intent, so it must be kept
        // here.
        final Intent[] next = new Intent[1];
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void cachesTheServedConfigAndOpensTheMainScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"adType\":\"admob\",\"backAds\":\"yes\",\"admobOpenAds4\":\"open-4\","
                + "\"admobNative4\":\"native-4\",\"admobAdInterval\":2,\"advertise_List\":[{\"app_name\":\"Ad One\","
                + "\"app_packageName\":\"com.example.one\"}]}"));

        Intent next = startSplashAndWaitForNextScreen();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The path shows that the @GET adconfig.json was resolved against the server base.
        assertEquals("/adconfig.json", server.takeRequest().getPath());
        assertEquals("yes", EMI_AppHelper.backAds);
        assertEquals(2, EMI_AppHelper.ADS_ADMOB_TIME_INTERVAL);
        assertEquals("Ad One", EMI_AppHelper.customAdModel.getApp_name());
        assertEquals("com.example.one", EMI_AppHelper.custAdUrl);
        // The open-ad id 4 and the native id 4 are cached under keys of their own.
        assertEquals("open-4", EMI_AppHelper.ADS_ADMOB_OPEN_ID4);
        assertEquals("native-4", EMI_AppHelper.ADS_ADMOB_NATIVE_ID4);
        // Clearing these two and reloading them through getDataFrmPref proves they were stored in
        // preferences, not just held in memory.
        EMI_AppHelper.backAds = "";
        EMI_AppHelper.ADS_ADMOB_OPEN_ID4 = "";
        MainActivity.getDataFrmPref();
        assertEquals("yes", EMI_AppHelper.backAds);
        assertEquals("open-4", EMI_AppHelper.ADS_ADMOB_OPEN_ID4);
    }

    @Test
    public void adxLeavesTheSplashAfterConsent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"adType\":\"adx\",\"advertise_List\":[{\"app_name\":\"Ad One\"}]}"));

        Intent next = startSplashAndWaitForNextScreen();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("adx", EMI_AppHelper.adType);
    }

    @Test
    public void anEmptyCustomAdListStillOpensTheMainScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"adType\":\"admob\",\"advertise_List\":[]}"));

        Intent next = startSplashAndWaitForNextScreen();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedAdsOpenTheMainScreenWhenTheInterstitialFailsToLoad() throws Exception {
        // fbNative "yes" picks the interstitial; the stand-in SDK fails every load.
        server.enqueue(new MockResponse().setBody("{\"adType\":\"admob\",\"fbNative\":\"yes\",\"forceAds\":\"yes\","
                + "\"advertise_List\":[{\"app_packageName\":\"https://example.com/app\"}]}"));
        EMISplashActivity splash = Robolectric.buildActivity(EMISplashActivity.class).setup().get();

        // The main screen, then a custom tab on the ad's link over it (recorded last first).
        AppTestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals("https://example.com/app", shadowOf(splash).getNextStartedActivity().getDataString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedConsentFormLoadGoesOnToTheMainScreen() {
        // Offline, the splash fetches nothing and stays.
        goOffline();
        EMISplashActivity splash = Robolectric.buildActivity(EMISplashActivity.class).setup().get();

        // The stand-in consent form never loads.
        splash.loadForm();
        Intent next = null;
        // At most ten tasks, so a splash that never moves on fails the assertion below instead of
        // looping forever.
        for (int task = 0; task < 10 && next == null; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerOpensTheMainScreenWithTheDefaults() throws Exception {
        // Shut down before the splash starts, so the fetch fails and adType keeps the admob value
        // that resetConfig set.
        server.shutdown();

        Intent next = startSplashAndWaitForNextScreen();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("admob", EMI_AppHelper.adType);
    }

    @Test
    public void offlineShowsTheNoInternetDialogWhoseOkClosesTheApp() {
        goOffline();

        EMISplashActivity splash = Robolectric.buildActivity(EMISplashActivity.class).setup().get();
        // Runs two seconds of the looper's clock so that delayed steps of the splash can post the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("No Internet Connection!!", shadowOf(dialog).getTitle().toString());
        // The positive button should close the app, seen here as the splash finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // No request reached the server, so the splash checked the connection before fetching.
        assertEquals(0, server.getRequestCount());
    }
}
