/*
 * Pairs a command string with its result, which is null until assigned.
 */
package com.belrelix.dollarfix.elm327.bean

class ModuleInfo (val cmd: String, var result: String? = null){
}
