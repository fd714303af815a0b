/*
 * Collects a loan amount and a tenure choice, and opens EMIBanklistActivity through an
 * interstitial when the borrow row is tapped. The ad helper is chosen by EMI_AppHelper.adType, and
 * the navigation runs inside that helper's callback. The tenure dropdown uses HintSpinnerAdapter
 * to keep its first entry as a grey hint, and WhiteTextItemSelectedListener to recolour the shown
 * text. The back key and onResume read the same static EMI_AppHelper fields. The ads shown on the
 * way out, and the ad slot filled on each resume, depend on the values those fields hold at that
 * moment.
 */
package loan.emi.calculater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

public class EMIGetloanActivity extends AppCompatActivity {
    public LinearLayout borrowLayout;
    /**
     * HintSpinnerAdapter reads entry 0 as its hint and reports it disabled. The seven entries
     * after it are the real tenure choices.
     */
    public String[] tenureOptions = {"Select from bellow","6month", "1year", "1.5year", "2year", "3 year", "4 year", "5 year or above"};
    /**
     * Only the text length is checked before moving on, so any non-empty text, such as "0" or a
     * single space, counts as an entered amount. Nothing here parses it as a number.
     */
    public EditText loanAmountEditText;
    /**
     * fillAdSlot assigns this on every onResume, so it holds the layout's ad container only after
     * the first resume.
     */
    LinearLayout linearAdsnative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_activity_getloan);
        SharedPreferences sharedPref=getSharedPreferences("USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPref.edit();
        AutoCompleteTextView customerTextView = findViewById(R.id.customerTextView);
        borrowLayout = findViewById(R.id.borrow);
        loanAmountEditText = findViewById(R.id.ename);
        // Rows are inflated from R.layout.listitem, and the dropdown uses the platform's simple
        // spinner dropdown row. getDropDownView then recolours each row by whether it is the hint.
        ArrayAdapter<String> arrayAdapter = new HintSpinnerAdapter(this, this, R.layout.listitem, this.tenureOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        customerTextView.setAdapter(arrayAdapter);
        // Selecting an item only changes the text colour; this class does not store the chosen
        // tenure or pass it on.
        customerTextView.setOnItemSelectedListener(new WhiteTextItemSelectedListener(this));
        borrowLayout.setOnClickListener(new GetLoanClickListener());
    }

    /**
     * Any exception becomes false, including the NullPointerException raised when
     * getActiveNetworkInfo returns null with no network. Callers therefore get false rather than a
     * crash when offline.
     */
    private boolean isOnline() {
        try {
            return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only the exact lowercase string "yes" routes the back press through an ad. Any other value
     * of backAds closes the screen at once.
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
     * Each case gives the ad helper a callback that finishes the activity, so the screen closes
     * only when the helper calls back, whatever success flag it passes. If adType matches none of
     * the five strings, nothing is called and the screen stays open.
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
            // With tstProAds set to "yes", this waits for the pro interstitial like the other
            // cases. Otherwise it closes straight away and opens custAdUrl through CustomAdsShow.
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                }else {
                    // finish() only schedules the close, so the next call still runs with this
                    // activity as its context.
                    finish();
                    CustomAdsShow.customTabIntentAd(this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    /**
     * A static nested class, so it holds no reference to an outer activity instance.
     */
    public static class WhiteTextItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public WhiteTextItemSelectedListener(EMIGetloanActivity activity) {
        }

        /**
         * Only the first child view is recoloured white, whichever row i was picked, and it must be
         * a TextView or the cast throws.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Validates the amount field, then runs the same ad switch as backScreen. Every callback here
     * starts EMIBanklistActivity instead of finishing, so this screen stays on the back stack.
     */
    public class GetLoanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (loanAmountEditText.getText().toString().length() > 0) {
                // If adType is outside the five cases, a tap with a valid amount does nothing and
                // shows no error.
                switch (EMI_AppHelper.adType) {
                    case "fb":
                        AdsFbHelper.showFbAds(EMIGetloanActivity.this, new AdsFbHelper.OnFinishFbAds() {
                            @Override
                            public void onfinishfbads(boolean succes) {
                                Intent bankListActivity = new Intent(EMIGetloanActivity.this, EMIBanklistActivity.class);
                                startActivity(bankListActivity);
                            }
                        });
                        break;
                    case "admob":
                    case "adx":
                        AdsAdmobHelper.showAds(EMIGetloanActivity.this, new AdsAdmobHelper.OnFinishAds() {
                            @Override
                            public void onFinishAds(boolean success) {
                                Intent bankListActivity = new Intent(EMIGetloanActivity.this, EMIBanklistActivity.class);
                                startActivity(bankListActivity);
                            }
                        });
                        break;
                    case "cust":
                        CustomAdsShow.showInterstitialAd(EMIGetloanActivity.this, new CustomAdsShow.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent bankListActivity = new Intent(EMIGetloanActivity.this, EMIBanklistActivity.class);
                                startActivity(bankListActivity);
                            }
                        });
                        break;
                    case "cLink":
                        if (EMI_AppHelper.tstProAds.equals("yes")) {
                            CustomAdsShow.showInterstitialProAd(EMIGetloanActivity.this, new CustomAdsShow.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent bankListActivity = new Intent(EMIGetloanActivity.this, EMIBanklistActivity.class);
                                    startActivity(bankListActivity);
                                }
                            });
                        }else {
                            // Without the pro flag, no interstitial is awaited. The bank list
                            // starts immediately and custAdUrl is opened right after it.
                            Intent bankListActivity = new Intent(EMIGetloanActivity.this, EMIBanklistActivity.class);
                            startActivity(bankListActivity);
                            CustomAdsShow.customTabIntentAd(EMIGetloanActivity.this, EMI_AppHelper.custAdUrl);
                        }
                        break;
                }
            } else {
                // The inline field error and the toast are both shown. The field error is cleared
                // once the user changes the text.
                loanAmountEditText.setError("Please enter the loan amount");
                Toast.makeText(EMIGetloanActivity.this, "Please Enter The Loan Amount!!!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The first option is the hint row: it is drawn grey and reported as disabled, so it cannot be
     * chosen from the dropdown, wherever typed text filters it to. All other rows are black.
     */
    public static class HintSpinnerAdapter extends ArrayAdapter<String> {
        /**
         * Both overrides compare by string value, so any item equal to the first one, not only
         * position 0, is treated as the hint.
         */
        private final String hint;

        /**
         * objects must hold at least one entry because objects[0] is read here; an empty array
         * throws ArrayIndexOutOfBoundsException.
         */
        public HintSpinnerAdapter(EMIGetloanActivity activity, Context context, int textViewResourceId, String[] objects) {
            super(context, textViewResourceId, objects);
            hint = objects[0];
        }

        /**
         * super.getDropDownView inflates or reuses the row, and the cast assumes that row is
         * itself a TextView. Every call sets the colour explicitly, so a recycled row that was
         * grey for the hint turns black again for a normal item.
         */
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            ((TextView) view).setTextColor(getItem(position).equals(hint) ? Color.GRAY : Color.BLACK);
            return view;
        }

        public boolean isEnabled(int position) {
            return !getItem(position).equals(hint);
        }
    }


    /**
     * The ad slot is filled before super.onResume() and again each time the user returns to this
     * screen.
     */
    @Override
    protected void onResume() {
        fillAdSlot();
        super.onResume();
    }

    /**
     * The container id is looked up on each call. "adx" has no case here, so with that adType the
     * container is left as inflated, although "adx" shares the "admob" helper in the interstitial
     * switches.
     */
    private void fillAdSlot() {
        linearAdsnative = this.findViewById(R.id.fgjggmkkolgff);
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, this);
                break;
            // Both custom ad types fill the slot the same way. The tstProAds flag that splits
            // "cLink" elsewhere is not read here.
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
