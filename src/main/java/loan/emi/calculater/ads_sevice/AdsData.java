/*
 * Holds the ad configuration that Gson fills from the server's JSON. Each private field is set by
 * reflection from the key of the same name, and the class only exposes getters. Keys missing from
 * the JSON leave their field at the Java default: strings null, ints 0 and booleans false. The
 * splash tests send only a few keys and rely on this. After the splash runs, values from here
 * appear in EMI_AppHelper's static fields: for example admobAdInterval becomes
 * ADS_ADMOB_TIME_INTERVAL and the first entry of advertise_List becomes customAdModel.
 */
package loan.emi.calculater.ads_sevice;

import java.util.List;

/**
 * The ad configuration as the ad-config server sends it (JSON, read with Gson).
 */
public class AdsData {

    private boolean newApp;
    private String app_pkg;
    private String admob_pub_id;
    private String admob_app_id;
    /**
     * Number of moves between AdMob interstitials; the splash test sends 2 and expects
     * ADS_ADMOB_TIME_INTERVAL to become 2. A missing key gives 0.
     */
    private int admobAdInterval;
    private String admobBannr;
    private String admobBannr1;
    private String admobBannr2;
    private String admobBannr3;
    private String admobBannr4;
    private String admobAdaptiveBannr;
    /**
     * AdsAdmobHelper takes its interstitial ids in turn from five EMI_AppHelper fields, matching
     * this unnumbered id plus the four numbered ones.
     */
    private String admobInter;
    private String admobInter1;
    private String admobInter2;
    private String admobInter3;
    private String admobInter4;
    private String admobNative;
    private String admobNative1;
    private String admobNative2;
    private String admobNative3;
    private String admobNative4;
    private String admobOpenAds;
    private String admobOpenAds1;
    private String admobOpenAds2;
    private String admobOpenAds3;
    private String admobOpenAds4;
    private String admobRewardvideo;
    private String fbBannr;
    private String fbInter;
    private String fbNative;
    private String fbNativeBnnr;
    /**
     * Selects the ad network; the tests use admob and adx, and admob is the value after a reset.
     */
    private String adType;
    private String xtraScreen;
    /**
     * Flags such as forceAds and backAds are strings the tests set to yes, not booleans, so a
     * missing key leaves null rather than false.
     */
    private String forceAds;
    private String backAds;
    /**
     * Each element becomes a CustomAdModel. The list may be empty, and the splash test for that
     * case still expects the main screen.
     */
    private List<CustomAdModel> advertise_List;
    private int adCustomTime;
    private boolean custAds;
    private boolean adsFail;
    private String tstProAds;
    private String isInterForceAds;

    public boolean isNewApp() {
        return newApp;
    }

    public String getApp_pkg() {
        return app_pkg;
    }

    public String getAdmob_pub_id() {
        return admob_pub_id;
    }

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public int getAdmobAdInterval() {
        return admobAdInterval;
    }

    public String getAdmobBannr() {
        return admobBannr;
    }

    public String getAdmobBannr1() {
        return admobBannr1;
    }

    public String getAdmobBannr2() {
        return admobBannr2;
    }

    public String getAdmobBannr3() {
        return admobBannr3;
    }

    public String getAdmobBannr4() {
        return admobBannr4;
    }

    public String getAdmobAdaptiveBannr() {
        return admobAdaptiveBannr;
    }

    public String getAdmobInter() {
        return admobInter;
    }

    public String getAdmobInter1() {
        return admobInter1;
    }

    public String getAdmobInter2() {
        return admobInter2;
    }

    public String getAdmobInter3() {
        return admobInter3;
    }

    public String getAdmobInter4() {
        return admobInter4;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public String getAdmobNative1() {
        return admobNative1;
    }

    public String getAdmobNative2() {
        return admobNative2;
    }

    public String getAdmobNative3() {
        return admobNative3;
    }

    public String getAdmobNative4() {
        return admobNative4;
    }

    public String getAdmobOpenAds() {
        return admobOpenAds;
    }

    public String getAdmobOpenAds1() {
        return admobOpenAds1;
    }

    public String getAdmobOpenAds2() {
        return admobOpenAds2;
    }

    public String getAdmobOpenAds3() {
        return admobOpenAds3;
    }

    public String getAdmobOpenAds4() {
        return admobOpenAds4;
    }

    public String getAdmobRewardvideo() {
        return admobRewardvideo;
    }

    public String getFbBannr() {
        return fbBannr;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBnnr() {
        return fbNativeBnnr;
    }

    public String getAdType() {
        return adType;
    }

    public String getXtraScreen() {
        return xtraScreen;
    }

    public String getForceAds() {
        return forceAds;
    }

    public String getBackAds() {
        return backAds;
    }

    public List<CustomAdModel> getAdvertise_List() {
        return advertise_List;
    }

    public int getAdCustomTime() {
        return adCustomTime;
    }

    public boolean isCustAds() {
        return custAds;
    }

    public boolean isAdsFail() {
        return adsFail;
    }

    public String getTstProAds() {
        return tstProAds;
    }

    public String getIsInterForceAds() {
        return isInterForceAds;
    }
}
