package loan.emi.calculater;

public final class R {
    private R() {}

    public static final class color {
        public static final int bg_color = 0x7f050021;
        public static final int black = 0x7f050022;
        public static final int black_color = 0x7f050023;
        public static final int colorAccent = 0x7f050035;
        public static final int colorPrimary = 0x7f050036;
        public static final int colorPrimaryDark = 0x7f050037;
        public static final int eu_consent_setting_text_color_title = 0x7f050080;
        public static final int eu_consent_white = 0x7f050081;
        public static final int foreground_material_light = 0x7f050083;
        public static final int gray = 0x7f050084;
        public static final int gray2 = 0x7f050085;
        public static final int radiobutton_bg_color = 0x7f05026d;
        public static final int tabsScrollColor = 0x7f05027b;
        public static final int tooltip_background_dark = 0x7f05027f;
        public static final int tooltip_background_light = 0x7f050280;
        public static final int white = 0x7f050281;

        private color() {}
    }

    public static final class drawable {
        public static final int ad_btn = 0x7f070055;
        public static final int ad_circle = 0x7f070056;
        public static final int baseline_done_24 = 0x7f07005c;
        public static final int baseline_keyboard_arrow_right_24 = 0x7f07005d;
        public static final int commando_bg_light = 0x7f07007d;
        public static final int commando_border = 0x7f07007e;
        public static final int commando_cat_1 = 0x7f07007f;
        public static final int commando_cat_3 = 0x7f070080;
        public static final int commando_country_10 = 0x7f070081;
        public static final int commando_music_5 = 0x7f070082;
        public static final int commando_music_6 = 0x7f070083;
        public static final int commando_music_7 = 0x7f070084;
        public static final int commando_music_8 = 0x7f070085;
        public static final int commando_music_9 = 0x7f070086;
        public static final int commando_watch_1 = 0x7f070087;
        public static final int commando_watch_2 = 0x7f070088;
        public static final int commando_watch_3 = 0x7f070089;
        public static final int commando_watch_4 = 0x7f07008a;
        public static final int commando_watch_5 = 0x7f07008b;
        public static final int commando_watch_6 = 0x7f07008c;
        public static final int commando_watch_7 = 0x7f07008d;
        public static final int commando_watch_8 = 0x7f07008e;
        public static final int commando_watch_9 = 0x7f07008f;
        public static final int copy = 0x7f0700a3;
        public static final int emi_progress = 0x7f0700a9;
        public static final int emiborders = 0x7f0700aa;
        public static final int emibtn_corner = 0x7f0700ab;
        public static final int emibtn_later = 0x7f0700ac;
        public static final int emicommando_ad_button_bg = 0x7f0700ad;
        public static final int emicommando_border_category = 0x7f0700ae;
        public static final int emicommando_cat_2 = 0x7f0700af;
        public static final int emicommando_cat_4 = 0x7f0700b0;
        public static final int emicommando_cat_5 = 0x7f0700b1;
        public static final int emicommando_cat_6 = 0x7f0700b2;
        public static final int emicommando_cat_7 = 0x7f0700b3;
        public static final int emicommando_cat_8 = 0x7f0700b4;
        public static final int emicommando_cat_9 = 0x7f0700b5;
        public static final int emicommando_country_1 = 0x7f0700b6;
        public static final int emicommando_country_11 = 0x7f0700b7;
        public static final int emicommando_country_12 = 0x7f0700b8;
        public static final int emicommando_country_13 = 0x7f0700b9;
        public static final int emicommando_country_2 = 0x7f0700ba;
        public static final int emicommando_country_3 = 0x7f0700bb;
        public static final int emicommando_country_4 = 0x7f0700bc;
        public static final int emicommando_country_5 = 0x7f0700bd;
        public static final int emicommando_country_6 = 0x7f0700be;
        public static final int emicommando_country_7 = 0x7f0700bf;
        public static final int emicommando_country_8 = 0x7f0700c0;
        public static final int emicommando_country_9 = 0x7f0700c1;
        public static final int emicommando_iv_back = 0x7f0700c2;
        public static final int emicommando_music_1 = 0x7f0700c3;
        public static final int emicommando_music_2 = 0x7f0700c4;
        public static final int emicommando_music_3 = 0x7f0700c5;
        public static final int emicommando_music_4 = 0x7f0700c6;
        public static final int eu_consent_dialog_background_dark = 0x7f0700c7;
        public static final int eu_consent_round_loading = 0x7f0700c8;
        public static final int eu_consent_round_progress = 0x7f0700c9;
        public static final int gradient = 0x7f0700cc;
        public static final int ic_about = 0x7f0700cd;
        public static final int ic_action_back = 0x7f0700ce;
        public static final int ic_action_menu = 0x7f0700cf;
        public static final int ic_baseline_library_books_24 = 0x7f0700d1;
        public static final int ic_baseline_monetization_on_24 = 0x7f0700d2;
        public static final int ic_baseline_more_vert_24 = 0x7f0700d3;
        public static final int ic_baseline_settings_24 = 0x7f0700d4;
        public static final int ic_baseline_star_rate_24 = 0x7f0700d5;
        public static final int ic_close = 0x7f0700d7;
        public static final int ic_download = 0x7f0700d8;
        public static final int ic_more = 0x7f0700dd;
        public static final int ic_music_logo = 0x7f0700e2;
        public static final int ic_policy = 0x7f0700e3;
        public static final int ic_rate = 0x7f0700e4;
        public static final int ic_share = 0x7f0700e5;
        public static final int loading_page_progress_status = 0x7f0700e6;
        public static final int native_ad_text_border = 0x7f07010c;
        public static final int nexticon = 0x7f07010e;
        public static final int progress = 0x7f07011e;
        public static final int textview_bg = 0x7f070121;

