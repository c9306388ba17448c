package com.quametor.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int buildType = 2130968746;
        public static int gnt_template_type = 2130969222;
        public static int image_tint_color = 2130969267;
        public static int loading_ad_dialog_bg = 2130969425;
        public static int native_ad_height = 2130969580;
        public static int native_ad_id = 2130969581;
        public static int setActionButtonBackground = 2130969744;
        public static int setActionButtonTextColor = 2130969745;
        public static int setAdTextBackground = 2130969746;
        public static int setAdTextColor = 2130969747;
        public static int setBodyTextColor = 2130969748;
        public static int setBottomBorder = 2130969749;
        public static int setTitleTextColor = 2130969750;
        public static int setTopBorder = 2130969751;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099684;
        public static int earned_coin_color = 2131099762;
        public static int fcm_black = 2131099770;
        public static int fcm_white = 2131099771;
        public static int get_started_button = 2131099775;
        public static int purple_200 = 2131100438;
        public static int purple_500 = 2131100439;
        public static int purple_700 = 2131100440;
        public static int teal_200 = 2131100459;
        public static int teal_700 = 2131100460;
        public static int white = 2131100465;

        private color() {
        }
    }

    public static final class drawable {
        public static int btn_bg = 2131230887;
        public static int dialogue_bg_ad = 2131230927;
        public static int fcm_ad_icon_bg = 2131230939;
        public static int ic_close = 2131231222;
        public static int ic_launcher_round = 2131231262;
        public static int notification_bg = 2131231413;
        public static int notify_icon = 2131231424;
        public static int privacy_btn_bg = 2131231430;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad = 2131361943;
        public static int ad_app_icon = 2131361945;
        public static int ad_body = 2131361946;
        public static int ad_call_to_action = 2131361947;
        public static int ad_headline = 2131361948;
        public static int ad_stars = 2131361950;
        public static int ads = 2131361971;
        public static int frameLayout = 2131362249;
        public static int iconLayout = 2131362349;
        public static int ivAdIcon = 2131362389;
        public static int ivNotificationIcon = 2131362394;
        public static int ivNotificationImage = 2131362395;
        public static int nativeAdView = 2131362527;
        public static int progressBar2 = 2131362636;
        public static int root_view = 2131362676;
        public static int shimmerLayout = 2131362733;
        public static int topText = 2131362868;
        public static int tvNotificationBody = 2131362882;
        public static int tvNotificationTitle = 2131362883;

        private id() {
        }
    }

    public static final class layout {
        public static int blank_dialog = 2131558461;
        public static int custom_native_add_view = 2131558474;
        public static int how_to_use_layout = 2131558510;
        public static int loading_ads_dialog = 2131558546;
        public static int notification_layout_collapsed = 2131558608;
        public static int notification_layout_expanded = 2131558609;
        public static int shimmer_banner_loading_black = 2131558650;
        public static int shimmer_banner_loading_white = 2131558651;
        public static int shimmer_rectangle_loading_black = 2131558656;
        public static int shimmer_rectangle_loading_white = 2131558657;

        private layout() {
        }
    }

    public static final class string {
        public static int ad = 2132017189;
        public static int ad_ = 2132017190;
        public static int app_name = 2132017205;
        public static int billing_connection_fail_billing_unavailable = 2132017219;
        public static int billing_connection_fail_developer_error = 2132017220;
        public static int billing_connection_fail_error = 2132017221;
        public static int billing_connection_fail_feature_not_supported = 2132017222;
        public static int billing_connection_fail_item_already_own = 2132017223;
        public static int billing_connection_fail_item_not_own = 2132017224;
        public static int billing_connection_fail_item_unavailable = 2132017225;
        public static int billing_connection_fail_network_error = 2132017226;
        public static int billing_connection_fail_service_disconnected = 2132017227;
        public static int billing_connection_fail_service_unavailable = 2132017228;
        public static int billing_connection_fail_user_cancelled = 2132017229;
        public static int billing_connection_successful = 2132017230;
        public static int billing_service_disconnected = 2132017231;
        public static int billing_setup_finished = 2132017232;
        public static int billing_unavailable = 2132017233;
        public static int developer_error = 2132017295;
        public static int error = 2132017308;
        public static int error_cancelling_subs = 2132017310;
        public static int error_in_purchase = 2132017312;
        public static int error_in_purchasse = 2132017313;
        public static int feature_not_supported = 2132017324;
        public static int in_app_purchased = 2132017362;
        public static int item_already_owned = 2132017371;
        public static int item_not_owner = 2132017372;
        public static int item_unavailable = 2132017373;
        public static int loading_ad = 2132017384;
        public static int network_error = 2132017513;
        public static int no_old_subs_found = 2132017523;
        public static int no_product_detail_found = 2132017524;
        public static int no_product_found_against_inapp_key = 2132017525;
        public static int no_product_found_against_new_product_key = 2132017526;
        public static int no_purchase_detail_found = 2132017527;
        public static int no_purchase_found = 2132017528;
        public static int no_purchase_record_found = 2132017529;
        public static int no_sub_found_against_sub_key = 2132017532;
        public static int not_purchasing_already_purchasing = 2132017535;
        public static int offer_token_details_missing = 2132017543;
        public static int old_product_should_be_subs = 2132017551;
        public static int product_type_should_subs = 2132017581;
        public static int products_found_against_inapp_key = 2132017582;
        public static int products_found_against_subs_key = 2132017583;
        public static int purchase_consumed_fail = 2132017585;
        public static int purchase_consumed_success = 2132017586;
        public static int purchase_fail = 2132017587;
        public static int purchase_pending = 2132017589;
        public static int purchase_success = 2132017590;
        public static int service_disconnected = 2132017625;
        public static int service_unavailable = 2132017626;
        public static int subscription_purchased = 2132017652;
        public static int time_out = 2132017663;
        public static int todo = 2132017665;
        public static int token_not_found_against_new_product_key = 2132017666;
        public static int token_not_found_against_old_product_key = 2132017667;
        public static int universal_tv_remote_control = 2132017671;
        public static int user_cancelled = 2132017673;
        public static int your_ultimate_smart_tv_amp_ir_devices = 2132017695;

        private string() {
        }
    }

    public static final class style {
        public static int RatingBar = 2132083103;
        public static int full_screen_dialog = 2132083945;

        private style() {
        }
    }

    public static final class styleable {
        public static int CreateNativeAds_buildType = 0;
        public static int CreateNativeAds_loading_ad_dialog_bg = 1;
        public static int CreateNativeAds_native_ad_height = 2;
        public static int CreateNativeAds_native_ad_id = 3;
        public static int CreateNativeAds_setActionButtonBackground = 4;
        public static int CreateNativeAds_setActionButtonTextColor = 5;
        public static int CreateNativeAds_setAdTextBackground = 6;
        public static int CreateNativeAds_setAdTextColor = 7;
        public static int CreateNativeAds_setBodyTextColor = 8;
        public static int CreateNativeAds_setTitleTextColor = 9;
        public static int MyAdView_setBottomBorder = 0;
        public static int MyAdView_setTopBorder = 1;
        public static int NativeAdView_gnt_template_type = 0;
        public static int StartPointSeekBar_image_tint_color = 0;
        public static int[] CreateNativeAds = {2130968746, 2130969425, 2130969580, 2130969581, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969750};
        public static int[] MyAdView = {2130969749, 2130969751};
        public static int[] NativeAdView = {2130969222};
        public static int[] StartPointSeekBar = {2130969267};

        private styleable() {
        }
    }
}
