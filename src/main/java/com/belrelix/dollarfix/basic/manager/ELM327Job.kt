/*
 * Exchanges text commands with an ELM327-style adapter through TransparentManager and turns the
 * replies into data records. A job calls write to stage a command, then read or specialModeRead to
 * send it, poll incoming text into a buffer, and cut out the reply between the echoed command and
 * the Param.inputMode marker. The reply is then parsed by whichever protocol Protocol reports: CAN
 * frames are reassembled per header, while KWP, ISO 9141 and the fallback protocol are grouped by
 * their third token and checked by length or checksum. read yields ELMOBDData records and
 * specialModeRead yields plain strings; both return null when nothing was parsed before the
 * timeouts and repeats ran out. repeatProtocols re-initialises the adapter between tries, and
 * processReceiveData maps a reply onto the shared succ and errorCode state.
 */
package com.belrelix.dollarfix.basic.manager

import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.OBDCRCUtil
import com.belrelix.dollarfix.elm327.constant.ELMResult
import com.belrelix.dollarfix.elm327.constant.Param
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.tc.obd327.instruction.General
import com.tc.obd327.instruction.OBD
import okhttp3.internal.toHexString

/**
 * Interval, isBreakReadData, the repeat and timeout getters and the connection flags come from
 * TransparentManager.Job. Buffers and staged commands are plain instance fields shared by every
 * read method, so two reads running at once on one instance would mix their text.
 */
abstract class ELM327Job : TransparentManager.Job() {

    /**
     * Outcome code set by processReceiveData, such as TIMEOUT or NOT_SUPPORT. write clears it to
     * null before each command, while reset leaves it unchanged.
     */
    protected var errorCode: String? = null

    /**
     * Last command staged by write, including any leading spec marker. read and specialModeRead
     * dereference it with !!, so write must run before either of them.
     */
    private var wdata: String? = null

    /**
     * Command as actually sent: wdata without a leading spec. It is also the echo the search
     * methods look for in dataBuffer, and every read recomputes it.
     */
    private var realWdata: String? = null

    /**
     * Raw text received during the current attempt. It is cleared before each send, and the search
     * methods trim it from the front as they take replies out.
     */
    private val dataBuffer = StringBuffer()

    /**
     * Working buffer for specialModeSolve only; solve declares a local of the same name, so the
     * two never share text.
     */
    private val solveBuffer = StringBuffer()

    /**
     * A command starting with this marker is sent without it, and its reply is handed back
     * unparsed.
     */
    val spec = "$"

    /**
     * The adapter prints this while it detects a protocol. Seeing it lengthens the wait in the
     * read loops, and it is removed from replies.
     */
    private val searching = "SEARCHING..."

    private val specialChar = ":"

    /**
     * Header pairs for the non-CAN checksum parsers: the ISO 9141 branches accept only head1, and
     * the fallback branches accept head1 or head2.
     */
    private val head1 = "48 6B"

    private val head2 = "41 6B"

    /**
     * Only the entry at index 2 is ever written, by repeatProtocols; indices 0 and 1 just stand
     * for two attempts made without re-initialising.
     */
    private val protocolCommands = arrayOf("", "", General.resetDevice)

    /**
     * Outcome flag: write and reset set it true, and processReceiveData sets it false on any
     * failure.
     */
    protected var succ = true

    /**
     * Returns the command text last sent, without spec.
     */
    fun getRealWdata(): String? {
        return realWdata
    }

    /**
     * A value set here lasts only until the next read or specialModeRead, which recompute it from
     * wdata.
     */
    fun setRealWdata(realWdata: String?) {
        this.realWdata = realWdata
    }

    /**
     * Sends the staged command up to getRepeatCount() times and returns the first parsed reply. It
     * returns null when every attempt went quiet for too long or the read was broken off. Each
     * attempt polls TransparentManager every interval milliseconds, and any chunk of text resets
     * the idle counter, so the timeout counts quiet polls, not total time. A non-null timeout
     * replaces getTimeout() for this call only.
     */
    protected fun read(timeout: Int? = null): List<ELMOBDData>? {
        realWdata = if (wdata!!.startsWith(spec)) {
            wdata!!.substring(1)
        } else {
            wdata
        }
        val repeatCount = getRepeatCount()
        val interval = this.interval
        var circleCount: Int
        var scount: Int
        var searchingIsOk: Boolean
        var r: List<ELMOBDData>? = null
        // Every pass resends the command and starts with an empty buffer, so text from a failed
        // attempt never reaches the next parse.
        for (i in 0 until repeatCount) {
            if (isBreakReadData) break
            TransparentManager.write(realWdata!!)
            scount = 0
            searchingIsOk = false
            // Number of quiet polls allowed; for example, a timeout of 2000 with an interval of
            // 100 gives 20.
            circleCount = ((timeout ?: getTimeout()) / interval).toInt()
            dataBuffer.delete(0, dataBuffer.length)
            while (!isBreakReadData) {
                val t = TransparentManager.exportString()
                if (t != null) {
                    dataBuffer.append(t)
                    // search returns text only once both the echo and the Param.inputMode marker
                    // are buffered, and solve returns null for empty text, so r stays null until a
                    // whole reply has arrived.
                    r = solve(search())
                    scount = 0
                }
                // Stops on a parsed reply, or after circleCount quiet polls in a row.
                if (r != null || scount >= circleCount) {
                    break
                }
                // This runs once per attempt and moves the counter so that about
                // getSearchingTimeout() more quiet milliseconds are allowed. With circleCount 20,
                // interval 100 and the default 10000, scount becomes 20 - 100 = -80, leaving 100
                // polls instead of 20.
                if (!searchingIsOk && dataBuffer.contains(searching, true)) {
                    scount = (circleCount - getSearchingTimeout() / interval).toInt()
                    searchingIsOk = true
                }
                scount++
                try {
                    // An interrupt ends only this attempt's polling; the outer loop still resends
                    // unless a reply was parsed.
                    Thread.sleep(interval)
                } catch (_: InterruptedException) {
                    break
                }
            }
            if (r != null) {
                break
            }
        }
        isBreakReadData
        return r
    }

