package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.BodyRequest

/**
 * 上传报告数据的请求参数
 * @param sn String
 * @param type String
 * @param diagnoseNo String
 * @param content String
 * @param bagNo String
 */
class UploadReportAwaitBody(
    private val sn: String,
    private val type: String,
    private val diagnoseNo: String,
    private val content: String,
    private val bagNo: String
) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // The raw sn is not sent; it is first passed through DiagnoseNetDataRequest.getDiagnoseSn,
        // and the other four fields go as given.
        post.param("serial_no", DiagnoseNetDataRequest.getDiagnoseSn(sn))
        post.param("type", type)
        post.param("diagnose_no", diagnoseNo)
        post.param("content", content)
        post.param("bag_no", bagNo)
    }
}
