/*
 * Reverses the EMI calculation. The three fields are validated with EmiCalcActivity.value, the
 * tenure in years becomes months, and EmiCalcActivity.emi gives the loan that the EMI repays. The
 * total payment is EMI times months and the interest is what the total adds over the loan. Reset
 * and back reuse EmiCalcActivity.clear and backScreen.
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
 * Loan amount calculator: the EMI, annual interest rate and tenure in years give the loan amount
 * that EMI repays, the total interest and the total payment.
 */
public class EMILoanCalcActivity extends AppCompatActivity {

    EditText etEmi, etInterest, etTenure;
    TextView tvLoanAmount, tvInterestAmt, tvTotalPayAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_loan_calc);
        etEmi = findViewById(R.id.et_emi);
        etInterest = findViewById(R.id.et_interest);
        etTenure = findViewById(R.id.et_tenure);
        tvLoanAmount = findViewById(R.id.tv_loan_amount);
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
                Double emi, rate, years;
                // The first empty or non-numeric field stops the calculation, and only that field
                // is flagged.
                if ((emi = value(etEmi, "EMI")) == null
                        || (rate = value(etInterest, "interest rate")) == null
                        || (years = value(etTenure, "tenure")) == null) {
                    return;
                }
                // The EMI is proportional to the principal: the loan is the EMI over the EMI of 1.
                double loan = emi / EmiCalcActivity.emi(1, rate, years * 12);
                // Example at 0% for 1 year: emi(1, 0, 12) = 1/12, so an EMI of 1000 gives a loan
                // of 12000.00. The months are not rounded, so 1.5 years count as 18.
                tvLoanAmount.setText(format(loan));
                // Interest is the total paid minus the loan. In the 0% example that is 12000 -
                // 12000 = 0.00.
                tvInterestAmt.setText(format(emi * years * 12 - loan));
                tvTotalPayAmt.setText(format(emi * years * 12));
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear(etEmi, etInterest, etTenure, tvLoanAmount, tvInterestAmt, tvTotalPayAmt);
            }
        });
    }

    @Override
    public void onBackPressed() {
        EmiCalcActivity.backScreen(this);
    }
}
