/*
 * Drives the loan guide screens under Robolectric by tapping views and building each started
 * screen from its intent, so a test walks the same path a user does. Both navigation tests use the
 * click helper. It taps a view, waits for the intent that the ad step releases, checks the target
 * class and returns the launched screen. Static ad and app settings are reset before each test so
 * one test's configuration does not change another's.
 */
package loan.emi.calculater;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanGuideTest {

    @Before
    public void setUp() {
        AppTestSupport.resetConfig();
    }

    /** Clicks the view of id on activity, waits for the ad callback and opens the started screen. */
    private static <T extends Activity> T click(Activity activity, int id, Class<T> next) throws InterruptedException {
        activity.findViewById(id).performClick();
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array, and a second call would return nothing. The wait is needed because
        // the screen starts only once the ad path finishes, not during performClick.
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(next.getName(), started[0].getComponent().getClassName());
        // setup drives the new screen through create, start and resume, so its views are ready for
        // findViewById.
        return Robolectric.buildActivity(next, started[0]).setup().get();
    }

    private static String description(Activity details) {
        // The detail screen shows the chosen loan's description in this text view; the tests
        // compare only its opening words.
        return ((TextView) details.findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void eachLoanKindOpensItsOwnDescriptionThenGetLoan() throws Exception {
        EMILoantypeActivity types = Robolectric.buildActivity(EMILoantypeActivity.class).setup().get();
        EMISecureActivity secure = click(types, R.id.secure, EMISecureActivity.class);
        EMILoanDetailsActivity gold = click(secure, R.id.gold, EMILoanDetailsActivity.class);
        assertTrue(description(gold).startsWith("Gold loan (also called loan against gold)"));
        click(gold, R.id.getloan, EMIGetloanActivity.class);

        // The loan type screen stays alive after the first walk, so the same instance opens the
        // unsecured branch.
        EMIUnsecureActivity unsecure = click(types, R.id.unsecure, EMIUnsecureActivity.class);
        EMILoanDetailsActivity vehicle = click(unsecure, R.id.vloan, EMILoanDetailsActivity.class);
        assertTrue(description(vehicle).startsWith("A vehical loan is a personal loan"));
    }

    @Test
    public void getLoanRefusesAnEmptyAmountAndGreysTheTenureHint() {
        EMIGetloanActivity form = Robolectric.buildActivity(EMIGetloanActivity.class).setup().get();
        form.findViewById(R.id.borrow).performClick();
        // Runs queued main-thread work so the error and the toast from the click are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter the loan amount", ((EditText) form.findViewById(R.id.ename)).getError().toString());
        assertEquals("Please Enter The Loan Amount!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        ListAdapter tenures = ((AutoCompleteTextView) form.findViewById(R.id.customerTextView)).getAdapter();
        // Eight tenure entries: the first is a greyed hint that cannot be picked, and the other
        // seven are enabled choices.
        assertEquals(8, tenures.getCount());
        assertFalse(tenures.isEnabled(0));
        for (int i = 1; i < tenures.getCount(); i++) {
            assertTrue(tenures.isEnabled(i));
        }
    }

    @Test
    public void anAmountOpensTheListOfTheFiveBanks() throws Exception {
        EMIGetloanActivity form = Robolectric.buildActivity(EMIGetloanActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.ename)).setText("500000");
        // A non-empty amount is enough to pass the check that refused the empty field.
        EMIBanklistActivity banks = click(form, R.id.borrow, EMIBanklistActivity.class);
        int[] ids = {R.id.sbi, R.id.hdfc, R.id.axis, R.id.bob, R.id.kotak};
        String[] names = {"State Bank of India", "HDFC Bank", "Axis Bank", "Bank of Baroda", "Kotak Mahindra Bank"};
        for (int i = 0; i < ids.length; i++) {
            TextView bank = banks.findViewById(ids[i]);
            assertEquals(names[i], bank.getText().toString());
            // isShown also needs each parent to be visible, so each bank row must actually appear
            // and not only carry the right text.
            assertTrue(bank.isShown());
        }
    }
}