    /**
     * Runs the same send-and-poll loop as read, but cuts the reply with specialModeSearch, or with
     * specialModeTotalSearch when isTotal is true. It then parses with specialModeSolve, giving
     * strings instead of ELMOBDData.
     */
    protected fun specialModeRead(
        isTotal: Boolean,
        timeout: Int? = null
    ): List<String>? {
        realWdata = if (wdata!!.startsWith(spec)) {
            wdata!!.substring(1)
        } else {
            wdata
        }
        val repeatCount = getRepeatCount()
        val interval = this.interval
        var circleCount: Int
        var scount: Int
        var searchingIsOk: Boolean
        var r: List<String>? = null
        for (i in 0 until repeatCount) {
            if (isBreakReadData) break
            TransparentManager.write(realWdata!!)
            scount = 0
            searchingIsOk = false
            circleCount = ((timeout ?: getTimeout()) / interval).toInt()
            dataBuffer.delete(0, dataBuffer.length)
            while (!isBreakReadData) {
                val t = TransparentManager.exportString()
                if (t != null) {
                    dataBuffer.append(t)
                    // With isTotal the cut text keeps the echo and the marker; without it they are
                    // stripped and the whitespace is flattened.
                    r = if (isTotal) {
                        specialModeSolve(specialModeTotalSearch())
                    } else {
                        specialModeSolve(specialModeSearch())
                    }
                    scount = 0
                }
                if (r != null || scount >= circleCount) {
                    break
                }
                if (!searchingIsOk && dataBuffer.contains(searching, true)) {
                    scount = (circleCount - getSearchingTimeout() / interval).toInt()
                    searchingIsOk = true
                }
                scount++
                try {
                    Thread.sleep(interval)
                } catch (_: InterruptedException) {
                    break
                }
            }
            if (r != null) {
                break
            }
        }
        isBreakReadData
        return r
    }

    /**
     * 特殊数据读写总的过滤
     */
    private fun specialModeTotalSearch(): String? {
        // Cuts the text from the echoed command up to and including the character where
        // Param.inputMode starts, trims it without removing echo or marker, and drops it from the
        // buffer. Without a full reply it only discards text before the echo, and it leaves the
        // buffer as it is when no echo is present.
        var start = dataBuffer.indexOf(realWdata!!)
        var end = -1
        if (start != -1) {
            end = dataBuffer.indexOf(Param.inputMode, start)
        }
        var r: String? = null
        if (end != -1) {
            r = dataBuffer.substring(start, end + 1).trim()
            ELMLog.log("r = $r")
            dataBuffer.delete(0, end + 1)
        } else {
            if (start > 0) {
                dataBuffer.delete(0, start)
            }
        }
        return r
    }

    /**
     * 过滤
     */
    private fun search(): String? {
        // Works like specialModeTotalSearch, but also removes the first SEARCHING..., the echo,
        // the marker and every carriage return, so lines stay separated by line feeds only for
        // solve to split. Text after the marker stays buffered for the next call.
        var start = dataBuffer.indexOf(realWdata!!)
        var end = -1
        if (start != -1) {
            end = dataBuffer.indexOf(Param.inputMode, start)
        }
        var r: String? = null
        if (end != -1) {
            r = dataBuffer.substring(start, end + 1)
                .replaceFirst(searching, "").replaceFirst(realWdata!!, "")
                .replaceFirst(Param.inputMode, "").replace("\r", "").trim()
            ELMLog.log("r = $r")
            dataBuffer.delete(0, end + 1)
        } else {
            if (start > 0) {
                dataBuffer.delete(0, start)
            }
        }
        return r
    }

