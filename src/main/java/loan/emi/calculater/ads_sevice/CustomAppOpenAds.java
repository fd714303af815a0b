package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;

public class CustomAppOpenAds extends Dialog {

    private OnCloseListener onCloseListener;

    public CustomAppOpenAds(Activity activity, int theme, CustomAdModel customAdModel) {
        super(activity, theme);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }
}
