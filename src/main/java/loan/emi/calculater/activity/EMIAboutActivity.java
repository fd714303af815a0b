/*
 * Static about screen. The back arrow calls onBackPressed, and the vn text shows "Version "
 * followed by the versionName of this app's own package.
 */
package loan.emi.calculater.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.R;

/**
 * Shows the app's name and the version name the package manager reports.
 */
public class EMIAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emiactivity_about);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView vn = findViewById(R.id.vn);
        // If the lookup throws NameNotFoundException, the trace is printed and vn keeps the text
        // it has from the layout.
        try {
            vn.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
