package loan.emi.calculater.activity;

import androidx.appcompat.app.AppCompatActivity;

public class EMIGstCalcActivity extends AppCompatActivity {
}
