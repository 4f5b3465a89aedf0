/*
 * Captures FaultCodeCommentDetailBean as the type getLikeCountGet decodes into.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.FaultCodeCommentDetailBean

class LikeCountResultType: TypeToken<FaultCodeCommentDetailBean>() {
}
