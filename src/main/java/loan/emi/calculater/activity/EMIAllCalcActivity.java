/*
 * Shows six calculator cards and sends each tap through an interstitial ad before opening the
 * matching calculator screen. Each card's listener stores an index from 0 to 5 in
 * selectedCalculator and then calls ShowAds, whose ad callbacks read that field to pick the
 * activity. Navigation, back handling and the ad slot filled in onResume all switch on the string
 * EMI_AppHelper.adType, read afresh on each call, so they follow whatever value it holds at that
 * moment. A popup menu in the top bar links to more apps, the privacy screen and the store page,
 * and opens a share sheet.
 */
package loan.emi.calculater.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ShareCompat;

import loan.emi.calculater.EMI_AppHelper;
import loan.emi.calculater.R;
import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

/**
 * Holds the chosen calculator index between a card tap and the end of the ad, and starts every
 * ad-gated navigation from the current adType.
 */
public class EMIAllCalcActivity extends AppCompatActivity {

    /**
     * Container that fillAdSlot looks up again on each resume and passes to the ad helper chosen
     * by adType.
     */
    LinearLayout linearAdsnative;
    CardView emiBtn,loanBtn,sipBtn, gstBtn,tenBtn,compareBtn;

    /**
     * Index of the screen to open once the ad ends: 0 GST, 1 SIP, 2 tenure, 3 EMI, 4 loan, 5 loan
     * compare, matching the branches in ShowAds. The callbacks read this field when they fire
     * instead of receiving a copy, so if another card is tapped before an earlier callback runs,
     * that callback opens the newer choice.
     */
    int selectedCalculator = 0;
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return false;
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests sticky immersive mode with the navigation bar hidden. An edge swipe shows the
        // bars for a moment, and they hide again by themselves.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.emiactivity_all_calc);

        // These lookups depend on setContentView above. Before it runs, findViewById finds
        // nothing, and the setOnClickListener calls below would throw.
        emiBtn = findViewById(R.id.select_card_emi);
        loanBtn = findViewById(R.id.select_card_loan);
        sipBtn = findViewById(R.id.select_card_sip);
        gstBtn=findViewById(R.id.select_card_gst);
        tenBtn=findViewById(R.id.select_card_tensure);
        compareBtn=findViewById(R.id.select_card_loan_compare);

