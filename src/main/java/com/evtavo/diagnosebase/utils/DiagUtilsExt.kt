/*
 * Helpers for a diagnostic app that Java-serialize string lists to Base64 text and back, build
 * time-stamped report numbers, check the locale and file names, convert mileage text between km
 * and miles, and validate plate numbers and VINs. The mileage functions share the "Measuresion"
 * preference read by getApplicationMeasuresion and use the factor 0.6214 miles per km.
 * getInitMileage and recoverMileage both take the leading digits from getMileageNum before
 * converting, and a blank result there makes BigDecimal throw NumberFormatException.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.evtavo.tt.diagnosebases.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

//-----------------------Base64-----------------------
fun String.base64EncodeList(stringList : List<String>?):String{
    // The receiver string is ignored. The list, or null, is written with Java object serialization
    // and the bytes are Base64-encoded with DEFAULT flags, which adds line breaks to long output.
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(stringList);
    val encode = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    val encodeString = String(encode)
    objectOutputStream.close()
    return encodeString
}

/**
 * Reverses base64EncodeList by decoding the Base64, reading one serialized object and casting it
 * to List<String>. The element types are not checked, a serialized null fails the non-null cast,
 * and malformed text throws from decode or readObject.
 */
fun base64DecodeList(base64StringList: String):List<String> {
    val encodeStringArray = base64StringList.toByteArray()
    val decode = Base64.decode(encodeStringArray, Base64.DEFAULT);
    val byteArrayInputStream = ByteArrayInputStream(decode)
    val objectInputStream = ObjectInputStream(byteArrayInputStream)
    val readObject = objectInputStream.readObject() as List<String>
    objectInputStream.close()
    return readObject
}

/**
 * Takes the same steps as base64DecodeList.
 */
fun base64Decode(base64StringList: String):List<String> {
    val encodeStringArray = base64StringList.toByteArray()
    val decode = Base64.decode(encodeStringArray, Base64.DEFAULT);
    val byteArrayInputStream = ByteArrayInputStream(decode)
    val objectInputStream = ObjectInputStream(byteArrayInputStream)
    val readObject = objectInputStream.readObject() as List<String>
    objectInputStream.close()
    return readObject
}

/**
 * Base64编码
 * @param stringList List<String>? 内容
 * @return String 编码后String
 */
fun base64EncodeList(stringList : List<String>?):String {
    // Produces the same text as the String receiver version; the stream is closed only after its
    // bytes have been taken.
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(stringList);
    val encode = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    val encodeString = String(encode)
    objectOutputStream.close()
    return encodeString
}

//-----------------------其他-----------------------
fun generageReportNo(): String? {
    // Gives "AUT" followed by 14 local-time digits, so two calls within the same second return the
    // same number.
    return "AUT" + SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis())
}

/**
 * 是否是中文地区
 * @return Boolean true
 */
fun isChineseLocal(): Boolean {
    // True when AndroidToLan reports the language zh_CN or the country CN, each compared without
    // regard to case.
    return (AndroidToLan.getLanguage().equals("zh_CN", ignoreCase = true)
            || "CN".equals(AndroidToLan.getCountryByLan(), ignoreCase = true))
}

/**
 * JvmName renames the getter, which would otherwise compile to getLanguage() and clash with the
 * function below on the JVM.
 */
val language: String
    @JvmName("languageValue") get() = getLanguage()

/**
 * 获取当前的语言
 * @return String
 */
fun getLanguage(): String {
    // Returns only the language code, e.g. "en", without the country part.
    return Locale.getDefault().language
}

/**
 * True for control characters other than tab, LF and CR, for surrogate halves 0xD800–0xDFFF and
 * for 0xFFFE/0xFFFF. A Char is one UTF-16 unit, so emoji, which are stored as surrogate pairs,
 * show up here as surrogates.
 */
fun isEmojiCharacter(codePoint: Char): Boolean {
    return !(codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar()
            || codePoint == 0xD.toChar() || codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar()
            || codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar() || codePoint.code >= 0x10000
            && codePoint.code <= 0x10FFFF)
}

