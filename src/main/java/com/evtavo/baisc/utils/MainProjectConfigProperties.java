/*
 * Holds main-project settings that the AssetsProperties base fills into the @Property fields from
 * the "main_project" assets resource during the super constructor. getInstance builds one shared
 * instance on first use, from the Utils.getApp application context.
 */
package com.evtavo.baisc.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evtavo.connect.physics.utils.AssetsProperties;
import com.evtavo.connect.physics.utils.Property;

/**
 * 主工程定制化属性，读取 assets/main_project.properties
 */
public class MainProjectConfigProperties extends AssetsProperties {

    private static MainProjectConfigProperties mInstance;

    // 交互对话框位置：center / left / right
    @Property("dialog_position")
    public String dialogPosition;

    // 是否只下载最新版本的车型软件
    @Property("is_support_download_lastsoft")
    public boolean isSupportDownloadLastsoft;

    // 加密 bin 下载版的 SN 前缀规则
    @Property("match_2505")
    public String match2505;

    // 控件是否需要焦点(遥控/按键操作)
    @Property("is_need_focus")
    public boolean isNeedFocus;

    // 诊断软件详情页显示状态，0 为不显示
    @Property("diag_soft_detail_state")
    public int diagSoftDetailState;

    // 支持的语言，逗号分隔
    @Property("languages")
    public String languages;

    public MainProjectConfigProperties(Context context) {
        super(context, "main_project");
        // Field initializers would run after the super constructor has filled the fields, so the
        // defaults are set here.
        if (dialogPosition == null) dialogPosition = "center";
        // Strings the resource did not set remain null at this point; they fall back to an empty
        // SN rule and to "en".
        if (match2505 == null) match2505 = "";
        if (languages == null) languages = "en";
    }

    public static MainProjectConfigProperties getInstance() {
        // Never rebuilt once set, so the values read at first use stay for the whole process.
        if (mInstance == null)
            mInstance = new MainProjectConfigProperties(Utils.getApp());
        return mInstance;
    }
}
