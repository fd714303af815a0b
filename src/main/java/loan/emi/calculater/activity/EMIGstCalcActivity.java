/*
 * GST calculator that reads an amount and a GST rate through EmiCalcActivity.value, then fills
 * five result views with two-decimal text. The add and remove buttons share calculate, which
 * differs only in how net and GST are derived. Reset uses EmiCalcActivity.clear, and back goes
 * through EmiCalcActivity.backScreen.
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
 * GST calculator: "add GST" takes the amount as net, "remove GST" as including GST; both show the
 * net amount, the GST with its CGST and SGST halves, and the total.
 */
public class EMIGstCalcActivity extends AppCompatActivity {

    EditText etInitialAmount, etRateGst;
    TextView tvNetAmount, tvGstAmount, tvCgst, tvSgst, tvTotalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emigst_calc_activity);
        etInitialAmount = findViewById(R.id.et_initial_amount);
        etRateGst = findViewById(R.id.et_rate_gst);
        tvNetAmount = findViewById(R.id.tv_net_amount);
        tvGstAmount = findViewById(R.id.tv_gst_amount);
        tvCgst = findViewById(R.id.tv_cgst);
        tvSgst = findViewById(R.id.tv_sgst);
        tvTotalAmount = findViewById(R.id.tv_total_amount);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_add_gst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate(true);
            }
        });
        findViewById(R.id.btn_sub_gst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate(false);
            }
        });
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear(etInitialAmount, etRateGst, tvNetAmount, tvGstAmount, tvCgst, tvSgst, tvTotalAmount);
            }
        });
    }

    private void calculate(boolean add) {
        Double amount, rate;
        // The reads short-circuit left to right. An empty amount stops the check there, so only
        // that field gets an error and the rate is not read.
        if ((amount = value(etInitialAmount, "amount")) == null
                || (rate = value(etRateGst, "GST rate")) == null) {
            return;
        }
        // Removing GST: an amount of 118 at 18% gives a net of 118*100/118 = 100 and a GST of 118
        // - 100 = 18. Adding GST to 100 at 18% gives a GST of 18.
        double net = add ? amount : amount * 100 / (100 + rate);
        double gst = add ? amount * rate / 100 : amount - net;
        tvNetAmount.setText(format(net));
        tvGstAmount.setText(format(gst));
        // CGST and SGST are equal halves of the GST, so 18 shows as 9.00 in each.
        tvCgst.setText(format(gst / 2));
        tvSgst.setText(format(gst / 2));
        // When removing GST, net + gst gives back the amount entered. When adding, it gives amount
        // plus GST, e.g. 118.00.
        tvTotalAmount.setText(format(net + gst));
    }

    @Override
    public void onBackPressed() {
        EmiCalcActivity.backScreen(this);
    }
}
