/*
 * Fetches, caches and delivers device licenses as an MVI dispatcher. onHandle routes each request
 * bean to either the diagnostic-license flow or the D-license flow, and results go out through
 * sendResult as a LicenseNewBean whose state separates them: 2 for the diagnostic license, 3 for
 * the D license, and 1 on a local save or read failure. The diagnostic flow first tries the cached
 * lx file under the sn/package/version license path. If that is not used, it downloads a small
 * license, stores it as LICENSE.DAT and then exchanges it for the big license. The D-license flow
 * reuses the files listed in a d index when all of them are present; otherwise it downloads them,
 * then copies the directory to the caller's diagnose path.
 */
package com.belrelix.dollarfix.basic.manager

import android.text.TextUtils
import android.util.Log
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withMain
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.entity.LicenseNewBean
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.connect.physics.utils.MLog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class LicenseManager: MviDispatcher<Any>() {

    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        // The D-license check comes first, so a bean matching both types takes the D-license path;
        // any other intent is ignored.
        if (intent is DLicenseMessageBean) {
            getDLicenseForServer(intent)
        } else if (intent is LicenseMessageBean) {
            getLicense(intent)
        }
    }

    fun getLicense(bean: LicenseMessageBean) {

        // getNewDiagBigLicense later writes lx to this same path, so an offline request finds the
        // file saved by the last online one.
        val licensePath = PathUtils.getDiagLicensePath(
            bean.sn,
            bean.packageId,
            bean.version
        )
        if (DiagNameUtil.isDiag2License(bean.sn)) {
            //获取新设备license
            getNewLicense(bean, licensePath)
        }else{
            //获取老设备license
            getOldLicense(bean, licensePath)
        }
    }

    fun getNewLicense(bean: LicenseMessageBean, licensePath: String){
        val licenseDat = FileUtils.getFileByteHexString("$licensePath/lx")
        // Only an explicit isLocal == false forces the network; true or null both accept a
        // non-empty cached lx.
        if (TextUtils.isEmpty(licenseDat) || bean.isLocal == false) {
            getDiagNewSmallLicense(bean, licensePath)
        } else {
            MLog.e("xlc", "使用本地离线license")
            val licenseBean = LicenseNewBean()
            licenseBean.code = 0
            licenseBean.state = 2
            licenseBean.data = licenseDat!!
            licenseBean.isLocal = true
            // scopeNet plus withMain delivers the cached result on the main thread.
            scopeNet {
                withMain {
                    sendResult(licenseBean)
                }
            }
        }

    }

    fun getOldLicense(bean: LicenseMessageBean, licensePath: String){
        var licenseDat = FileUtils.getFileByteHexString("$licensePath/lx")
        if (TextUtils.isEmpty(licenseDat) || bean.isLocal == false) {
            getDiagOldSmallLicense(bean, licensePath)
        } else {
            MLog.e("xlc", "使用本地离线license")
            var isLocalT = true
            // The first byte (two hex characters) of the old-device lx is a type flag, not license
            // data; for example "00A1B2" gives type 0 and data "A1B2".
            var typeStr = licenseDat!!.substring(0, 2)
            var typeInt =
                ByteHexHelper.byteToInt(ByteHexHelper.hexStringToByte(typeStr))
            // Type 0 starts a big-license request, but the cached data below is still sent at once
            // without waiting for it.
            if (typeInt == 0) {
                getDiagBigLicense(bean, licensePath)
            }
            val licenseBean = LicenseNewBean()
            licenseBean.code = 0
            licenseBean.state = 2
            licenseDat = licenseDat.substring(2, licenseDat.length)
            licenseBean.data = licenseDat
            licenseBean.isLocal = isLocalT
            scopeNet {
                withMain {
                    sendResult(licenseBean)
                }
            }
        }
    }

    fun getDiagBigLicense(bean: LicenseMessageBean, licensePath: String) {

        // Requires LICENSE.DAT to be readable: a null read throws at the !! before scopeNet
        // starts, so the handler attached below never receives that error.
        val licenseDat = FileUtils.getFileByteHexString("$licensePath/LICENSE.DAT")
        // applength counts hex characters, which is twice the byte count; a 3-byte file gives "6".
        val applength = licenseDat!!.length.toString()
        val licenseBean = LicenseNewBean()
        scopeNet {
            requestDiagBigLicense(licensePath, this@LicenseManager, bean, licenseDat, applength)
        }.catch(DiagBigLicenseErrorHandler(Ref.ObjectRef<LicenseNewBean>().apply { element = licenseBean }, this))


    }

    fun getDiagNewSmallLicense(bean: LicenseMessageBean, licensePath: String){
        val licenseBean = LicenseNewBean()
        scopeNet {
            val json = SmallLicenseRequest(bean)
            val defLicenceBinStr = coroutineScope {
                // The request runs on IO inside a SupervisorJob, and await suspends this scope
                // until the response string arrives; a thrown request lands in
                // SmallLicenseErrorHandler.
                async(Dispatchers.IO + SupervisorJob()) {
                    netGet("https://api.vendor.example/api/api/encryptInfo/getNewSmallLicense", null, json)
                }
            }.await()

            // A false save (an empty response or a failed write) reports state 1 with code -1 and
            // stops before the big-license step.
            if (!saveNewLicenseDat(licensePath, defLicenceBinStr)){
                licenseBean.state = 1
                licenseBean.code = -1
                sendResult(licenseBean)
                return@scopeNet
            }
            // Re-reading the saved file confirms it is non-empty before getNewDiagBigLicense uses
            // it as request input.
            val cloudLicenceBin =
                FileUtils.getFileByteHexString("$licensePath/LICENSE.DAT")
            if (TextUtils.isEmpty(cloudLicenceBin)) {
                licenseBean.state = 1
                licenseBean.code = -1
                sendResult(licenseBean)
                return@scopeNet
            }
            getNewDiagBigLicense(bean, licensePath)

        }.catch(SmallLicenseErrorHandler(Ref.ObjectRef<LicenseNewBean>().apply { element = licenseBean }, this))
    }


    fun getNewDiagBigLicense(bean: LicenseMessageBean, licensePath: String){
        val licenseDat = FileUtils.getFileByteHexString("$licensePath/LICENSE.DAT")
        val licenseBean = LicenseNewBean()
        scopeNet {
            val json = NewDiagBigLicenseParams(bean, licenseDat)
            val defLicenceBinStr = coroutineScope {
                async(Dispatchers.IO + SupervisorJob()) {
                    NewDiagBigLicenseGet("https://api.vendor.example/api/api/encryptInfo/getNewDiag2BigLicense", null, json).invoke(this)
                }
            }.await()
            val resultBean = LicenseNewBean()
            // The response must be JSON with an int code and a string data field; a missing key
            // throws into NewDiagBigLicenseCatch.
            val jsonObject = JSONObject(defLicenceBinStr)
            resultBean.code = jsonObject.getInt("code")
            val result = jsonObject.getString("data")
            resultBean.data = result
            resultBean.state = 2
            // The result is sent before lx is written, so a failing write reaches the catch
            // handler only after the caller already has the data.
            sendResult(resultBean)
            val newlicensePath = PathUtils.getDiagLicensePath(
                bean.sn,
                bean.packageId,
                bean.version
            )
            // data is decoded from hex and stored as lx, the file getNewLicense reads on the next
            // offline request.
            com.evtavo.connect.physics.utils.ByteHexHelper.whiteFileText(
                com.evtavo.connect.physics.utils.ByteHexHelper.hexStringToBytes(resultBean.data),
                newlicensePath, "lx")

        }.catch(NewDiagBigLicenseCatch(Ref.ObjectRef<LicenseNewBean>().apply { element = licenseBean }, this))

    }

    fun getDiagOldSmallLicense(
        bean: LicenseMessageBean, licensePath: String,
    ){
        val licenseBean = LicenseNewBean()
        scopeNet {
            val json = OldLicenseRequest(bean)
            val defLicenceBinStr = coroutineScope {
                async(Dispatchers.IO + SupervisorJob()) {
                    DiagOldSmallLicensePost("https://api.vendor.example/api/api/encryptInfo/getAppTcNewDiagLicence", null, json).invoke(this)
                }
            }.await()
            // Old devices receive a two-block payload, which saveLicenseDat parses after wiping
            // the license directory.
            if (!saveLicenseDat(licensePath, defLicenceBinStr.toString())){
                licenseBean.state = 1
                licenseBean.code = -1
                sendResult(licenseBean)
                return@scopeNet
            }
            val cloudLicenceBin =
                FileUtils.getFileByteHexString("$licensePath/LICENSE.DAT")
            if (TextUtils.isEmpty(cloudLicenceBin)) {
                licenseBean.state = 1
                licenseBean.code = -1
                sendResult(licenseBean)
                return@scopeNet
            }
            // Old devices then reuse getDiagBigLicense, which reads the LICENSE.DAT checked just
            // above.
            getDiagBigLicense(bean, licensePath)

        }.catch(DiagOldSmallLicenseCatch(Ref.ObjectRef<LicenseNewBean>().apply { element = licenseBean }, this))
    }

    /**
     * The payload holds two blocks, each prefixed by a 2-byte big-endian length:
     * first the GAGLIC_ library file, then the LICENSE.DAT content.
     */
    private fun saveLicenseDat(licensePath:String,string: String):Boolean{
        // Empty input reports failure without touching the disk.
        if (TextUtils.isEmpty(string)) return false
        val jsonObject = JSONObject(string)
        val result = jsonObject.getString("result")
        // The whole license directory, including any cached lx and d index, is deleted before
        // parsing, so even a payload rejected below removes the old files.
        FileUtils.deleteDirectory(licensePath)
        var licenceBin = ByteHexHelper.hexStringToBytes(result)

        val startPos = 0
        // Worked example: the bytes 00 03 AA BB CC 00 02 DD EE give a first size of 3. AA BB CC
        // becomes the language file, and the second length is then read at nextPos 5.
        var sizedemo =
            (licenceBin[startPos].toInt() and 0xff) shl 8 or (licenceBin[startPos + 1].toInt() and 0xff)
        var size = sizedemo
        var licenceLibBin = ByteArray(size)
        var cloudLicencePath = licensePath + "LICENSE.DAT"
        // Each block plus its 2-byte header must fit inside the payload, or the method returns
        // false.
        if (startPos + 2 + size <= licenceBin.size) {
            System.arraycopy(licenceBin, startPos + 2, licenceLibBin, 0, size)
            var licensName =
                "GAGLIC_" + LangManager.getMatchedLanguage(BaseApplication.getInstance())
            FileUtils.whiteFileText(licenceLibBin, licensePath, licensName)
            val nextPos = startPos + 2 + size
            // Infix calls associate left, so this is ((b and 0xff) shl 8) or ..., the same
            // big-endian read as above.
            sizedemo = (licenceBin[nextPos].toInt() and 0xff shl 8
                    or (licenceBin[nextPos + 1].toInt() and 0xff))
            size = sizedemo
            if (nextPos + 2 + size <= licenceBin.size) {
                licenceLibBin = ByteArray(size)
                System.arraycopy(licenceBin, nextPos + 2, licenceLibBin, 0, size)
                // Continuing the example, size 2 copies DD EE into LICENSE.DAT, and the result of
                // that write is returned.
                return FileUtils.whiteFileText(licenceLibBin, cloudLicencePath)
            } else {
                return false
            }
        }
        else{
            return false
        }
    }

    /**
     * Unlike saveLicenseDat, this payload is the entire LICENSE.DAT with no length headers, and
     * only that one file is replaced.
     */
    private fun saveNewLicenseDat(licensePath:String,string: String):Boolean{
        if (TextUtils.isEmpty(string)) return false
        val jsonObject = JSONObject(string)
        val result = jsonObject.getString("data")
        val licenceBin = ByteHexHelper.hexStringToBytes(result)
        val cloudLicencePath = licensePath + "LICENSE.DAT"
        FileUtils.deleteFile(cloudLicencePath)
        return FileUtils.whiteFileText(licenceBin, cloudLicencePath)
    }

    private fun getDLicenseForServer(licenseMessageBean: DLicenseMessageBean) {
        MLog.e("xlc", "开始请求Dlicense")
        val licenseBean = LicenseNewBean()
        // A complete local D license is answered with code 0 and state 3 without any request;
        // isExitDLicense has already copied it to the diagnose path.
        if (isExitDLicense(
                licenseMessageBean.sn,
                licenseMessageBean.packageId,
                licenseMessageBean.version,
                licenseMessageBean.path
            )) {
            licenseBean.code = 0
            licenseBean.state = 3
            sendResult(licenseBean)
        }else{
            // The sn decides which of the two D-license endpoints serves the request.
            if (DiagNameUtil.isDiag2License(licenseMessageBean.sn)) {
                getDLicense(licenseMessageBean,"https://api.vendor.example/api/api/zyOnline/getHMLDLicence")
            }
            else{
                getDLicense(licenseMessageBean, "https://api.vendor.example/api/api/encryptInfo/v1/getDLicence")
            }
        }


    }

    private fun getDLicense(licenseMessageBean: DLicenseMessageBean, url: String){
        scopeNet {
            fetchDLicense(this@LicenseManager, url, licenseMessageBean)
        }.catch {
            val errorBean = LicenseNewBean()
            errorBean.code = 222
            errorBean.state = 3
            sendResult(errorBean)
        }
    }

    internal fun initDLicenseData(
        licenseNewBean: LicenseNewBean,
        licenseMessageBean: DLicenseMessageBean
    ) {
        // Code 222 marks a missing or empty license map; state 3 is still set and the bean is
        // still sent below.
        if (licenseNewBean == null) {
            licenseNewBean.code = 222
        } else if (licenseNewBean.dLicense == null) {
            licenseNewBean.code = 222
        } else if (licenseNewBean.dLicense!!.isEmpty()) {
            licenseNewBean.code = 222
        } else {
            val licenses: Map<String, String?> = licenseNewBean.dLicense!!
            val licensePath = PathUtils.getDiagLicensePath(
                licenseMessageBean.sn,
                licenseMessageBean.packageId,
                licenseMessageBean.version
            )
            var licensName = ""
            // Each entry maps a file name to hex content; empty values and names that would
            // resolve outside licensePath are skipped.
            for ((key, value1) in licenses) {
                if (!TextUtils.isEmpty(value1) && isInsideDir(licensePath, key)) {
                    val bytes = ByteHexHelper.hexStringToBytes(value1)
                    FileUtils.whiteFileText(bytes, licensePath, key)
                    // Names are joined with a trailing comma, such as "a.dll,b.dll,", which
                    // isExitDLicense splits back apart.
                    licensName += "$key,"
                }
            }
            MLog.v("xlc", "dLicnes下载成功=$licensName")
            // The d index is written even when no entry was saved, in which case it holds an empty
            // string.
            FileUtils.whiteFileText(licensName, "$licensePath/d")
            copyLicenseToDiagnose(licensePath, licenseMessageBean.path)
        }
        licenseNewBean.state = 3
        sendResult(licenseNewBean)
    }

    private fun isInsideDir(baseDir: String, name: String): Boolean {
        // Canonical paths resolve "..", so a key such as "../x" lands outside base and is
        // rejected; a key resolving to base itself also fails, because a separator must follow the
        // base path.
        val base = File(baseDir).canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * 把Dlicense拷贝到云诊断的目录
     */
    private fun copyLicenseToDiagnose(licensePath: String, diagnoseLicensePath: String) {
        val file = File(licensePath)
        // list() returns null when licensePath is not a readable directory, and then nothing is
        // copied.
        val list = file.list()
        if (list != null) {
            // Every entry is copied, including the d index and lx if they are present.
            for (filName in list) {
                FileUtils.copyDiagLicenseFile("$licensePath/$filName", "$diagnoseLicensePath/$filName")
            }
        }
    }

    private fun isExitDLicense(sn: String, packageId: String, version: String, path: String): Boolean {
        MLog.v("xlc", "判断Dlicense")
        val licensePath = PathUtils.getDiagLicensePath(sn, packageId, version)
        // Both the d index and a non-empty target path are required; without either, this returns
        // false and the caller downloads again.
        if (FileUtils.isFileExits("$licensePath/d") && !TextUtils.isEmpty(path)) {
            var dllfile = FileUtils.readFile( "$licensePath/d")
            Log.v("xlc", "Dlicense名称$dllfile")
            // Trailing empty parts are dropped, so "a,b," yields two names, while an empty index
            // yields none and returns false.
            var dllnames = dllfile.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (dllnames.isNotEmpty()) {
                for (i in dllnames.indices) {
                    // A single missing listed file is enough to trigger a fresh download.
                    if (!FileUtils.isFileExits("$licensePath/${dllnames[i]}")) {
                        Log.v("xlc", "dlcense 更新")
                        return false
                    }
                }
                copyLicenseToDiagnose(licensePath, path)
                return true
            }
        }
        return false
    }


}
