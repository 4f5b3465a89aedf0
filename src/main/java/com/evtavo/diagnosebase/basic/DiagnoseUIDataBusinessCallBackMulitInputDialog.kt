/*
 * Multi-field input dialog. Its confirm button packs every field into one byte frame for command
 * "79", and its cancel button sends a single zero byte. Confirm sizes the frame in a first pass
 * over the fields and fills it in a second pass. Both passes encode with the same system charset,
 * so the offsets agree.
 */
package com.evtavo.diagnosebase.basic

import android.content.Context

import com.renvenix.diagnosemodule.bean.BasicInputBean
import com.evtavo.diagnosebase.utils.conversion.LanChaset
import com.evtavo.diagnosebase.view.MulitInputDialog

import java.io.UnsupportedEncodingException
import java.util.ArrayList

/**
 * @description :多输入框对话框，将输入结果返回给诊断核心
 */
class DiagnoseUIDataBusinessCallBackMulitInputDialog(
    title: String?,
    filedList: ArrayList<BasicInputBean>?,
    private val callBack: DiagnoseUIDataBusinessCallBack,
    context: Context?
) :
    MulitInputDialog(context, title, filedList) {
    /**
     * 响应确定按钮，将输入的数据再次返回到核心
     */
    override fun yesOnClick(listRetdata: java.util.ArrayList<String>) {
        val filedCount: Int = listRetdata.size //所有输入框的数目
        // The same charset name serves both passes, and any difference between them would shift
        // every later offset.
        val chSet = LanChaset.getCurrSysChaset()
        var valueTotalLen = 0
        for (i in 0 until filedCount) {
            // An entry that cannot be encoded still counts one byte for its terminator.
            var itemValuesLength = 1
            try {
                // The + 1 reserves room for the 0 terminator written after each value.
                itemValuesLength = listRetdata[i].toByteArray(charset(chSet)).size + 1
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            valueTotalLen += itemValuesLength
        }
        // Layout: 4 header bytes, then each value's bytes plus a 0 terminator. Entries "ab" and
        // "c" give a total of 3+2=5, so 9 bytes.
        val result = ByteArray(4 + valueTotalLen)
        var originIdx = 0
        var lDestStart = 0

        //扩展控制符；
        result[originIdx] = 0x01 //用户点击确定按钮
        // The field count gets a single byte, so 256 fields are stored as 0.
        result[originIdx + 1] =
            (filedCount and 0x000000FF).toByte() //MulitInputWindowListData.size()
        // Total value length is stored big-endian in two bytes; above 65535 it wraps.
        result[originIdx + 2] = (valueTotalLen shr 8 and 0x000000FF).toByte()
        result[originIdx + 3] = (valueTotalLen and 0x000000FF).toByte()
        // Values start right after the 4-byte header.
        lDestStart += 4
        var itemLength = 0
        for (i in 0 until filedCount) {
            itemLength = 0
            if (listRetdata[i] != null) {
                try {  //有可能会出现null的数据
                    val itemValues: ByteArray =
                        listRetdata[i].toByteArray(charset(chSet))
                    itemLength = itemValues.size
                    // Continuing the "ab", "c" example in a one-byte charset, the frame is 01 02
                    // 00 05 61 62 00 63 00.
                    System.arraycopy(itemValues, 0, result, lDestStart, itemLength)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            // The terminator is written even for null or unencodable entries, keeping the offsets
            // in line with the size computed above.
            result[lDestStart + itemLength] = 0

            //结束符
            lDestStart += itemLength + 1
        }
        callBack.mListener?.SendByteDataFeedbackMessage(
            "79",
            result
        )
    }

    /**
     * 响应取消按钮，采用扩充的控制字符来模拟取消按钮事件
     */
    override fun noOnClick(listRetdata: java.util.ArrayList<String>?) {
        // Cancel sends no header, so its first byte 0 tells it apart from the 0x01 that starts a
        // confirm frame.
        val tempValue = 0
        //只传送一个控制符
        val result = byteArrayOf(tempValue.toByte())
        callBack.mListener?.SendByteDataFeedbackMessage("79", result)
    }
}
