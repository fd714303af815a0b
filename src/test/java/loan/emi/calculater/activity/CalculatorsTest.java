/*
 * Checks the calculator screens. Each test opens its calculator from the main screen through the
 * calculators list, types values into the inputs, taps a button and compares the formatted
 * results. The helpers share the calc field: open sets it, and run, check, checkBlank and
 * resetThenEmpty act on that screen, so open must come first. The last tests cover the back arrow,
 * with and without a back ad, and the menu popup on the calculators list.
 */
package loan.emi.calculater.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import loan.emi.calculater.AppTestSupport;
import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.MainActivity;
import loan.emi.calculater.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Captured when JUnit creates the instance for a test, before the test changes the static, so
     * tearDown can put it back.
     */
    private final String moreUrl = EMI_AppHelper.more_url;
    private Activity calc;

    @Before
    public void setUp() {
        AppTestSupport.resetConfig();
    }

    @After
    public void tearDown() {
        // more_url is static, and restoring it keeps the padded URL set by the popup test from
        // reaching later tests.
        EMI_AppHelper.more_url = moreUrl;
    }

    /** Taps the view and starts the screen it opens after the ad. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from, int view) throws Exception {
        from.findViewById(view).performClick();
        Intent[] next = new Intent[1];
        // Keeps the started intent in an array because getNextStartedActivity removes it, then
        // loads its class by name to build whichever screen was started.
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<Activity> screen = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Opens the calculator as a user does: main screen, calculators, the card. */
    private void open(int card, Class<? extends Activity> expected) throws Exception {
        // Goes from the main screen to the calculators entry and then to the card, each step
        // through the ad path, as a user would.
        calc = next(next(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.cc), card);
        assertEquals(expected, calc.getClass());
    }

    private void run(int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) calc.findViewById(fields[i])).setText(values[i]);
        }
        calc.findViewById(button).performClick();
        // Runs the click's queued work so results, errors and toasts exist before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(int[] views, String... expected) {
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], ((TextView) calc.findViewById(views[i])).getText().toString());
        }
    }

    private void checkBlank(int[] views) {
        for (int view : views) {
            assertEquals("", ((TextView) calc.findViewById(view)).getText().toString());
        }
    }

    /** Reset empties inputs and results; then an empty last field is refused and nothing shows. */
    private void resetThenEmpty(int button, int[] in, int[] out) {
        // Reset is tapped with no fields typed.
        run(R.id.btn_reset, new int[0]);
        checkBlank(in);
        checkBlank(out);
        String[] values = new String[in.length];
        // Each field but the last gets "5" and the last stays empty, so only the final field's
        // check can refuse the input; three fields become "5", "5", "".
        java.util.Arrays.fill(values, "5");
        values[in.length - 1] = "";
        run(button, in, values);
        assertNotNull(((TextView) calc.findViewById(in[in.length - 1])).getError());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        checkBlank(out);
    }

    @Test
    public void emiCalculator() throws Exception {
        open(R.id.select_card_emi, EmiCalcActivity.class);
        int[] in = {R.id.et_principal, R.id.et_interest, R.id.et_tenure};
        int[] out = {R.id.tv_emi, R.id.tv_interest_amt, R.id.tv_total_pay_amt};
        run(R.id.btn_calculate, in, "100000", "10", "1");
        // At 10% a year, 100000 is charged 0.8333% a month over 12 months, for an instalment of
        // 8791.5887. Twelve unrounded instalments make 105499.06, not 12 × 8791.59 = 105499.08.
        check(out, "8791.59", "5499.06", "105499.06");
        run(R.id.btn_calculate, in, "120000", "0", "2");
        // At 0% the loan is a plain split: 120000 over 24 months is 5000.00 a month with no
        // interest.
        check(out, "5000.00", "0.00", "120000.00");
        resetThenEmpty(R.id.btn_calculate, in, out);
    }

    @Test
    public void loanAmountCalculator() throws Exception {
        open(R.id.select_card_loan, EMILoanCalcActivity.class);
        int[] in = {R.id.et_emi, R.id.et_interest, R.id.et_tenure};
        int[] out = {R.id.tv_loan_amount, R.id.tv_interest_amt, R.id.tv_total_pay_amt};
        run(R.id.btn_calculate, in, "8791.59", "10", "1");
        // Starting from the rounded 8791.59 gives back 100000.01, and the total is then exactly 12
        // × 8791.59 = 105499.08, leaving 5499.07 of interest.
        check(out, "100000.01", "5499.07", "105499.08");
        run(R.id.btn_calculate, in, "5000", "0", "2");
        check(out, "120000.00", "0.00", "120000.00");
        resetThenEmpty(R.id.btn_calculate, in, out);
    }

    @Test
    public void tenureCalculatorRefusesAnEmiThatNeverRepays() throws Exception {
        open(R.id.select_card_tensure, EMITenureCalcActivity.class);
        int[] in = {R.id.et_principal, R.id.et_interest, R.id.et_emi};
        int[] out = {R.id.tv_months, R.id.tv_years};
        run(R.id.btn_calculate, in, "100000", "10", "8791.59");
        // The EMI from the first calculator repays 100000 in 12 months, 1.00 year.
        check(out, "12", "1.00");
        run(R.id.btn_calculate, in, "100000", "0", "3000");
        // With no interest, 100000 / 3000 is 33.33 months, shown rounded up to 34, and 34 / 12 =
        // 2.83 years.
        check(out, "34", "2.83");
        // 833.33 does not exceed the first month's interest of 833.33...
        run(R.id.btn_calculate, in, "100000", "10", "833.33");
        assertNotNull(((TextView) calc.findViewById(R.id.et_emi)).getError());
        // Refused input leaves the previous results on screen.
        check(out, "34", "2.83");
        resetThenEmpty(R.id.btn_calculate, in, out);
    }

    @Test
    public void sipCalculator() throws Exception {
        open(R.id.select_card_sip, EMISipCalcActivity.class);
        int[] in = {R.id.et_monthly_amount, R.id.et_exp_annual_return, R.id.et_period};
        int[] out = {R.id.tv_investment_per_mth, R.id.tv_exp_annual_return, R.id.tv_total_amount};
        run(R.id.btn_calculate, in, "1000", "12", "1");
        // 1000 a month at 1% a month, paid at the start of each month: 1000 × ((1.01^12 − 1) /
        // 0.01) × 1.01 = 12809.33, against 12000 paid in.
        check(out, "12000.00", "809.33", "12809.33");
        run(R.id.btn_calculate, in, "2500", "10", "3");
        // 2500 a month for 36 months at 10%/12 a month grows to 105325.01, against 90000 paid in.
        check(out, "90000.00", "15325.01", "105325.01");
        resetThenEmpty(R.id.btn_calculate, in, out);
    }

    @Test
    public void gstCalculatorAddsAndRemoves() throws Exception {
        open(R.id.select_card_gst, EMIGstCalcActivity.class);
        int[] in = {R.id.et_initial_amount, R.id.et_rate_gst};
        int[] out = {R.id.tv_net_amount, R.id.tv_gst_amount, R.id.tv_cgst, R.id.tv_sgst, R.id.tv_total_amount};
        run(R.id.btn_add_gst, in, "1000", "18");
        // Adding 18% to 1000 gives 180 of tax, split evenly as 90 and 90, for a total of 1180.
        check(out, "1000.00", "180.00", "90.00", "90.00", "1180.00");
        run(R.id.btn_sub_gst, in, "1180", "18");
        // Removing divides by 1 + rate: 1180 / 1.18 = 1000, so the same figures as the adding case
        // come back.
        check(out, "1000.00", "180.00", "90.00", "90.00", "1180.00");
        run(R.id.btn_sub_gst, in, "105", "5");
        // 105 / 1.05 = 100, leaving 5.00 of tax split into 2.50 and 2.50.
        check(out, "100.00", "5.00", "2.50", "2.50", "105.00");
        resetThenEmpty(R.id.btn_sub_gst, in, out);
    }

    @Test
    public void loanCompareShowsBothLoansAndTheirDifferences() throws Exception {
        open(R.id.select_card_loan_compare, EMILoanComapreActivity.class);
        int[] in = {R.id.et_principal1, R.id.et_interest1, R.id.et_tenure1,
                R.id.et_principal2, R.id.et_interest2, R.id.et_tenure2};
        int[] out = {R.id.tv_emi1, R.id.tv_interest_amt1, R.id.tv_total_pay_amt1,
                R.id.tv_emi2, R.id.tv_interest_amt2, R.id.tv_total_pay_amt2,
                R.id.tv_diff_emi, R.id.tv_diff_interest, R.id.tv_diff_total_pay};
        run(R.id.btn_calculate, in, "100000", "10", "1", "50000", "12", "2");
        // Differences come from unrounded values, so 6488.17 − 5499.06 shows as 989.10, not
        // 989.11, and 105499.06 − 56488.17 shows as 49010.90.
        check(out, "8791.59", "5499.06", "105499.06", "2353.67", "6488.17", "56488.17", "6437.92", "989.10", "49010.90");
        // Swapped, the differences stay positive.
        run(R.id.btn_calculate, in, "50000", "12", "2", "100000", "10", "1");
        check(out, "2353.67", "6488.17", "56488.17", "8791.59", "5499.06", "105499.06", "6437.92", "989.10", "49010.90");
        resetThenEmpty(R.id.btn_calculate, in, out);
    }

    @Test
    public void backArrowLeavesAtOnceOrAfterTheBackAd() {
        // Built directly with the reset config, the screen finishes on the back arrow with nothing
        // started.
        calc = Robolectric.buildActivity(EMIGstCalcActivity.class).setup().get();
        calc.findViewById(R.id.img_back).performClick();
        assertTrue(calc.isFinishing());
        assertNull(shadowOf(calc).getNextStartedActivity());

        EMI_AppHelper.backAds = "yes";
        EMI_AppHelper.adType = "cLink";
        EMI_AppHelper.custAdUrl = "https://example.com/ad";
        calc = Robolectric.buildActivity(EMISipCalcActivity.class).setup().get();
        calc.findViewById(R.id.img_back).performClick();
        assertTrue(calc.isFinishing());
        // With back ads on and type cLink, leaving also starts an intent whose data is custAdUrl.
        assertEquals("https://example.com/ad", shadowOf(calc).getNextStartedActivity().getDataString());
    }

    @Test
    public void popupOpensMoreAppsPrivacyPolicyStorePageAndShare() {
        // Leading and trailing spaces test that the more apps link is trimmed before it is opened.
        EMI_AppHelper.more_url = " https://example.com/more ";
        EMIAllCalcActivity menu = Robolectric.buildActivity(EMIAllCalcActivity.class).setup().get();
        int[] items = {R.id.more_app_item, R.id.privacy_item, R.id.rate_app_item, R.id.share_item};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // The popup is opened afresh for each item, and getLatestPopupMenu returns the one
            // just shown.
            menu.findViewById(R.id.img_menu).performClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(items[i], 0);
            started[i] = shadowOf(menu).getNextStartedActivity();
        }
        assertEquals("https://example.com/more", started[0].getDataString());
        assertEquals(Eu_Consent_PrivacyPolicyEMI.class.getName(), started[1].getComponent().getClassName());
        // The rate item opens the store page for the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=loan.emi.calculater", started[2].getDataString());
        // Share goes through a chooser, not straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, started[3].getAction());
    }
}
