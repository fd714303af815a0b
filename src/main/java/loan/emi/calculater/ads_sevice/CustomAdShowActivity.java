package loan.emi.calculater.ads_sevice;

import androidx.appcompat.app.AppCompatActivity;

public class CustomAdShowActivity extends AppCompatActivity {
}
