/*
 * Pairs a type code with a mutable list of IMValueBean rows.
 */
package com.belrelix.dollarfix.elm327.bean

class IMReadyWBean(val type: Int, val list: MutableList<IMValueBean>){

}
