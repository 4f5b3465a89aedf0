/*
 * Sends the mode command, reads every reply line and turns each line's hex bytes into
 * five-character fault codes, collecting them without duplicates into one list. That list is
 * passed to onResponse with succ and errorCode. Each line is parsed by a callback given to
 * processReceiveData. The block given to repeatProtocols does the write, the read and this
 * dispatch, and returns a state flag. On CAN the second byte gives the code count; on other
 * protocols byte pairs are read until a 0000 pair or the end of the line.
 */
package com.belrelix.dollarfix.basic.elm327job

import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.instruction.p.Protocol

abstract class ReadCodeJob(val mode: String) :
    ELM327Job() {

    override fun run() {
        // Stays null if the callback never runs, so onResponse can receive null instead of an
        // empty list.
        var allDTC: ArrayList<String>? = null
        //处理接收到的数据
        val processSuccCallback: (String?) -> Unit = {
            val split = it!!.split(" ")
            if (allDTC == null) {
                allDTC = ArrayList<String>()
            }
            if (split.size > 1) {
                val is6Protocol = Protocol.isCan()
                // On CAN, a count byte of 00 means the line has no codes and is skipped; non-CAN
                // lines are always parsed.
                if ((is6Protocol && split[1] != "00") || !is6Protocol) {
                    var codeCount = 1//非CAN协议不按数量计数
                    var beginIndex = 1//默认从第二个开始遍历
                    if (is6Protocol) {
                        // Example CAN line "43 02 01 33 C1 23": the count is 2 and parsing starts
                        // at index 2, giving P0133 and U0123.
                        codeCount = split[1].toInt(16)
                        beginIndex = 2
                    }
                    for (i in beginIndex until split.size step 2) {
                        val item = split[i].trim()
                        var itemNext = ""
                        // An odd trailing byte is paired with 00, so a final "01" gives P0100.
                        if (i + 1 < split.size) {
                            itemNext = split[i + 1].trim()
                        } else {
                            itemNext = "00"
                        }
                        //遇到 "0000" 或已取完 DTC 数量时停止
                        if (item + itemNext == "0000") {
                            break
                        }
                        // On non-CAN, codeCount stays 1, so only a 0000 pair or the end of the
                        // line ends the loop.
                        if (codeCount <= 0) {
                            break
                        }
                        // The first hex digit encodes the letter and the first digit of the code.
                        // Its top two bits pick P, C, B or U and its low two bits give the digit,
                        // so C gives U0 and 9 gives B1.
                        val dtc = when (item.first()) {
                            '0' -> {
                                "P0"
                            }
                            '1' -> {
                                "P1"
                            }
                            '2' -> {
                                "P2"
                            }
                            '3' -> {
                                "P3"
                            }
                            '4' -> {
                                "C0"
                            }
                            '5' -> {
                                "C1"
                            }
                            '6' -> {
                                "C2"
                            }
                            '7' -> {
                                "C3"
                            }
                            '8' -> {
                                "B0"
                            }
                            '9' -> {
                                "B1"
                            }
                            'A' -> {
                                "B2"
                            }
                            'B' -> {
                                "B3"
                            }
                            'C' -> {
                                "U0"
                            }
                            'D' -> {
                                "U1"
                            }
                            'E' -> {
                                "U2"
                            }
                            'F' -> {
                                "U3"
                            }
                            else -> "P0"
                        }
                        val dtc_no = item.substring(1)
                        // Example: item "01" and itemNext "33" give P0 + 1 + 33 = P0133.
                        val currentDtc = "${dtc}${dtc_no}${itemNext}"
                        if(allDTC!=null){
                            // A code that appears on several lines is stored only once.
                            if (!allDTC!!.contains(currentDtc)) {
                                allDTC!!.add(currentDtc)
                            }
                        }
                        if (is6Protocol) {
                            codeCount--
                        }
                    }
                }
            }
        }
        // allDTC is shared by every run of this block; the block's returned state goes back to
        // repeatProtocols.
        repeatProtocols { isCanProtocol ->
            write(mode)
            val data = read()
            var state = true
            if (data.isNullOrEmpty()) {
                ELMLog.log("ReadCode data = null mode = $mode")
                // processReceiveData is still called, with null, to produce the state when nothing
                // was read.
                state = processReceiveData(null, isCanProtocol, processSuccCallback)
            } else {
                for (item in data) {
                    state = processReceiveData(item.data, isCanProtocol, processSuccCallback)
                    ELMLog.log("ReadCode data = ${item.data} mode = $mode state = $state succ = $succ")
                    // Stops at the first line after which succ is false, so the remaining lines
                    // are not parsed.
                    if(!succ){
                        break
                    }
                }
                // On failure, codes already parsed are dropped, so onResponse gets an empty list
                // rather than a partial one.
                if(!succ){
                    allDTC?.run {
                        if(this.isNotEmpty()){
                            clear()
                        }
                    }
                }
            }
            // When there are several lines, this is the state of the last line processed.
            state
        }
        // Called once after repeatProtocols returns, with the list, succ and errorCode as they
        // stand at that point.
        onResponse(allDTC, succ,errorCode)
    }



    /**
     * dtcs is null when the parser never ran, and empty when no line held codes or a failure
     * cleared them.
     */
    abstract fun onResponse(dtcs: List<String>?, succ: Boolean, errorCode: String? = null)
}
