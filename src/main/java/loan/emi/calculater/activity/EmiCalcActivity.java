package loan.emi.calculater.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;
import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

/**
 * EMI calculator: principal, annual interest rate and tenure in years give the monthly EMI, the
 * total interest and the total payment. It also holds what all the calculators share: the EMI
 * formula, reading a field, the two-decimal format, reset and leaving the screen.
 */
public class EmiCalcActivity extends AppCompatActivity {

    EditText etPrincipal, etInterest, etTenure;
    TextView tvEmi, tvInterestAmt, tvTotalPayAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_emi_calc);
        etPrincipal = findViewById(R.id.et_principal);
        etInterest = findViewById(R.id.et_interest);
        etTenure = findViewById(R.id.et_tenure);
        tvEmi = findViewById(R.id.tv_emi);
        tvInterestAmt = findViewById(R.id.tv_interest_amt);
        tvTotalPayAmt = findViewById(R.id.tv_total_pay_amt);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double principal, rate, years;
                if ((principal = value(etPrincipal, "principal amount")) == null
                        || (rate = value(etInterest, "interest rate")) == null
                        || (years = value(etTenure, "tenure")) == null) {
                    return;
                }
                double emi = emi(principal, rate, years * 12);
                tvEmi.setText(format(emi));
                tvInterestAmt.setText(format(emi * years * 12 - principal));
                tvTotalPayAmt.setText(format(emi * years * 12));
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear(etPrincipal, etInterest, etTenure, tvEmi, tvInterestAmt, tvTotalPayAmt);
            }
        });
    }

    /**
     * Monthly EMI = P*r*(1+r)^n/((1+r)^n-1) with r = annualRate/1200 and n months; a rate of 0
     * gives P/n.
     */
    public static double emi(double principal, double annualRate, double months) {
        double r = annualRate / 1200;
        if (r == 0) {
            return principal / months;
        }
        double f = Math.pow(1 + r, months);
        return principal * r * f / (f - 1);
    }

    /**
     * The number in the field, or null after an error on the field and a toast when it is empty
     * (or holds no number, such as a lone ".").
     */
    static Double value(EditText editText, String name) {
        try {
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            editText.setError("Please enter the " + name);
            Toast.makeText(editText.getContext(), "Please Enter The " + name + "!!!", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    static String format(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Reset: empties the inputs and the results, and drops the fields' errors. */
    static void clear(TextView... views) {
        for (TextView view : views) {
            view.setText("");
            view.setError(null);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen(this);
    }

    /**
     * Leaves a calculator as the other screens leave: at once, or when backAds is "yes" after the
     * ad of the configured adType (an adType that matches no case leaves the screen open).
     */
    static void backScreen(final Activity activity) {
        if (!EMI_AppHelper.backAds.equals("yes")) {
            activity.finish();
            return;
        }
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(activity, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean completed) {
                        activity.finish();
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(activity, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        activity.finish();
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(activity, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean completed) {
                        activity.finish();
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(activity, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            activity.finish();
                        }
                    });
                } else {
                    activity.finish();
                    CustomAdsShow.customTabIntentAd(activity, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }
}
