package com.evtavo.ucrop;

public final class R {
  private R() {}

  public static final class anim {
    public static final int ucrop_anim_fade_in = 2130772058;
    public static final int ucrop_close = 2130772059;
    public static final int ucrop_loader_circle_path = 2130772062;
    public static final int ucrop_loader_circle_scale = 2130772063;

    private anim() {}
  }

  public static final class attr {
    public static final int ucrop_artv_ratio_title = 2130970603;
    public static final int ucrop_artv_ratio_x = 2130970604;
    public static final int ucrop_artv_ratio_y = 2130970605;
    public static final int ucrop_aspect_ratio_x = 2130970606;
    public static final int ucrop_aspect_ratio_y = 2130970607;
    public static final int ucrop_circle_dimmed_layer = 2130970608;
    public static final int ucrop_dimmed_color = 2130970609;
    public static final int ucrop_frame_color = 2130970610;
    public static final int ucrop_frame_stroke_size = 2130970611;
    public static final int ucrop_grid_color = 2130970612;
    public static final int ucrop_grid_column_count = 2130970613;
    public static final int ucrop_grid_row_count = 2130970614;
    public static final int ucrop_grid_stroke_size = 2130970615;
    public static final int ucrop_show_frame = 2130970616;
    public static final int ucrop_show_grid = 2130970617;
    public static final int ucrop_show_oval_crop_frame = 2130970618;

    private attr() {}
  }

  public static final class color {
    public static final int ucrop_color_ba3 = 2131100867;
    public static final int ucrop_color_crop_background = 2131100870;
    public static final int ucrop_color_default_crop_frame = 2131100871;
    public static final int ucrop_color_default_crop_grid = 2131100872;
    public static final int ucrop_color_default_dimmed = 2131100873;
    public static final int ucrop_color_default_logo = 2131100874;
    public static final int ucrop_color_ec = 2131100877;
    public static final int ucrop_color_grey = 2131100878;
    public static final int ucrop_color_progress_wheel_line = 2131100882;
    public static final int ucrop_color_statusbar = 2131100883;
    public static final int ucrop_color_toolbar = 2131100884;
    public static final int ucrop_color_toolbar_widget = 2131100885;
    public static final int ucrop_color_widget = 2131100887;
    public static final int ucrop_color_widget_active = 2131100888;
    public static final int ucrop_color_widget_background = 2131100889;
    public static final int ucrop_color_widget_text = 2131100892;
    public static final int ucrop_scale_text_view_selector = 2131100893;

    private color() {}
  }

  public static final class dimen {
    public static final int ucrop_default_crop_frame_stoke_width = 2131166224;
    public static final int ucrop_default_crop_grid_stoke_width = 2131166225;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166227;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166228;
    public static final int ucrop_default_crop_rect_min_size = 2131166229;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131166230;
    public static final int ucrop_height_divider_shadow = 2131166231;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131166232;
    public static final int ucrop_height_wrapper_controls = 2131166233;
    public static final int ucrop_height_wrapper_states = 2131166234;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166235;
    public static final int ucrop_margit_top_widget_text = 2131166238;
    public static final int ucrop_padding_crop_frame = 2131166239;
    public static final int ucrop_progress_size = 2131166240;
    public static final int ucrop_size_dot_scale_text_view = 2131166241;
    public static final int ucrop_size_wrapper_rotate_button = 2131166242;
    public static final int ucrop_text_size_widget_text = 2131166244;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131166245;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ucrop_gif_bg = 2131232947;
    public static final int ucrop_ic_angle = 2131232948;
    public static final int ucrop_ic_crop = 2131232949;
    public static final int ucrop_ic_cross = 2131232951;
    public static final int ucrop_ic_default_video = 2131232952;
    public static final int ucrop_ic_delete_photo = 2131232953;
    public static final int ucrop_ic_done = 2131232954;
    public static final int ucrop_ic_next = 2131232955;
    public static final int ucrop_ic_reset = 2131232956;
    public static final int ucrop_ic_rotate = 2131232957;
    public static final int ucrop_ic_scale = 2131232959;
    public static final int ucrop_oval_true = 2131232961;
    public static final int ucrop_shadow_upside = 2131232964;
    public static final int ucrop_vector_ic_crop = 2131232965;
    public static final int ucrop_vector_loader = 2131232966;
    public static final int ucrop_vector_loader_animated = 2131232967;

