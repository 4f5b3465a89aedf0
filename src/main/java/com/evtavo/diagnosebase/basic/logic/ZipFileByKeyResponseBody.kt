/*
 * Fills in a data-upload POST. It sets HttpConverter, then attaches either one zip file or several
 * XML files as file params, each with its matching diagnostic key header. In XML mode, each path
 * is dataDir.element plus an entry of args.fileList. The funName ref, which the caller also holds,
 * keeps the last param name used.
 */
package com.evtavo.diagnosebase.basic.logic

import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.drake.net.request.BodyRequest
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 上传数据
 * @property isZip Boolean
 * @property filePath String
 * @property fileNum Int
 * @property dataDir ObjectRef<String>
 * @property args BasicQueryArgToWebSiteBean
 * @property funName ObjectRef<String>
 */
class ZipFileByKeyResponseBody(
    private val isZip: Boolean,
    private val filePath: String,
    private val fileNum: Int,
    private val dataDir: Ref.ObjectRef<String>,
    private val args: BasicQueryArgToWebSiteBean,
    private val funName: Ref.ObjectRef<String>
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.converter = HttpConverter()
        if (isZip) {
            post.param("zipRequestFile", File(filePath))
            post.addDiagHeader("diagreq_uploadzip_method_new")
        } else {
            // With fileNum 2 and fileList [a.xml, b.xml], this sends dataDir+a.xml as fAxmlFile
            // and dataDir+b.xml as sVTxmlFile.
            for (i in 0 until fileNum) {
                var comPath: String = dataDir.element
                //文件路径，组合拼凑，文件的完整路径
                comPath += args.fileList[i]
                comPath.replace("//", "/")
                val xmlFile = File(comPath)
                when (i) {
                    0 -> {
                        funName.element = "fAxmlFile"
                    }
                    1 -> {
                        funName.element = "sVTxmlFile"
                    }
                }
                post.param(funName.element, xmlFile)
                post.addDiagHeader("diagreq_uploadxml_method_new")
            }
        }
    }
}
