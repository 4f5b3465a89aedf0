/*
 * Request and result carrier: product info goes in, the fetched PointTaxBean comes back.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.mall.bean.PointTaxBean
import com.evtavo.baisc.base.message.CommonMessage

class GetFaxMessage : CommonMessage() {

    var productInfo: String? = null

    var data: PointTaxBean? = null

}
