/*
 * Applies EmiCalcActivity.emi to two loans entered side by side. It fills the EMI, interest and
 * total views for each loan, then three views with their differences. All six inputs go through
 * EmiCalcActivity.value before anything is computed, so a single bad field leaves every result
 * unchanged. Reset clears all fifteen views, and back goes through EmiCalcActivity.backScreen.
 */
package loan.emi.calculater.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.R;

import static loan.emi.calculater.activity.EmiCalcActivity.clear;
import static loan.emi.calculater.activity.EmiCalcActivity.format;
import static loan.emi.calculater.activity.EmiCalcActivity.value;

/**
 * Loan compare: two loans (principal, annual interest rate, years) each give their EMI, total
 * interest and total payment, and the three absolute differences.
 */
public class EMILoanComapreActivity extends AppCompatActivity {

    EditText etPrincipal1, etInterest1, etTenure1, etPrincipal2, etInterest2, etTenure2;
    TextView tvEmi1, tvInterestAmt1, tvTotalPayAmt1, tvEmi2, tvInterestAmt2, tvTotalPayAmt2;
    TextView tvDiffEmi, tvDiffInterest, tvDiffTotalPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_loan_compare);
        etPrincipal1 = findViewById(R.id.et_principal1);
        etInterest1 = findViewById(R.id.et_interest1);
        etTenure1 = findViewById(R.id.et_tenure1);
        etPrincipal2 = findViewById(R.id.et_principal2);
        etInterest2 = findViewById(R.id.et_interest2);
        etTenure2 = findViewById(R.id.et_tenure2);
        tvEmi1 = findViewById(R.id.tv_emi1);
        tvInterestAmt1 = findViewById(R.id.tv_interest_amt1);
        tvTotalPayAmt1 = findViewById(R.id.tv_total_pay_amt1);
        tvEmi2 = findViewById(R.id.tv_emi2);
        tvInterestAmt2 = findViewById(R.id.tv_interest_amt2);
        tvTotalPayAmt2 = findViewById(R.id.tv_total_pay_amt2);
        tvDiffEmi = findViewById(R.id.tv_diff_emi);
        tvDiffInterest = findViewById(R.id.tv_diff_interest);
        tvDiffTotalPay = findViewById(R.id.tv_diff_total_pay);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double principal1, rate1, years1, principal2, rate2, years2;
                // Fields are checked in order, loan 1 then loan 2, and the first failure stops the
                // check. Both loans use the same labels, so the toast does not say which loan is
                // missing a value.
                if ((principal1 = value(etPrincipal1, "principal amount")) == null
                        || (rate1 = value(etInterest1, "interest rate")) == null
                        || (years1 = value(etTenure1, "tenure")) == null
                        || (principal2 = value(etPrincipal2, "principal amount")) == null
                        || (rate2 = value(etInterest2, "interest rate")) == null
                        || (years2 = value(etTenure2, "tenure")) == null) {
                    return;
                }
                // Years become months without rounding, so 2.5 years is 30 months in the formula.
                double emi1 = EmiCalcActivity.emi(principal1, rate1, years1 * 12);
                double emi2 = EmiCalcActivity.emi(principal2, rate2, years2 * 12);
                // Each total is the EMI times the number of months.
                double total1 = emi1 * years1 * 12, total2 = emi2 * years2 * 12;
                tvEmi1.setText(format(emi1));
                // Interest is what the total pays beyond the principal.
                tvInterestAmt1.setText(format(total1 - principal1));
                tvTotalPayAmt1.setText(format(total1));
                tvEmi2.setText(format(emi2));
                tvInterestAmt2.setText(format(total2 - principal2));
                tvTotalPayAmt2.setText(format(total2));
                // The differences are absolute values, so they show the size of the gap but not
                // which loan is dearer. EMIs of 1000 and 1200 show 200.00 in either order.
                tvDiffEmi.setText(format(Math.abs(emi1 - emi2)));
                // This is the gap between the two interest figures shown above.
                tvDiffInterest.setText(format(Math.abs(total1 - principal1 - (total2 - principal2))));
                tvDiffTotalPay.setText(format(Math.abs(total1 - total2)));
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets inputs and results of both loans, and the differences, and clears the
                // fields' errors.
                clear(etPrincipal1, etInterest1, etTenure1, etPrincipal2, etInterest2, etTenure2,
                        tvEmi1, tvInterestAmt1, tvTotalPayAmt1, tvEmi2, tvInterestAmt2, tvTotalPayAmt2,
                        tvDiffEmi, tvDiffInterest, tvDiffTotalPay);
            }
        });
    }

    @Override
    public void onBackPressed() {
        EmiCalcActivity.backScreen(this);
    }
}
