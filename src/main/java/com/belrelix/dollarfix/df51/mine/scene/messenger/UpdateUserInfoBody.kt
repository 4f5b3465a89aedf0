/*
 * Configures a BodyRequest for updating user info. It adds an optional file, the type, and a
 * jsonInfo value built by MineMessenger. It also selects the retrying UpdateUserInfoClient and the
 * THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.io.File

internal class UpdateUserInfoBody(
    private val intent: UpdateUserInfo,
    private val messenger: MineMessenger
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            // TextUtils.isEmpty is true for both null and "". In either case no file part is added
            // and only the other params are sent.
            if (!TextUtils.isEmpty(intent.file)) {
                param("file", File(intent.file))
            }
            param("type", intent.type)
            param("jsonInfo", messenger.buildUserParams(intent.userInfo))
            setClient(UpdateUserInfoClient)
            converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        }
    }
}
