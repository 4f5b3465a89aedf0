/*
 * Declares what a diagnose host offers its scenes: Scene navigation, a Messenger pair for talking
 * to a diagnose service, senders that pass typed command strings back with a delay, running-state
 * and voltage access, printing, listener registration and remote-session dialogs. The only member
 * with a body is the three-argument deleteAndAddFragment.
 */
package com.evtavo.diagnosebase.listenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.webkit.WebView;

import com.bytedance.scene.Scene;
import com.evtavo.diagnosebase.DiagnoseMode;
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil;
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo;

import java.util.ArrayList;

/**
 * Bridge between diagnose scenes and their host; every member is abstract, so each implementer
 * supplies all of them.
 */
public interface DiagnoseCallback {

    // 左侧Frag使用
    boolean isLeftViewFragmentOpen();

    // 接收数据
    void setOnDataUpdateListener(OnDiagnoseDataUpdateListenter callback);

    // 接收数据
    void setOnDataUpdateListenerEx(OnDiagnoseDataUpdateListenter callback);

    // 获取Client的消息
    Messenger getClientMessage();

    // 发送数据
    void sendServerMessage(Message message);

    /**
     * Takes no arguments, so any timeout length is decided by the implementer.
     */
    void startWaitTimer();
    // 退出
    /**
     * 非正常退出：isExit为1，未连接成功
     * 正常退出：isExit为0，连接成功
     */
    void exitDiagnoseRunning(int isExit);

    /**
     * Takes no listener argument, so the implementer decides which registered callbacks are
     * dropped.
     */
    void removeCallbackListener();

    // 删除当前的Frag，退回到前一个
    void deleteAndAddFragment(Scene childScene, Bundle args, boolean isAddStack, boolean isRemove);

    /**
     * Shortcut that never removes: it forwards with isRemove false, so implementers override only
     * the four-argument form.
     */
    default void deleteAndAddFragment(Scene childScene, Bundle args, boolean isAddStack) {
        deleteAndAddFragment(childScene, args, isAddStack, false);
    }

    // 获取上下文
    Context getContext();

    // 设置底部左侧消息
    void setMainTitle(String title);

    //处理蓝牙自动匹配
    void setAutoConnBluetooth();

    /**
     * The running info is passed in and read back through this pair, and the getter returns a
     * non-null value.
     */
    void setDiagnoseRunningInfo(DiagnoseRunningInfo diagRunning);
    DiagnoseRunningInfo getDiagnoseRunningInfo();
    /**
     * Returns the data helper; no setter is declared here, so the implementer owns its creation.
     */
    DiagnoseDataBusinessUtil getDiagnoseDataBusinessUtil();

    /**
     * Registers one key listener argument for the host's key events.
     */
    void setOnAcitivityCallback(OnKeyDownListenter keyDownListenter);

    void setDatastreamRecordFlag(boolean isRecord, int pdfVisibility);
    /**
     * The connection style is an Int while the plan style and address are Strings.
     */
    void connectDrive(int connectStyle, String planStyle, String address);

    void start(String functionType, String config);
    void onBindServiceFailure();

    /**
     * Voltage comes back as an Int; setInitVoltage below takes no value, so its starting point is
     * the implementer's.
     */
    int getVoltage();
    /**
     * 初始化电压
     */
    void setInitVoltage();

    /**
     * Returns an Int status, and the WebView may be null.
     */
    int printData(String rptJson, WebView webView);

    /**
     * 打开远程回调
     */
    void startListerDiagnoseService();

    /**
     * Each feedback sender takes a delay in the same Int form.
     */
    void SendFeedbackMessage(String type, String msgCmd, int delay);

    /**
     * Same type and delay as SendFeedbackMessage, but carries a list of mask strings instead of
     * one command.
     */
    void SendFeedbackMaskMessage(String type, ArrayList<String> msgMasks, int delay);

    /**
     * 多页frag的反馈消息
     */
    void SendFeedbackPageStreamMessage(String type, String msgCmd, int page, int delay);

    /**
     * Shares the type and delay form of the feedback senders and adds ui_type, message and unit
     * strings.
     */
    void sendCustomDialog(String type, String ui_type, String meg, String unit, int delay);

    /**
     * Carries raw bytes with a type and, unlike the other feedback senders, no delay.
     */
    void SendByteDataFeedbackMessage(String type, byte[] bytes);


    /**
     * Returns the same DiagnoseMode type that launchDiagnose takes as mType.
     */
    DiagnoseMode getDiagnoseType();

    void onDiagScan();

    boolean isNewFrame();

    void launchDiagnose(String diagPath, String diagStyle, DiagnoseMode mType);

    /**
     * Takes raw bytes plus an Int type, unlike the String-typed feedback senders.
     */
    void SendEventData2DiagSoft(int type, byte[] data);

    /**
     * Takes only the bytes, with no type argument, unlike SendEventData2DiagSoft.
     */
    void SendEventDataTpmsgunSoft(byte[] data);

    void setIUploadReportListener(IUploadReportListener iUploadReportListener);

    /**
     * Returns the usable width with the left fragment excluded, as an Int.
     */
    int widthExcludeLeftViewFragment();

    /**
     * Single-listener setter in the same form as setIUploadReportListener.
     */
    void setIAutoDiagnoseListener(IAutoDiagnoseListener autoDiagnoseListener);

    /**
     * 打开远程协助
     * sessionMode = SessionMode.Receive
     * 车辆信息、
     * {\"SoftPackageID\":${softPackageId},\"Language\":\"${language}\",\"VIN\":\"${cacheVin}\",\"SessionMode\":${sessionMode}}
     */
    void launchRemoteDiag(int sessionMode);

    /**
     * sessionMode等于SessionMode.Receive 显示接收远程诊断界面及弹框(双按钮)[弹框里用户选择了接入远程协助]
     * sessionMode等于SessionMode.Send 显示远程协助界面及弹框(单按钮确认)
     */
    void showRemoteDialog(int sessionMode);
}
