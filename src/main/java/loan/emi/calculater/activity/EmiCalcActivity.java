package loan.emi.calculater.activity;

import androidx.appcompat.app.AppCompatActivity;

public class EmiCalcActivity extends AppCompatActivity {
}
