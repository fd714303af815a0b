package loan.emi.calculater.activity;

import androidx.appcompat.app.AppCompatActivity;

public class Eu_Consent_PrivacyPolicyEMI extends AppCompatActivity {
}