        private drawable() {}
    }

    public static final class id {
        public static final int ImgClose = 0x7f080005;
        public static final int ad_advertiser = 0x7f080048;
        public static final int ad_app_icon = 0x7f080049;
        public static final int ad_body = 0x7f08004a;
        public static final int ad_call_to_action = 0x7f08004b;
        public static final int ad_choices_container = 0x7f08004c;
        public static final int ad_header = 0x7f08004d;
        public static final int ad_headline = 0x7f08004e;
        public static final int ad_layout = 0x7f08004f;
        public static final int ad_media = 0x7f080050;
        public static final int ad_price = 0x7f080051;
        public static final int ad_stars = 0x7f080052;
        public static final int ad_store = 0x7f080053;
        public static final int ad_view = 0x7f080054;
        public static final int adsfree = 0x7f080058;
        public static final int amt_lay = 0x7f08005e;
        public static final int axis = 0x7f08006b;
        public static final int bannercontainer = 0x7f08006c;
        public static final int bob = 0x7f080073;
        public static final int body = 0x7f080074;
        public static final int borrow = 0x7f080075;
        public static final int btn_add_gst = 0x7f080081;
        public static final int btn_calculate = 0x7f080082;
        public static final int btn_call_to_action = 0x7f080083;
        public static final int btn_no = 0x7f080084;
        public static final int btn_reset = 0x7f080085;
        public static final int btn_sub_gst = 0x7f080086;
        public static final int btn_yes = 0x7f080087;
        public static final int cancel = 0x7f08008c;
        public static final int cc = 0x7f080090;
        public static final int cnhvngnfhfdh = 0x7f0800a7;
        public static final int commando = 0x7f0800b3;
        public static final int commando_cat_1 = 0x7f0800b4;
        public static final int commando_cat_2 = 0x7f0800b5;
        public static final int commando_cat_3 = 0x7f0800b6;
        public static final int commando_cat_4 = 0x7f0800b7;
        public static final int commando_cat_5 = 0x7f0800b8;
        public static final int commando_cat_6 = 0x7f0800b9;
        public static final int commando_cat_7 = 0x7f0800ba;
        public static final int commando_cat_8 = 0x7f0800bb;
        public static final int commando_cat_9 = 0x7f0800bc;
        public static final int commando_cntry_1 = 0x7f0800bd;
        public static final int commando_cntry_10 = 0x7f0800be;
        public static final int commando_cntry_11 = 0x7f0800bf;
        public static final int commando_cntry_12 = 0x7f0800c0;
        public static final int commando_cntry_13 = 0x7f0800c1;
        public static final int commando_cntry_2 = 0x7f0800c2;
        public static final int commando_cntry_3 = 0x7f0800c3;
        public static final int commando_cntry_4 = 0x7f0800c4;
        public static final int commando_cntry_5 = 0x7f0800c5;
        public static final int commando_cntry_6 = 0x7f0800c6;
        public static final int commando_cntry_7 = 0x7f0800c7;
        public static final int commando_cntry_8 = 0x7f0800c8;
        public static final int commando_cntry_9 = 0x7f0800c9;
        public static final int commando_iv_back = 0x7f0800ca;
        public static final int commando_select_category = 0x7f0800cb;
        public static final int commando_select_country = 0x7f0800cc;
        public static final int commando_select_music = 0x7f0800cd;
        public static final int commando_select_watch = 0x7f0800ce;
        public static final int consentuser = 0x7f0800d2;
        public static final int copy = 0x7f0800da;
        public static final int cta = 0x7f0800dd;
        public static final int customerTextView = 0x7f0800e1;
        public static final int cv_about = 0x7f0800e3;
        public static final int cv_download = 0x7f0800e4;
        public static final int cv_moreapp = 0x7f0800e5;
        public static final int cv_policy = 0x7f0800e6;
        public static final int cv_rate = 0x7f0800e7;
        public static final int cv_share = 0x7f0800e8;
        public static final int cv_start = 0x7f0800e9;
        public static final int cxbfadhfsdgd = 0x7f0800ea;
        public static final int ddd = 0x7f0800ed;
        public static final int dfhdfh = 0x7f0800f9;
        public static final int dfhdfjgh = 0x7f0800fa;
        public static final int dhfjf = 0x7f0800fb;
        public static final int dialog_loading_txt_message = 0x7f0800fd;
        public static final int divbiy = 0x7f080106;
        public static final int dsvdsvsvs = 0x7f080112;
        public static final int eloan = 0x7f08011b;
        public static final int ename = 0x7f08011c;
        public static final int et_emi = 0x7f080122;
        public static final int et_exp_annual_return = 0x7f080123;
        public static final int et_initial_amount = 0x7f080124;
        public static final int et_interest = 0x7f080125;
        public static final int et_interest1 = 0x7f080126;
        public static final int et_interest2 = 0x7f080127;
        public static final int et_monthly_amount = 0x7f080128;
        public static final int et_period = 0x7f080129;
        public static final int et_principal = 0x7f08012a;
        public static final int et_principal1 = 0x7f08012b;
        public static final int et_principal2 = 0x7f08012c;
        public static final int et_rate_gst = 0x7f08012d;
        public static final int et_tenure = 0x7f08012e;
        public static final int et_tenure1 = 0x7f08012f;
        public static final int et_tenure2 = 0x7f080130;
        public static final int euidgudjhvbcxnbvd = 0x7f080131;
        public static final int fdgnkjdnkjb = 0x7f080136;
        public static final int ff = 0x7f080137;
        public static final int fgjggmkkolgff = 0x7f080138;
        public static final int fgjkdjkdssvb = 0x7f080139;
        public static final int fhfgjkjrtycvb = 0x7f08013a;
        public static final int getloan = 0x7f08014b;
        public static final int gold = 0x7f080153;
        public static final int hdfc = 0x7f08015b;
        public static final int heading = 0x7f08015d;
        public static final int hfgjgjfghjhhgj = 0x7f08015e;
        public static final int home = 0x7f080160;
        public static final int icon = 0x7f080164;
        public static final int img_back = 0x7f08016c;
        public static final int img_icon = 0x7f08016d;
        public static final int img_menu = 0x7f08016e;
        public static final int img_more_info = 0x7f08016f;
        public static final int input_layout_vehiclenumber = 0x7f080174;
        public static final int int_bg = 0x7f080175;
        public static final int iv_ad_icon = 0x7f08017b;
        public static final int iv_myapp_logo = 0x7f08017c;
        public static final int jkfbgjkfdbjkfb = 0x7f08017d;
        public static final int jkk = 0x7f08017e;
        public static final int kotak = 0x7f080181;
        public static final int laf = 0x7f080183;
        public static final int lap = 0x7f080184;
        public static final int las = 0x7f080186;
        public static final int lin_main_data = 0x7f08018c;
        public static final int linearAds = 0x7f080190;
        public static final int linearAds3 = 0x7f080191;
        public static final int linearAdsNative = 0x7f080192;
        public static final int ll_continue_app = 0x7f080195;
        public static final int ll_native = 0x7f080196;
        public static final int ll_title = 0x7f080197;
        public static final int loading_Page_Progress = 0x7f080198;
        public static final int loading_Progress = 0x7f080199;
        public static final int loading_dialog_tv = 0x7f08019a;
        public static final int media_view = 0x7f0801b3;
        public static final int more_app_item = 0x7f0801be;
        public static final int native_ad_body = 0x7f0801d8;
        public static final int native_ad_call_to_action = 0x7f0801d9;
        public static final int native_ad_container = 0x7f0801da;
        public static final int native_ad_icon = 0x7f0801db;
        public static final int native_ad_media = 0x7f0801dc;
        public static final int native_ad_social_context = 0x7f0801dd;
        public static final int native_ad_sponsored_label = 0x7f0801de;
        public static final int native_ad_title = 0x7f0801df;
        public static final int nbvfghfgdfh = 0x7f0801e7;
        public static final int page = 0x7f0801ff;
        public static final int ploan = 0x7f08020b;
        public static final int pricaypolicy = 0x7f08020f;
        public static final int pricaypolicy1 = 0x7f080210;
        public static final int primary = 0x7f080211;
        public static final int privacy_item = 0x7f080212;
        public static final int privacy_policy = 0x7f080213;
        public static final int pro = 0x7f080214;
        public static final int rate_app_item = 0x7f080219;
        public static final int rel_main_data = 0x7f08021d;
        public static final int reuiyufvbvbvj = 0x7f08021e;
        public static final int round_progress = 0x7f080224;
        public static final int sbi = 0x7f08022a;
        public static final int sbloan = 0x7f08022b;
        public static final int secondary = 0x7f08023d;
        public static final int secure = 0x7f08023e;
        public static final int select_card_emi = 0x7f080241;
        public static final int select_card_gst = 0x7f080242;
        public static final int select_card_loan = 0x7f080243;
        public static final int select_card_loan_compare = 0x7f080244;
        public static final int select_card_sip = 0x7f080245;
        public static final int select_card_tensure = 0x7f080246;
        public static final int setting_lbl_adfree = 0x7f08024a;
        public static final int setting_lbl_admobconsent = 0x7f08024b;
        public static final int setting_lbl_privacy = 0x7f08024c;
        public static final int setting_lbl_version = 0x7f08024d;
        public static final int setting_rel_about = 0x7f08024e;
        public static final int setting_rel_adfree = 0x7f08024f;
        public static final int setting_rel_admobconsent = 0x7f080250;
        public static final int setting_rel_privacy = 0x7f080251;
        public static final int setting_rel_ver = 0x7f080252;
        public static final int setting_version_name = 0x7f080253;
        public static final int setting_view_1 = 0x7f080254;
        public static final int setting_view_3 = 0x7f080255;
        public static final int setting_view_4 = 0x7f080256;
        public static final int share_item = 0x7f080257;
        public static final int sjhsdibvfjubgfu = 0x7f08025f;
        public static final int spin_kit = 0x7f08026b;
        public static final int timeTxt = 0x7f0802a7;
        public static final int title_rel = 0x7f0802aa;
        public static final int tttt = 0x7f0802b8;
        public static final int tv_cgst = 0x7f0802b9;
        public static final int tv_diff_emi = 0x7f0802ba;
        public static final int tv_diff_interest = 0x7f0802bb;
        public static final int tv_diff_total_pay = 0x7f0802bc;
        public static final int tv_emi = 0x7f0802bd;
        public static final int tv_emi1 = 0x7f0802be;
        public static final int tv_emi2 = 0x7f0802bf;
        public static final int tv_exp_annual_return = 0x7f0802c0;
        public static final int tv_gst_amount = 0x7f0802c1;
        public static final int tv_interest_amt = 0x7f0802c2;
        public static final int tv_interest_amt1 = 0x7f0802c3;
        public static final int tv_interest_amt2 = 0x7f0802c4;
        public static final int tv_investment_per_mth = 0x7f0802c5;
        public static final int tv_loan_amount = 0x7f0802c6;
        public static final int tv_months = 0x7f0802c7;
        public static final int tv_net_amount = 0x7f0802c8;
        public static final int tv_principal_amt = 0x7f0802c9;
        public static final int tv_sgst = 0x7f0802ca;
        public static final int tv_total_amount = 0x7f0802cb;
        public static final int tv_total_pay_amt = 0x7f0802cc;
        public static final int tv_total_pay_amt1 = 0x7f0802cd;
        public static final int tv_total_pay_amt2 = 0x7f0802ce;
        public static final int tv_years = 0x7f0802cf;
        public static final int txt = 0x7f0802d0;
        public static final int txt_appname = 0x7f0802d1;
        public static final int txt_context = 0x7f0802d2;
        public static final int txt_download = 0x7f0802d3;
        public static final int txt_myapp_name = 0x7f0802d4;
        public static final int txt_rate = 0x7f0802d5;
        public static final int unsecure = 0x7f0802da;
        public static final int update = 0x7f0802dc;
        public static final int vloan = 0x7f0802e6;
        public static final int vn = 0x7f0802e7;
        public static final int webView = 0x7f0802e8;
        public static final int yyifghfhfghjhjhfhdf = 0x7f0802f2;