        ImageView imgBack = findViewById(R.id.img_back);
        // The back arrow goes through onBackPressed, so it gets the same optional back ad as the
        // system back key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The six card listeners differ only in the index they store. The mapping from index to
        // screen lives in ShowAds.
        gstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 0;
                ShowAds();
            }
        });
        sipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 1;
                ShowAds();
            }
        });
        tenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 2;
                ShowAds();
            }
        });
        emiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 3;
                ShowAds();
            }
        });
        loanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 4;
                ShowAds();
            }
        });

        compareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCalculator = 5;
                ShowAds();
            }
        });

        ImageView imgmenu = findViewById(R.id.img_menu);
        imgmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap and anchored to the tapped icon. Its items
                // come from emipopup_menu, which is inflated just before show().
                PopupMenu popup = new PopupMenu(EMIAllCalcActivity.this, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.more_app_item:
                                // more_url is trimmed before parsing so that spaces around the
                                // configured address do not end up in the Uri. If no app can view
                                // it, the exception is only logged, and the item still counts as
                                // handled.
                                Uri uri = Uri.parse(EMI_AppHelper.more_url.trim());
                                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(moreAppsIntent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }

                                return true;
                            case R.id.privacy_item:
                                startActivity(new Intent(EMIAllCalcActivity.this, Eu_Consent_PrivacyPolicyEMI.class));
                                return true;
                            case R.id.rate_app_item:
                                // The store listing address is built from this app's own package
                                // name at run time.
                                String str = "https://play.google.com/store/apps/details?id=" + EMIAllCalcActivity.this.getPackageName();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                                return true;
                            case R.id.share_item:
                                // Shares the store link as plain text through the system chooser.
                                // The link uses the same package name as the rate item, but with
                                // http instead of https.
                                ShareCompat.IntentBuilder.from(EMIAllCalcActivity.this)
                                        .setType("text/plain")
                                        .setChooserTitle("Chooser title")
                                        .setText("http://play.google.com/store/apps/details?id="
                                                + EMIAllCalcActivity.this.getPackageName())
                                        .startChooser();
                                return true;
                            // Returning false for any other item tells the popup the click was not
                            // handled here.
                            default:
                                return false;
                        }

                    }
                });
                popup.inflate(R.menu.emipopup_menu);
                popup.show();
            }
        });
    }

    /**
     * Shows an interstitial for the configured ad network, then opens the screen selected by
     * selectedCalculator once the ad ends. The completed flag is never checked, so the screen opens
     * whether or not the ad was shown in full. An adType that matches no case opens nothing, and a
     * selectedCalculator outside 0 to 5 starts no screen.
     */
    private void ShowAds() {
        // "admob" and "adx" share one helper and one callback. Every branch below repeats the same
        // index-to-screen chain, so a new calculator needs a branch added in all five places.
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(EMIAllCalcActivity.this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean completed) {
                        // The index is read when the ad finishes, not when the card was tapped.
                        // For example, if the GST card was tapped, index 0 opens
                        // EMIGstCalcActivity.
                        if (selectedCalculator == 0) {
                            startActivity(new Intent(getApplicationContext(), EMIGstCalcActivity.class));
                        } else if (selectedCalculator == 1) {
                            startActivity(new Intent(getApplicationContext(), EMISipCalcActivity.class));
                           } else if (selectedCalculator == 2) {
                            startActivity(new Intent(getApplicationContext(), EMITenureCalcActivity.class));
                        } else if (selectedCalculator == 3) {
                            startActivity(new Intent(getApplicationContext(), EmiCalcActivity.class));
                        } else if (selectedCalculator == 4) {
                            startActivity(new Intent(getApplicationContext(), EMILoanCalcActivity.class));
                        } else if (selectedCalculator == 5) {
                            startActivity(new Intent(getApplicationContext(), EMILoanComapreActivity.class));
                        }
                    }
                });
                break;
            // The custom interstitial's callback takes no arguments, so only the stored index
            // decides which screen opens.
            case "cust":
                CustomAdsShow.showInterstitialAd(EMIAllCalcActivity.this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        if (selectedCalculator == 0) {
                            startActivity(new Intent(getApplicationContext(), EMIGstCalcActivity.class));
                        } else if (selectedCalculator == 1) {
                            startActivity(new Intent(getApplicationContext(), EMISipCalcActivity.class));
                        } else if (selectedCalculator == 2) {
                            startActivity(new Intent(getApplicationContext(), EMITenureCalcActivity.class));
                        } else if (selectedCalculator == 3) {
                            startActivity(new Intent(getApplicationContext(), EmiCalcActivity.class));
                        } else if (selectedCalculator == 4) {
                            startActivity(new Intent(getApplicationContext(), EMILoanCalcActivity.class));
                        } else if (selectedCalculator == 5) {
                            startActivity(new Intent(getApplicationContext(), EMILoanComapreActivity.class));
                        }
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(EMIAllCalcActivity.this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean completed) {
                        if (selectedCalculator == 0) {
                            startActivity(new Intent(getApplicationContext(), EMIGstCalcActivity.class));
                        } else if (selectedCalculator == 1) {
                            startActivity(new Intent(getApplicationContext(), EMISipCalcActivity.class));
                        } else if (selectedCalculator == 2) {
                            startActivity(new Intent(getApplicationContext(), EMITenureCalcActivity.class));
                        } else if (selectedCalculator == 3) {
                            startActivity(new Intent(getApplicationContext(), EmiCalcActivity.class));
                        } else if (selectedCalculator == 4) {
                            startActivity(new Intent(getApplicationContext(), EMILoanCalcActivity.class));
                        } else if (selectedCalculator == 5) {
                            startActivity(new Intent(getApplicationContext(), EMILoanComapreActivity.class));
                        }
                    }
                });
                break;
            case "cLink":
                // For cLink, a tstProAds value of "yes" shows the pro interstitial and routes from
                // its callback. Any other value opens the chosen screen at once, with no
                // interstitial.
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(EMIAllCalcActivity.this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            if (selectedCalculator == 0) {
                                startActivity(new Intent(getApplicationContext(), EMIGstCalcActivity.class));
                            } else if (selectedCalculator == 1) {
                                startActivity(new Intent(getApplicationContext(), EMISipCalcActivity.class));
                            } else if (selectedCalculator == 2) {
                                startActivity(new Intent(getApplicationContext(), EMITenureCalcActivity.class));
                            } else if (selectedCalculator == 3) {
                                startActivity(new Intent(getApplicationContext(), EmiCalcActivity.class));
                            } else if (selectedCalculator == 4) {
                                startActivity(new Intent(getApplicationContext(), EMILoanCalcActivity.class));
                            } else if (selectedCalculator == 5) {
                                startActivity(new Intent(getApplicationContext(), EMILoanComapreActivity.class));
                            }
                        }
                    });
                } else {
                    if (selectedCalculator == 0) {
                        startActivity(new Intent(getApplicationContext(), EMIGstCalcActivity.class));
                    } else if (selectedCalculator == 1) {
                        startActivity(new Intent(getApplicationContext(), EMISipCalcActivity.class));
                    } else if (selectedCalculator == 2) {
                        startActivity(new Intent(getApplicationContext(), EMITenureCalcActivity.class));
                    } else if (selectedCalculator == 3) {
                        startActivity(new Intent(getApplicationContext(), EmiCalcActivity.class));
                    } else if (selectedCalculator == 4) {
                        startActivity(new Intent(getApplicationContext(), EMILoanCalcActivity.class));
                    } else if (selectedCalculator == 5) {
                        startActivity(new Intent(getApplicationContext(), EMILoanComapreActivity.class));
                    }
                    // The custom-tab ad opens after startActivity, using custAdUrl, so this one
                    // tap starts both the calculator and the tab.
                    CustomAdsShow.customTabIntentAd(EMIAllCalcActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    /**
     * Closes at once, or shows an ad first when backAds is "yes". super.onBackPressed is never
     * called, so the screen closes only through the finish() calls here and in backScreen.
     */
    @Override
    public void onBackPressed() {

        if (EMI_AppHelper.backAds.equals("yes")){
            backScreen();
        }else {
            finish();
        }
    }

    /**
     * Follows the same adType branches as ShowAds, but every ad callback calls finish() instead of
     * opening a screen, so the menu closes after the ad.
     */
    private void backScreen() {
        switch (EMI_AppHelper.adType) {
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(EMIAllCalcActivity.this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean completed) {
                        finish();
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(EMIAllCalcActivity.this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
                break;
            case "fb":
                AdsFbHelper.showFbAds(EMIAllCalcActivity.this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean completed) {
                        finish();
                    }
                });
                break;
            case "cLink":
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(EMIAllCalcActivity.this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    // finish() runs first, and then the custom-tab ad opens from this finishing
                    // activity using custAdUrl.
                    finish();
                    CustomAdsShow.customTabIntentAd(EMIAllCalcActivity.this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }

    /**
     * The ad slot is filled on every resume: the first one after onCreate, and each return from a
     * calculator or the menu's targets. This runs before super.onResume().
     */
    @Override
    protected void onResume() {
        fillAdSlot();
        super.onResume();
    }

    /**
     * Looks up the container each time and hands it to the helper for the current adType. "admob"
     * gets a native ad, "cust" and "cLink" both get the custom native, and "fb" gets a banner. An
     * adType with no case here leaves the container as it is.
     */
    private void fillAdSlot() {
        linearAdsnative = findViewById(R.id.hfgjgjfghjhhgj);

        switch (EMI_AppHelper.adType) {
            case "admob":
                AdsAdmobHelper.addAdmobNative(linearAdsnative, EMIAllCalcActivity.this);
                break;
            case "cust":
                CustomAdsShow.showMyCustomNative(linearAdsnative, EMIAllCalcActivity.this);
                break;
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, EMIAllCalcActivity.this);
                break;
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, EMIAllCalcActivity.this);
                break;
        }
    }

}
