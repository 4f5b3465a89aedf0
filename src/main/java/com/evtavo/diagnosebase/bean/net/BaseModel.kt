/*
 * Serializable root class for the network reply beans, with a fixed serial version.
 */
package com.evtavo.diagnosebase.bean.net

import java.io.Serializable

/**
 * 请求响应基类
 */
open class BaseModel : Serializable {

    companion object {
        private const val serialVersionUID: Long = 2085645529977627985
    }
}
