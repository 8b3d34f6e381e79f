package com.norneVio.GDT;

public final class R {

    public static final class xml {
        public static final int gdt_provider_paths = 2131034114;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int NativeExpressDialog = 2131099652;
        public static final int ResourceDetailsLabel = 2131099655;
        public static final int ResourceDetailsLabel_Large = 2131099656;
        public static final int ResourceDetailsLabel_Small = 2131099657;
        public static final int ResourceStateButton = 2131099660;
        public static final int appRatingBarSmall = 2131099665;
    }

    public static final class layout {
        public static final int activity_native_video_demo = 2130903040;
        public static final int activity_splash = 2130903041;
        public static final int gdt_resource_common_item = 2130903048;
    }

    public static final class id {
        public static final int ad_info_container = 2131361815;
        public static final int app_category_size = 2131361792;
        public static final int btn_download = 2131361817;
        public static final int custom_container = 2131361804;
        public static final int divid_line_id = 2131361793;
        public static final int fload_id = 2131361794;
        public static final int gdt_media_view = 2131361805;
        public static final int h_button_state = 2131361795;
        public static final int h_ratingbar = 2131361796;
        public static final int img_1 = 2131361811;
        public static final int img_2 = 2131361812;
        public static final int img_3 = 2131361813;
        public static final int img_logo = 2131361816;
        public static final int img_poster = 2131361807;
        public static final int img_state_id = 2131361797;
        public static final int label_app_name = 2131361798;
        public static final int label_detail_id = 2131361799;
        public static final int native_3img = 2131361810;
        public static final int native_3img_ad_container = 2131361808;
        public static final int native_3img_desc = 2131361809;
        public static final int native_3img_title = 2131361814;
        public static final int resource_icon = 2131361800;
        public static final int resource_icon_id = 2131361801;
        public static final int root = 2131361803;
        public static final int skip_view = 2131361822;
        public static final int splash_container = 2131361821;
        public static final int text_count_down = 2131361806;
        public static final int text_desc = 2131361819;
        public static final int text_load_result = 2131361820;
        public static final int text_title = 2131361818;
        public static final int tv_state_id = 2131361802;
    }

    public static final class drawable {
        public static final int background_circle = 2130837520;
        public static final int gdt_app_ratingbar_small_layer = 2130837537;
        public static final int gdt_divid_line = 2130837539;
        public static final int gdt_free_download_icon = 2130837540;
        public static final int gdt_ic_back = 2130837541;
        public static final int gdt_ic_browse = 2130837542;
        public static final int gdt_ic_download = 2130837543;
        public static final int gdt_ic_enter_fullscreen = 2130837544;
        public static final int gdt_ic_exit_fullscreen = 2130837545;
        public static final int gdt_ic_pause = 2130837546;
        public static final int gdt_ic_play = 2130837547;
        public static final int gdt_ic_progress_thumb_normal = 2130837548;
        public static final int gdt_ic_replay = 2130837549;
        public static final int gdt_ic_seekbar_background = 2130837550;
        public static final int gdt_ic_seekbar_progress = 2130837551;
        public static final int gdt_ic_volume_off = 2130837552;
        public static final int gdt_ic_volume_on = 2130837553;
        public static final int gdt_install_icon = 2130837554;
        public static final int gdt_installed_icon = 2130837555;
        public static final int gdt_list_item_selector = 2130837556;
        public static final int gdt_logo = 2130837557;
        public static final int gdt_rate_star_small_half = 2130837558;
        public static final int gdt_rate_star_small_off = 2130837559;
        public static final int gdt_rate_star_small_on = 2130837560;
        public static final int gdt_software_icon_bg = 2130837561;
        public static final int gdt_update_icon = 2130837562;
        public static final int guanggao_logo = 2130837564;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class color {
        public static final int color_selector = 2131296268;
        public static final int gdt_resource_item_other_selector = 2131296374;
        public static final int gdt_resource_item_title_selector = 2131296375;
        public static final int resource_item_title_color = 2131296292;
        public static final int text_small = 2131296302;
        public static final int white = 2131296373;
    }
}
