/*
 * Handles each SoftDetailMessage by posting the software identifiers from its carSoftwareBean as
 * JSON to a soft-info endpoint inside a Net lifecycle scope. On success, the returned
 * SoftDetailEntity gets the device sn and the user cc value, is attached to the message, and the
 * message goes back through sendResult. On failure, the same message returns with isSuccess false
 * and a text chosen by exception type. The incoming message object is changed in place and carries
 * the outcome either way.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.drake.net.exception.NetworkingException
import com.drake.net.exception.ResponseException
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baseres.R
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.db.entity.SoftDetailEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import java.net.ConnectException

class SoftDetailMessenger: MviDispatcher<SoftDetailMessage>() {

    /**
     * Both configs are read once at construction, but their sn and cc values are read only when a
     * response arrives.
     */
    var user: UserInfoConfig = KeyValueProvider.get<UserInfoConfig>(UserInfoConfig::class.java)
    var device: DeviceConfig = KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java)

    override fun onHandle(intent: SoftDetailMessage) {
        super.onHandle(intent)
        getSoftDetail(intent)
    }

    private fun getSoftDetail(intent: SoftDetailMessage) {
        scopeNetLife {
            val data = Post<SoftDetailEntity>("https://cloud.example/api/api/softInfo/selectByLanType"){
                converter = SerializationConverter(ConverterEnum.THINK_CLOUD)
                // carSoftwareBean must be non-null; a failing !! throws inside the scope and so
                // reaches the else branch of the catch below.
                json(
                    hashMapOf<String, Any?>(
                        "sn" to intent.carSoftwareBean!!.serialNo,
                        "id" to intent.carSoftwareBean!!.softId,
                        "lanType" to intent.carSoftwareBean!!.lanId,
                        "versionNo" to intent.carSoftwareBean!!.versionNo,
                    )
                )
            }.await()
            intent.isSuccess = true
            // The server response is overwritten locally, so sn and userId always reflect this
            // device and user, not whatever the endpoint returned.
            data.sn = this@SoftDetailMessenger.device.sn().get()
            data.userId = this@SoftDetailMessenger.user.cc().get()
            intent.sofiDetailBean = data
            sendResult(intent)
        }.catch {
            // Only the else branch also calls handleError; the three recognised exception types
            // are reported through the message alone.
            when (it) {
                is ResponseException->{
                    intent.isSuccess = false
                    intent.message = it.message?:""
                    sendResult(intent)
                }
                is ConnectException -> {
                    intent.isSuccess = false
                    intent.message = StringUtils.getString(R.string.net_connect_error)
                    sendResult(intent)
                }

                is NetworkingException -> {
                    intent.isSuccess = false
                    intent.message = StringUtils.getString(R.string.net_networking_error)
                    sendResult(intent)
                }

                else -> {
                    intent.isSuccess = false
                    // This falls back to the generic error string only when the exception carries
                    // no message.
                    intent.message = it.message?:StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
                    sendResult(intent)
                    handleError(it)
                }
            }
        }
    }
}
