/*
 * Routes each customer request to a coroutine started with scopeLife and reports the outcome by
 * setting isSuccess on the same message and passing it to sendResult. Adding a customer is done
 * inline: it optionally reads a vehicle record by VIN from the local database, checks
 * connectivity, posts form fields and counts the call a success only when the JSON reply's code is
 * "0". The edit, list, delete and avatar-upload requests run block and catch functions built from
 * the message and this dispatcher. A chain of helpers guesses a file's MIME type, trying the path
 * extension, then the image header, then the file suffix and then the file name.
 */
package com.evtavo.baisc.eventmodel

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkFileKey
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkFile
import com.evtavo.baisc.extensions.getData
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Locale

class CustomerMessenger : MviDispatcher<CustomerMessage>() {

    /**
     * The base handler runs first; request types not listed in the when are ignored.
     */
    override fun onHandle(customerMessage: CustomerMessage) {
        super.onHandle(customerMessage)
        when (customerMessage.requestType) {
            CustomerMessage.CustomerType.ADD_CUSTOMER_INFO -> addCustomerInfo(customerMessage)
            CustomerMessage.CustomerType.MODIFY_CUSTOMER_INFO -> modifyCustomerInfo(customerMessage)
            CustomerMessage.CustomerType.GET_CUSTOMER_MANAGER_LIST -> getCustomerManagerList(customerMessage)
            CustomerMessage.CustomerType.DELETE_CUSTOMER_MANAGER -> deleteCustomerManager(customerMessage)
            CustomerMessage.CustomerType.UPLOAD_HEAD_PORTRAIT -> uploadCustomerHeadPortrait(customerMessage)
            else -> {

            }
        }
    }

