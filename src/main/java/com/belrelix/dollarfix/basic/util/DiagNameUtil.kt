/*
 * Classifies device serial numbers and diagnostic names, and picks the device icon for an
 * ImageView. Name checks are plain prefix tests on the string. The sn checks go through getSnType,
 * which looks the sn up in the Room device-list table and turns its stored snType into an Int.
 * Icon lookup falls through several steps: fixed drawables for DND-style names, then icon files in
 * the device icon directory, then a JSON list cached in SPUtils, then Glide loading a matched path
 * or URL. It ends on device_other when nothing matches.
 */
package com.belrelix.dollarfix.basic.util

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belrelix.common_res_module.R
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceIconEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.img.glide.transformation.RoundedCornersTransformation
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.PathUtils
import java.io.File

object DiagNameUtil {

    /**
     * Created on first use, so the database is only touched when an sn check first runs.
     */
    val deviceListDao: DeviceListDao by lazy {
        EvtaVoDBManager.db.carDeviceListDao
    }

    /**
     * Non-official DND Device(DF51) new adaptation logic by sn
     *
     * Conditions:
     * Diag Name prefix starts with "9TRP2xxxx" OR "DF51_xxxx"
     */
    val p1 = "9TRP2"
    val p2 = "DF51_"

    fun isDF51(diagName: String?): Boolean {
        return !diagName.isNullOrEmpty()
                && ((diagName.startsWith(p1))
                || (diagName.startsWith(p2)))
    }

    /**
     * Non-official DND Device(ECHO) new adaptation logic by sn
     *
     * Conditions:
     * Diag Name prefix starts with "9TRP3xxxx" OR "ECHO_xxxx"
     */
    val p3 = "9TRP3"
    val p4 = "ECHO_"

    fun isECHO(diagName: String?): Boolean {
        return !diagName.isNullOrEmpty()
                && ((diagName.startsWith(p3))
                || (diagName.startsWith(p4)))
    }

    /**
     * Non-official DND Device(ANCEL) new adaptation logic by sn
     *
     * Conditions:
     * Diag Name prefix starts with "9TRP302xxxx" OR "ANCEL_xxxx"
     */
    val p5 = "9TRP302"
    val p6 = "ANCEL_"

    /**
     * Every name starting with p5 also starts with p3, so isECHO is true for it as well.
     */
    fun isANCEL(diagName: String?): Boolean {
        return !diagName.isNullOrEmpty()
                && ((diagName.startsWith(p5))
                || (diagName.startsWith(p6)))
    }

    /**
     * True for any of the three DND name families; null or empty names give false.
     */
    fun isDNDDevice(diagName: String?): Boolean {
        return isDF51(diagName) || isECHO(diagName) || isANCEL(diagName)
    }

    /**
     * Device type Mini
     */
    val MINI = "98914"

    /**
     * Device type TD
     */
    val TD = "98915"

    /**
     * Device type DRIVER
     */
    val DRIVER = "98926"

    /**
     * Device type ALL DIAG
     */
    val DIAG = "97986"

    /**
     * Device type Diag1s2 98843
     */
    val DIAG2 = "98843"

    /**
     * judge DND or DIAG
     */
    fun isDND(): Boolean {
        // When the link reports diag-mode support, the link's own DND flag decides; otherwise the
        // registered type of the default sn is checked.
        if (LinkManager.isSupportDiagMode()) {
            return LinkManager.isSupportDndMode()
        }
        return isDND(CarIconUtils.getInstance().defaultSn)
    }

    /**
     * 判断是不是Dnd
     */
    fun isDND(sn: String): Boolean {
        // An sn with no record, or with an empty snType, gets type 0 and so is never DND here.
        return getSnType(sn) == 900
    }


    /**
     * 判断是不是微车设备
     */
    fun isDiag(diagName: String?): Boolean {
        // Length must be exactly 12; for example, "989140000001" passes while the 11-character
        // "98914000001" does not.
        return !diagName.isNullOrEmpty() && diagName.startsWith("9") && diagName.length == 12
    }

