package com.norneVio.Baidu;

public final class R {

    public static final class xml {
        public static final int baidu_file_provider_paths = 2131034112;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int NativeExpressDialog = 2131099652;
        public static final int ResourceDetailsLabel = 2131099655;
        public static final int ResourceDetailsLabel_Large = 2131099656;
        public static final int ResourceDetailsLabel_Small = 2131099657;
        public static final int ResourceStateButton = 2131099660;
        public static final int dialogstyle = 2131099667;
        public static final int intersitialDialog = 2131099670;
    }

    public static final class layout {
        public static final int baidu_activity_splash = 2130903045;
        public static final int cpu = 2130903046;
        public static final int native_banner = 2130903055;
        public static final int native_intersitial = 2130903056;
        public static final int resource_common_dialog = 2130903059;
        public static final int resource_common_item = 2130903060;
    }

    public static final class id {
        public static final int app_category_size = 2131361792;
        public static final int app_desc = 2131361853;
        public static final int app_icon = 2131361851;
        public static final int app_title = 2131361852;
        public static final int button = 2131361858;
        public static final int button_block = 2131361859;
        public static final int channel = 2131361857;
        public static final int close = 2131361891;
        public static final int divid_line_id = 2131361793;
        public static final int fload_id = 2131361794;
        public static final int h_button_state = 2131361795;
        public static final int h_ratingbar = 2131361796;
        public static final int img_pic = 2131361848;
        public static final int img_state_id = 2131361797;
        public static final int iv_adlogo = 2131361896;
        public static final int iv_baidulogo = 2131361895;
        public static final int iv_cta = 2131361889;
        public static final int iv_desc2 = 2131361888;
        public static final int iv_icon = 2131361892;
        public static final int iv_icon2 = 2131361886;
        public static final int iv_main = 2131361894;
        public static final int iv_title = 2131361893;
        public static final int iv_title2 = 2131361887;
        public static final int label_app_name = 2131361798;
        public static final int label_detail_id = 2131361799;
        public static final int ll_contanier = 2131361846;
        public static final int native_banner = 2131361885;
        public static final int native_intersitial = 2131361890;
        public static final int parent_block = 2131361860;
        public static final int resource_icon = 2131361800;
        public static final int resource_icon_id = 2131361801;
        public static final int rl_pic = 2131361847;
        public static final int skip_view = 2131361822;
        public static final int splash_container = 2131361821;
        public static final int tv_desc = 2131361850;
        public static final int tv_state_id = 2131361802;
        public static final int tv_title = 2131361849;
        public static final int widget41_copy = 2131361855;
        public static final int widget49 = 2131361854;
        public static final int widget55 = 2131361856;
    }

    public static final class drawable {
        public static final int background_circle = 2130837520;
        public static final int background_rect = 2130837521;
        public static final int bg_guanggao_vigame = 2130837522;
        public static final int bg_plaque_vigame = 2130837523;
        public static final int bg_splash_vigame_1 = 2130837524;
        public static final int bg_splash_vigame_2 = 2130837525;
        public static final int close_icon = 2130837530;
        public static final int divid_line = 2130837532;
        public static final int guanggao_logo = 2130837564;
        public static final int list_item_selector = 2130837574;
        public static final int software_icon_bg = 2130837607;
        public static final int vigame_baidu_guanggao = 2130837688;
        public static final int vigame_button_download = 2130837689;
    }

    public static final class color {
        public static final int action_bn_text_color = 2131296257;
        public static final int colorAccent = 2131296265;
        public static final int colorPrimary = 2131296266;
        public static final int colorPrimaryDark = 2131296267;
        public static final int color_selector = 2131296268;
        public static final int desc_color = 2131296275;
        public static final int resource_item_other_selector = 2131296376;
        public static final int resource_item_title_color = 2131296292;
        public static final int resource_item_title_selector = 2131296377;
        public static final int text_small = 2131296302;
        public static final int title_color = 2131296303;
        public static final int white = 2131296373;
    }
}