    /**
     * 解析发送和接收数据
     */
    private fun solve(r: String?): List<ELMOBDData>? {
        // Turns one reply into records. It returns null only when the reply or the sent command is
        // empty, which keeps read polling; otherwise the list may hold a single DATA ERROR or
        // adapter error record.
        val wp = realWdata
        if (!r.isNullOrEmpty() && !wp.isNullOrEmpty()) {
            // AT and spec commands skip parsing: their reply comes back whole, with no header key.
            if (wp.startsWith("AT", true) || wdata?.startsWith(spec) == true) {
                return listOf(ELMOBDData(null, r))
            }
            val checkErrorMsg = ELMResult.hasError(r)
            if (!checkErrorMsg.isNullOrEmpty()) {
                return listOf(ELMOBDData(null, checkErrorMsg))
            }
            // This check comes after ELMResult.hasError, so a recognised adapter message wins over
            // the generic DATA ERROR.
            if ((r.contains("diag", true) || r.contains("error", true))) {
                return listOf(ELMOBDData(null, "DATA ERROR"))
            }
            // One entry per adapter line; the line feeds enabled in repeatProtocols are what
            // separate the frames here.
            val list = r.split("\n").toMutableList()
            val allBody = ArrayList<String>()
            val solveBuffer = StringBuffer()
            val result = ArrayList<ELMOBDData>()
            val processedBody = ArrayList<String>()
            // CAN: headers are normalised, lines are grouped by header, and single, first and
            // consecutive frames are reassembled using their length byte.
            if (Protocol.isCan()) {
                var i = 0
                while (i < list.size) {
                    var lk = list[i]
                    if (lk.isNotEmpty()) {
                        // A first token of one or two characters means the header was printed as
                        // separate bytes, which are then joined; for example, 18 DA F1 10 03 41 00
                        // BE becomes 18DAF110 03 41 00 BE. If the joined bytes pass 8 characters,
                        // the next token yields DATA ERROR.
                        if (lk.trim().split(" ")[0].length < 3) {
                            // 扩展帧的头部字节拼成一个8位的头
                            var sp2 = ""
                            for (lk3 in lk.trim().split(" ")) {
                                if (sp2.length < 8) {
                                    sp2 += lk3
                                    if (sp2.length == 8) {
                                        lk = sp2
                                    }
                                } else {
                                    if (sp2.length > 8) {
                                        return listOf(ELMOBDData(null, "DATA ERROR"))
                                    }
                                    lk += " $lk3"
                                }
                            }
                            list[i] = lk
                            ELMLog.log("can extend frame = ${list[i]}")
                        }
                    }
                    i++
                }
                // Each pass takes the header of the first remaining line and removes every line
                // starting with it, dropping exact duplicates, so frames from different headers
                // are assembled separately.
                while (list.isNotEmpty()) {
                    val sp0 = list.first()
                    if (sp0.isEmpty()) {
                        list.removeAt(0)
                        continue
                    }
                    val cmd = sp0.split(" ")[0]
                    if (cmd.length < 3) {
                        return listOf(ELMOBDData(null, "DATA ERROR"))
                    }
                    allBody.clear()
                    val li = list.iterator()
                    while (li.hasNext()) {
                        val sp = li.next().trim()
                        if (sp.startsWith(cmd)) {
                            if (!allBody.contains(sp)) {
                                allBody.add(sp)
                            }
                            li.remove()
                        }
                    }
                    solveBuffer.delete(0, solveBuffer.length)
                    // rl1 counts the data bytes still expected for the message in progress.
                    var rl1 = 0
                    var isMultiFirst = false
                    for (ab in allBody) {
                        val sp = ab.split(" ")
                        if (sp.size < 3) return listOf(ELMOBDData(null, "DATA ERROR"))
                        // A new first frame, marked by 10, while a message is still open means
                        // frames were lost.
                        if (sp[1] == "10" && solveBuffer.isNotEmpty()) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        // For a first frame the length is the byte after 10; otherwise it is the
                        // second token itself. For example, 7E8 06 41 00 BE 3F A8 13 expects 6
                        // bytes.
                        if (solveBuffer.isEmpty()) {
                            val m1 = if (sp[1] == "10") {
                                isMultiFirst = true
                                sp[2]
                            } else {
                                isMultiFirst = false
                                sp[1]
                            }
                            if (m1.length != 2) return listOf(ELMOBDData(null, "DATA ERROR"))
                            rl1 = m1.toInt(16)
                        }
                        // Data starts at index 3 in a first frame (after header, 10 and length)
                        // and at index 2 otherwise. For example, first frame 7E8 10 14 49 02 01 31
                        // 44 34 gives 6 of 0x14 = 20 bytes, and two consecutive frames of 7 bytes
                        // each complete the message.
                        val ds = if (solveBuffer.isEmpty() && isMultiFirst) {
                            3
                        } else {
                            2
                        }
                        for (i in sp.indices) {
                            // Copying stops when rl1 reaches zero, so padding after the last data
                            // byte is ignored.
                            if (i >= ds && rl1 > 0) {
                                val lk = sp[i]
                                if (lk.length != 2) {
                                    return listOf(ELMOBDData(null, "DATA ERROR"))
                                }
                                if (solveBuffer.isNotEmpty()) {
                                    solveBuffer.append(" ").append(lk)
                                } else {
                                    solveBuffer.append(lk)
                                }
                                rl1--
                                if (rl1 == 0) {
                                    break
                                }
                            }
                        }
                        if (rl1 == 0) {
                            val record = solveBuffer.toString()
                            // A 7F reply ending in 78, the response-pending form, is dropped. The
                            // key is the last two characters of a joined header (18DAF110 gives
                            // 10) or the whole short header, such as 7E8.
                            if (record.isNotEmpty() && !(record.startsWith("7F") && record.endsWith("78"))) {
                                result.add(ELMOBDData(if (cmd.length > 3) cmd.substring(cmd.length - 2) else cmd, record))
                            }
                            solveBuffer.delete(0, solveBuffer.length)
                        }
                    }
                    if (rl1 > 0) {
                        // 丢帧不完整 diag error
                        result.add(ELMOBDData(null, "DATA ERROR"))
                    }
                }
            } else if (Protocol.isKwp()) {
                // KWP: lines are grouped by their third token, and every line, matching or not,
                // must have at least four tokens.
                while (list.isNotEmpty()) {
                    val sp0 = list.first()
                    if (sp0.isEmpty()) {
                        list.removeAt(0)
                        continue
                    }
                    val sp01 = sp0.trim().split(" ")
                    if (sp01.size < 4) {
                        return listOf(ELMOBDData(null, "DATA ERROR"))
                    }
                    val cmd = sp01[2]
                    allBody.clear()
                    val li = list.iterator()
                    while (li.hasNext()) {
                        val sp = li.next().trim()
                        val ss = sp.split(" ")
                        if (ss.size < 4) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        if (cmd == ss[2]) {
                            allBody.add(sp)
                            li.remove()
                        }
                    }
                    // For example, request 01 00 1 gives rl0 = 2; buildOBDData uses this to drop
                    // repeated request bytes from follow-on lines.
                    val rl0 = if (wp.endsWith(" 1")) { // 去掉结尾 1 也就是Reply - Yes前面的空格
                        wp.substring(0, wp.length - 1).trim().split(" ").size
                    } else {
                        wp.trim().split(" ").size
                    }
                    processedBody.clear()
                    for (ab in allBody) {
                        val sp = ab.split(" ")
                        // The format token must begin with 1, 4, 8 or C; its remaining digits give
                        // the data length, padded to an even count before parsing.
                        if (sp[0][0].lowercaseChar() !in listOf(
                                '1',
                                '4',
                                '8',
                                'c'
                            )
                        ) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        var ks1 = sp.first().substring(1)
                        if (ks1.length > 2) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        if (ks1.length % 2 > 0) {
                            ks1 = "0$ks1"
                        }
                        val length: Int
                        val from: Int
                        var i: Int
                        // A zero length means the length sits in its own fourth token, and data
                        // starts one token later. Either way the line must hold exactly from +
                        // length + 1 tokens, the last being a checksum this branch does not
                        // verify; for example, 83 F1 10 41 0D 00 CS has length 3, from 3 and 7
                        // tokens.
                        if (ks1.toInt(16) == 0) {
                            val s3 = sp[3]
                            if (s3.length != 2) return listOf(ELMOBDData(null, "DATA ERROR"))
                            length = s3.toInt(16)
                            i = 4
                            from = 4
                            i += length + 1
                        } else {
                            length = ks1.toInt(16)
                            i = 3
                            from = 3
                            i += length + 1
                        }
                        if (sp.size != i) return listOf(ELMOBDData(null, "DATA ERROR"))
                        // The data tokens, without the checksum, are queued in processedBody, or
                        // emitted at once for a 7F reply.
                        processOBDResult(
                            rl0, wp, result, solveBuffer, processedBody, sp,
                            from, cmd
                        )
                    }
                    // After each group, the queued bodies are merged into one record keyed by the
                    // group's third token.
                    buildOBDData(rl0, wp, result, solveBuffer, processedBody, cmd)
                }
            } else if (Protocol.isISO9141()) {
                // ISO 9141: lines are grouped as in KWP, but each must start 48 6B and end with a
                // checksum equal to the low byte of the sum of all earlier bytes.
                while (list.isNotEmpty()) {
                    val sp0 = list.first()
                    if (sp0.isEmpty()) {
                        list.removeAt(0)
                        continue
                    }
                    val sp01 = sp0.trim().split(" ")
                    if (sp01.size < 4) {
                        return listOf(ELMOBDData(null, "DATA ERROR"))
                    }
                    val cmd = sp01[2]
                    allBody.clear()
                    val li = list.iterator()
                    while (li.hasNext()) {
                        val sp = li.next().trim()
                        val ss = sp.split(" ")
                        if (ss.size < 4) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        if (cmd == ss[2]) {
                            allBody.add(sp)
                            li.remove()
                        }
                    }
                    val rl0 = if (wp.endsWith(" 1")) { // 去掉结尾 1 也就是Reply - Yes前面的空格
                        wp.substring(0, wp.length - 1).trim().split(" ").size
                    } else {
                        wp.trim().split(" ").size
                    }
                    processedBody.clear()
                    for (ab in allBody) {
                        val sp = ab.split(" ")
                        val head = "${sp[0]} ${sp[1]}"
                        if (head1 != head) return listOf(ELMOBDData(null, "DATA ERROR"))
                        // For example, in 48 6B 10 41 0D 00 11 the bytes before the last sum to
                        // 0x111, whose low byte 0x11 matches, so 41 0D 00 is taken from index 3.
                        var sum = 0
                        for (i in 0 until sp.size - 1) {
                            if (sp[i].length != 2) return listOf(ELMOBDData(null, "DATA ERROR"))
                            sum += sp[i].toInt(16)
                        }
                        val crcStr = sp[sp.size - 1]
                        if (crcStr.length != 2) return listOf(ELMOBDData(null, "DATA ERROR"))
                        // Comparing as Byte keeps only the low 8 bits of both sides, so a sum
                        // above 255 still matches.
                        val crc = crcStr.toInt(16).toByte()
                        val sumByte = sum.toByte()
                        if (crc != sumByte) return listOf(ELMOBDData(null, "DATA ERROR"))
                        processOBDResult(rl0, wp, result, solveBuffer, processedBody, sp, 3, cmd)
                    }
                    buildOBDData(rl0, wp, result, solveBuffer, processedBody, cmd)
                }
            } else {
                // Remaining protocols: the header must be 48 6B or 41 6B, every token must have
                // two characters, and the last byte must equal OBDCRCUtil.crc8 over all tokens
                // before it.
                while (list.isNotEmpty()) {
                    val sp0 = list.first()
                    if (sp0.isEmpty()) {
                        list.removeAt(0)
                        continue
                    }
                    val sp01 = sp0.trim().split(" ")
                    if (sp01.size < 4) {
                        return listOf(ELMOBDData(null, "DATA ERROR"))
                    }
                    val cmd = sp01[2]
                    allBody.clear()
                    val li = list.iterator()
                    while (li.hasNext()) {
                        val sp = li.next().trim()
                        val ss = sp.split(" ")
                        if (ss.size < 4) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        if (cmd == ss[2]) {
                            allBody.add(sp)
                            li.remove()
                        }
                    }
                    val rl0 = if (wp.endsWith(" 1")) { // 去掉结尾 1 也就是Reply - Yes前面的空格
                        wp.substring(0, wp.length - 1).trim().split(" ").size
                    } else {
                        wp.trim().split(" ").size
                    }
                    processedBody.clear()
                    for (ab in allBody) {
                        val sp = ab.split(" ")
                        val head = "${sp[0]} ${sp[1]}"
                        if (head1 != head && head2 != head) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        for (i in sp.indices) {
                            if (sp[i].length != 2) {
                                return listOf(ELMOBDData(null, "DATA ERROR"))
                            }
                        }
                        val crcIndex = sp.size - 1
                        val crc = sp[crcIndex].toInt(16).toByte()
                        val sum = OBDCRCUtil.crc8(sp, 0, crcIndex)
                        if (crc != sum) {
                            return listOf(ELMOBDData(null, "DATA ERROR"))
                        }
                        processOBDResult(rl0, wp, result, solveBuffer, processedBody, sp, 3, cmd)
                    }
                    buildOBDData(rl0, wp, result, solveBuffer, processedBody, cmd)
                }
            }
            return result
        }
        return null
    }

