/*
 * Shows the privacy policy page bundled in the app's assets in a WebView, under a back arrow that
 * leaves the screen the way the system back key does.
 */
package loan.emi.calculater.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.R;

/**
 * Shows the app's privacy policy, the page shipped in the assets.
 */
public class Eu_Consent_PrivacyPolicyEMI extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_policy);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same back handling as the system key, which by default finishes
                // this activity.
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
