/*
 * Builds the JSON body for a code request, sending the scene's email as user_name with the code
 * and a numeric type, then binds the call to its own client setup and the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.util.HashMap

private class VerifyCodeBodyRequest(
    private val scene: AccountCancellationGetVerifyCodeScene, private val verifiableCode: String,
    private val type: Int
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(HashMap<String, Any>().apply {
            // Throws when email is null, so set it before the request runs.
            put("user_name", scene.email!!)
            put("verifiable_code", verifiableCode)
            put("type", type)
        })
        post.setClient(VerifyCodeBodyClientSetup)
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
