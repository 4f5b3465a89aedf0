/*
 * A shared, stateless callback that accepts a BaseResponse, or null, and ignores it entirely.
 */
package com.evtavo.diagnosebase.basic.logic

import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * @description finishOnLineQueryWithSys 回调
 */
internal object DoWithForFinishOnLineQueryWithSysCallback : Function1<BaseResponse?, Unit> {
    override fun invoke(response: BaseResponse?) {
        // 空回调, 不处理返回结果
    }
}
