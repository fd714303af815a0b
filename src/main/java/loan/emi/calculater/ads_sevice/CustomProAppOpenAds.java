package loan.emi.calculater.ads_sevice;

import android.app.Activity;

import loan.emi.calculater.R;

/**
 * The pro opening ad: the page of EMI_AppHelper.custAdUrl over the whole screen, shown at start.
 * It shows and closes like CustomProInterAds.
 */
public class CustomProAppOpenAds extends CustomProInterAds {

    public CustomProAppOpenAds(Activity activity) {
        super(activity, R.layout.custom_pro_app_open_ads);
    }

    public interface OnCloseListener extends CustomProInterAds.OnCloseListener {
    }
}
