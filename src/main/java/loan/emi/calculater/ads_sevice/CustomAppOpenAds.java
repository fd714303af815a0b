package loan.emi.calculater.ads_sevice;

import android.app.Activity;

import loan.emi.calculater.R;

/**
 * The custom opening ad: one of the app's own ads over the whole screen, shown at start. It shows,
 * opens and closes like CustomIntAds.
 */
public class CustomAppOpenAds extends CustomIntAds {

    public CustomAppOpenAds(Activity activity, int theme, CustomAdModel customAdModel) {
        super(activity, theme, R.layout.custom_appopen_ads, customAdModel);
    }

    public interface OnCloseListener extends CustomIntAds.OnCloseListener {
    }
}
