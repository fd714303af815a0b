package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;

public class CustomProAppOpenAds extends Dialog {

    private OnCloseListener onCloseListener;

    public CustomProAppOpenAds(Activity activity) {
        super(activity);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }
}
