package com.evtavo.vinscanner;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int cpu_power_mode_entries = 2130903044;
        public static final int cpu_power_mode_values = 2130903045;
        public static final int cpu_thread_num_entries = 2130903046;
        public static final int cpu_thread_num_values = 2130903047;
        public static final int image_name_entries = 2130903054;
        public static final int image_name_values = 2130903055;
        public static final int input_color_format_entries = 2130903056;
        public static final int input_color_format_values = 2130903057;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099729;
        public static final int color_button = 2131099899;
        public static final int purple_200 = 2131100775;
        public static final int purple_500 = 2131100776;
        public static final int purple_700 = 2131100777;
        public static final int selector_color_take_photo = 2131100787;
        public static final int teal_200 = 2131100800;
        public static final int teal_700 = 2131100801;
        public static final int white = 2131100899;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_button = 2131230947;
        public static final int bg_radius_5dp = 2131230969;
        public static final int bg_target = 2131230975;
        public static final int bg_white_radius_10dp = 2131230981;
        public static final int ic_confirm = 2131231565;
        public static final int ic_delete = 2131231574;
        public static final int ic_down = 2131231589;
        public static final int ic_edit = 2131231600;
        public static final int ic_flash = 2131231612;
        public static final int ic_lens_switch = 2131231708;
        public static final int ic_photo = 2131231890;
        public static final int ic_refresh = 2131231905;
        public static final int ic_shutter = 2131231944;
        public static final int ic_shutter_focused = 2131231945;
        public static final int ic_shutter_normal = 2131231946;
        public static final int ic_shutter_pressed = 2131231947;
        public static final int ic_take = 2131231952;
        public static final int ic_up = 2131231957;
        public static final int selector_switch = 2131232647;
        public static final int shape_vinscan_list = 2131232816;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131362003;
        public static final int btn_confirm = 2131362005;
        public static final int camera_mask = 2131362058;
        public static final int camera_preview = 2131362059;
        public static final int et_vin = 2131362380;
        public static final int guideline_scanner_left = 2131362540;
        public static final int guideline_scanner_right = 2131362541;
        public static final int img_confirm = 2131362595;
        public static final int img_edit = 2131362599;
        public static final int img_history_confirm = 2131362600;
        public static final int img_history_delete = 2131362601;
        public static final int img_preview = 2131362603;
        public static final int img_refresh = 2131362604;
        public static final int img_take_photo = 2131362606;
        public static final int iv_back = 2131362673;
        public static final int iv_flash_light = 2131362726;
        public static final int rv_result = 2131363645;
        public static final int scroll_content = 2131363678;
        public static final int tv_time = 2131364424;
        public static final int tv_title = 2131364445;
        public static final int tv_vin = 2131364497;
        public static final int v_line = 2131364540;
        public static final int v_scanner_bottom = 2131364544;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558455;
        public static final int dialog_edit_vin = 2131558747;
        public static final int rv_analysis_item = 2131559201;
        public static final int rv_analysis_title = 2131559202;
        public static final int rv_empty = 2131559203;
        public static final int rv_history_item = 2131559204;
        public static final int rv_history_title = 2131559205;

        private layout() {
        }
    }

    public static final class raw {
        public static final int beep = 2131886080;
        public static final int eng_traineddata = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static final int CHOOSE_PRE_INSTALLED_MODEL_KEY = 2131951673;
        public static final int CPU_POWER_MODE_DEFAULT = 2131951686;
        public static final int CPU_POWER_MODE_KEY = 2131951687;
        public static final int CPU_THREAD_NUM_DEFAULT = 2131951688;
        public static final int CPU_THREAD_NUM_KEY = 2131951689;
        public static final int ENABLE_CUSTOM_SETTINGS_KEY = 2131951752;
        public static final int IMAGE_PATH_DEFAULT = 2131951996;
        public static final int IMAGE_PATH_KEY = 2131951997;
        public static final int INPUT_COLOR_FORMAT_DEFAULT = 2131952004;
        public static final int INPUT_COLOR_FORMAT_KEY = 2131952005;
        public static final int INPUT_MEAN_DEFAULT = 2131952006;
        public static final int INPUT_MEAN_KEY = 2131952007;
        public static final int INPUT_SHAPE_DEFAULT = 2131952008;
        public static final int INPUT_SHAPE_KEY = 2131952009;
        public static final int INPUT_STD_DEFAULT = 2131952010;
        public static final int INPUT_STD_KEY = 2131952011;
        public static final int LABEL_PATH_DEFAULT = 2131952067;
        public static final int LABEL_PATH_KEY = 2131952068;
        public static final int MODEL_PATH_DEFAULT = 2131952119;
        public static final int MODEL_PATH_KEY = 2131952120;
        public static final int SCORE_THRESHOLD_DEFAULT = 2131952213;
        public static final int SCORE_THRESHOLD_KEY = 2131952214;
        public static final int app_name = 2131952545;
        public static final int cancel = 2131952762;
        public static final int confirm = 2131952905;
        public static final int current_analysis_result = 2131952935;
        public static final int delete_history_record = 2131952967;
        public static final int edit_the_vin = 2131953548;
        public static final int hide_history_data = 2131953818;
        public static final int history_data = 2131953821;
        public static final int mine_add_media_name = 2131954136;
        public static final int mine_input_make = 2131954271;
        public static final int mine_input_model = 2131954272;
        public static final int mine_input_year = 2131954274;
        public static final int mine_no_vin = 2131954325;
        public static final int mine_select_social_media = 2131954402;
        public static final int mine_social_media_username = 2131954443;
        public static final int mine_upload_vehicle_photo = 2131954494;
        public static final int no_data = 2131954697;
        public static final int please_enter_the_correct_vin = 2131956303;
        public static final int query_historical_data = 2131956408;
        public static final int sure = 2131956563;
        public static final int whether_to_delete_the_record = 2131956794;
        public static final int app_permission_denied = 2131952568;
        public static final int image_analysis_result = 2131953866;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2132017164;
        public static final int AppTheme_PopupOverlay = 2132017165;
        public static final int OverflowMenuStyle = 2132017566;
        public static final int Theme_VINScanner = 2132018066;
        public static final int Theme_VINScanner_NoActionBar = 2132018067;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148230;
        public static final int settings = 2132148234;

        private xml() {
        }
    }
}
