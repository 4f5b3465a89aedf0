/*
 * Response callback that ignores every BaseResponse it is given.
 */
package com.evtavo.diagnosebase.basic.logic

import com.evtavo.diagnosebase.bean.net.BaseResponse

internal object EmptyBaseResponseCallback : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
    }

}