    /**
     * Cuts a reply like search does. For spec commands and ATPPS, only the first SEARCHING..., the
     * echo and the marker are removed, and line breaks are kept. For all other commands every run
     * of whitespace becomes one space, so specialModeSolve sees the reply as one token stream
     * across lines.
     */
    private fun specialModeSearch(): String? {
        val start = dataBuffer.indexOf(realWdata!!)
        var end = -1
        if (start != -1) {
            end = dataBuffer.indexOf(Param.inputMode, start)
        }
        var r: String? = null
        if (end != -1) {
            if (wdata!!.startsWith(spec) || wdata == "ATPPS") {
                r = dataBuffer.substring(start, end + 1)
                    .replaceFirst(searching, "").replaceFirst(realWdata!!, "")
                    .replaceFirst(Param.inputMode, "").trim()
            } else {
                r = dataBuffer.substring(start, end + 1)
                    .replaceFirst(searching, "").replaceFirst(realWdata!!, "")
                    .replaceFirst(Param.inputMode, "")
                    .replace("\r", " ")
                    .replace("\n", " ").replace("\\s+".toRegex(), " ").trim()
            }
            ELMLog.log("r = $r")
            dataBuffer.delete(0, end + 1)
        } else {
            if (start > 0) {
                dataBuffer.delete(0, start)
            }
        }
        return r
    }