    /**
     * 根据诊断名设置图标 首页链接页面没有连接则显示默认图标
     */
    fun getDeviceIconId(diagName: String? = null, iv: ImageView, isHomeConnect: Boolean = false) {
        // The home connect page always shows the generic icon, whatever diagName holds.
        if (isHomeConnect) {
            iv.setImageResource(R.drawable.ic_device_defalut)
            return
        }

        // ANCEL is tested before ECHO because ANCEL's "9TRP302" prefix also matches ECHO's
        // "9TRP3"; swapping the order would give ANCEL devices the ECHO icon.
        if (isANCEL(diagName)) {
            iv.setImageResource(R.drawable.ic_echo_max)
        } else if (isDF51(diagName)) {
            iv.setImageResource(com.evtavo.baseres.R.drawable.device_df51_max)
        } else if (isECHO(diagName)) {
            iv.setImageResource(com.evtavo.baseres.R.drawable.device_dnd_max)
        } else {
            // An empty name skips the file and JSON search and gets the generic icon.
            if (TextUtils.isEmpty(diagName)) {
                iv.setImageResource(com.evtavo.baseres.R.drawable.device_other)
            } else {
                getDiagIconPath(diagName!!, iv)
            }
        }
    }

    /**
     * 根据诊断名设置图标
     */
    fun getDiagIconPath(diagName: String, iv: ImageView) {
        val dirPath = PathUtils.getDeviceIconPath()
        val dir = File(dirPath)
        // A missing icon directory skips the file search and goes to the JSON-backed lookup.
        if (dir.exists()) {
            val files = dir.listFiles()

            // 能找到匹配前缀长度大于5的图标
            files?.forEach { imgFile ->
                if (imgFile.name.length > 5) {
                    // The first pass accepts only file names longer than five characters, so a
                    // longer, more specific prefix wins over a short one whatever the listing
                    // order. For example, with files "98914" and "989145", the name "989145000001"
                    // matches "989145" here.
                    if (diagName.startsWith(imgFile.name)) {
                        setDiagIconId(imgFile.absolutePath, iv)
                        // forEach is inline, so this return leaves getDiagIconPath itself,
                        // skipping the second pass and getDiagIconId.
                        return
                    }
                }
            }

            // 能找到匹配前缀的图标
            files?.forEach { imgFile ->
                if (diagName.startsWith(imgFile.name)) {
                    setDiagIconId(imgFile.absolutePath, iv)
                    return
                }
            }

            // Reached only when no file name is a prefix of diagName.
            getDiagIconId(diagName, iv)
        } else {
            getDiagIconId(diagName, iv)
        }
    }

    /**
     * 根据诊断名设置图标
     */
    fun getDiagIconId(diagName: String, iv: ImageView) {
        // The cached JSON is a list of DeviceIconEntity with snPrefix and imgUrl; when nothing is
        // stored, the generic icon is used.
        val deviceJson = SPUtils.getInstance().getString("device_icon_data")
        if (!TextUtils.isEmpty(deviceJson)) {
            val deviceList = Gson().fromJson<List<DeviceIconEntity>>(
                deviceJson,
                object : TypeToken<List<DeviceIconEntity?>?>() {}.type
            )

            // 能找到匹配前缀长度大于5的图标
            deviceList.forEach { bean ->
                if (!TextUtils.isEmpty(bean.snPrefix) && bean.snPrefix.length > 5) {
                    // This uses the same two-pass rule as the file search: prefixes longer than
                    // five characters first, then any non-empty prefix. Empty prefixes are skipped
                    // because every string starts with an empty one.
                    if (diagName.startsWith(bean.snPrefix)) {
                        setDiagIconId(bean.imgUrl, iv)
                        return
                    }
                }
            }

            // 能找到匹配前缀的图标
            deviceList.forEach { bean ->
                if (!TextUtils.isEmpty(bean.snPrefix)) {
                    if (diagName.startsWith(bean.snPrefix)) {
                        setDiagIconId(bean.imgUrl, iv)
                        return
                    }
                }
            }

            // Reached only when no snPrefix matched diagName.
            iv.setImageResource(com.evtavo.baseres.R.drawable.device_other)

        } else {
            iv.setImageResource(com.evtavo.baseres.R.drawable.device_other)
        }
    }

