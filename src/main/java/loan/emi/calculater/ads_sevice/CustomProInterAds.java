/*
 * Shows the web page at EMI_AppHelper.custAdUrl inside a full-screen dialog and leaves closing to
 * an OnCloseListener, as CustomIntAds does for its own ads. The URL is read in onCreate, so it
 * must be set before the dialog is first shown. The layout, chosen by the constructor or a
 * subclass, must hold webView and ImgClose views.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;

/**
 * The pro interstitial: the page of EMI_AppHelper.custAdUrl over the whole screen, shown before a
 * move.
 */
public class CustomProInterAds extends Dialog {

    private final int layout;
    private OnCloseListener onCloseListener;

    public CustomProInterAds(Activity activity) {
        this(activity, R.layout.custom_pro_inter_ads);
    }

    protected CustomProInterAds(Activity activity, int layout) {
        super(activity, R.style.TransparentBackground);
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links followed in the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(EMI_AppHelper.custAdUrl);
        findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseListener.onAdsCloseClick();
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back release keeps the dialog from cancelling itself, so the
                // listener alone closes it; setOnCloseListener must run before show.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onCloseListener.setOnKeyListener();
                    return true;
                }
                return false;
            }
        });
    }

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