    /**
     * Parses that token stream into one string of data bytes per message. Any length overrun or
     * dangling token replaces the whole result with a single DATA ERROR, and null comes back only
     * for empty input. Unlike solve, it tests wdata, so the spec check sees the marker.
     */
    private fun specialModeSolve(r: String?): List<String>? {
        val wp = wdata
        if (!r.isNullOrEmpty() && !wp.isNullOrEmpty()) {
            if (wp.startsWith("AT", true) || wp.startsWith(spec)) {
                return listOf(r)
            }
            val sp = r.split(" ")
            // 返回是 unable to connect 的
            val checkErrorMsg: MutableList<String> = ArrayList();
            // ELMResult.contain fills checkErrorMsg with the matched adapter messages, which are
            // returned as they are.
            if (ELMResult.contain(r, checkErrorMsg)) {
                return checkErrorMsg
            }
            if (r.contains("diag", true)) {
                // 数据有误
                return listOf("DATA ERROR")
            }
            val result = ArrayList<String>()
            // CAN: tokens shorter than three characters are skipped, so a record starts only at a
            // header token such as 7E8, and padding between messages is passed over the same way.
            if (Protocol.isCan()) {
                var i = 0
                while (i < sp.size) {
                    val s = sp[i]
                    if (s.length < 3) {
                        i++
                        continue
                    }
                    val index1 = i + 1
                    if (index1 < sp.size) {
                        // First frame: the byte after 10 is the total length, and inside the
                        // message every repeat of the same header token is skipped along with the
                        // sequence byte after it. For example, 7E8 10 14 49 02 01 31 44 34 7E8 21
                        // ... copies 6 bytes, skips 7E8 21, and continues.
                        if (sp[index1] == "10") {
                            solveBuffer.delete(0, solveBuffer.length)
                            val index2 = i + 2
                            if (index2 < sp.size) {
                                var idl = sp[index2].toInt(16)
                                i += 3
                                while (idl > 0) {
                                    if (i < sp.size) {
                                        if (sp[i] == s) {
                                            i += 2
                                            continue
                                        }
                                        solveBuffer.append("${sp[i]} ")
                                        idl--
                                        i++
                                    } else {
                                        // Running out of tokens clears earlier records and leaves
                                        // DATA ERROR as the only result, since i is set past the
                                        // end.
                                        i = sp.size
                                        result.clear()
                                        solveBuffer.delete(0, solveBuffer.length)
                                        solveBuffer.append("DATA ERROR")
                                        break
                                    }
                                }
                                val record = solveBuffer.toString()
                                result.add(record.trim())
                            } else {
                                result.clear()
                                result.add("DATA ERROR")
                                return result
                            }
                        } else {
                            // Single frame: the token after the header is the byte count, so 7E8
                            // 06 41 00 BE 3F A8 13 yields 41 00 BE 3F A8 13.
                            solveBuffer.delete(0, solveBuffer.length)
                            var idl = sp[index1].toInt(16)
                            i += 2
                            while (idl > 0) {
                                if (i < sp.size) {
                                    solveBuffer.append("${sp[i]} ")
                                    idl--
                                    i++
                                } else {
                                    i = sp.size
                                    result.clear()
                                    solveBuffer.delete(0, solveBuffer.length)
                                    solveBuffer.append("DATA ERROR")
                                    break
                                }
                            }
                            val record = solveBuffer.toString()
                            result.add(record.trim())
                        }
                    } else {
                        result.clear()
                        result.add("DATA ERROR")
                        return result
                    }
                }
                return result
            } else if (Protocol.isKwp()) {
                // KWP: tokens not starting with 1, 4, 8 or C are skipped between records. A format
                // token's length digits give the byte count; when they are zero, the token three
                // places later gives it, and data starts one place further on.
                var i = 0
                while (i < sp.size) {
                    val s = sp[i]
                    // 结果正确开头的
                    if (s.first().lowercaseChar() !in listOf('1', '4', '8', 'c')) {
                        i++
                        continue
                    }
                    var ks1 = s.substring(1)
                    if (ks1.length % 2 > 0) {
                        ks1 = "0$ks1"
                    }
                    var idl: Int
                    if (ks1.toInt(16) == 0) {
                        // 格式字节长度为0时 多了一个长度byte
                        val index3 = i + 3
                        if (index3 < sp.size) {
                            idl = sp[index3].toInt(16)
                            i += 4
                        } else {
                            result.clear()
                            result.add("DATA ERROR")
                            return result
                        }
                    } else {
                        idl = ks1.toInt(16)
                        i += 3
                    }
                    if (i >= sp.size) {
                        result.clear()
                        result.add("DATA ERROR")
                        return result
                    }
                    solveBuffer.delete(0, solveBuffer.length)
                    while (idl > 0) {
                        if (i < sp.size) {
                            solveBuffer.append("${sp[i]} ")
                            idl--
                            i++
                        } else {
                            i = sp.size
                            result.clear()
                            solveBuffer.delete(0, solveBuffer.length)
                            solveBuffer.append("DATA ERROR")
                            break
                        }
                    }
                    // Steps over the checksum byte, which is not checked here; for example, 83 F1
                    // 10 41 0D 00 CS yields 41 0D 00 and resumes after CS.
                    i++
                    val record = solveBuffer.toString()
                    result.add(record.trim())
                }
                return result
            } else if (Protocol.isISO9141()) {
                // ISO 9141: a record starts at the pair 48 6B. Every byte is added to a running
                // sum as it passes, and the first three are not copied. The record ends at the
                // first byte whose two hex digits match the end of the running sum written in hex.
                var i = 0
                while (i < sp.size) {
                    val index1 = i + 1
                    if (index1 < sp.size) {
                        val head = "${sp[i]} ${sp[index1]}"
                        if (head1 != head) {
                            i++
                            continue
                        }
                        solveBuffer.delete(0, solveBuffer.length)
                        var sum = 0
                        var n = 3
                        while (i < sp.size) {
                            val toString = sum.toHexString()
                            // For example, in 48 6B 10 41 0D 00 11 the sum before the last byte is
                            // 0x111, whose hex ends in 11, so the record is 41 0D 00.
                            if (toString.endsWith(sp[i], true)) {
                                i++
                                break
                            } else {
                                // Reaching the last token without a match voids the whole result.
                                if (i == sp.size - 1) {
                                    i = sp.size
                                    result.clear()
                                    solveBuffer.delete(0, solveBuffer.length)
                                    solveBuffer.append("DATA ERROR")
                                    break
                                }
                                sum += sp[i].toInt(16)
                                if (n > 0) {
                                    n--
                                } else {
                                    solveBuffer.append("${sp[i]} ")
                                }
                                i++
                            }
                        }
                        val record = solveBuffer.toString()
                        result.add(record.trim())
                    } else {
                        // A single token left at the end, with no partner to form a header pair,
                        // also turns the result into DATA ERROR.
                        result.clear()
                        result.add("DATA ERROR")
                        return result
                    }
                }
                return result
            } else {
                // Fallback: the reply must start with 48 6B or 41 6B, and only that header is
                // searched for. Each record ends at the first byte equal to crc8 of the bytes from
                // the header up to it, and bytes from the fourth onward are copied.
                val head = if (r.startsWith(head1)) {
                    head1
                } else if (r.startsWith(head2)) {
                    head2
                } else {
                    null
                }
                if (head != null) {
                    var i = 0
                    while (i < sp.size) {
                        val index1 = i + 1
                        if (index1 < sp.size) {
                            val h = "${sp[i]} ${sp[index1]}"
                            if (head == h) {
                                solveBuffer.delete(0, solveBuffer.length)
                                for (idx in i until sp.size) {
                                    if (idx - i > 0 && sp[idx].toInt(16).toByte() == OBDCRCUtil.crc8(
                                            sp, i,
                                            idx - i
                                        )
                                    ) {
                                        i = idx + 1
                                        break
                                    }
                                    if (idx == sp.size - 1) {
                                        i = sp.size
                                        result.clear()
                                        solveBuffer.delete(0, solveBuffer.length)
                                        solveBuffer.append("DATA ERROR")
                                        break
                                    }
                                    sp[idx].toInt(16)
                                    if (idx - i >= 3) {
                                        solveBuffer.append("${sp[idx]} ")
                                    }
                                }
                                val record = solveBuffer.toString()
                                result.add(record.trim())
                            } else {
                                i++
                            }
                        } else {
                            result.clear()
                            result.add("DATA ERROR")
                            return result
                        }
                    }
                    return result
                } else {
                    // A reply starting with neither header becomes a single DATA ERROR.
                    result.add("DATA ERROR")
                    return result
                }
            }
        } else {
            return null
        }
    }

