/*
 * Holds project-level configuration flags, paths, sizes and layout choices, each bound by its
 * @Property key to the AssetsProperties base, and hands out one shared instance built on first use
 * from the application context. It also carries a CarSoftData record that callers read and replace
 * at run time; this record has no property key and starts as a freshly constructed object.
 */
package com.renvenix.diagnosemodule.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.renvenix.diagnosemodule.bean.CarSoftData;
import com.evtavo.connect.physics.utils.AssetsProperties;
import com.evtavo.connect.physics.utils.Property;

/**
 * 定制化属性 读取
 */
public class ProjectConfigProperties extends AssetsProperties {
    /**
     * Cached shared instance; stays null until the first getInstance call.
     */
    private static ProjectConfigProperties mConfigPropertiesOperation;

    @Property("FCA_FACTORY")
    public String fcaFactory;

    @Property("FCA_REGION")
    public int fcaRegion;

    @Property("FCA_MODEL")
    public String fcaModel;

    @Property("IS_NEED_ECUAID")
    public boolean IS_NEED_ECUAID;

    // 诊断界面是否需要声音
    @Property("is_need_sound")
    public boolean is_need_sound;

    // 数据流中是否需要自动选择
    @Property("is_data_stream_auto_select")
    public boolean isDataStreamAutoSelect;

    // 打开绘图模式
    @Property("is_open_graphics_mode")
    public boolean isOpenGraphicsMode;

    // 是否新的OBD协议
    @Property("is_new_obd")
    public boolean isNewOBD;

    // 是否添加额外信息到诊断报告中
    @Property("is_add_more_info_when_save_report")
    public boolean isAddMoreInfoWhenSaveReport;

    // 在线获取dtc等信息无需登录
    @Property("online_dtc_no_login")
    public boolean isOnlineDtcNeedNoLogin;

    @Property("menu_size")
    public int menuSize;

    @Property("toolbar_type")
    public String toolbarType;

    // 需要打开自动化诊断结果
    @Property("is_need_open_auto_result")
    public boolean isNeedOpenAutoResult;

    // 根目录
    @Property("root_path")
    public String rootPath;

    // 软件包下载目录
    @Property("pack_path")
    public String packPath;

    //交互对话框位置
    @Property("dialog_position")
    public String dialogPosition;

    // 自动搜索识别出的车型软件信息
    private CarSoftData carSoftData = new CarSoftData();

    public ProjectConfigProperties(Context context) {
        // Reads the "project" properties asset through AssetsProperties, which fills the @Property
        // fields above by their keys.
        super(context, "project");
    }

    /**
     * Uses Utils.getApp() as the context, so the application must already be available at the
     * first call; the asset is read only during that first construction, and every later call
     * returns the same object.
     */
    public static ProjectConfigProperties getInstance() {
        if (mConfigPropertiesOperation == null)
            mConfigPropertiesOperation = new ProjectConfigProperties(Utils.getApp());
        return mConfigPropertiesOperation;
    }

    public CarSoftData getCarSoftData() {
        return carSoftData;
    }

    /**
     * Replaces the stored reference with no check, so a null passed here is what getCarSoftData
     * returns afterwards.
     */
    public void setCarSoftData(CarSoftData carSoftData) {
        this.carSoftData = carSoftData;
    }
}