        private id() {}
    }

    public static final class layout {
        public static final int activity_cutom_ad_show = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int ad_progress_dialog = 0x7f0b001e;
        public static final int admob_native_media_only = 0x7f0b0020;
        public static final int ads_nativ_admob_test = 0x7f0b0021;
        public static final int ads_nativ_banner_admob = 0x7f0b0022;
        public static final int consent_loading = 0x7f0b002a;
        public static final int consent_policy = 0x7f0b002b;
        public static final int custom_appopen_ads = 0x7f0b002c;
        public static final int custom_full_ads = 0x7f0b002e;
        public static final int custom_native_ads = 0x7f0b002f;
        public static final int custom_native_banner_ads = 0x7f0b0030;
        public static final int custom_pro_app_open_ads = 0x7f0b0031;
        public static final int custom_pro_inter_ads = 0x7f0b0032;
        public static final int custome_banner_ads = 0x7f0b0033;
        public static final int dialog_prepair_loading_ads = 0x7f0b0043;
        public static final int emi_activity_applyloan = 0x7f0b0045;
        public static final int emi_activity_banklist = 0x7f0b0046;
        public static final int emi_activity_getloan = 0x7f0b0047;
        public static final int emi_activity_loan_details = 0x7f0b0048;
        public static final int emi_activity_loantype = 0x7f0b0049;
        public static final int emi_activity_secure = 0x7f0b004a;
        public static final int emi_activity_unsecure = 0x7f0b004b;
        public static final int emi_exit_dialog = 0x7f0b004c;
        public static final int emi_force_update_dialog = 0x7f0b004d;
        public static final int emi_sel_funcation = 0x7f0b004e;
        public static final int emi_sel_interest = 0x7f0b004f;
        public static final int emi_sel_serchengine = 0x7f0b0050;
        public static final int emi_splash = 0x7f0b0051;
        public static final int emi_update_dialog = 0x7f0b0052;
        public static final int emi_user_country = 0x7f0b0053;
        public static final int emiactivity_about = 0x7f0b0054;
        public static final int emiactivity_all_calc = 0x7f0b0055;
        public static final int emiactivity_emi_calc = 0x7f0b0056;
        public static final int emiactivity_loan_calc = 0x7f0b0057;
        public static final int emiactivity_loan_compare = 0x7f0b0058;
        public static final int emiactivity_settings = 0x7f0b0059;
        public static final int emiactivity_sip_calc = 0x7f0b005a;
        public static final int emiactivity_tenure_calc = 0x7f0b005b;
        public static final int emigst_calc_activity = 0x7f0b005c;
        public static final int listitem = 0x7f0b005f;
        public static final int native_ad_unified = 0x7f0b0096;
        public static final int native_ad_unit = 0x7f0b0097;

