/*
 * Implements the picture selector's Uri-to-file step by handing the copy to SandboxTransformUtils.
 */
package com.evtavo.baisc.utils

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 把选中的媒体拷贝到应用沙盒，回调沙盒路径
 */
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The copy runs inside this call. With a null listener the ?. call skips the copy
        // entirely, arguments included.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
