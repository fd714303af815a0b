/*
 * Shows one CustomAdModel as a full-screen dialog. onCreate fills the layout's views from the
 * model, and taps on the banner, icon or button open the ad through CustomAdsShow.openAd. The
 * dialog never dismisses itself: a tap on the close view or a back-key release goes to the
 * OnCloseListener, which decides what happens next. Subclasses such as CustomAppOpenAds reuse
 * everything with another theme and layout, which must contain the same view ids.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import loan.emi.calculater.R;

/**
 * The custom interstitial: one of the app's own ads over the whole screen, shown before a move.
 */
public class CustomIntAds extends Dialog {

    private final Activity activity;
    /**
     * Layout resource inflated in onCreate, fixed at construction by the public constructor or by
     * a subclass.
     */
    private final int layout;
    private final CustomAdModel customAdModel;
    private OnCloseListener onCloseListener;

    public CustomIntAds(Activity activity, CustomAdModel customAdModel) {
        this(activity, R.style.TransparentBackground, R.layout.custom_full_ads, customAdModel);
    }

    protected CustomIntAds(Activity activity, int theme, int layout, CustomAdModel customAdModel) {
        super(activity, theme);
        this.activity = activity;
        this.layout = layout;
        this.customAdModel = customAdModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        ImageView intBg = findViewById(R.id.int_bg);
        ImageView icon = findViewById(R.id.iv_ad_icon);
        TextView name = findViewById(R.id.txt_myapp_name);
        TextView context = findViewById(R.id.txt_context);
        TextView rate = findViewById(R.id.txt_rate);
        TextView download = findViewById(R.id.txt_download);
        Button action = findViewById(R.id.btn_call_to_action);
        // Glide is bound to the activity, so loads stop with its lifecycle. The banner caches both
        // the original and the resized image on disk.
        Glide.with(activity).load(customAdModel.getApp_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(intBg);
        Glide.with(activity).load(customAdModel.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(icon);
        name.setText(customAdModel.getApp_name());
        context.setText(customAdModel.getApp_shortDecription());
        rate.setText(customAdModel.getApp_rating());
        download.setText(customAdModel.getApp_download());
        action.setText(customAdModel.getApp_buttonName());
        // The banner, the icon and the button open the ad as CustomAdsShow's views do.
        View.OnClickListener openAd = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAdsShow.openAd(activity, customAdModel.getApp_packageName());
            }
        };
        intBg.setOnClickListener(openAd);
        icon.setOnClickListener(openAd);
        action.setOnClickListener(openAd);
        findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseListener.onAdsCloseClick();
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key release is handled and consumed. The dialog's own back handling,
                // which would cancel it, therefore never runs, and the listener alone decides.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onCloseListener.setOnKeyListener();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must be called before the dialog is shown, since the close and back handlers call the
     * listener without checking it.
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * onAdsCloseClick: the close view was tapped; setOnKeyListener: the back key was pressed.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }
}