        private layout() {}
    }

    public static final class menu {
        public static final int emipopup_menu = 0x7f0c0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        public static final int axis = 0x7f0f001e;
        public static final int bob = 0x7f0f001f;
        public static final int calculate = 0x7f0f0022;
        public static final int cgst = 0x7f0f0023;
        public static final int character_counter_pattern = 0x7f0f0026;
        public static final int difference = 0x7f0f0054;
        public static final int emi = 0x7f0f0055;
        public static final int exp_annual_return = 0x7f0f0057;
        public static final int facebook_app_id = 0x7f0f005c;
        public static final int facebook_client_token = 0x7f0f005d;
        public static final int gst_amount = 0x7f0f0061;
        public static final int gst_involved = 0x7f0f0062;
        public static final int hdfc = 0x7f0f0063;
        public static final int interest = 0x7f0f0066;
        public static final int interest_amount = 0x7f0f0067;
        public static final int interest_payable = 0x7f0f0068;
        public static final int interest_percent = 0x7f0f0069;
        public static final int investment_per_month = 0x7f0f006a;
        public static final int kotak = 0x7f0f006c;
        public static final int loan_amount = 0x7f0f006e;
        public static final int monthly_amount = 0x7f0f0093;
        public static final int months = 0x7f0f0094;
        public static final int net_amount = 0x7f0f00bc;
        public static final int period_years = 0x7f0f00ce;
        public static final int principal = 0x7f0f00d0;
        public static final int principal_amount = 0x7f0f00d1;
        public static final int reset = 0x7f0f00d2;
        public static final int save = 0x7f0f00da;
        public static final int sbi = 0x7f0f00db;
        public static final int sgst = 0x7f0f00dd;
        public static final int share = 0x7f0f00de;
        public static final int status_bar_notification_info_overflow = 0x7f0f00df;
        public static final int tenure = 0x7f0f00e1;
        public static final int total_amount = 0x7f0f00e2;
        public static final int total_payment = 0x7f0f00e3;
        public static final int update = 0x7f0f00e4;
        public static final int update_now = 0x7f0f00e5;
        public static final int years = 0x7f0f00e9;
        public static final int youAreNotUpdatedTitle = 0x7f0f00ea;

        private string() {}
    }

    public static final class style {
        public static final int AlertDialogCustom = 0x7f100002;
        public static final int AppTheme = 0x7f100009;
        public static final int AppThemeSplash = 0x7f10000a;
        public static final int TransparentBackground = 0x7f1002f8;

        private style() {}
    }
}
