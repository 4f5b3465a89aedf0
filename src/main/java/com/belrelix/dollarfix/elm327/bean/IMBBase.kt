/*
 * Base of the IM beans, carrying an integer type. Constant groups overlap, so typeExtMilStatus and
 * readyType both equal 0.
 */
package com.belrelix.dollarfix.elm327.bean

open class IMBBase (val type: Int){
    companion object {
        val typeExtMilStatus = 0
        val typeExtDTCCount = 1
        val readyType = 0
        val notReadyType = 1
        val notSupportType = 2
        val otherType =3
    }
}