    private drawable() {}
  }

  public static final class id {
    public static final int id_recycler = 2131362574;
    public static final int image_view_crop = 2131362589;
    public static final int image_view_state_aspect_ratio = 2131362591;
    public static final int image_view_state_rotate = 2131362592;
    public static final int image_view_state_scale = 2131362593;
    public static final int iv_dot = 2131362705;
    public static final int iv_photo = 2131362779;
    public static final int iv_video = 2131362835;
    public static final int layout_aspect_ratio = 2131362866;
    public static final int layout_rotate_wheel = 2131362874;
    public static final int layout_scale_wheel = 2131362875;
    public static final int menu_crop = 2131363134;
    public static final int menu_loader = 2131363137;
    public static final int rotate_scroll_wheel = 2131363583;
    public static final int scale_scroll_wheel = 2131363663;
    public static final int state_aspect_ratio = 2131363801;
    public static final int state_rotate = 2131363808;
    public static final int state_scale = 2131363809;
    public static final int text_view_rotate = 2131363890;
    public static final int text_view_scale = 2131363891;
    public static final int toolbar = 2131363931;
    public static final int toolbar_title = 2131363933;
    public static final int tv_gif = 2131364157;
    public static final int ucrop = 2131364512;
    public static final int ucrop_frame = 2131364513;
    public static final int ucrop_mulit_photobox = 2131364514;
    public static final int ucrop_photobox = 2131364516;
    public static final int view_overlay = 2131364590;
    public static final int wrapper_controls = 2131364641;
    public static final int wrapper_reset_rotate = 2131364642;
    public static final int wrapper_rotate_by_angle = 2131364643;
    public static final int wrapper_states = 2131364644;

    private id() {}
  }

  public static final class integer {
    public static final int ucrop_progress_loading_anim_time = 2131427464;

    private integer() {}
  }

  public static final class layout {
    public static final int ucrop_activity_photobox = 2131559254;
    public static final int ucrop_aspect_ratio = 2131559255;
    public static final int ucrop_controls = 2131559256;
    public static final int ucrop_layout_rotate_wheel = 2131559259;
    public static final int ucrop_layout_scale_wheel = 2131559260;
    public static final int ucrop_picture_activity_multi_cutting = 2131559261;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131559262;
    public static final int ucrop_view = 2131559263;

    private layout() {}
  }

  public static final class menu {
    public static final int ucrop_menu_activity = 2131689473;

    private menu() {}
  }

  public static final class string {
    public static final int ucrop_error_input_data_is_absent = 2131956726;
    public static final int ucrop_gif_tag = 2131956727;
    public static final int ucrop_label_edit_photo = 2131956728;
    public static final int ucrop_label_original = 2131956729;
    public static final int ucrop_menu_crop = 2131956730;
    public static final int ucrop_mutate_exception_hint = 2131956731;

    private string() {}
  }

  public static final class style {
    public static final int ucrop_ImageViewWidgetIcon = 2132018718;
    public static final int ucrop_TextViewCropAspectRatio = 2132018719;
    public static final int ucrop_TextViewWidgetText = 2132018721;
    public static final int ucrop_WrapperIconState = 2132018722;
    public static final int ucrop_WrapperRotateButton = 2132018723;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ucrop_AspectRatioTextView = {
      2130970603, 2130970604, 2130970605
    };
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
    public static final int[] ucrop_UCropView = {
      2130970606, 2130970607, 2130970608, 2130970609, 2130970610, 2130970611, 2130970612, 2130970613, 2130970614, 2130970615, 2130970616, 2130970617, 2130970618
    };
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 3;
    public static final int ucrop_UCropView_ucrop_frame_color = 4;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5;
    public static final int ucrop_UCropView_ucrop_grid_color = 6;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 7;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 8;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9;
    public static final int ucrop_UCropView_ucrop_show_frame = 10;
    public static final int ucrop_UCropView_ucrop_show_grid = 11;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;

    private styleable() {}
  }
}
