/*
 * Fills the JSON body of an account request with the scene's email and a verification code, sends
 * the other fields as blanks or the constant sex "1", then sets this request's client setup and
 * the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.util.HashMap

private class AccountBodyRequest(
    private val scene: AccountCancellationGetVerifyCodeScene,
    private val verifiableCode: String
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.json(HashMap<String, Any>().apply {
            put("name", "")
            // Throws if the scene's email is still null, so email must be set before this runs.
            put("email", scene.email!!)
            put("verifiable_code", verifiableCode)
            put("password", "")
            put("invite_code", "")
            put("sex", "1")
            put("user_type", "")
        })
        post.setClient(AccountBodyClientSetup)
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
