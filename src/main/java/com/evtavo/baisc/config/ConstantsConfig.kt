package com.evtavo.baisc.config

import com.kunminx.architecture.data.config.keyvalue.KeyValueBoolean
import com.kunminx.architecture.data.config.keyvalue.KeyValueInteger
import com.kunminx.architecture.data.config.keyvalue.KeyValueLong
import com.kunminx.architecture.data.config.keyvalue.KeyValueString

/**
 * Interface with one accessor per setting, each returning a typed KeyValue holder (Boolean,
 * Integer, Long or String) from the kunminx architecture library. Callers read and write a setting
 * through the returned holder. The interface itself gives no keys, defaults or storage, so those
 * come from whatever implements it. Integer entries hold small codes, such as the 0 and 1 unit
 * values. Long entries hold times, such as the connection time and the network-diagnosis heartbeat
 * time.
 */
interface ConstantsConfig {
    //初次进入诊断软件标志 true:首次 false:非首次
    fun mIsFirstIn(): KeyValueBoolean

    //是否首次配置过diagSoft
    fun isFactory(): KeyValueBoolean

    //是否首次切换语言
    fun languagePosition(): KeyValueInteger

    //计量单位全局（公制：0，英制：1)
    fun mUnitOfMeasure(): KeyValueInteger

    //下载软件提示
    fun isShowDownloadTip(): KeyValueBoolean

    //重置提示
    fun showResetTip(): KeyValueBoolean

    //扫描界面的显示动画
    fun showScanTip(): KeyValueBoolean

    //自由选车提示
    fun showSelfSelct(): KeyValueBoolean

    //历史车辆提示
    fun showHisotryTip(): KeyValueBoolean

    //autosearch提示
    fun showAutosearchTip(): KeyValueBoolean


    //开关快捷入口
    fun mIsOneKeyDown(): KeyValueBoolean

    //悬浮窗
    fun mIsScreenFloat(): KeyValueBoolean

    //截屏
    fun mIsScreenShots(): KeyValueBoolean

    //智能客服
    fun mIsImOpen(): KeyValueBoolean

    //启动和题库版本更新提示
    fun showSplashScene(): KeyValueBoolean

    //连接时间
    fun connectTime(): KeyValueLong


    //sd卡结果分析json 存储
    fun cacheIMData(): KeyValueString

    //软件商城自动更新软件开启
    fun m4gAutoUpdate(): KeyValueBoolean

    //网络诊断heartbeat时间
    fun showNetDiagTime(): KeyValueLong

    //首页判断设备串口列表为空标记
    fun isSerialListEmpty(): KeyValueBoolean

    //判断商店是否有更新
    fun softDownloadNum(): KeyValueInteger

    //判断最新软件是否已点击详情
    fun softDetailAdUrl(): KeyValueString

    //判断手电筒是否打开
    fun flashLightStatus(): KeyValueBoolean

    //推荐扫描在后台时是否需要延迟
    fun isRefreshScan(): KeyValueBoolean
}
