package com.evtavo.diagserver;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bv_border_color = 2130968831;
        public static final int bv_border_padding = 2130968832;
        public static final int bv_border_width = 2130968833;
        public static final int bv_charging_speed = 2130968834;
        public static final int bv_header_color = 2130968835;
        public static final int bv_header_width = 2130968836;
        public static final int bv_no_charging_color_high = 2130968837;
        public static final int bv_orientation = 2130968838;
        public static final int bv_power_color_high = 2130968839;
        public static final int bv_power_color_low = 2130968840;
        public static final int bv_power_color_medium = 2130968841;
        public static final int bv_power_value_low = 2130968842;
        public static final int bv_power_value_medium = 2130968843;
        public static final int bv_radis = 2130968844;

        private attr() {
        }
    }

    public static final class color {
        public static final int battery_high = 2131099693;
        public static final int battery_low = 2131099694;
        public static final int battery_medium = 2131099695;
        public static final int white = 2131100899;

        private color() {
        }
    }

    public static final class dimen {
        public static final int diag_toolbar_right_btn_height = 2131165424;
        public static final int diag_toolbar_right_btn_width = 2131165425;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int toolbar_light_wifi0 = 2131232916;
        public static final int toolbar_light_wifi1 = 2131232917;
        public static final int toolbar_light_wifi2 = 2131232918;
        public static final int toolbar_light_wifi4 = 2131232919;
        public static final int toolbar_light_wifi_not_connect = 2131232920;
        public static final int toolbar_right_wifi3 = 2131232933;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back_layout = 2131361943;
        public static final int battery = 2131361962;
        public static final int cl_container = 2131362132;
        public static final int et_search = 2131362366;
        public static final int horizontal_left = 2131362551;
        public static final int horizontal_right = 2131362555;
        public static final int iv_clean = 2131362683;
        public static final int iv_search = 2131362796;
        public static final int left = 2131362881;
        public static final int line = 2131362888;
        public static final int linearLayout = 2131362892;
        public static final int ll_diag_info = 2131362949;
        public static final int ll_right_option = 2131363032;
        public static final int ll_search_input_view = 2131363038;
        public static final int power = 2131363382;
        public static final int recycle = 2131363453;
        public static final int recycler_view = 2131363457;
        public static final int rl_empty = 2131363505;
        public static final int speed = 2131363766;
        public static final int time = 2131363901;
        public static final int time_layout = 2131363904;
        public static final int title = 2131363907;
        public static final int title_bar_back = 2131363916;
        public static final int tv_car_info = 2131364030;
        public static final int tv_path = 2131364290;
        public static final int tv_title = 2131364445;
        public static final int vertical_bottom = 2131364566;
        public static final int vertical_top = 2131364568;
        public static final int volatage_text = 2131364617;
        public static final int wifi = 2131364633;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_bottom_bar_item = 2131558465;
        public static final int base_bottom_title_layout = 2131558466;
        public static final int base_bottom_title_layout_for_tool_pro = 2131558467;
        public static final int base_popup_bottom_bar = 2131558482;
        public static final int base_popup_bottom_bar_item = 2131558483;
        public static final int base_right_title_left = 2131558484;
        public static final int base_title_expand_recycleview = 2131558488;
        public static final int base_title_top = 2131558489;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int BatteryView_bv_border_color = 0;
        public static final int BatteryView_bv_border_padding = 1;
        public static final int BatteryView_bv_border_width = 2;
        public static final int BatteryView_bv_charging_speed = 3;
        public static final int BatteryView_bv_header_color = 4;
        public static final int BatteryView_bv_header_width = 5;
        public static final int BatteryView_bv_no_charging_color_high = 6;
        public static final int BatteryView_bv_orientation = 7;
        public static final int BatteryView_bv_power_color_high = 8;
        public static final int BatteryView_bv_power_color_low = 9;
        public static final int BatteryView_bv_power_color_medium = 10;
        public static final int BatteryView_bv_power_value_low = 11;
        public static final int BatteryView_bv_power_value_medium = 12;
        public static final int BatteryView_bv_radis = 13;
        public static final int[] BatteryView = {R.attr.bv_border_color, R.attr.bv_border_padding, R.attr.bv_border_width, R.attr.bv_charging_speed, R.attr.bv_header_color, R.attr.bv_header_width, R.attr.bv_no_charging_color_high, R.attr.bv_orientation, R.attr.bv_power_color_high, R.attr.bv_power_color_low, R.attr.bv_power_color_medium, R.attr.bv_power_value_low, R.attr.bv_power_value_medium, R.attr.bv_radis};

        private styleable() {
        }
    }
}
