package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.view.ViewGroup;

public class AdsFbHelper {

    public interface OnFinishFbAds {
        void onfinishfbads(boolean succes);
    }

    public static void showFbAds(Activity activity, OnFinishFbAds onFinishFbAds) {
        onFinishFbAds.onfinishfbads(false);
    }

    public static void addFBBannnerAds(ViewGroup container, Activity activity) {
    }
}
