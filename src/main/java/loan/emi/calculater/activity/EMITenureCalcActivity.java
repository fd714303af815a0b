/*
 * Tenure calculator that validates principal, annual rate and EMI with EmiCalcActivity.value. It
 * rejects an EMI too small to reduce the balance, and solves the EMI formula for the number of
 * months, rounded up to a whole month. The months are shown as a whole number and, divided by 12,
 * as years with two decimals. Reset and back reuse EmiCalcActivity.clear and backScreen.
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
 * Tenure calculator: principal, annual interest rate and EMI give the months needed to repay
 * (rounded up) and those months in years.
 */
public class EMITenureCalcActivity extends AppCompatActivity {

    EditText etPrincipal, etInterest, etEmi;
    TextView tvMonths, tvYears;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_tenure_calc);
        etPrincipal = findViewById(R.id.et_principal);
        etInterest = findViewById(R.id.et_interest);
        etEmi = findViewById(R.id.et_emi);
        tvMonths = findViewById(R.id.tv_months);
        tvYears = findViewById(R.id.tv_years);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double principal, rate, emi;
                if ((principal = value(etPrincipal, "principal amount")) == null
                        || (rate = value(etInterest, "interest rate")) == null
                        || (emi = value(etEmi, "EMI")) == null) {
                    return;
                }
                // Monthly rate as a fraction: 12% a year gives 0.01.
                double r = rate / 1200;
                // An EMI that does not exceed the first month's interest never lowers the balance.
                if (emi <= principal * r) {
                    etEmi.setError("The EMI must be more than the first month's interest");
                    return;
                }
                // Solves P = E(1 - (1+r)^-n)/r for n. The check above keeps 1 - P*r/E positive,
                // and at r = 0 it rejects an EMI of zero or less, so neither the log nor P/E can
                // fail. Example: P 100000 at 12% with E 10000 gives -ln(0.9)/ln(1.01) ≈ 10.59,
                // which rounds up to 11.
                double months = Math.ceil(r == 0 ? principal / emi : -Math.log(1 - principal * r / emi) / Math.log(1 + r));
                // The value is already whole after ceil, so the cast only drops the ".0".
                tvMonths.setText(String.valueOf((long) months));
                // Years come from the rounded-up months: 11 months shows as 0.92.
                tvYears.setText(format(months / 12));
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear(etPrincipal, etInterest, etEmi, tvMonths, tvYears);
            }
        });
    }

    @Override
    public void onBackPressed() {
        EmiCalcActivity.backScreen(this);
    }
}
