/*
 * Handles account and merchant requests: each message that arrives through onHandle is routed by
 * its type to one network call, and that same object is filled with isSuccess, a message or the
 * returned data and passed back through sendResult. Login and user-info calls copy server fields
 * into the shared AccountUtil state, and the other calls read the token, header name and ids from
 * there, so they send whatever the last login stored. The serial number list is also written to a
 * local database on a background coroutine. Network, JSON and file errors are caught and reported
 * with isSuccess false.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.data.config.utils.SPUtils
import com.evtavo.baisc.api.user.bean.UserInfoBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.entity.SerialEntity
import com.evtavo.baisc.entity.MerchantBean
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.MD5Utils
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

@Suppress("CheckResult")
class AccountLoginMessenger : MviDispatcher<Any>() {
    /**
     * Messages of any type not tested below get no handling here beyond super.onHandle.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        if (intent is AccountLoginMessage) {
            userLogin(intent)
        } else if (intent is AccountLoginUserInfoMessage) {
            // One message type serves two requests: isChangeInfo true posts the edited profile,
            // false only fetches it.
            if (intent.isChangeInfo) {
                updateUserInfo(intent)
            } else {
                getUserInfo(intent)
            }
        } else if (intent is GetSerialNoListMessage) {
            getSerialList(intent)
        } else if (intent is UploadHeadPortraitMessage) {
            uploadHeadPortrait(intent)
        } else if (intent is UploadUserPortraitMessage) {
            uploadUserHeadPortrait(intent)
        } else if (intent is MerchantInfoMessage) {
            getMerchantInfo(intent)
        } else if(intent is UpdateMerchantInfoMessage){
            updateMerchantInfo(intent)
        }
    }
    /**
     * Success is judged only by "code" being 0 in the JSON reply; the catch block fills
     * errorMessage rather than message.
     */
    private fun updateMerchantInfo(intent: UpdateMerchantInfoMessage) {
        scopeNetLife {
            val get = Get<String>(Constant.HOST + "v2/user/updateMerchant"){
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)

                param("jurisdiction",intent.jurisdiction)

            }.await()
            // JSONObject throws on a body that is not a JSON object, and the catch block below
            // then reports the failure.
            val jsonObject = JSONObject(get)
            val code = jsonObject.optInt("code")
            // On this path the result is logged and then sent to the caller.
            intent.isSuccess = code == 0
            LogUtils.e(TAG,  "response $get")
            sendResult(intent)

        }.catch {
            LogUtils.e(TAG, "updateMerchantInfo error ${it.message}")
            intent.isSuccess = false
            intent.errorMessage = it.message.toString()
            sendResult(intent)
        }
    }

    /**
     * merchantBean is set only when code is 0 and "data" holds a value; otherwise it keeps
     * whatever it had, and only isSuccess tells the caller the outcome.
     */
    private fun getMerchantInfo(intent: MerchantInfoMessage) {
        scopeNetLife {
            val get = Get<String>("https://api.backend.example/v2/user/merchantInfo") {
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
            }.await()
            //接口数据解析
            val jsonObject = JSONObject(get)
            val code = jsonObject.optInt("code")
            LogUtils.e(TAG, "response $get")
            intent.isSuccess = code == 0
            if (intent.isSuccess == true) {
                val data = jsonObject.optString("data")
                // optString returns the text "null" for a JSON null and "" for a missing key, so
                // {"code":0,"data":null} and {"code":0} both leave merchantBean untouched while
                // still reporting success.
                if (data != "null") {
                    if (!TextUtils.isEmpty(data)) {
                        // When "data" is a JSON object, optString yields its JSON text, which Gson
                        // maps into MerchantBean; malformed text throws and goes to the catch
                        // block.
                        val merchantBean:MerchantBean = Gson().fromJson(data,object :
                            TypeToken<MerchantBean>() {}.type)
                        intent.merchantBean = merchantBean
                    }
                }
            }
            sendResult(intent)
        }.catch {
            LogUtils.e(TAG, "getMerchantInfo error ${it.message}")
            intent.isSuccess = false
            intent.errorMessage = it.message.toString()
            sendResult(intent)
        }
    }

    private fun getMimeType(file: File): String? {
        var mimeType: String? = "file/*"
        val suffix: String = getSuffix(file)
            ?: return mimeType
        //获取文件的MimeType
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)
        if (!TextUtils.isEmpty(type)) {
            mimeType = type
        }
        return mimeType
    }

    /**
     * Returns the lowercased text after the last dot, so "a.tar.GZ" gives "gz" and ".nomedia"
     * gives "nomedia"; null comes back for a null or missing file, a directory, an empty name, a
     * name ending in a dot or a name with no dot.
     */
    private fun getSuffix(file: File?): String? {
        if (null == file || !file.exists() || file.isDirectory) {
            return null
        }
        val fileName: String = file.getName()
        if (fileName == "") return null
        if (fileName.endsWith(".")) return null
        val index: Int = fileName.lastIndexOf(".")
        return if (index != -1) {
            fileName.substring(index + 1).lowercase(Locale.ROOT)
        } else {
            null
        }
    }

    /**
     * The file's MD5, size and MIME type are computed before the request starts, so failures there
     * land in the outer try, while failures of the upload itself arrive in the catch chained to
     * scopeLife; both report through message.
     */
    private fun uploadHeadPortrait(intent: UploadHeadPortraitMessage) {
        try {
            val file = File(intent.headPortraitPath)
            val headPortraitMd5 = MD5Utils.getFileMD5String(file)
            val fileName = file.name
            val headPortraitSize = FileUtils.getFileSize(file)
            val headPortraitFormat = getMimeType(file)
            scopeLife {
                // The response body is not read; any request that completes without throwing
                // counts as success.
                Post<ResponseBody>(Constant.HOST + "v2/user/uploadAvatar") {
                    converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                    headers { this[AccountUtil.header] = AccountUtil.token }
                    param("TC_CC", AccountUtil.tcId)
                    param("TC_userID", AccountUtil.tcUserId)
                    param("headPortraitMd5", headPortraitMd5)
                    param("headPortraitName", fileName)
                    param("headPortraitSize", headPortraitSize)
                    param("headPortraitFormat", headPortraitFormat)
                    // The file itself goes in the multipart part "headPortrait" under its own
                    // name, alongside the parameters that describe it.
                    multipart {
                        addFormDataPart("headPortrait", fileName!!, file.asRequestBody())
                    }
                }.await()
                intent.isSuccess = true
                sendResult(intent)
            }.catch {
                LogUtils.e(TAG, "uploadHeadPortrait error ${it.message}")
                intent.isSuccess = false
                intent.message = it.message.toString()
                sendResult(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            intent.isSuccess = false
            intent.message = e.message.toString()
            sendResult(intent)
        }
    }
    /**
     * Same flow as uploadHeadPortrait, but posts to the merchant avatar endpoint.
     */
    private fun uploadUserHeadPortrait(intent: UploadUserPortraitMessage) {
        try {
            val file = File(intent.headPortraitPath)
            val headPortraitMd5 = MD5Utils.getFileMD5String(file)
            val fileName = file.name
            val headPortraitSize = FileUtils.getFileSize(file)
            val headPortraitFormat = getMimeType(file)
            scopeLife {
                Post<ResponseBody>(Constant.HOST + "v2/user/uploadMerchantAvatar") {
                    converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                    headers { this[AccountUtil.header] = AccountUtil.token }
                    param("TC_CC", AccountUtil.tcId)
                    param("TC_userID", AccountUtil.tcUserId)
                    param("headPortraitMd5", headPortraitMd5)
                    param("headPortraitName", fileName)
                    param("headPortraitSize", headPortraitSize)
                    param("headPortraitFormat", headPortraitFormat)
                    multipart {
                        addFormDataPart("headPortrait", fileName!!, file.asRequestBody())
                    }
                }.await()
                intent.isSuccess = true
                sendResult(intent)
            }.catch {
                LogUtils.e(TAG, "uploadHeadPortrait error ${it.message}")
                intent.isSuccess = false
                intent.message = it.message.toString()
                sendResult(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            intent.isSuccess = false
            intent.message = e.message.toString()
            sendResult(intent)
        }
    }
    /**
     * The list is handed to saveSerialNo before the result is sent, but saveSerialNo only launches
     * its work, so the caller may receive the list before the database writes finish.
     */
    private fun getSerialList(intent: GetSerialNoListMessage) {
        scopeLife {
            val getSerialEntityList = Get<List<SerialEntity>>(Constant.HOST + "v2/user/serialNoList") {
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)

                headers {
                    this["header"] = AccountUtil.token
                }
                param("TC_CC", AccountUtil.tcId)
                param("TC_userID", AccountUtil.tcUserId)
            }.await()
            saveSerialNo(AccountUtil.tcUserId, getSerialEntityList)
            intent.isSuccess = true
            intent.serialNoList = getSerialEntityList
            sendResult(intent)
        }.catch {
            LogUtils.e(TAG, "getSerialList error ${it.message}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            sendResult(intent)
        }
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so it is not cancelled with the scope that called
     * it, and its exceptions do not reach that caller's catch block.
     */
    private fun saveSerialNo(userId: String, serialEntityList: List<SerialEntity>) {
        GlobalScope.launch(Dispatchers.IO) {
            var serialNoDB = SerialNoDB.getInstance(AppContextUtil.sInstance!!)
            var dao = serialNoDB.getDao()
            // Each server entry is upserted by user id and serial number: an existing row is
            // updated, a missing one inserted, and both copies carry the same timestamp value.
            for (serialEntity in serialEntityList) {
                val item: SerialEntity? = dao.getItem(userId, serialEntity.serialNo)
                if (item != null) {
                    LogUtils.d("NewAccountLoginViewModel", "匹配上的serialNo -- $item")
                    dao.update(serialEntity.copy(timestamp = 3L))
                } else {
                    dao.insert(serialEntity.copy(timestamp = 3L))
                }
            }
            // userId must start with six digits, or substring or toLong throws; the round trip
            // through Long drops leading zeros, so "012345..." is looked up as "12345".
            val createTime = userId.substring(0, 6).toLong()
            val item: SerialEntity? = dao.getVinItemV2(createTime.toString())
            // When no row matches that yearMonth, a new row is added with a serial from
            // SerialNoUtil.getVin and the current time; otherwise the found row is rewritten with
            // its own fields and this userId.
            if (null == item) {
                dao.insert(
                    SerialEntity(
                        serialNo = SerialNoUtil.getVin(), yearMonth = createTime.toString(),
                        latestTime = System.currentTimeMillis(), serialCreateTime = "",
                        userId = userId
                    )
                )
            } else {
                dao.update(
                    SerialEntity(
                        id = item.id,
                        serialNo = item.serialNo,
                        yearMonth = item.yearMonth,
                        latestTime = item.latestTime,
                        serialCreateTime = item.serialCreateTime,
                        userId = userId
                    )
                )
            }
        }
    }

    /**
     * Login is the step that fills AccountUtil with the token and ids the other requests send.
     */
    private fun userLogin(intent: AccountLoginMessage) {
        scopeLife {
            val get = Post<String>(Constant.HOST+"v2/user/login") {
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                headers {
                    // Under the same header name that later calls fill with AccountUtil.token,
                    // login sends headerId instead.
                    this[AccountUtil.header] = AccountUtil.headerId
                    timeStamp = System.currentTimeMillis().toString()
                    (HashMap<String, String?>() as HashMap<String, String>).forEach {
                        this[it.key] = it.value
                    }
                }
                param("account", intent.account)
                param("password", intent.password)
            }.await()
            //接口数据解析
            val jsonObject = JSONObject(get)
            val code = jsonObject.optInt("code")
            LogUtils.e(TAG, "userLogin onResponse $get")

            // A body that is not JSON, or "data" that Gson cannot map, throws and ends in the
            // catch block with isSuccess false.
            val data = jsonObject.optString("data")
            // saveUserInfo runs only when code is 0, so the tokens and ids in "data" are not
            // stored for a rejected login. If "data" is empty, Gson returns null, and the let
            // body and sendResult are skipped.
            Gson().fromJson(data, UserInfoBean::class.java).let {
                if (code == 0) saveUserInfo(it)
                intent.isSuccess = code == 0
                sendResult(intent)
            }

        }.catch{
            LogUtils.e(TAG, "userLogin error ${it.message}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            sendResult(intent)
        }
    }

    private fun updateUserInfo(intent: AccountLoginUserInfoMessage) {
        scopeLife {
            // When the message does not mark a password change, its password is cleared before the
            // request is built, so a value left on the message is not posted.
            if(!intent.isPassword){
                intent.password = null
            }
            val get = Post<String>(Constant.HOST + "v2/user/update") {
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                headers { this[AccountUtil.header] = AccountUtil.token }
                param("name", intent.name)
                param("email", intent.email)
                param("phone", intent.phone)
                param("sex", intent.sex)
                param("password", intent.password)
                param("TC_CC", AccountUtil.tcId)
                param("TC_userID", AccountUtil.tcUserId)
            }.await()

            //接口数据解析
            val jsonObject = JSONObject(get)
            val code = jsonObject.optInt("code")
            // On success AccountUtil is updated from the message's own values right away, before
            // the server's copy is fetched.
            if(0 == code){
                intent.isSuccess = true
                intent.headPortrait = AccountUtil.headPortrait
                // The cached user id is kept here. getUserInfo then overwrites it
                // with the server's tcUserId.
                saveUserCommonInfo(
                    AccountUtil.tcUserId,intent.name,intent.email,intent.phone,intent.sex,AccountUtil.headPortrait
                )
                // getUserInfo runs its own request in a new scope and sends this same message
                // again when it finishes, so the caller can get two results for one update, the
                // one from the refresh carrying the server's values.
                getUserInfo(intent)
            }else{
                intent.isSuccess = false
            }
            sendResult(intent)
        }.catch {
            LogUtils.e(TAG, "updateUserInfo error ${it.message}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            sendResult(intent)
        }
    }

    /**
     * When code is 0, the server's reply replaces both the AccountUtil profile fields and the
     * message's fields; any other code reports failure without a message.
     */
    private fun getUserInfo(intent: AccountLoginUserInfoMessage) {
        scopeLife {
            val get = Post<String>(Constant.HOST + "v2/user/info") {
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                headers {
                    this[AccountUtil.header] = AccountUtil.token
                }
                param("TC_CC", AccountUtil.tcId)
                param("TC_userID", AccountUtil.tcUserId)
            }.await()
            //接口数据解析
            val jsonObject = JSONObject(get)
            val code2 = jsonObject.optInt("code")
            LogUtils.e(TAG, "userInfo onResponse $get")
            if (code2 != 0) {
                intent.isSuccess = false
                sendResult(intent)
            } else {
                val data = jsonObject.optString("data")
                // If "data" is empty, Gson returns null, and reading tcUserId below then throws,
                // which the catch block reports as a failure.
                val userInfoBean = Gson().fromJson(data, UserInfoBean::class.java)
                saveUserCommonInfo(
                    userInfoBean.tcUserId,
                    userInfoBean.name,
                    userInfoBean.email,
                    userInfoBean.phone,
                    userInfoBean.sex.toString(),
                    userInfoBean.headPortrait
                )
                intent.isSuccess = true
                intent.name = userInfoBean.name
                intent.email = userInfoBean.email
                intent.phone = userInfoBean.phone
                intent.sex = userInfoBean.sex.toString()
                intent.headPortrait = userInfoBean.headPortrait
                sendResult(intent)
            }
        }.catch {
            LogUtils.e(TAG, "getUserInfo error ${it.message}")
            intent.isSuccess = false
            intent.message = it.message.toString()
            sendResult(intent)
        }
    }

    /**
     * Writes the profile only into AccountUtil; unlike saveUserInfo, nothing is put into SPUtils
     * here.
     */
    private fun saveUserCommonInfo(
        id: String,
        name: String,
        email: String,
        phone: String,
        sex: String,
        avatarUrl: String
    ) {
        AccountUtil.tcUserId = id
        AccountUtil.name = name
        AccountUtil.email = email
        AccountUtil.phone = phone
        AccountUtil.sex = sex
        AccountUtil.headPortrait = avatarUrl
    }

    /**
     * Stores the credentials from a successful login. tcId is overwritten only when tcCc is not
     * null, so an earlier value survives a reply without it.
     */
    private fun saveUserInfo(
        accountLoginInfoBean: UserInfoBean
    ) {
        AccountUtil.token = accountLoginInfoBean.token
        AccountUtil.dToken = accountLoginInfoBean.deviceToken
        AccountUtil.gToken = accountLoginInfoBean.goloToken
        AccountUtil.cc = accountLoginInfoBean.cc
        accountLoginInfoBean.tcCc?.let {
            AccountUtil.tcId = it
        }
        AccountUtil.tcUserId = accountLoginInfoBean.tcUserId
        // The device token, cc, golo token and the login flag "1" are also written to SPUtils;
        // here the main token and tcUserId are set only on AccountUtil.
        SPUtils.getInstance().put("d_token", accountLoginInfoBean.deviceToken)
        // cc is read back from AccountUtil just after being assigned, so it stores the value from
        // this reply.
        SPUtils.getInstance().put("cc", AccountUtil.cc)
        SPUtils.getInstance().put("golo_token", accountLoginInfoBean.goloToken)
        SPUtils.getInstance().put("login_state", "1")
    }

    companion object {
        private const val TAG = "AccountLoginMessenger"
    }

}