    /**
     * Joins the tokens from index up to, but not including, the last one (the checksum) into one
     * string. A reply starting 7F first flushes the queued bodies, keeping records in arrival
     * order, and is then added on its own unless it ends in 78. Any other reply is queued in
     * allBody for buildOBDData.
     */
    private fun processOBDResult(
        rl0: Int, wp: String,
        result: MutableList<ELMOBDData>,
        solveBuffer: StringBuffer,
        allBody: MutableList<String>,
        sp: List<String>, index: Int, cmd: String
    ) {
        var rs: String? = null
        for (i in index until sp.size - 1) {
            val rs1 = sp[i]
            rs = if (rs.isNullOrEmpty()) {
                rs1
            } else {
                "$rs $rs1"
            }
        }
        if (rs!!.startsWith("7F")) {
            buildOBDData(rl0, wp, result, solveBuffer, allBody, cmd)
            if (!rs.endsWith("78")) {
                result.add(ELMOBDData(cmd, rs))
            }
        } else {
            allBody.add(rs)
        }
    }

    /**
     * Merges the queued bodies into one record keyed by cmd and empties the queue, doing nothing
     * when the queue is empty. The first body is kept whole, and later bodies lose their first rl0
     * tokens, the repeated request bytes.
     */
    private fun buildOBDData(
        rl0: Int, wp: String,
        result: MutableList<ELMOBDData>,
        solveBuffer: StringBuffer,
        allBody: MutableList<String>,
        cmd: String
    ) {
        if (allBody.isNotEmpty()) {
            solveBuffer.delete(0, solveBuffer.length)
            // For a request starting 09 with several bodies, a sequence byte follows the rl0
            // request bytes: the first body drops only that token, and later ones drop rl0 + 1.
            // For example, 09 02 1 with 49 02 01 00 00 00 31 and 49 02 02 44 34 47 50 gives 49 02
            // 00 00 00 31 44 34 47 50.
            val ml = wp.startsWith("09") && allBody.size > 1
            var plusIndex = -1
            for (ab in allBody) {
                var index = 0
                if (solveBuffer.isEmpty()) {
                    if (ml) {
                        plusIndex = rl0
                    }
                } else {
                    if (ml) {
                        index = rl0 + 1
                        plusIndex = -1
                    } else {
                        index = rl0
                    }
                }
                val xs = ab.split(" ")
                for (j in index until xs.size) {
                    val lk = xs[j]
                    if (j != plusIndex) {
                        if (solveBuffer.isNotEmpty()) {
                            solveBuffer.append(" ").append(lk)
                        } else {
                            solveBuffer.append(lk)
                        }
                    }
                }
            }
            val record = solveBuffer.toString()
            if (record.isNotEmpty()) {
                result.add(
                    ELMOBDData(
                        cmd,
                        record
                    )
                )
            }
            allBody.clear()
        }
    }

