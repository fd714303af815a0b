package loan.emi.calculater.ads_sevice;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;

/**
 * Shows the page of the tapped custom ad when tstProAds is "yes". The callers pass no link, so it
 * is read from the shared customAdModel, which the tapped ad was built from.
 */
public class CustomAdShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutom_ad_show);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(EMI_AppHelper.customAdModel.getApp_packageName());
    }
}
