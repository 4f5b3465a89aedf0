/*
 * Mutable license result: data, an optional license map, code, message, a local flag and a state.
 */
package com.evtavo.baisc.entity

import java.util.HashMap

/**
 * Every field has a default, so it can be built empty; dLicense stays null until it is set.
 */
class LicenseNewBean (
    var data:String="",
    var dLicense: HashMap<String, String>? = null,
    var code:Int=200,
    var message:String="",
    var isLocal:Boolean=false,
    var state:Int=0//状态码 0-标识状态正常，1-标识离线授权激活模式，2-标识间接授权激活模式,3-载体不可用
        )