    /**
     * Returns the data of the first record, or null for a null or empty list.
     */
    protected fun getFirstItemValue(obdData: List<ELMOBDData>?): String? {
        return if (obdData.isNullOrEmpty()) {
            null
        } else {
            obdData.first().data
        }
    }

    /**
     * Calls repeatCallback up to three times and stops as soon as it returns true. The first two
     * calls pass false and send nothing. The third resets the adapter, re-sends the setup
     * commands, selects the protocol from LinkManager.get327DPN() and issues 01 00 1, then calls
     * with true. When isRepeatProtocol() is false, the callback runs once with true and no setup.
     */
    protected fun repeatProtocols(repeatCallback: (Boolean) -> Boolean) {
        if (!isRepeatProtocol()) {
            repeatCallback(true)
            return
        }
        for (index in protocolCommands.indices) {
            val isReturn: Boolean
            when (index) {
                0, 1 -> {
                    isReturn = repeatCallback(false)
                }
                else -> {
                    // Each write only stages a command; the read after it sends the command and
                    // waits, here up to 2000 ms for the reset.
                    write(protocolCommands[index])
                    read(2000)
                    // Echo must be on because the search methods find replies by the echoed
                    // command. Headers, spaces and line feeds give solve the header tokens,
                    // space-separated bytes and line breaks it parses.
                    write(General.echo(Param.on))
                    read(1000)
                    write(OBD.headers(Param.on))
                    read(1000)
                    write(OBD.printSpaces(Param.on))
                    read(1000)
                    write(General.memory(Param.off))
                    read(1000)
                    write(General.lineFeeds(Param.on))
                    read(1000)
                    write(OBD.setTimeout("62"))
                    read(1000)
                    write(OBD.adaptiveTimingOff("1"))
                    read()
                    write(OBD.setProtocol(LinkManager.get327DPN()))
                    read(1000)
                    // Mode 01 PID 00 with one expected reply, read with the default timeout.
                    write("01 00 1")
                    read()
                    isReturn = repeatCallback(true)
                }
            }
            // 不再尝试其他协议
            if (isReturn) {
                break
            }
        }
    }

