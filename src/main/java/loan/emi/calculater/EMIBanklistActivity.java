package loan.emi.calculater;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last screen of the loan guide: the banks to apply to, listed by the layout.
 */
public class EMIBanklistActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_activity_banklist);
    }
}
