package com.evtavo.toolbar;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bv_border_color=0x7f0400ff;
        public static final int bv_border_padding=0x7f040100;
        public static final int bv_border_width=0x7f040101;
        public static final int bv_charging_speed=0x7f040102;
        public static final int bv_header_color=0x7f040103;
        public static final int bv_header_width=0x7f040104;
        public static final int bv_no_charging_color_high=0x7f040105;
        public static final int bv_orientation=0x7f040106;
        public static final int bv_power_color_high=0x7f040107;
        public static final int bv_power_color_low=0x7f040108;
        public static final int bv_power_color_medium=0x7f040109;
        public static final int bv_power_value_low=0x7f04010a;
        public static final int bv_power_value_medium=0x7f04010b;
        public static final int bv_radis=0x7f04010c;
        private attr() {
        }
    }

    public static final class color {
        public static final int battery_high=0x7f06002d;
        public static final int battery_low=0x7f06002e;
        public static final int battery_medium=0x7f06002f;
        public static final int white=0x7f0604e3;
        private color() {
        }
    }

    public static final class dimen {
        public static final int toolbar_height=0x7f070403;
        public static final int toolbar_right_btn_height=0x7f070404;
        public static final int toolbar_right_btn_width=0x7f070405;
        public static final int toolbar_right_width=0x7f070406;
        public static final int toolbar_top_height=0x7f070407;
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_back_arrow_black=0x7f080334;
        public static final int ic_back_arrow_wihte=0x7f080335;
        public static final int toolbar_left_arrow_top=0x7f080893;
        private drawable() {
        }
    }

    public static final class id {
        public static final int cl_container=0x7f0a0154;
        public static final int fm=0x7f0a02c5;
        public static final int horizontal_left=0x7f0a02f7;
        public static final int horizontal_right=0x7f0a02fb;
        public static final int left=0x7f0a0441;
        public static final int line=0x7f0a0448;
        public static final int ll_bg=0x7f0a046a;
        public static final int ll_diag_info=0x7f0a0485;
        public static final int ll_right_option=0x7f0a04d8;
        public static final int recycle=0x7f0a067d;
        public static final int recycler_view=0x7f0a0681;
        public static final int rl_bg=0x7f0a069e;
        public static final int rl_empty=0x7f0a06b1;
        public static final int statusbarutil_fake_status_bar_view=0x7f0a07eb;
        public static final int statusbarutil_translucent_view=0x7f0a07ec;
        public static final int title=0x7f0a0843;
        public static final int title_bar_back=0x7f0a084c;
        public static final int tv_car_info=0x7f0a08be;
        public static final int tv_path=0x7f0a09c2;
        public static final int tv_title=0x7f0a0a5d;
        public static final int vertical_bottom=0x7f0a0ad6;
        public static final int vertical_top=0x7f0a0ad8;
        private id() {
        }
    }

    public static final class layout {
        public static final int base_bottom_bar_item=0x7f0d0041;
        public static final int base_bottom_title_layout=0x7f0d0042;
        public static final int base_bottom_title_layout_for_tool_pro=0x7f0d0043;
        public static final int base_popup_bottom_bar=0x7f0d0052;
        public static final int base_popup_bottom_bar_item=0x7f0d0053;
        public static final int toolbar_bottom_expand_recycleview=0x7f0d0353;
        public static final int toolbar_title_top_for_tool_pro=0x7f0d0354;
        private layout() {
        }
    }

    public static final class styleable {
        public static final int BatteryView_bv_border_color=0;
        public static final int BatteryView_bv_border_padding=1;
        public static final int BatteryView_bv_border_width=2;
        public static final int BatteryView_bv_charging_speed=3;
        public static final int BatteryView_bv_header_color=4;
        public static final int BatteryView_bv_header_width=5;
        public static final int BatteryView_bv_no_charging_color_high=6;
        public static final int BatteryView_bv_orientation=7;
        public static final int BatteryView_bv_power_color_high=8;
        public static final int BatteryView_bv_power_color_low=9;
        public static final int BatteryView_bv_power_color_medium=10;
        public static final int BatteryView_bv_power_value_low=11;
        public static final int BatteryView_bv_power_value_medium=12;
        public static final int BatteryView_bv_radis=13;
        public static final int[] BatteryView={
            0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040102,
            0x7f040103, 0x7f040104, 0x7f040105, 0x7f040106,
            0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a,
            0x7f04010b, 0x7f04010c
        };
        private styleable() {
        }
    }
}