    /**
     * Maps a reply onto succ and errorCode and returns whether the caller should stop trying.
     * Checks run in order: exitJob, btConnected false, transparentMode false, then the reply
     * itself.
     */
    protected fun processReceiveData(
        receiveData: String?,
        lastProtocol: Boolean,
        processSuccCallback: ((receiveData: String?) -> Unit)? = null
    ): Boolean {
        var exit = true
        // STOPPED
        if (exitJob) {
            succ = false
            errorCode = "STOPPED"
            exit = true
        } else if (!btConnected) {// BT_CONNECTED_ERR
            succ = false
            errorCode = "BT_CONNECTED_ERR"
            exit = true
        } else if (!transparentMode) {// TRANSPARENT_MODE_ERR
            succ = false
            errorCode = "TRANSPARENT_MODE_ERR"
            exit = true
        } else if (receiveData.isNullOrEmpty()
            || !receiveData.startsWith("UNABLE TO CONNECT", true)
        ) {
            // Succeeds when the staged command starts with AT or the reply starts with 4, as a
            // positive reply like 41 does; the callback then receives the reply. wdata!! requires
            // an earlier write.
            if (wdata!!.startsWith("AT") || (!receiveData.isNullOrEmpty()
                        && receiveData.startsWith("4"))
            ) {
                succ = true
                errorCode = null
                processSuccCallback?.invoke(receiveData)
            } else if (!wdata!!.startsWith("AT") && !receiveData.isNullOrEmpty()
                && receiveData.startsWith("7F")
            ) { // NOT_SUPPORT
                succ = false
                errorCode = "NOT_SUPPORT"
                exit = true
            } else { //  timeout
                // Empty or unrecognised reply: on the last protocol it ends with TIMEOUT for no
                // text or NO DATA otherwise. On earlier protocols it records TIMEOUT but returns
                // false, the only path that does, so the caller can continue.
                if (lastProtocol) {
                    errorCode = if (receiveData.isNullOrEmpty()) {
                        "TIMEOUT"
                    } else {
                        "NO DATA"
                    }
                    succ = false
                    exit = true
                } else {
                    errorCode = "TIMEOUT"
                    succ = false
                    exit = false
                }
            }
        } else {
            // UNABLE TO CONNECT
            succ = false
            // A reply starting UNABLE TO CONNECT, in any letter case, ends the attempt.
            errorCode = "UNABLE TO CONNECT"
            exit = true
        }
        return exit
    }

    /**
     * Subclasses return false to skip the adapter re-initialisation in repeatProtocols.
     */
    protected open fun isRepeatProtocol(): Boolean {
        return true
    }

    /**
     * Only stages the command and clears the previous outcome; nothing is sent until read or
     * specialModeRead runs.
     */
    protected fun write(data: String) {
        this.wdata = data
        succ = true
        errorCode = null
    }

    /**
     * Restores succ but leaves errorCode as it was.
     */
    override fun reset() {
        super.reset()
        succ = true
    }

    /**
     * Milliseconds of quiet allowed once SEARCHING... appears, counted from that moment.
     */
    protected open fun getSearchingTimeout(): Int {
        return 10000
    }
}
