/*
 * Fills a POST request for the blocked-account list: it installs the retrying client, picks the
 * THINK_BBS serialization converter and sends the intent's page number and page size as a JSON
 * object.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.BlockedAccountList
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class BlockedAccountListBody(private val intent: BlockedAccountList) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val data = HashMap<String, Any?>()
        post.setClient(BlockedAccountClientSetup)
        data["pageNum"] = intent.pageNum
        data["pageSize"] = intent.pageSize
        // postBlockedAccountList later reads this converter to decode the response.
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        post.json(data)
    }
}
