/*
 * Holds one custom ad from the configuration's advertise_List array, filled by Gson from keys
 * named like the fields, with plain getters and setters. Missing keys stay null, and the ad views
 * show the text fields exactly as given.
 */
package loan.emi.calculater.ads_sevice;

/**
 * One of the app's own ads, as the ad configuration lists it.
 */
public class CustomAdModel {

    private String ad_id;
    private String app_name;
    private String app_packageName;
    /**
     * app_logo and app_banner are handed to Glide as the image sources of the icon and the
     * full-screen background.
     */
    private String app_logo;
    private String app_banner;
    private String app_shortDecription;
    /**
     * Rating and download count are strings, shown as they come with no number parsing.
     */
    private String app_rating;
    private String app_download;
    private String app_AdFormat;
    private String app_buttonName;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_packageName() {
        return app_packageName;
    }

    public void setApp_packageName(String app_packageName) {
        this.app_packageName = app_packageName;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getApp_shortDecription() {
        return app_shortDecription;
    }

    public void setApp_shortDecription(String app_shortDecription) {
        this.app_shortDecription = app_shortDecription;
    }

    public String getApp_rating() {
        return app_rating;
    }

    public void setApp_rating(String app_rating) {
        this.app_rating = app_rating;
    }

    public String getApp_download() {
        return app_download;
    }

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }

    public String getApp_AdFormat() {
        return app_AdFormat;
    }

    public void setApp_AdFormat(String app_AdFormat) {
        this.app_AdFormat = app_AdFormat;
    }

    public String getApp_buttonName() {
        return app_buttonName;
    }

    public void setApp_buttonName(String app_buttonName) {
        this.app_buttonName = app_buttonName;
    }
}