    /**
     * 设置子智能设备图片
     */
    fun setDiagIconId(path: String, iv: ImageView) {
        // path may be a local file path or the imgUrl from the JSON list. A 20% thumbnail shows
        // first, corners are rounded by 5 on all sides, and device_other shows while loading and
        // replaces a failed load.
        Glide.with(iv)
            .load(path)
            .thumbnail(0.2f)
            .transform(
                RoundedCornersTransformation(
                    BaseApplication.getInstance(),
                    5,
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            .placeholder(com.evtavo.baseres.R.drawable.device_other)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(com.evtavo.baseres.R.drawable.device_other)
            .into(iv)
    }

    /**
     * judge SNisZhiNengApp
     */
    fun isDiagDevice(sn: String): Boolean {
        // Anything that is neither type 900 nor type 13 counts, including an unregistered sn,
        // whose type is 0.
        return !isDND(sn)
                && !isMotorDiag(sn)
    }

    /**
     * 判断设备是否是安全宝
     */
    fun isSafe(sn: String): Boolean {
        return getSnType(sn) == 4
    }

    /**
     * 判断设备是否是NEWMINI
     */
    fun isNewMini(sn: String): Boolean {
        return getSnType(sn) == 1
    }

    /**
     * 判断设备是否是Diag1s2 License
     */
    fun isDiag2(sn: String): Boolean {
        return getSnType(sn) == 7
    }

    /**
     * 判断设备是否是诊1s
     */
    fun isAllDiag(sn: String): Boolean {
        val isEmpty = TextUtils.isEmpty(sn)
        if (isEmpty) {
            return false
        }
        // The DIAG prefix test needs no lookup, but each getSnType call queries the table again,
        // so this may do two lookups.
        return sn.startsWith(DIAG) || getSnType(sn) == 2 || getSnType(sn) == 7
    }

    /**
     * 是否是bd6
     */
    fun isBD6(sn: String): Boolean {
        return getSnType(sn) == 3
    }

    /**
     * 判断是否是Driver
     */
    fun isDriverScan(sn: String): Boolean {
        return getSnType(sn) == 12
    }

    /**
     * 判断是否是IT329
     */
    fun isMotorDiag(sn: String): Boolean {
        return getSnType(sn) == 13
    }

    /**
     * 2.0 license:诊1s2，DF72、SR81
     */
    fun isDiag2License(sn: String): Boolean {
        // True for snType 7 or for a registered record whose newProduct is "1".
        return isDiag2(sn) || isNewLicense(sn)
    }

    /**
     * 查询已注册的后续新增产品设备
     *
     * @param sn 设备序列号
     * @return SR20、LinzeT、HY344
     */
    fun isNewLicense(sn: String): Boolean {
        val deviceListEntity = deviceListDao.getEntityByDeviceSn(sn)
        // An unregistered sn gives false.
        return deviceListEntity != null && deviceListEntity.newProduct == "1"
    }

    /**
     * 查询已注册设备
     */
    fun isRegister(sn: String): Boolean {
        return deviceListDao.getEntityByDeviceSn(sn) != null
    }

    /**
     * 获取序列号类型
     */
    fun getSnType(sn: String): Int {
        // Returns 0 when the sn is unregistered or its snType is empty; otherwise the stored text
        // is parsed with toInt.
        val deviceListEntity = deviceListDao.getEntityByDeviceSn(sn)
        if (deviceListEntity != null && !TextUtils.isEmpty(deviceListEntity.snType)) {
            return deviceListEntity.snType.toInt()
        }
        return 0
    }

}