    private fun addCustomerInfo(action: CustomerMessage) {
        scopeLife {
            // thinkFile stays null when no VIN is given, and then the make, model and year fields
            // are left out of the request.
            var thinkFile: ThinkFile? = null
            if (action.vinCode != null) {
                thinkFile =
                    EvtaVoDBManager.db.thinkFileDao.selectOneByVin(action.vinCode!!)
            }
            // When offline only a toast is shown and sendResult is not called, so observers get no
            // result for this request.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(BaseApplication.instance.getString(com.evtavo.baseres.R.string.baisc_network))
            } else {
                val response = Post<String>("https://api.vehicle-service.example/v2/user/customAdd") {
                    if (thinkFile != null) {
                        // Each stored value is cast to String; if it is not a String, the cast
                        // throws and the catch below reports failure.
                        param(
                            "car_make",
                            thinkFile!!.getData(ThinkFileKey.BRAND) as String
                        )
                        param(
                            "car_model",
                            thinkFile!!.getData(ThinkFileKey.MODEL) as String
                        )
                        param(
                            "car_year",
                            thinkFile!!.getData(ThinkFileKey.YEAR) as String
                        )
                    }
                    // The avatar id and the VIN are sent only when non-empty, while name, email
                    // and phone are always sent.
                    if (!TextUtils.isEmpty(action.headPortraitPath)) {
                        param("logo_id", action.headPortraitPath)
                    }
                    param("custom_name", action.customerName)
                    param("email", action.customerEmail)
                    param("phone_number", action.customerPhone)
                    if (!TextUtils.isEmpty(action.vinCode)) {
                        param("vin", action.vinCode)
                    }
                    converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                }.await()
                LogUtils.e(TAG, "addCustomerInfo response: $response")
                val jsonObject = JSONObject(response)
                // A reply without a "code" field gives a value other than "0", so it counts as a
                // failure.
                val data = jsonObject.optString("code")
                if (data != null && data == "0") {
                    action.isSuccess = true
                } else {
                    action.isSuccess = false
                }
                sendResult(action)
            }
        }.catch {
            action.isSuccess = false
            sendResult(action)
        }
    }

    private fun modifyCustomerInfo(action: CustomerMessage) {
        // The block does the work and the catch reports failure, both bound to this dispatcher so
        // they can call sendResult.
        scopeLife(modifyCustomerInfoBlock(action, this)).catch(modifyCustomerInfoCatch(action, this))
    }

    private fun getCustomerManagerList(action: CustomerMessage) {
        scopeLife(getCustomerManagerListBlock(action = action, receiver = this))
            .catch(getCustomerManagerListCatch(action = action, receiver = this))
    }

    private fun deleteCustomerManager(action: CustomerMessage) {
        scopeLife(deleteCustomerManagerBlock(action, this))
            .catch(deleteCustomerManagerCatch(action, this))
    }

    /**
     * The extension is read from the path, so "/data/photo.png" gives "png", which the platform
     * map turns into "image/png". An unknown extension yields null.
     */
    private fun getMimeTypeByUrl(url: String?): String? {
        //通过url来解析匹配和文件格式
        var mime: String? = null
        var fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (fileExtension != null) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            mime = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
        }

        return mime
    }

    /**
     * inJustDecodeBounds fills only outWidth, outHeight and outMimeType without decoding pixels.
     * An EXIF rotation of 90 or 270 degrees swaps the sizes, so a 4000x3000 file tagged ROTATE_90
     * reports 3000x4000.
     */
    private fun getPicsWHByFile(filePath: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        try {
            val exifInterface = ExifInterface(filePath!!)
            val degree = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            when (degree) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                    val outWidth = options.outWidth
                    options.outWidth = options.outHeight
                    options.outHeight = outWidth
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return options
    }

    /**
     * Returns null for a missing file, a directory, or a name that ends with a dot or has no dot.
     * Otherwise it returns the lowercased text after the last dot, e.g. "Report.PDF" gives "pdf".
     */
    private fun getSuffix(file: File?): String? {
        if (file == null || !file.exists() || file.isDirectory) {
            return null
        } else {
            val fileName = file.name
            if (fileName == "") {
                return null
            } else {
                return if (fileName.endsWith(".")) {
                    null
                } else {
                    val index = fileName.lastIndexOf(".")
                    if (index != -1) fileName.substring(index + 1)
                        .lowercase(Locale.ROOT) else null
                }
            }
        }
    }

    private fun getMimeType(filePath: String): String {
        val suffix = getSuffix(File(filePath)) ?: return "file/*"
        val type =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix) ?: return "file/*"
        return type
    }

    private fun getMimeTypeByFileName(fileName: String): String? {
        // Uses the JDK's name-based content-type table, which can return null.
        return URLConnection.guessContentTypeFromName(fileName)
    }

    /**
     * 获取mine type
     * @param file  文件
     * @return 返回文件的type
     */
    internal fun getMimeTypeByFile(file: File): String? {
        // Cheapest checks come first: the path extension, then a header-only image decode.
        var mineType = getMimeTypeByUrl(file.absolutePath)
        if (mineType != null) {
            return mineType
        }
        val options = getPicsWHByFile(file.path)
        // outMimeType is set only when the file header decodes as an image.
        mineType = if (options.outMimeType != null) {
            options.outMimeType
        } else {
            val str = getMimeType(file.path)
            if (TextUtils.isEmpty(str)) {
                val mimeByFileName = getMimeTypeByFileName(file.name)
                mimeByFileName ?: ""
            } else {
                str
            }
        }
        return mineType as String
    }

    private fun uploadCustomerHeadPortrait(action: CustomerMessage) {
        // Follows the same block-and-catch pattern as the other requests, for the head portrait
        // upload.
        scopeLife(uploadCustomerHeadPortraitBlock(action, this))
            .catch(uploadCustomerHeadPortraitCatch(action, this))
    }

    companion object {
        /**
         * Tag used for the response log in addCustomerInfo.
         */
        private const val TAG = "CustomerMessenger"
    }
}
