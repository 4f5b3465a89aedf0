/*
 * Defines the integer codes that tag messages passed between the diagnosis client and server,
 * grouped by direction: client-to-server requests first, then remote and server codes, then
 * server-to-client notifications. The class holds only static final int constants, with no state
 * or methods, so a sender and a receiver must use the same constant for a message to be
 * recognized. Client codes are written as small decimals, while most remote and server codes are
 * written in hex.
 */
package com.renvenix.diagnosemodule.utils;

/**
 * The values are compile-time constants, so classes compiled against them copy the numbers in, and
 * changing a value needs every user rebuilt.
 */
public class MessagerInfo {

    // -----------------------------------Client to Server
    public static final int CLIENT_InitMessager = 0;
    public static final int CLIENT_LaunchDiag = 1;
    /**
     * The values 2, 9 and 10 are left unassigned among the client codes, and numbering resumes at
     * 11 below.
     */
    public static final int CLIENT_FeedbackCmd_Normal = 3;// 输出的流程数据
    public static final int CLIENT_FeedbackCmd_PageDataStream = 4;// 输出数据流数据
    public static final int CLIENT_KeyBack = 5;
    public static final int CLIENT_LaunchDiagWithDevice = 6; // 诊断蓝牙搜索获取到的广播name和mac
    public static final int CLIENT_LaunchWifi = 7; // 启动WIFI连接
    public static final int CLIENT_LaunchRemoteDiag = 8;
    public static final int CLIENT_LaunchAutoConnBluetooth = 11;//蓝牙连接
    public static final int CLIENT_SendCustomDialog = 12; // 让后台显示一个升级对话框
    public static final int CLIENT_DiagnoseDatastreamRecord = 13;// 让后台更改数据流记录的状态
    public static final int CLIENT_FeedbackCmd_Mask = 15;
    public static final int CLIENT_DIAGNOSE_LOG_DATA = 16;//用于调试保存诊断数据
    // 如下几个消息命名规则是 CLIENT_RemoteDiagCmd_* , 第一次启动远程诊断也是用这几个消息
    public static final int CLIENT_RemoteDiagCmd_Menu = 17;// 获取远程诊断主页菜单内容
    public static final int CLIENT_RemoteDiagCmd_Special = 18;
    public static final int CLIENT_RemoteDiag_Config = 20; // 点击下发配置项信息
    public static final int CLIENT_RemoteDiag_ScrollPage = 22;
    public static final int CLIENT_DEVICE_INFORMATION_CHANGED = 25;  //通知Server端设备信息发生改变，需要重新登录
    public static final int CLIENT_READ_VIN_BY_OBD = 26;  //通过OBD读取VIN
    public static final int EXIT_DIAGNOSE_WITH_HOME_BUTTON = 27; //用户是如何退出的

    // 新消息命名规则是 CLIENT_FeedbackData_* (整体的方向)
    public static final int CLIENT_FEEDBACK_INT_DATA = 27; // Int 类型反馈消息
    public static final int CLIENT_FeedbackCmd_BYTEDATA = 24;// Byte 类型的消息转发
    public static final int CLIENT_FeedbackData_to_DiagSoft = 29; // 给诊断软件---安装或流程菜单JSON数据
    public static final int CLIENT_FeedbackData_to_TpmsgunSoft = 30;
    public static final int CLIENT_FeedbackData_to_so = 28;//给so内部 -诊断软件和远程诊断综合
    // 远程的消息命名规则 REMOTE_*

    public static final int REMOTE_FEEDBACK_JSON = 0x63;
    public static final int REMOTE_VEHICLES_INFO = 0x65;
    public static final int REMOTE_OTHER_MESSAGE = 0x68;


    public static final int WEB_REMOTE_LISTENER = 0x67; // 另一套远程诊断接口,目前只有一些初始化设置用到
    public static final int SERVER_DIAGNOSE_COMMAND_LOCALSOCKET_SATAE = 0x69; // 诊断指令LocalSocket的状态，防止诊断乱码

    public static final int SERVER_WEB_REMOTE_TECH_CMD = 0x6B;  // 远程诊断

    public static final int SERVER_REMOTE_VEHICLES_INFO = 0x66;
    /**
     * 0x2747 lies far outside the range of the other remote codes near 0x63, so it cannot clash
     * with them.
     */
    public static final int REMOTE_FEEDBACK_TECH_JSON = 0x2747;   // 车队长投票接口

    public static final int REMOTE_CMD_MESSAGE = 0x9100;

    // -----------------------------------Server to Client

    public static final int SERVICE_DiagnoseData = 0x32; // 流程数据
    public static final int SERVICE_RemoteDiagStatus = 0x33;

    public static final int SERVICE_RemoteDiagExit = 0x34;

    public static final int SERVICE_DIAGNOSE_LOG_DATA = 0x35; // 诊断日志
    public static final int SERVICE_RemoteDiagData_Click = 0x36;
    public static final int SERVICE_RemoteDiag_Config = 0x37;
    public static final int SERVICE_RemoteDiag_ScrollPage = 0x38;
    public static final int SERVICE_DEVICE_INFORMATION_CHANGED = 0x39;  //通知服务端设备信息发生改变
    public static final int SERVICE_DEVICE_INFORMATION_NOT_QUIT_CAR = 0x3A;  //通知服务端设备信息发生改变时不需要退出车
    public static final int SERVICE_RemoteDiag_SetValues = 0x3B;  //点击配置项的"确认"按钮

    public static final int SERVICE_DIAGNOSE_ERROR_STATE = 0x6A;  //在诊断的时候发生错误
    /**
     * The type values 1 and 2 fall inside the client code range, so they are distinct only within
     * their own set of type values and not across all codes.
     */
    public static final int SERVICE_DIAGNOSE_ERROR_STATE_TYPE_2117_VERIFY = 1;//通知诊断服务2117A644车辆蓝牙设备验证
    public static final int SERVICE_DIAGNOSE_ERROR_STATE_TYPE_DISCONNECT_STATUS = 2;//通知诊断服务更新LocalSocket的连接状态


    //**********************************车队长*******************************************//

    /**
     * 诊断模块评测页---------------------CLIENT_FEEDBACK_INT_DATA
     */
    public static final int UPDATE_VOLTAGE_SHOW = 0x6C;//更新原车电压

    public static final int SETTING_AUTO_CLEAR_DCT = 0x6D; // 自动清码设置项

    /**
     * UPDATE_NEW_OBD follows 0x6C and 0x6D after 0x6A and 0x6B above, so a new code added here
     * needs a value not already used in this class.
     */
    public static final int UPDATE_NEW_OBD = 0x6E;


}
