/*
 * Android input filter that rejects inserted text found in a forbidden-character string and caps
 * the total length, showing a toast in either case; an empty mSpec or a non-positive mMaxLength
 * disables that check.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.tt.diagnosebases.R

class InputFilterChar(
        private val mContext: Context,
        private val mMaxLength: Int,
        private val mSpec: String): InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if(mSpec.isNotEmpty()){//特定字符设置
            val inputChar = source.toString()
            // indexOf tests the whole inserted text, so a paste is rejected only when all of it
            // appears together in mSpec.
            if(inputChar.isNotEmpty() && mSpec.indexOf(inputChar) >= 0){
                var strTip = mContext.getString(R.string.diag_input_limit_char)
                if(inputChar.equals(" " , true)){
                    strTip += " null"//这里单独处理一下“ ”
                }else {
                    strTip += " $inputChar"
                }
                ToastUtils.showLong(strTip)
                return ""
            }
        }

        if(mMaxLength > 0){//长度设置
            // Room left once the replaced range is removed; for example, max 10 with 8 chars and
            // no selection, pasting 5 gives keep 2, so only the first 2 are kept.
            val keep = mMaxLength - (dest.length - (dend - dstart))
            val newInputCount = end - start
            if(keep < newInputCount){
                ToastUtils.showLong(mContext.getString(R.string.diag_input_limit_sum))
            }
            return when {
                keep <= 0 -> {
                    ""//禁止输入（不产生变化）
                }
                keep < newInputCount -> {
                    source.subSequence(start, start + keep)//部分截取增加(截至最大长度)
                }
                else -> {
                    // Null tells Android to accept the source unchanged.
                    null
                }
            }
        }
        return null
    }
}
