/*
 * Checks the settings screen's rows and the two screens they open, the privacy policy and about
 * pages. openFromSettings builds a new settings screen for each row, so no tap depends on an
 * earlier one, and returns the intent the tap started.
 */
package loan.emi.calculater.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

import loan.emi.calculater.AppTestSupport;
import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppTestSupport.resetConfig();
    }

    private static void idle() {
        // Runs queued main-thread work so a click's started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the settings row with the given id and returns the screen it opens. */
    private static Intent openFromSettings(int rowId) {
        EMIAppSettingActivity settings = Robolectric.buildActivity(EMIAppSettingActivity.class).setup().get();
        settings.findViewById(rowId).performClick();
        idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenTheLinkThePolicyAndAbout() {
        Intent adFree = openFromSettings(R.id.setting_lbl_adfree);
        assertEquals(Intent.ACTION_VIEW, adFree.getAction());
        // The ad-free row opens the more apps link with its surrounding spaces trimmed.
        assertEquals(Uri.parse(EMI_AppHelper.more_url.trim()), adFree.getData());

        assertEquals(Eu_Consent_PrivacyPolicyEMI.class.getName(),
                openFromSettings(R.id.setting_rel_privacy).getComponent().getClassName());
        assertEquals(EMIAboutActivity.class.getName(),
                openFromSettings(R.id.setting_rel_about).getComponent().getClassName());

        EMIAppSettingActivity settings = Robolectric.buildActivity(EMIAppSettingActivity.class).setup().get();
        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void policyScreenLoadsTheShippedPage() throws Exception {
        Intent intent = openFromSettings(R.id.setting_rel_privacy);
        // The policy screen is built from the intent the row started, as it would be when opened
        // from settings.
        Activity policy = Robolectric.buildActivity(Eu_Consent_PrivacyPolicyEMI.class, intent).setup().get();

        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        // The page must come from the packaged assets, and the URL itself is the failure message
        // if it does not.
        assertTrue(url, url.startsWith(prefix));
        // Stripping the asset prefix leaves the path inside the assets folder, so the check reads
        // the same file the WebView was given.
        try (InputStream in = policy.getAssets().open(url.substring(prefix.length()))) {
            // The \A delimiter matches only the start of input, so next returns the whole page as
            // one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("settings on your phone"));
            assertTrue(page.contains("ads"));
        }
        policy.findViewById(R.id.img_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void aboutScreenShowsTheNameAndVersion() {
        Intent intent = openFromSettings(R.id.setting_rel_about);
        Activity about = Robolectric.buildActivity(EMIAboutActivity.class, intent).setup().get();

        assertEquals(about.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.txt_appname)).getText().toString());
        // The version label is compared with the literal text Version 1.0.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.vn)).getText().toString());
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());
    }
}
