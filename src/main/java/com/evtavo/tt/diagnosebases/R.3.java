package com.evtavo.tt.diagnosebases;

public final class R {
	public static final class ViewId {
		private ViewId() {}
		}
	public static final class integer {
        public static final int combined_grap_AxisTitleTextSize=0x7f0b0006;
        public static final int combined_grap_ChartTitleTextSize=0x7f0b0007;
        public static final int combined_grap_LabelsTextSize=0x7f0b0008;
        public static final int combined_grap_LegendTextSize=0x7f0b0009;
        public static final int combined_grap_Margins_bottom=0x7f0b000a;
        public static final int combined_grap_Margins_left=0x7f0b000b;
        public static final int combined_grap_Margins_right=0x7f0b000c;
        public static final int combined_grap_Margins_top=0x7f0b000d;
        public static final int combined_grap_XLabelsAngle=0x7f0b000e;
        public static final int combined_graph_XLables_alpha=0x7f0b000f;
        public static final int combined_graph_XLables_blue=0x7f0b0010;
        public static final int combined_graph_XLables_green=0x7f0b0011;
        public static final int combined_graph_XLables_red=0x7f0b0012;
        public static final int combined_graph_Xaxes_alpha=0x7f0b0013;
        public static final int combined_graph_Xaxes_blue=0x7f0b0014;
        public static final int combined_graph_Xaxes_green=0x7f0b0015;
        public static final int combined_graph_Xaxes_red=0x7f0b0016;
        public static final int combined_graph_grid_alpha=0x7f0b0017;
        public static final int combined_graph_grid_blue=0x7f0b0018;
        public static final int combined_graph_grid_green=0x7f0b0019;
        public static final int combined_graph_grid_red=0x7f0b001a;
        public static final int datastream_page_count=0x7f0b001c;
        public static final int datastream_page_maxnum=0x7f0b001d;
        public static final int datastream_page_num=0x7f0b001e;
        public static final int datastream_textlist_num=0x7f0b001f;
        public static final int diag_keyboard_delect_x_fix=0x7f0b0023;
        public static final int diag_keyboard_delect_y_fix=0x7f0b0024;
        public static final int diag_keyboard_option_height_fix=0x7f0b0025;
        public static final int diag_keyboard_option_width_fix=0x7f0b0026;
        public static final int diag_keyboard_option_x=0x7f0b0027;
        public static final int diag_keyboard_option_y=0x7f0b0028;
        public static final int diag_quick_percent=0x7f0b0029;
        public static final int grap_AxisTitleTextSize=0x7f0b002e;
        public static final int grap_ChartTitleTextSize=0x7f0b002f;
        public static final int grap_LabelsTextSize=0x7f0b0030;
        public static final int grap_Margins_bottom=0x7f0b0031;
        public static final int grap_Margins_left=0x7f0b0032;
        public static final int grap_Margins_right=0x7f0b0033;
        public static final int grap_Margins_top=0x7f0b0034;
        public static final int graph_XLables_alpha=0x7f0b0035;
        public static final int graph_XLables_blue=0x7f0b0036;
        public static final int graph_XLables_green=0x7f0b0037;
        public static final int graph_XLables_red=0x7f0b0038;
        public static final int graph_YLables_alpha=0x7f0b0039;
        public static final int graph_YLables_blue=0x7f0b003a;
        public static final int graph_YLables_green=0x7f0b003b;
        public static final int graph_YLables_red=0x7f0b003c;
        public static final int graph_axes_alpha=0x7f0b003d;
        public static final int graph_axes_blue=0x7f0b003e;
        public static final int graph_axes_green=0x7f0b003f;
        public static final int graph_axes_red=0x7f0b0040;
        public static final int graph_combined_big_pagenum=0x7f0b0041;
        public static final int graph_grid_alpha=0x7f0b0042;
        public static final int graph_grid_blue=0x7f0b0043;
        public static final int graph_grid_green=0x7f0b0044;
        public static final int graph_grid_red=0x7f0b0045;
        public static final int graph_page_num=0x7f0b0046;
        public static final int graphgridItemColumnNum=0x7f0b0047;

		private integer() {}
	}

	}
