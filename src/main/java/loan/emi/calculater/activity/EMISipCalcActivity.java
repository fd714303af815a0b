/*
 * SIP calculator that validates three fields with EmiCalcActivity.value. It converts the years to
 * months and the annual return to a monthly rate, then applies the annuity-due future value
 * formula. The results are the amount invested, the gain over it, and the future value, each
 * formatted to two decimals. Reset and back reuse EmiCalcActivity.clear and backScreen.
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
 * SIP calculator: a monthly amount paid at the start of each month, the expected annual return and
 * the period in years give the amount invested, the estimated returns and the future value.
 */
public class EMISipCalcActivity extends AppCompatActivity {

    EditText etMonthlyAmount, etExpAnnualReturn, etPeriod;
    TextView tvInvestmentPerMth, tvExpAnnualReturn, tvTotalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_sip_calc);
        etMonthlyAmount = findViewById(R.id.et_monthly_amount);
        etExpAnnualReturn = findViewById(R.id.et_exp_annual_return);
        etPeriod = findViewById(R.id.et_period);
        tvInvestmentPerMth = findViewById(R.id.tv_investment_per_mth);
        tvExpAnnualReturn = findViewById(R.id.tv_exp_annual_return);
        tvTotalAmount = findViewById(R.id.tv_total_amount);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double monthly, rate, years;
                if ((monthly = value(etMonthlyAmount, "monthly amount")) == null
                        || (rate = value(etExpAnnualReturn, "expected return")) == null
                        || (years = value(etPeriod, "period")) == null) {
                    return;
                }
                // i is the monthly rate as a fraction: 12% a year gives 12/1200 = 0.01.
                double n = years * 12, i = rate / 1200;
                double invested = monthly * n;
                // This is the ordinary annuity value times (1 + i), since every payment earns one
                // more month. Example: 1000 a month at 12% for 1 year gives 1000 * (1.01^12 - 1) /
                // 0.01 * 1.01 ≈ 12809.33. The zero-rate branch avoids 0/0.
                double total = i == 0 ? invested : monthly * (Math.pow(1 + i, n) - 1) / i * (1 + i);
                tvInvestmentPerMth.setText(format(invested));
                // Estimated returns are the future value minus what was paid in. In the example
                // that is 12809.33 - 12000 = 809.33.
                tvExpAnnualReturn.setText(format(total - invested));
                tvTotalAmount.setText(format(total));
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear(etMonthlyAmount, etExpAnnualReturn, etPeriod, tvInvestmentPerMth, tvExpAnnualReturn, tvTotalAmount);
            }
        });
    }

    @Override
    public void onBackPressed() {
        EmiCalcActivity.backScreen(this);
    }
}