fun isValidFileName(filename: String): Boolean {
    var filename = filename
    filename = filename.replace("\uFEFF","")
    // This loop trims by hand: start skips chars <= ' ', then end steps back. For "  a " it ends
    // with start 2 and end 2. For an all-blank name start passes end and the substring is empty.
    var start = 0
    var end = filename.length - 1
    var foundCharacter = false
    while (start <= end) {
        val c = if (!foundCharacter) {
            filename[start]
        } else {
            filename[end]
        }
        val isWhitespace = c <= ' '
        if (!foundCharacter) {
            if (isWhitespace) {
                start++
            } else {
                foundCharacter = true
            }
        } else {
            if (isWhitespace) {
                end--
            } else {
                break
            }
        }
    }
    // The trimmed text is used only for this emptiness test; the checks below scan the whole
    // untrimmed name.
    if (TextUtils.isEmpty(filename.subSequence(start, end + 1).toString())) {
        return false
    }
    val forbiddenFlags = arrayOf("\\", "/", ":", "*", "?", "\"", "<", ">", "|", "%")
    for (i in forbiddenFlags.indices) {
        if (filename.indexOf(forbiddenFlags[i]) != -1) {
            return false
        }
    }
    // Every UTF-16 unit is tested, so one emoji or control character rejects the name.
    var i = 0
    val length: Int = filename.length
    while (i < length) {
        val hs: Char = filename[i]
        if (isEmojiCharacter(hs)) {
            return false
        }
        i++
    }
    return true
}

//-----------------------里程-----------------------

/**
 * 获取是英制还是公制
 * @return Int 0:公制 1:英制
 */
fun getApplicationMeasuresion(): Int {
    // 0 means metric and 1 imperial; a missing key gives 1.
    return (SPUtils.getInstance().getInt("Measuresion", 1))
}

/**
 * 英制公制转换
 * @param mileage String 里程
 * @param bNeed Boolean 是否需要，号
 * @return String
 */
fun getInitMileage(context: Context?, mileage: String, bNeed: Boolean): String? {
    // Comma grouping is kept only when getLanguage() returns exactly "EN".
    var bNeed = bNeed
    var strMileage = ""

    val language: String = getLanguage()
    if ("EN" != language) {
        bNeed = false
    }

    try {
        // Empty text, "0" or one space gives "".
        if (StringUtils.isEmpty(mileage) || mileage == "0" || mileage == " ") {
            strMileage = ""
            return strMileage
        }

        // Digits alone are taken as km. Imperial multiplies by 0.6214 and rounds half up, e.g.
        // "12345" → 7671 → "7,671 miles" with grouping. Metric appends " km".
        if (TextUtils.isDigitsOnly(mileage)) {
            if (getApplicationMeasuresion() === 1) {//英制
                val result = BigDecimal(mileage)
                    .multiply(BigDecimal("0.6214"))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                strMileage = if (bNeed) {
                    getNumberWithCommaSign(result.toString().toDouble()) + " miles"
                } else {
                    result.toString() + " miles"
                }
            } else {
                strMileage = if (bNeed) {
                    getNumberWithCommaSign(mileage.toDouble()) + " km"
                } else {
                    mileage + " km"
                }
            }
        } else {
            // Text with a unit is converted only when the unit differs from the setting: "100
            // miles" under metric → 100/0.6214 = 160.9 → "161 km", and "100 km" under imperial →
            // "62 miles". Otherwise the input is returned as it is.
            val mileageSub = getMileageNum(mileage)
            if (mileage.contains("miles")) {
                if (getApplicationMeasuresion() === 0) {//公制
                    val finalNum =
                        BigDecimal(mileageSub).divide(BigDecimal("0.6214"), 0, BigDecimal.ROUND_HALF_UP)
                            .toLong()
                    return if (bNeed) {
                        getNumberWithCommaSign(finalNum.toString().toDouble()) + " km"
                    } else {
                        "$finalNum km"
                    }
                }
            }
            if (mileage.contains("km")) {
                if (getApplicationMeasuresion() === 1) {//英制
                    val finalNum = BigDecimal(mileageSub).multiply(BigDecimal("0.6214"))
                        .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                    return if (bNeed) {
                        getNumberWithCommaSign(finalNum.toString().toDouble()) + " miles"
                    } else {
                        "$finalNum miles"
                    }
                }
            }
            strMileage = mileage
        }
    } catch (e: NumberFormatException) {
        // NumberFormatException from BigDecimal, e.g. for "abc km" where getMileageNum yields " ",
        // lands here. Text with a unit then comes back unchanged, and digits alone are converted
        // again without grouping.
        e.printStackTrace()
        strMileage = if (StringUtils.isEmpty(mileage) || mileage == "0" || mileage == " ") {
            ""
        } else if (TextUtils.isDigitsOnly(mileage)) {
            if (getApplicationMeasuresion() === 1) {//英制
                val result = BigDecimal(mileage)
                    .multiply(BigDecimal("0.6214"))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                result.toString() + " miles"
            } else {
                mileage + " km"
            }
        } else {
            mileage
        }
    }
    return strMileage
}

/**
 * 获取数字，数字分位前有个逗号
 * @param num Double? 数字
 * @return String
 */
fun getNumberWithCommaSign(num: Double?): String? {
    // Groups thousands and drops decimals, e.g. 1234567.0 → "1,234,567", using the default
    // locale's separator.
    val df = DecimalFormat("#,###")
    return df.format(num)
}

