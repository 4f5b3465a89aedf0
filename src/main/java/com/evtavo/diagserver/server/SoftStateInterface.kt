package com.evtavo.diagserver.server

import android.content.Context
import com.bytedance.scene.Scene
import com.evtavo.connect.physics.DeviceFactoryManager

interface SoftStateInterface {

    /**
     * Exactly one of the two callbacks is expected per login attempt.
     */
    fun login(loginSuccess:() -> Unit,loginFailure:() -> Unit)

    /**道具盒 -序列号界面 连接状态
     */
    //同步登陆成功之后调用获取
    fun getSerialPortSn(resultCallback: (sn: String?, modle_code: String?) -> Unit, connectResult: (isconnect: Boolean) -> Unit)

    /**
     * 获取软件包信息
     * 1 软件包id ，2 描述，3 软件包名
     */
    fun getSoftInfo(packId: String): Triple<String,String,String?>?

    /**
     * 获取树结构软件信息
     */
    fun showSubPackDiag(packId: String, lang: String, sn: String, data: List<String>)

    /**获取OBD SN
     *  内部OBD使用的 sn
     */
    fun getDiagnoseSn(displaySn:String): String?

    /**
     * 同步登陆成功之后调用
     * 将序列号转换为序列号字符串。
     */
    fun getSerialPortSnLetter(resultCallback: (letterStr:String) -> Unit)

    /**
     * 获取下载使用的bin版本
     *
     * @param sn 诊断时使用的sn
     */
    fun getDownloadBinVersion(sn:String): String

    /**
     * 根据软件包获取对应的配置信息
     * @param softPackageId 软件包Id
     * @return json字符串
     */
    fun getSoftConfig(softPackageId:String):String?

    /**
     * 获取软件包在生产中链接服务的链接
     */
    fun getCC():String

    /**
     * Nullable, so callers must handle a missing serial number, for example before login
     * completes.
     */
    fun getSn():String?

    fun getToken():String?

    fun isSupport(packId:String):Boolean

    /**
     * true 已经购买 ，false 还未购买
     */
    fun isBuy(packId:String):Boolean

    /**
     * 是否支持下载
     */
    fun isDownload(packId:String):Boolean

    /**获取OBD 连接状态
     */
    fun checkObdIsConnect():Boolean

    /**检查是否fir过了
     */
    fun checkIsFirFix():Boolean

    /**跳转到OBD功能
     */
    fun enterObdFunction(function: OBDFunctionType)

    /**序列化车辆历史信息
     */
    fun insertCarSoft(json: String, sn: String?): Boolean

    /**进入历史记录
     */
    fun enterDiagHistory(packId: String, scene: Scene)

    /**
     * 设置OBD蓝牙连接状态
     */
    fun setObdConnect(connect:Boolean)

    /**
     * Registers the listener that later receives the OBDStateInterface callbacks.
     */
    fun initObdFunction(obdStateInterface:OBDStateInterface)

    /**
     * The measure type is a plain Int with no defined range, so setter and getter must agree on
     * its meaning.
     */
    fun setMeasureType(measureType: Int)

    fun getMeasureType():Int

    /**
     * Needs a Context, so call it from a component that holds one.
     */
    fun initRemoteBluLink(context: Context)

    companion object {
        /**
         * DeviceFactoryManager.checkDeviceSN after connecting: the device must report its
         * download-bin version.
         */
        const val BIN_VERSION_READABLE = DeviceFactoryManager.CHECK_DEVICE_BIN_VERSION_READABLE
    }

}
