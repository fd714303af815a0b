package loan.emi.calculater;

import androidx.appcompat.app.AppCompatActivity;

public class EMIBanklistActivity extends AppCompatActivity {
}
