/*
 * Shows in-house ads drawn from models held in EMI_AppHelper. It has full-screen dialogs for the
 * interstitial and app-open slots, and banner, native-banner and native views inflated into a
 * caller's container. The full-screen paths store one caller callback in a static field before
 * building a dialog. Their close, skip and failure paths run that callback once and then clear it,
 * mostly through interstitialCallBack. The view paths copy a random entry of adFormatWiseAd into
 * the shared customAdModel, bind its texts, and load its images with Glide. Every click on an ad
 * view goes through openAd, which chooses a store intent or a custom tab by the link's form.
 */
package loan.emi.calculater.ads_sevice;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;

public class CustomAdsShow {

    /**
     * Progress dialog built by loadCustomInter. It is static so that interstitialCallBack can
     * dismiss it from any close or failure path. Each call of loadCustomInter replaces it.
     */
    static Dialog dialog;
    /**
     * Counts pro interstitial requests. It starts at -1 so that the first counted request raises
     * it to 0, and a count of 0 is the one that shows the ad.
     */
    private static int custAdsCount = -1;

    public CustomAdsShow() {
    }

    /**
     * The public entry points only delegate to the turn methods. Those store the callback before
     * any dialog is built, so a close or failure can always reach it.
     */
    public static void showInterstitialAd(Activity activity, final MyCallback myCallback) {
        CustomAdsShow.turnInterstitialAd(activity, myCallback);
    }

    public static void showInterstitialProAd(Activity activity, final MyCallback myCallback) {
        CustomAdsShow.turnInterstitialProAd(activity, myCallback);
    }

    public static void turnInterstitialProAd(Activity activity, final MyCallback myCallback) {
        // The callback sits in a single static slot. A new request made before the previous one
        // finishes overwrites it, and the earlier caller's callback then never runs.
        CustomAdsShow.myCallback = myCallback;
        CustomAdsShow.loadCustomInterPro(activity);
    }

