/*
 * Runs AdsAdmobHelper under Robolectric to check how often showAds starts an interstitial load,
 * and that native and banner slots are emptied when their ads fail. Every ad load here ends in a
 * no-fill error posted to the main looper, so each test idles that looper to deliver the failures
 * before it asserts. setUp resets static state first, because AdsAdmobHelper keeps its counters in
 * static fields that outlive a single test.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loan.emi.calculater.AppTestSupport;
import loan.emi.calculater.EMI_AppHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsAdmobHelperTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetConfig();
        // interCount is private and static, so reflection sets it to -1 to make the load pattern
        // asserted below independent of test order.
        Field count = AdsAdmobHelper.class.getDeclaredField("interCount");
        count.setAccessible(true);
        count.setInt(null, -1);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialLoadsOnTheFirstCallThenEveryIntervalAndEveryCallFinishes() {
        final List<Boolean> finished = new ArrayList<>();
        List<Integer> loads = new ArrayList<>();
        for (int call = 1; call <= 7; call++) {
            int before = AdsAdmobHelper.adLoadCount;
            AdsAdmobHelper.showAds(activity, new AdsAdmobHelper.OnFinishAds() {
                @Override
                public void onFinishAds(boolean success) {
                    finished.add(success);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            // A load is counted whenever adLoadCount changes during one call.
            if (AdsAdmobHelper.adLoadCount != before) {
                loads.add(call);
            }
        }
        // Seven calls with a load on the first and then on every third call give 1, 4 and 7.
        assertEquals(List.of(1, 4, 7), loads);
        // No fill from the stand-in: every call still finishes, without an ad shown.
        assertEquals(Collections.nCopies(7, false), finished);
    }

    @Test
    public void slotsAreEmptiedWhenTheirAdFails() {
        LinearLayout nativeSlot = new LinearLayout(activity);
        // A placeholder child lets the test see the native slot being emptied.
        nativeSlot.addView(new TextView(activity));
        LinearLayout bannerSlot = new LinearLayout(activity);

        AdsAdmobHelper.addAdmobNative(nativeSlot, activity);
        AdsAdmobHelper.addCollapsibleBannerAds(bannerSlot, activity);
        // The banner view is added at once, and only the failure delivered by idling removes it.
        assertEquals(1, bannerSlot.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, nativeSlot.getChildCount());
        assertEquals(0, bannerSlot.getChildCount());
    }
}