/**
 * 判断是否是正确的里程格式 10000 km 或者10000
 * @param mileage String?
 * @return Boolean
 */
fun isMileage(mileage: String?): Boolean {
    // matches() needs the whole string: a number with no leading zero, optional spaces, then an
    // optional unit. "10000 km" passes, while "0100" or "10000 km " fails.
    val pattern: Pattern = Pattern.compile("^[1-9][0-9]* *(miles|km)?")
    val matcher = pattern.matcher(mileage)
    return matcher.matches()
}

fun isContainSpace(mileage: String?): Boolean {
    // Matches a mileage followed by exactly one whitespace char, or whitespace only, e.g. "100 km
    // " or "   ", but not "100 km".
    val pattern: Pattern =
        Pattern.compile("^[1-9][0-9]* *(miles|km)?\\s\$|^[1-9][0-9]*\\s\$|\\s+")
    val matcher = pattern.matcher(mileage)
    return matcher.matches()
}

fun recoverMileage(mileage:String):String {
    // Turns display text back into bare km digits. Digits alone under imperial count as miles,
    // e.g. "62" → 99.8 → "100". "100 miles" → "161" whatever the setting, and "100 km" → "100".
    // Miles text with no leading digits throws NumberFormatException to the caller.
    if (StringUtils.isEmpty(mileage) || mileage == "0") {
        return mileage;
    } else if(TextUtils.isDigitsOnly(mileage)) {
        if (getApplicationMeasuresion() == 1) {//英制
            val result = BigDecimal(mileage)
                .divide(BigDecimal("0.6214"),0, BigDecimal.ROUND_HALF_UP)
                .toLong()
            return result.toString()
        }
    } else {
        var mileageNum = getMileageNum(mileage)
        if (mileage.contains("miles")) {
            val finalNum = BigDecimal(mileageNum)
                    .divide(BigDecimal("0.6214"),0, BigDecimal.ROUND_HALF_UP)
                    .toLong()
            return finalNum.toString()
        } else if (mileage.contains("km")) {
            return mileageNum
        }
    }
    return mileage
}

/**
 * 获取里程数，不带单位
 * @param mileage String? 10000 km
 * @return String 里程数 10000
 */
fun getMileageNum(mileage: String?): String {
    // Returns the leading digits that start with 1–9, or a single space for null or no match, e.g.
    // "10000 km" → "10000" and "0100" → " ".
    if (mileage == null) {
        return " "
    }
    var result = " "
    val p = Pattern.compile("^[1-9][0-9]*")
    val m = p.matcher(mileage)
    if (m.find()) {
        result = m.group()
    }
    return result
}

/**
 * 是否符合车牌号
 * @param carNumber String
 * @return Boolean
 */
fun isCarPlateNO(carNumber : String) : Boolean{
    // An empty plate is accepted. Later checks run on the uppercased text, so a lowercase i or o
    // is rejected as well.
    if (TextUtils.isEmpty(carNumber)) { //为空
        return true;
    }

    val s = carNumber.uppercase(Locale.getDefault())

    //含有特殊字符
    if (s.contains("I") || s.contains("O")) {
        return false;
    }

    //正则表达式
    //中间为4位字母数字的正则表达式
    val ex1 =
        "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领台A-Z]{1}[A-Z]{1}[警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼台]{0,1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}\$";
    //中间为5位字母数字的正则表达式
    val ex2 =
        "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领台A-Z]{1}[A-Z]{1}[警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼台]{0,1}[A-Z0-9]{5}[A-Z0-9挂学警港澳]{1}\$"
    return s.matches(Regex(ex1)) || s.matches(Regex(ex2))
}

fun String.isLetterDigit(): Boolean {
    // One or more ASCII letters or digits, nothing else.
    val regex = "^[a-z0-9A-Z]+$"
    return this.matches(regex.toRegex())
}

fun String.isEmpty():Boolean{
    // Also counts the literal text "null" as empty.
    return this.length == 0 || this == "null"
}

fun String.isVINLetter():Boolean{
    // Checks run in order and only the first failure shows a toast. An empty string and a wrong
    // length share one message, so a 16-char alphanumeric VIN shows the length toast and returns
    // false.
    return when {
        this.isEmpty() -> {
            ToastUtils.showShort(R.string.diag_vin_length_fail)
            return false
        }
        !this.isLetterDigit() -> {
            ToastUtils.showShort(R.string.diag_vin_format_fail)
            return false
        }
        this.length != 17 -> {
            ToastUtils.showShort(R.string.diag_vin_length_fail)
            return false
        }
        else -> {
            return true
        }
    }
}