    public static void loadCustomInterPro(Activity activity) {
        // The counter moves only when adType is "cLink" and tstProAds is "yes". Every other
        // combination leaves it unchanged.
        if (EMI_AppHelper.adType.equals("cLink") && EMI_AppHelper.tstProAds.equals("yes")) {
            CustomAdsShow.custAdsCount++;
        }
        final CustomProInterAds custInt = new CustomProInterAds(activity);
        // Outside touches and back presses cannot dismiss the dialog. Only the listener's two
        // paths close it, and both fire the callback.
        custInt.setCanceledOnTouchOutside(false);
        custInt.setCancelable(false);
        EMI_AppHelper.goFullscreen(activity);
        // View.INVISIBLE has the value 4, the same bit as SYSTEM_UI_FLAG_FULLSCREEN, so this hides
        // the status bar. It runs before the show or skip decision, so the window goes full screen
        // even when no ad appears.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        custInt.setOnCloseListener(new CustomProInterAds.OnCloseListener() {
            @Override
            public void onAdsCloseClick() {
                custInt.dismiss();
                CustomAdsShow.interstitialCallBack();
            }

            @Override
            public void setOnKeyListener() {
                custInt.dismiss();
                CustomAdsShow.interstitialCallBack();
            }
        });
        if (EMI_AppHelper.adType.equals("cLink")) {
            if (EMI_AppHelper.tstProAds.equals("yes")) {
                // Example with ADS_CUSTOM_TIME_INTERVAL of 3. Calls take the counter to 0, 1, 2,
                // then 3, which is reset to 0. The ad therefore shows on the 1st, 4th and 7th
                // counted requests, and the others go straight to the callback.
                if (CustomAdsShow.custAdsCount == EMI_AppHelper.ADS_CUSTOM_TIME_INTERVAL) {
                    CustomAdsShow.custAdsCount = 0;
                }
                if (CustomAdsShow.custAdsCount == 0) {
                    custInt.show();
                } else {
                    CustomAdsShow.interstitialCallBack();
                }
            } else {
                // Without the pro flag there is no pro ad to show, so the caller goes on at once.
                CustomAdsShow.interstitialCallBack();
            }
        } else {
            // For any adType other than "cLink", the pro ad shows on every request and the counter
            // is not consulted.
            custInt.show();
        }
    }

    public static void turnInterstitialAd(Activity activity, final MyCallback myCallback) {
        CustomAdsShow.myCallback = myCallback;
        // isgone is true here, so the progress dialog built inside loadCustomInter is dismissed
        // again before the ad dialog appears.
        CustomAdsShow.loadCustomInter(activity, true);
    }

    public static void showCustomAppOpenAd(Activity activity, MyCallback myCallback) {
        // Passes 0 for x. The three-argument variant does not read that value.
        CustomAdsShow.turnCustomAppOpenAd(activity, myCallback, 0);
    }

    public static void showCustomProAppOpenAd(Activity activity, MyCallback myCallback) {
        CustomAdsShow.turnCustomAppOpenAd(activity, myCallback);
    }

    /**
     * This is the same dialog wiring as loadCustomInterPro, with no counter or flag checks. The
     * app-open pro dialog is shown every time.
     */
    public static void turnCustomAppOpenAd(Activity activity, MyCallback myCallback) {
        CustomAdsShow.myCallback = myCallback;
        final CustomProAppOpenAds custInt = new CustomProAppOpenAds(activity);
        custInt.setCanceledOnTouchOutside(false);
        custInt.setCancelable(false);
        EMI_AppHelper.goFullscreen(activity);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        custInt.setOnCloseListener(new CustomProAppOpenAds.OnCloseListener() {
            @Override
            public void onAdsCloseClick() {
                custInt.dismiss();
                CustomAdsShow.interstitialCallBack();
            }

            @Override
            public void setOnKeyListener() {
                custInt.dismiss();
                CustomAdsShow.interstitialCallBack();
            }
        });
        custInt.show();
    }

    public static void showCustomAppOpenAd(Activity activity, MyCallback myCallback, int x) {
        CustomAdsShow.turnCustomAppOpenAd(activity, myCallback, x);
    }

    public static void turnCustomAppOpenAd(Activity activity, MyCallback myCallback, int x) {
        CustomAdsShow.myCallback = myCallback;
        // With no model loaded there is nothing to show, so the callback runs at once and is
        // cleared. This repeats interstitialCallBack's callback step but does not touch the
        // progress dialog.
        if (EMI_AppHelper.customAdModel != null) {
            try {
                // The dialog gets the TransparentBackground style and the shared model. If
                // building or showing it throws, the catch below still lets the caller continue.
                final CustomAppOpenAds custInt = new CustomAppOpenAds(activity, R.style.TransparentBackground, EMI_AppHelper.customAdModel);
                custInt.setCanceledOnTouchOutside(false);
                custInt.setCancelable(false);
                custInt.setOnCloseListener(new CustomAppOpenAds.OnCloseListener() {
                    @Override
                    public void onAdsCloseClick() {
                        custInt.dismiss();
                        CustomAdsShow.interstitialCallBack();
                    }

                    @Override
                    public void setOnKeyListener() {
                        custInt.dismiss();
                        CustomAdsShow.interstitialCallBack();
                    }
                });
                custInt.show();
            } catch (Exception e) {
                e.printStackTrace();
                if (CustomAdsShow.myCallback != null) {
                    CustomAdsShow.myCallback.callbackCall();
                    CustomAdsShow.myCallback = null;
                }
            }
        } else {
            if (CustomAdsShow.myCallback != null) {
                CustomAdsShow.myCallback.callbackCall();
                CustomAdsShow.myCallback = null;
            }
        }
    }

    public static void loadCustomInter(Activity activity, boolean isgone) {
        if (EMI_AppHelper.customAdModel != null) {


            // A fresh dialog is created on every call, and its reference overwrites the static
            // field. It is built even when isgone later dismisses it straight away.
            dialog = new Dialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            // FILL_PARENT is the older name of MATCH_PARENT. The dialog spans the full width and
            // wraps its content's height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                if (isgone) {
                    dialog.dismiss();
                }
                final CustomIntAds custInt = new CustomIntAds(activity, EMI_AppHelper.customAdModel);
                custInt.setCanceledOnTouchOutside(false);
                custInt.setCancelable(false);
                custInt.setOnCloseListener(new CustomIntAds.OnCloseListener() {
                    @Override
                    public void onAdsCloseClick() {
                        custInt.dismiss();
                        CustomAdsShow.interstitialCallBack();
                    }

                    // Unlike the other dialogs, the key path here does not dismiss or call back.
                    // Only the close click ends this ad and reaches the callback.
                    @Override
                    public void setOnKeyListener() {

                    }
                });

                custInt.show();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, any progress dialog is dismissed and the callback fires, so the
                // caller is never left waiting for an ad that will not appear.
                if (isgone) {
                    dialog.dismiss();
                }
                CustomAdsShow.interstitialCallBack();
            }
        } else {
            // The null check is needed because no dialog exists yet if no earlier call built one.
            // Here dialog can only be one left over from a previous call.
            if (isgone && dialog != null) {
                dialog.dismiss();
            }
            CustomAdsShow.interstitialCallBack();
        }
    }

    static MyCallback myCallback;

    /**
     * This is the common end of the full-screen flows. Clearing the callback after running it
     * means a second close event, or a later call, does not run it again.
     */
    public static void interstitialCallBack() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (CustomAdsShow.myCallback != null) {
            CustomAdsShow.myCallback.callbackCall();
            CustomAdsShow.myCallback = null;
        }
    }

    /**
     * Implemented by callers to continue after an ad flow ends, whether the ad was shown and
     * closed, skipped by the counter, or failed.
     */
    public interface MyCallback {
        public void callbackCall();
    }

    public static void showMyCustomBanner(final ViewGroup banner_container, Activity activity) {
        // Math.random() is in [0, 1), so r is always a valid index when the list is non-empty.
        // With 4 entries, 0.99 gives (int) 3.96 = 3. As in showMyCustomNative, an empty list or a
        // missing model is caught here and the display goes on with what the model held.
        try {
            int r = (int) (Math.random() * EMI_AppHelper.adFormatWiseAd.size());
            // The chosen entry's fields are copied into the shared customAdModel rather than kept
            // per view. Each view keeps its own link, taken when it is built.
            EMI_AppHelper.customAdModel.setAd_id(EMI_AppHelper.adFormatWiseAd.get(r).getAd_id());
            EMI_AppHelper.customAdModel.setApp_name(EMI_AppHelper.adFormatWiseAd.get(r).getApp_name());
            EMI_AppHelper.customAdModel.setApp_packageName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_packageName());
            EMI_AppHelper.customAdModel.setApp_logo(EMI_AppHelper.adFormatWiseAd.get(r).getApp_logo());
            EMI_AppHelper.customAdModel.setApp_banner(EMI_AppHelper.adFormatWiseAd.get(r).getApp_banner());
            EMI_AppHelper.customAdModel.setApp_shortDecription(EMI_AppHelper.adFormatWiseAd.get(r).getApp_shortDecription());
            EMI_AppHelper.customAdModel.setApp_rating(EMI_AppHelper.adFormatWiseAd.get(r).getApp_rating());
            EMI_AppHelper.customAdModel.setApp_download(EMI_AppHelper.adFormatWiseAd.get(r).getApp_download());
            EMI_AppHelper.customAdModel.setApp_AdFormat(EMI_AppHelper.adFormatWiseAd.get(r).getApp_AdFormat());
            EMI_AppHelper.customAdModel.setApp_buttonName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_buttonName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If customAdModel is null, the first setter above threw and was caught. This check then
        // leaves the container unchanged, and no banner is added.
        if (EMI_AppHelper.customAdModel != null) {
            final String adUrl = EMI_AppHelper.customAdModel.getApp_packageName();
            // Inflating with attachToRoot false gives the view layout params from the container
            // without adding it. It is added only after the container is cleared at the end.
            View v = LayoutInflater.from(activity).inflate(R.layout.custome_banner_ads, banner_container, false);
            ImageView icon = v.findViewById(R.id.icon);
            TextView primary = v.findViewById(R.id.primary);
            TextView secondary = v.findViewById(R.id.secondary);
            Button cta = v.findViewById(R.id.cta);
            // Glide.with(activity) binds the request to the activity's lifecycle. Returning false
            // from both listener methods lets Glide go on to update the ImageView as usual.
            Glide.with(activity).load(EMI_AppHelper.customAdModel.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failed logo clears the container. The banner is added only at the end of
                    // this method, so this removes it whenever the failure arrives after that
                    // point.
                    banner_container.removeAllViews();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });

            primary.setText(EMI_AppHelper.customAdModel.getApp_name());
            secondary.setText(EMI_AppHelper.customAdModel.getApp_shortDecription());
            cta.setText(EMI_AppHelper.customAdModel.getApp_buttonName());
            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });
            // Clearing first means repeated calls replace the banner rather than stacking a new
            // one on top of it.
            banner_container.removeAllViews();
            banner_container.addView(v);
        }
    }


    /**
     * This works the same way as showMyCustomBanner but also fills the rating and download count.
     * The same empty-list rule applies: the copy's errors are caught.
     */
    public static void showMyCustomNativeBanner(final ViewGroup nbanner_container, Activity activity) {
        try {
            int r = (int) (Math.random() * EMI_AppHelper.adFormatWiseAd.size());
            EMI_AppHelper.customAdModel.setAd_id(EMI_AppHelper.adFormatWiseAd.get(r).getAd_id());
            EMI_AppHelper.customAdModel.setApp_name(EMI_AppHelper.adFormatWiseAd.get(r).getApp_name());
            EMI_AppHelper.customAdModel.setApp_packageName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_packageName());
            EMI_AppHelper.customAdModel.setApp_logo(EMI_AppHelper.adFormatWiseAd.get(r).getApp_logo());
            EMI_AppHelper.customAdModel.setApp_banner(EMI_AppHelper.adFormatWiseAd.get(r).getApp_banner());
            EMI_AppHelper.customAdModel.setApp_shortDecription(EMI_AppHelper.adFormatWiseAd.get(r).getApp_shortDecription());
            EMI_AppHelper.customAdModel.setApp_rating(EMI_AppHelper.adFormatWiseAd.get(r).getApp_rating());
            EMI_AppHelper.customAdModel.setApp_download(EMI_AppHelper.adFormatWiseAd.get(r).getApp_download());
            EMI_AppHelper.customAdModel.setApp_AdFormat(EMI_AppHelper.adFormatWiseAd.get(r).getApp_AdFormat());
            EMI_AppHelper.customAdModel.setApp_buttonName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_buttonName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout differs from the banner by the rating and download fields. The null rule is
        // the same, so a null model leaves the container untouched.
        if (EMI_AppHelper.customAdModel != null) {
            final String adUrl = EMI_AppHelper.customAdModel.getApp_packageName();
            View nbanner = LayoutInflater.from(activity).inflate(R.layout.custom_native_banner_ads, nbanner_container, false);
            ImageView icon = nbanner.findViewById(R.id.icon);
            TextView primary = nbanner.findViewById(R.id.primary);
            TextView secondary = nbanner.findViewById(R.id.secondary);
            TextView txt_rate = nbanner.findViewById(R.id.txt_rate);
            TextView txt_download = nbanner.findViewById(R.id.txt_download);
            Button cta = nbanner.findViewById(R.id.cta);
            // As with the banner, only a failed logo load clears the container, and only after the
            // view has been added.
            Glide.with(activity).load(EMI_AppHelper.customAdModel.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    nbanner_container.removeAllViews();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });

            primary.setText(EMI_AppHelper.customAdModel.getApp_name());
            secondary.setText(EMI_AppHelper.customAdModel.getApp_shortDecription());
            txt_rate.setText(EMI_AppHelper.customAdModel.getApp_rating());
            txt_download.setText(EMI_AppHelper.customAdModel.getApp_download());
            cta.setText(EMI_AppHelper.customAdModel.getApp_buttonName());
            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });
            // The old content is replaced rather than appended, so the container holds one native
            // banner at a time.
            nbanner_container.removeAllViews();
            nbanner_container.addView(nbanner);
        }
    }


    /**
     * As in the banner variants, errors while copying the random entry are caught and logged.
     * Display then continues with whatever the shared model already held.
     */
    public static void showMyCustomNative(final ViewGroup nativeAdContainer, Activity activity) {
        try {
            int r = (int) (Math.random() * EMI_AppHelper.adFormatWiseAd.size());
            EMI_AppHelper.customAdModel.setAd_id(EMI_AppHelper.adFormatWiseAd.get(r).getAd_id());
            EMI_AppHelper.customAdModel.setApp_name(EMI_AppHelper.adFormatWiseAd.get(r).getApp_name());
            EMI_AppHelper.customAdModel.setApp_packageName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_packageName());
            EMI_AppHelper.customAdModel.setApp_logo(EMI_AppHelper.adFormatWiseAd.get(r).getApp_logo());
            EMI_AppHelper.customAdModel.setApp_banner(EMI_AppHelper.adFormatWiseAd.get(r).getApp_banner());
            EMI_AppHelper.customAdModel.setApp_shortDecription(EMI_AppHelper.adFormatWiseAd.get(r).getApp_shortDecription());
            EMI_AppHelper.customAdModel.setApp_rating(EMI_AppHelper.adFormatWiseAd.get(r).getApp_rating());
            EMI_AppHelper.customAdModel.setApp_download(EMI_AppHelper.adFormatWiseAd.get(r).getApp_download());
            EMI_AppHelper.customAdModel.setApp_AdFormat(EMI_AppHelper.adFormatWiseAd.get(r).getApp_AdFormat());
            EMI_AppHelper.customAdModel.setApp_buttonName(EMI_AppHelper.adFormatWiseAd.get(r).getApp_buttonName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The binding order does not matter: all texts and click handlers are set before the
        // layout enters the container.
        if (EMI_AppHelper.customAdModel != null) {
            final String adUrl = EMI_AppHelper.customAdModel.getApp_packageName();
            View nativeLayout = LayoutInflater.from(activity)
                    .inflate(R.layout.custom_native_ads, nativeAdContainer, false);
            ImageView mediaView = nativeLayout.findViewById(R.id.media_view);
            ImageView iconView = nativeLayout.findViewById(R.id.icon);
            TextView headline = nativeLayout.findViewById(R.id.primary);
            TextView body = nativeLayout.findViewById(R.id.body);
            TextView txt_rate = nativeLayout.findViewById(R.id.txt_rate);
            TextView txt_download = nativeLayout.findViewById(R.id.txt_download);
            Button cta = nativeLayout.findViewById(R.id.cta);
            LinearLayout ll_native = nativeLayout.findViewById(R.id.ll_native);
            headline.setText(EMI_AppHelper.customAdModel.getApp_name());
            body.setText(EMI_AppHelper.customAdModel.getApp_shortDecription());
            txt_rate.setText(EMI_AppHelper.customAdModel.getApp_rating());
            txt_download.setText(EMI_AppHelper.customAdModel.getApp_download());
            cta.setText(EMI_AppHelper.customAdModel.getApp_buttonName());
            // The whole ll_native area, the call-to-action button and the icon all open the same
            // link captured in adUrl.
            ll_native.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });
            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });
            // The large banner image decides whether the ad stays. If it fails to load, the
            // container is cleared. DiskCacheStrategy.ALL keeps both the original and the
            // transformed image on disk.
            Glide.with(activity).load(EMI_AppHelper.customAdModel.getApp_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    nativeAdContainer.removeAllViews();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mediaView);
            // The logo load has no listener, so a failed logo leaves the rest of the native layout
            // in place.
            Glide.with(activity).load(EMI_AppHelper.customAdModel.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iconView);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAd(activity, adUrl);
                }
            });
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(nativeLayout);
        }
    }

    /**
     * Opens a custom ad's link. A value without "http" is treated as a store package id: the
     * market: scheme needs an installed store app, and when none can handle it,
     * ActivityNotFoundException falls through to the web store page with the same id. Anything
     * containing "http" is a web link: when tstProAds is "yes" it is not opened here, and
     * CustomAdShowActivity is started instead, without the URL.
     */
    static void openAd(Activity activity, String url) {
        if (!url.contains("http")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
            }
        } else {
            if (EMI_AppHelper.tstProAds.equals("yes")) {
                activity.startActivity(new Intent(activity, CustomAdShowActivity.class));
            } else {
                CustomAdsShow.customTabIntentAd(activity, url);
            }
        }
    }

    /**
     * Opens url in a custom tab with a black toolbar and slide animations. The launch is wrapped
     * in a try, so a failure is only logged and the caller sees no error.
     */
    public static void customTabIntentAd(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.black)).build());
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            // The package is pinned only when isAppInstalled finds it. Otherwise the system
            // chooses which app handles the custom tab.
            if (CustomAdsShow.isAppInstalled(context, "com.android.chrome"))
                customTabsIntent.intent.setPackage("com.android.chrome");
            // FLAG_ACTIVITY_NEW_TASK is set because context may not be an Activity, and starting
            // an activity from a non-Activity context requires it.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When this flag equals "yes", the calling thread sleeps 600 ms and then launches the same
        // url a second time. customTabIntentAd2 does not repeat this step, so the url opens at
        // most twice.
        if (EMI_AppHelper.ADS_FACEBOOK_FULLSCREEN_ID.equals("yes")) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                // An interrupt during the wait is rethrown unchecked, and the second launch is
                // then skipped.
                throw new RuntimeException(e);
            }
            CustomAdsShow.customTabIntentAd2(context, url);
        }

    }

    /**
     * Builds and launches the same custom tab as customTabIntentAd, with the same error handling
     * but without the follow-up launch.
     */
    public static void customTabIntentAd2(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.black)).build());
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        try {
            if (CustomAdsShow.isAppInstalled(context, "com.android.chrome"))
                customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package manager does not know the
     * name. That exception maps to false, and a successful lookup maps to true.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
