package com.evtavo.tt.diagnosebases;

public final class R {

    public static final class xml {
        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160001;

        public static final int diag_keyboard_hex_input_ = 0x7f160002;

        public static final int diag_keyboard_layout = 0x7f160003;

        public static final int diag_keyboard_plate_for_diaglog = 0x7f160004;

        public static final int diag_keyboard_vin_for_diaglog = 0x7f160005;

        private xml() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a EditSpinner.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #EditSpinner_EditSpinnerStyle EditSpinnerStyle}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_arrowImage es_arrowImage}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_arrowMargin es_arrowMargin}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_background es_background}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_dropdown_bg es_dropdown_bg}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_enable es_enable}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_entries es_entries}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_height es_height}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_hint es_hint}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_isFilterKey es_isFilterKey}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_isShowFilterData es_isShowFilterData}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxEms es_maxEms}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxLength es_maxLength}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_maxLine es_maxLine}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_popAnimStyle es_popAnimStyle}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_textColor es_textColor}</code></td><td></td></tr>
            <tr><td><code>{@link #EditSpinner_es_textSize es_textSize}</code></td><td></td></tr>
            </table>
            @see #EditSpinner_EditSpinnerStyle
            @see #EditSpinner_es_arrowImage
            @see #EditSpinner_es_arrowMargin
            @see #EditSpinner_es_background
            @see #EditSpinner_es_dropdown_bg
            @see #EditSpinner_es_enable
            @see #EditSpinner_es_entries
            @see #EditSpinner_es_height
            @see #EditSpinner_es_hint
            @see #EditSpinner_es_isFilterKey
            @see #EditSpinner_es_isShowFilterData
            @see #EditSpinner_es_maxEms
            @see #EditSpinner_es_maxLength
            @see #EditSpinner_es_maxLine
            @see #EditSpinner_es_popAnimStyle
            @see #EditSpinner_es_textColor
            @see #EditSpinner_es_textSize
         */
        public static final int[] EditSpinner = {
            0x7f040003, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8,
            0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
            0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0,
            0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4,
            0x7f0402b5
        };
        /** Value of {@link #EditSpinner_es_arrowImage} attributes */
        public static final int EditSpinner_es_arrowImage = 1;
        /** Value of {@link #EditSpinner_es_arrowMargin} attributes */
        public static final int EditSpinner_es_arrowMargin = 2;
        /** Value of {@link #EditSpinner_EditSpinnerStyle} attributes */
        public static final int EditSpinner_EditSpinnerStyle = 0;
        /** Value of {@link #EditSpinner_es_dropdown_bg} attributes */
        public static final int EditSpinner_es_dropdown_bg = 4;
        /** Value of {@link #EditSpinner_es_entries} attributes */
        public static final int EditSpinner_es_entries = 6;
        /** Value of {@link #EditSpinner_es_enable} attributes */
        public static final int EditSpinner_es_enable = 5;
        /** Value of {@link #EditSpinner_es_hint} attributes */
        public static final int EditSpinner_es_hint = 8;
        /** Value of {@link #EditSpinner_es_isShowFilterData} attributes */
        public static final int EditSpinner_es_isShowFilterData = 10;
        /** Value of {@link #EditSpinner_es_background} attributes */
        public static final int EditSpinner_es_background = 3;
        /** Value of {@link #EditSpinner_es_height} attributes */
        public static final int EditSpinner_es_height = 7;
        /** Value of {@link #EditSpinner_es_isFilterKey} attributes */
        public static final int EditSpinner_es_isFilterKey = 9;
        /** Value of {@link #EditSpinner_es_maxEms} attributes */
        public static final int EditSpinner_es_maxEms = 11;
        /** Value of {@link #EditSpinner_es_maxLength} attributes */
        public static final int EditSpinner_es_maxLength = 12;
        /** Value of {@link #EditSpinner_es_maxLine} attributes */
        public static final int EditSpinner_es_maxLine = 13;
        /** Value of {@link #EditSpinner_es_popAnimStyle} attributes */
        public static final int EditSpinner_es_popAnimStyle = 14;
        /** Value of {@link #EditSpinner_es_textColor} attributes */
        public static final int EditSpinner_es_textColor = 15;
        /** Value of {@link #EditSpinner_es_textSize} attributes */
        public static final int EditSpinner_es_textSize = 16;
        /** Attributes that can be used with a HorizontalTabGroup.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_background baseres_horizontal_tab_group_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background baseres_horizontal_tab_group_btn_normal_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background baseres_horizontal_tab_group_btn_selected_background}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color baseres_horizontal_tab_group_btn_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size baseres_horizontal_tab_group_btn_text_size}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color baseres_horizontal_tab_group_btn_text_unselect_color}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_height baseres_horizontal_tab_group_height}</code></td><td></td></tr>
            <tr><td><code>{@link #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height baseres_horizontal_tab_group_tab_height}</code></td><td></td></tr>
            </table>
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_height
            @see #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height
         */
        public static final int[] HorizontalTabGroup = {
            0x7f0400ad, 0x7f0400ae, 0x7f0400af, 0x7f0400b0,
            0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b5
        };
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background = 2;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_background = 0;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background = 1;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color = 3;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size = 4;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color = 5;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_height} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_height = 6;
        /** Value of {@link #HorizontalTabGroup_baseres_horizontal_tab_group_tab_height} attributes */
        public static final int HorizontalTabGroup_baseres_horizontal_tab_group_tab_height = 7;
        /** Attributes that can be used with a MaterialSpinner.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_arrow_image ms_arrow_image}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_arrow_tint ms_arrow_tint}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_background_color ms_background_color}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_background_selector ms_background_selector}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_bg ms_dropdown_bg}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_height ms_dropdown_height}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_dropdown_max_height ms_dropdown_max_height}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_entries ms_entries}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_hide_arrow ms_hide_arrow}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_in_dialog ms_in_dialog}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_pop_anim_style ms_pop_anim_style}</code></td><td></td></tr>
            <tr><td><code>{@link #MaterialSpinner_ms_text_color ms_text_color}</code></td><td></td></tr>
            </table>
            @see #MaterialSpinner_ms_arrow_image
            @see #MaterialSpinner_ms_arrow_tint
            @see #MaterialSpinner_ms_background_color
            @see #MaterialSpinner_ms_background_selector
            @see #MaterialSpinner_ms_dropdown_bg
            @see #MaterialSpinner_ms_dropdown_height
            @see #MaterialSpinner_ms_dropdown_max_height
            @see #MaterialSpinner_ms_entries
            @see #MaterialSpinner_ms_hide_arrow
            @see #MaterialSpinner_ms_in_dialog
            @see #MaterialSpinner_ms_pop_anim_style
            @see #MaterialSpinner_ms_text_color
         */
        public static final int[] MaterialSpinner = {
            0x7f0404d8, 0x7f0404da, 0x7f0404db, 0x7f0404dc,
            0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e1,
            0x7f0404e2, 0x7f0404e3, 0x7f0404e7, 0x7f0404e8
        };
        /** Value of {@link #MaterialSpinner_ms_dropdown_height} attributes */
        public static final int MaterialSpinner_ms_dropdown_height = 5;
        /** Value of {@link #MaterialSpinner_ms_background_color} attributes */
        public static final int MaterialSpinner_ms_background_color = 2;
        /** Value of {@link #MaterialSpinner_ms_background_selector} attributes */
        public static final int MaterialSpinner_ms_background_selector = 3;
        /** Value of {@link #MaterialSpinner_ms_pop_anim_style} attributes */
        public static final int MaterialSpinner_ms_pop_anim_style = 10;
        /** Value of {@link #MaterialSpinner_ms_dropdown_bg} attributes */
        public static final int MaterialSpinner_ms_dropdown_bg = 4;
        /** Value of {@link #MaterialSpinner_ms_text_color} attributes */
        public static final int MaterialSpinner_ms_text_color = 11;
        /** Value of {@link #MaterialSpinner_ms_in_dialog} attributes */
        public static final int MaterialSpinner_ms_in_dialog = 9;
        /** Value of {@link #MaterialSpinner_ms_arrow_image} attributes */
        public static final int MaterialSpinner_ms_arrow_image = 0;
        /** Value of {@link #MaterialSpinner_ms_dropdown_max_height} attributes */
        public static final int MaterialSpinner_ms_dropdown_max_height = 6;
        /** Value of {@link #MaterialSpinner_ms_hide_arrow} attributes */
        public static final int MaterialSpinner_ms_hide_arrow = 8;
        /** Value of {@link #MaterialSpinner_ms_arrow_tint} attributes */
        public static final int MaterialSpinner_ms_arrow_tint = 1;
        /** Value of {@link #MaterialSpinner_ms_entries} attributes */
        public static final int MaterialSpinner_ms_entries = 7;
        /** Attributes that can be used with a ProgressbarGraduationAttributes.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_background graduation_background}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_color graduation_color}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_count graduation_label_count}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_textColor graduation_label_textColor}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_label_textSize graduation_label_textSize}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_max graduation_max}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_min graduation_min}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_progress graduation_progress}</code></td><td></td></tr>
            <tr><td><code>{@link #ProgressbarGraduationAttributes_graduation_radius graduation_radius}</code></td><td></td></tr>
            </table>
            @see #ProgressbarGraduationAttributes_graduation_background
            @see #ProgressbarGraduationAttributes_graduation_color
            @see #ProgressbarGraduationAttributes_graduation_label_count
            @see #ProgressbarGraduationAttributes_graduation_label_textColor
            @see #ProgressbarGraduationAttributes_graduation_label_textSize
            @see #ProgressbarGraduationAttributes_graduation_max
            @see #ProgressbarGraduationAttributes_graduation_min
            @see #ProgressbarGraduationAttributes_graduation_progress
            @see #ProgressbarGraduationAttributes_graduation_radius
         */
        public static final int[] ProgressbarGraduationAttributes = {
            0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335,
            0x7f040336, 0x7f040337, 0x7f040338, 0x7f040339,
            0x7f04033a
        };
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_count} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_count = 2;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_min} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_min = 6;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_textColor} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_textColor = 3;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_color} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_color = 1;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_background} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_background = 0;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_max} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_max = 5;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_label_textSize} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_label_textSize = 4;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_radius} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_radius = 8;
        /** Value of {@link #ProgressbarGraduationAttributes_graduation_progress} attributes */
        public static final int ProgressbarGraduationAttributes_graduation_progress = 7;
        /** Attributes that can be used with a downloadProgress_diag.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_background_color progress_btn_background_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_background_second_color progress_btn_background_second_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_border_width progress_btn_border_width}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_radius progress_btn_radius}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_color progress_btn_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_cover_color progress_btn_text_cover_color}</code></td><td></td></tr>
            <tr><td><code>{@link #downloadProgress_diag_progress_btn_text_size progress_btn_text_size}</code></td><td></td></tr>
            </table>
            @see #downloadProgress_diag_progress_btn_background_color
            @see #downloadProgress_diag_progress_btn_background_second_color
            @see #downloadProgress_diag_progress_btn_border_width
            @see #downloadProgress_diag_progress_btn_radius
            @see #downloadProgress_diag_progress_btn_text_color
            @see #downloadProgress_diag_progress_btn_text_cover_color
            @see #downloadProgress_diag_progress_btn_text_size
         */
        public static final int[] downloadProgress_diag = {
            0x7f04057d, 0x7f04057e, 0x7f040580, 0x7f040581,
            0x7f040582, 0x7f040583, 0x7f040584
        };
        /** Value of {@link #downloadProgress_diag_progress_btn_text_color} attributes */
        public static final int downloadProgress_diag_progress_btn_text_color = 4;
        /** Value of {@link #downloadProgress_diag_progress_btn_text_size} attributes */
        public static final int downloadProgress_diag_progress_btn_text_size = 6;
        /** Value of {@link #downloadProgress_diag_progress_btn_background_second_color} attributes */
        public static final int downloadProgress_diag_progress_btn_background_second_color = 1;
        /** Value of {@link #downloadProgress_diag_progress_btn_border_width} attributes */
        public static final int downloadProgress_diag_progress_btn_border_width = 2;
        /** Value of {@link #downloadProgress_diag_progress_btn_background_color} attributes */
        public static final int downloadProgress_diag_progress_btn_background_color = 0;
        /** Value of {@link #downloadProgress_diag_progress_btn_text_cover_color} attributes */
        public static final int downloadProgress_diag_progress_btn_text_cover_color = 5;
        /** Value of {@link #downloadProgress_diag_progress_btn_radius} attributes */
        public static final int downloadProgress_diag_progress_btn_radius = 3;
        /** Attributes that can be used with a ClearEditText.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #ClearEditText_cet_clearIcon cet_clearIcon}</code></td><td></td></tr>
            <tr><td><code>{@link #ClearEditText_cet_clearIconSize cet_clearIconSize}</code></td><td></td></tr>
            </table>
            @see #ClearEditText_cet_clearIcon
            @see #ClearEditText_cet_clearIconSize
         */
        public static final int[] ClearEditText = {
            0x7f040152, 0x7f040153
        };
        /** Value of {@link #ClearEditText_cet_clearIconSize} attributes */
        public static final int ClearEditText_cet_clearIconSize = 1;
        /** Value of {@link #ClearEditText_cet_clearIcon} attributes */
        public static final int ClearEditText_cet_clearIcon = 0;
        /** Attributes that can be used with a CustomTable.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #CustomTable_row_background row_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_divider_color row_divider_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_divider_size row_divider_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_padding_horizontal row_padding_horizontal}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_padding_vertical row_padding_vertical}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_selected_background row_selected_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_text_color row_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_row_text_size row_text_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_background title_background}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_divider_color title_divider_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_divider_size title_divider_size}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_padding_horizontal title_padding_horizontal}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_padding_vertical title_padding_vertical}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_text_color title_text_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CustomTable_title_text_size title_text_size}</code></td><td></td></tr>
            </table>
            @see #CustomTable_row_background
            @see #CustomTable_row_divider_color
            @see #CustomTable_row_divider_size
            @see #CustomTable_row_padding_horizontal
            @see #CustomTable_row_padding_vertical
            @see #CustomTable_row_selected_background
            @see #CustomTable_row_text_color
            @see #CustomTable_row_text_size
            @see #CustomTable_title_background
            @see #CustomTable_title_divider_color
            @see #CustomTable_title_divider_size
            @see #CustomTable_title_padding_horizontal
            @see #CustomTable_title_padding_vertical
            @see #CustomTable_title_text_color
            @see #CustomTable_title_text_size
         */
        public static final int[] CustomTable = {
            0x7f0405e7, 0x7f0405e8, 0x7f0405e9, 0x7f0405ea,
            0x7f0405eb, 0x7f0405ec, 0x7f0405ed, 0x7f0405ee,
            0x7f0407be, 0x7f0407bf, 0x7f0407c0, 0x7f0407c1,
            0x7f0407c2, 0x7f0407c3, 0x7f0407c4
        };
        /** Value of {@link #CustomTable_row_divider_size} attributes */
        public static final int CustomTable_row_divider_size = 2;
        /** Value of {@link #CustomTable_title_background} attributes */
        public static final int CustomTable_title_background = 8;
        /** Value of {@link #CustomTable_row_padding_vertical} attributes */
        public static final int CustomTable_row_padding_vertical = 4;
        /** Value of {@link #CustomTable_row_background} attributes */
        public static final int CustomTable_row_background = 0;
        /** Value of {@link #CustomTable_title_text_color} attributes */
        public static final int CustomTable_title_text_color = 13;
        /** Value of {@link #CustomTable_row_divider_color} attributes */
        public static final int CustomTable_row_divider_color = 1;
        /** Value of {@link #CustomTable_row_text_color} attributes */
        public static final int CustomTable_row_text_color = 6;
        /** Value of {@link #CustomTable_title_divider_size} attributes */
        public static final int CustomTable_title_divider_size = 10;
        /** Value of {@link #CustomTable_title_padding_horizontal} attributes */
        public static final int CustomTable_title_padding_horizontal = 11;
        /** Value of {@link #CustomTable_row_text_size} attributes */
        public static final int CustomTable_row_text_size = 7;
        /** Value of {@link #CustomTable_row_padding_horizontal} attributes */
        public static final int CustomTable_row_padding_horizontal = 3;
        /** Value of {@link #CustomTable_row_selected_background} attributes */
        public static final int CustomTable_row_selected_background = 5;
        /** Value of {@link #CustomTable_title_text_size} attributes */
        public static final int CustomTable_title_text_size = 14;
        /** Value of {@link #CustomTable_title_divider_color} attributes */
        public static final int CustomTable_title_divider_color = 9;
        /** Value of {@link #CustomTable_title_padding_vertical} attributes */
        public static final int CustomTable_title_padding_vertical = 12;

        private styleable() {}
    }
    public static final class style {

        public static final int DialogStyle_Content=0x7f14014b;

        public static final int DialogStyle_Button=0x7f140149;

        public static final int DiagnoseNegativeButtonStyle=0x7f140141;

        public static final int DiagnosePopupMessageTextStyle=0x7f140142;

        public static final int DiagnosePopupTextTitleStyle=0x7f140144;

        public static final int DiagnosePositiveButtonStyle=0x7f140145;

        public static final int Clear=0x7f140139;

        public static final int EditSpinner=0x7f14014d;

        public static final int EditText=0x7f14014e;

        public static final int EditTextBase=0x7f14014f;

        public static final int EditTextStyle=0x7f140150;

        public static final int EditTextStyle_input_report=0x7f140151;

        public static final int InnerProgress=0x7f140186;

        public static final int ProgressBar_Mini=0x7f1401b7;

        public static final int ProgressBar_Mini_Blue=0x7f1401b8;

        public static final int ProgressBar_Mini_Blue_ex=0x7f1401b9;

        public static final int TabLayoutStyle_Common=0x7f140210;

        public static final int TableStyle_ColumnStyle=0x7f140213;

        public static final int TableStyle_HorizontalLine=0x7f140214;

        public static final int TableStyle_TitleStyle=0x7f140215;

        public static final int TableStyle_VerticalLine=0x7f140216;

        public static final int TextStyle_input_label_report=0x7f1402a6;

        public static final int TextStyle_input_report=0x7f1402a7;

        public static final int TextViewStyle=0x7f1402a8;

        public static final int TextViewStyle_ActivedTestButton=0x7f1402a9;

        public static final int Theme_DiagnoseBase=0x7f14033a;

        public static final int baseres_horizontal_tab_group_style=0x7f140584;

        public static final int textview=0x7f14061d;

        public static final int diag_item_list_data_stream_playback_choose_style=0x7f14058f;

        public static final int diag_item_list_data_stream_playback_choose_system_text_style=0x7f140590;

        public static final int diag_item_list_data_stream_select_checkbox_style=0x7f140591;

        public static final int diag_item_list_data_stream_select_style=0x7f140592;

        public static final int diag_item_list_data_stream_select_with_child_child_style=0x7f140593;

        public static final int diag_item_list_data_stream_select_with_child_child_title_text_style=0x7f140594;

        public static final int diag_item_list_data_stream_select_with_child_parent_style=0x7f140595;

        public static final int diag_item_list_data_stream_select_with_child_parent_title_text_style=0x7f140596;

        public static final int diag_item_list_data_stream_show_list_max_text_style=0x7f140597;

        public static final int diag_item_list_data_stream_show_list_min_text_style=0x7f140598;

        public static final int diag_item_list_data_stream_show_list_standard_text_style=0x7f140599;

        public static final int diag_item_list_data_stream_show_list_style=0x7f14059a;

        public static final int diag_item_list_data_stream_show_list_title_text_style=0x7f14059b;

        public static final int diag_item_list_data_stream_show_list_value_text_style=0x7f14059c;

        public static final int diag_item_list_data_stream_show_table_max_text_style=0x7f14059d;

        public static final int diag_item_list_data_stream_show_table_min_text_style=0x7f14059e;

        public static final int diag_item_list_data_stream_show_table_standard_label_text_style=0x7f14059f;

        public static final int diag_item_list_data_stream_show_table_standard_text_style=0x7f1405a0;

        public static final int diag_item_list_data_stream_show_table_style=0x7f1405a1;

        public static final int diag_item_list_data_stream_show_table_title_text_style=0x7f1405a2;

        public static final int diag_item_list_data_stream_show_table_value_text_style=0x7f1405a3;

        public static final int diag_item_list_data_stream_show_with_child_child_list_max_text_style=0x7f1405a4;

        public static final int diag_item_list_data_stream_show_with_child_child_list_min_text_style=0x7f1405a5;

        public static final int diag_item_list_data_stream_show_with_child_child_list_standard_label_text_style=0x7f1405a6;

        public static final int diag_item_list_data_stream_show_with_child_child_list_standard_text_style=0x7f1405a7;

        public static final int diag_item_list_data_stream_show_with_child_child_list_style=0x7f1405a8;

        public static final int diag_item_list_data_stream_show_with_child_child_list_title_text_style=0x7f1405a9;

        public static final int diag_item_list_data_stream_show_with_child_child_list_value_text_style=0x7f1405aa;

        public static final int diag_item_list_data_stream_show_with_child_child_table_max_text_style=0x7f1405ab;

        public static final int diag_item_list_data_stream_show_with_child_child_table_min_text_style=0x7f1405ac;

        public static final int diag_item_list_data_stream_show_with_child_child_table_standard_text_style=0x7f1405ad;

        public static final int diag_item_list_data_stream_show_with_child_child_table_style=0x7f1405ae;

        public static final int diag_item_list_data_stream_show_with_child_child_table_title_text_style=0x7f1405af;

        public static final int diag_item_list_data_stream_show_with_child_child_table_value_text_style=0x7f1405b0;

        public static final int diag_item_list_data_stream_show_with_child_parent_option_image_style=0x7f1405b1;

        public static final int diag_item_list_data_stream_show_with_child_parent_style=0x7f1405b2;

        public static final int diag_item_list_data_stream_show_with_child_parent_title_text_style=0x7f1405b3;

        public static final int diag_item_list_diagnostic_plan_child_content_text_style=0x7f1405b4;

        public static final int diag_item_list_diagnostic_plan_child_help_text_style=0x7f1405b5;

        public static final int diag_item_list_diagnostic_plan_child_status_text_style=0x7f1405b6;

        public static final int diag_item_list_diagnostic_plan_child_style=0x7f1405b7;

        public static final int diag_item_list_diagnostic_plan_child_title_text_style=0x7f1405b8;

        public static final int diag_item_list_diagnostic_plan_parent_system_text=0x7f1405b9;

        public static final int diag_item_list_fault_code_body_style=0x7f1405ba;

        public static final int diag_item_list_fault_code_footer_style=0x7f1405bb;

        public static final int diag_item_list_fault_code_more_text_style=0x7f1405bc;

        public static final int diag_item_list_fault_code_option_btn_style=0x7f1405bd;

        public static final int diag_item_list_fault_code_state_text_style=0x7f1405be;

        public static final int diag_item_list_fault_code_style=0x7f1405bf;

        public static final int diag_item_list_fault_code_title_text_style=0x7f1405c0;

        public static final int diag_item_list_fault_code_value_text_style=0x7f1405c1;

        public static final int diag_item_list_menu_list_style=0x7f1405c2;

        public static final int diag_item_list_menu_list_title_text_style=0x7f1405c3;

        public static final int diag_item_list_modify_sample_data_stream_max_text_style=0x7f1405c4;

        public static final int diag_item_list_modify_sample_data_stream_min_text_style=0x7f1405c5;

        public static final int diag_item_list_modify_sample_data_stream_style=0x7f1405c6;

        public static final int diag_item_list_modify_sample_data_stream_system_text_style=0x7f1405c7;

        public static final int diag_item_list_modify_sample_data_stream_unit_text_style=0x7f1405c8;

        public static final int diag_item_list_quick_scan_state_icon_text_style=0x7f1405c9;

        public static final int diag_item_list_quick_scan_state_text_style=0x7f1405ca;

        public static final int diag_item_list_quick_scan_style=0x7f1405cb;

        public static final int diag_item_list_quick_scan_system_text_style=0x7f1405cc;

        public static final int diag_item_list_system_status_code_child_error_code_text_style=0x7f1405cd;

        public static final int diag_item_list_system_status_code_child_search_image_style=0x7f1405ce;

        public static final int diag_item_list_system_status_code_child_state_text_style=0x7f1405cf;

        public static final int diag_item_list_system_status_code_child_style=0x7f1405d0;

        public static final int diag_item_list_system_status_code_child_system_text_style=0x7f1405d1;

        public static final int diag_item_list_system_status_code_parent_state_icon_text_style=0x7f1405d2;

        public static final int diag_item_list_system_status_code_parent_state_text_style=0x7f1405d3;

        public static final int diag_item_list_system_status_code_parent_style=0x7f1405d4;

        public static final int diag_item_list_system_status_code_parent_system_text_style=0x7f1405d5;

        public static final int diag_page_adas_sys_list_top_view_bottom_style=0x7f1405d6;

        public static final int diag_page_adas_sys_list_top_view_expand_checkbox_style=0x7f1405d7;

        public static final int diag_page_adas_sys_list_top_view_function_text_style=0x7f1405d8;

        public static final int diag_page_adas_sys_list_top_view_left_bar_style=0x7f1405d9;

        public static final int diag_page_adas_sys_list_top_view_progress_style=0x7f1405da;

        public static final int diag_page_adas_sys_list_top_view_radio_button_style=0x7f1405db;

        public static final int diag_page_adas_sys_list_top_view_radio_group_style=0x7f1405dc;

        public static final int diag_page_adas_sys_list_top_view_style=0x7f1405dd;

        public static final int diag_page_data_stream_graph_bottom_bar_style=0x7f1405de;

        public static final int diag_page_data_stream_graph_car_info_text_style=0x7f1405df;

        public static final int diag_page_data_stream_graph_expand_image_style=0x7f1405e0;

        public static final int diag_page_data_stream_graph_graph_container_style=0x7f1405e1;

        public static final int diag_page_data_stream_graph_min_or_max_text_style=0x7f1405e2;

        public static final int diag_page_data_stream_graph_path_text_style=0x7f1405e3;

        public static final int diag_page_data_stream_graph_room_tip_text_style=0x7f1405e4;

        public static final int diag_page_data_stream_graph_standard_text_style=0x7f1405e5;

        public static final int diag_page_data_stream_graph_style=0x7f1405e6;

        public static final int diag_page_data_stream_graph_title_text_style=0x7f1405e7;

        public static final int diag_page_data_stream_graph_top_bar_style=0x7f1405e8;

        public static final int diag_page_data_stream_graph_value_text_style=0x7f1405e9;

        public static final int diag_page_data_stream_playback_choose_recycler_style=0x7f1405ea;

        public static final int diag_page_data_stream_playback_choose_style=0x7f1405eb;

        public static final int diag_page_data_stream_select_recycler_style=0x7f1405ec;

        public static final int diag_page_data_stream_select_search_style=0x7f1405ed;

        public static final int diag_page_data_stream_select_style=0x7f1405ee;

        public static final int diag_page_data_stream_select_with_child_recycler_style=0x7f1405ef;

        public static final int diag_page_data_stream_select_with_child_style=0x7f1405f0;

        public static final int diag_page_data_stream_show_channel_text_style=0x7f1405f1;

        public static final int diag_page_data_stream_show_page_indicator_text_style=0x7f1405f2;

        public static final int diag_page_data_stream_show_recycler_style=0x7f1405f3;

        public static final int diag_page_data_stream_show_style=0x7f1405f4;

        public static final int diag_page_data_stream_show_with_child_recycler_style=0x7f1405f5;

        public static final int diag_page_data_stream_show_with_child_style=0x7f1405f6;

        public static final int diag_page_data_stream_show_with_child_table_header_text_style=0x7f1405f7;

        public static final int diag_page_diagnostic_plan_style=0x7f1405f8;

        public static final int diag_page_fault_code_recycler_style=0x7f1405f9;

        public static final int diag_page_menu_list_recycler_style=0x7f1405fa;

        public static final int diag_page_modify_sample_data_stream_bottom_bar_style=0x7f1405fb;

        public static final int diag_page_modify_sample_data_stream_car_info_text_style=0x7f1405fc;

        public static final int diag_page_modify_sample_data_stream_header_style=0x7f1405fd;

        public static final int diag_page_modify_sample_data_stream_header_text_style=0x7f1405fe;

        public static final int diag_page_modify_sample_data_stream_path_text_style=0x7f1405ff;

        public static final int diag_page_modify_sample_data_stream_save_text_style=0x7f140600;

        public static final int diag_page_modify_sample_data_stream_style=0x7f140601;

        public static final int diag_page_quick_scan_progress_style=0x7f140602;

        public static final int diag_page_quick_scan_recycler_style=0x7f140603;

        public static final int diag_page_quick_scan_time_text_style=0x7f140604;

        public static final int diag_page_quick_scan_top_bar_option_container_style=0x7f140605;

        public static final int diag_page_quick_scan_top_bar_option_process_text_style=0x7f140606;

        public static final int diag_page_quick_scan_top_bar_option_stop_image_style=0x7f140607;

        public static final int diag_page_quick_scan_top_bar_style=0x7f140608;

        public static final int diag_page_sys_list_top_view_progress_style=0x7f140609;

        public static final int diag_page_sys_list_top_view_style=0x7f14060a;

        public static final int diag_page_sys_list_top_view_top_bar_checkbox_style=0x7f14060b;

        public static final int diag_page_sys_list_top_view_top_bar_radio_button_style=0x7f14060c;

        public static final int diag_page_sys_list_top_view_top_bar_radio_group_style=0x7f14060d;

        public static final int diag_page_sys_list_top_view_top_bar_style=0x7f14060e;

        public static final int diag_page_system_status_code_expand_text_style=0x7f14060f;

        public static final int diag_page_system_status_code_recycler_style=0x7f140610;

        public static final int diag_page_system_status_code_status_text_style=0x7f140611;

        public static final int diag_page_system_status_code_style=0x7f140612;

        public static final int diagnose_theme=0x7f140613;

        public static final int BaseDialogStyle_Title_Text=0x7f140126;

        public static final int BtnEnhancedDiagnosticsStyle=0x7f14012d;

        public static final int FullScreenDialogStyle=0x7f140182;

        public static final int TableStyle=0x7f140212;

        private style() {}
    }
}
