/*
 * Holds one ADAS function result that setData parses from an @-separated record, with a default
 * lookup from type codes "0" to "3" to localized labels.
 */
package com.evtavo.baisc.api.thinkfile.bean

import com.blankj.utilcode.util.StringUtils
import com.evtavo.baseres.R

/**
 * adas功能
 * @property systemName String 系统名称
 * @property functionName String 功能名称
 * @property result Int 功能结果
 * @property arrayList MutableList<Dem> 数据流集合
 * @property adasType String adas类型
 * @property mapTypeToShow Map<String, String> 根据adas类型 映射到展示
 */
data class Adas(
    var systemName: String,
    var functionName: String,
    var result: Int,
    var arrayList: MutableList<Dem>,
    var adasType: String,
    var mapTypeToShow: Map<String, String> = buildMapTypeToShow()
) {

    companion object {
        /**
         * Runs as the default argument, so each Adas built without a map gets a fresh one read
         * from string resources.
         */
        private fun buildMapTypeToShow(): Map<String, String> {
            val map = HashMap<String, String>()
            map["0"] = StringUtils.getString(R.string.thinkfile_adas_type_0)
            map["1"] = StringUtils.getString(R.string.thinkfile_adas_type_1)
            map["2"] = StringUtils.getString(R.string.thinkfile_adas_type_2)
            map["3"] = StringUtils.getString(R.string.thinkfile_adas_type_3)
            return map
        }
    }

    fun setData(data: String, state: Int) {
        try {
            if (data.isNotEmpty()) {
                // Drops the first character whatever it is, so "#SYS@[1]Lane@1@a@b@c@d" yields
                // systemName SYS, adasType 1, functionName Lane and one Dem(a,b,c,d).
                val substring = data.substring(1, data.length)
                val split = substring.split("@".toRegex()).toTypedArray()
                // With fewer than three parts, every field stays unchanged.
                if (split.size < 3) {
                    return
                }
                systemName = split[0]

                var funName = split[1]
                if (funName.startsWith("[")) {
                    val atype = funName.substring(
                        funName.indexOf("[") + 1, funName.indexOf("]")
                    )
                    adasType = atype
                    funName = funName.substring(funName.indexOf("]") + 1)
                }
                functionName = funName
                result = state
                // A non-numeric count, or too few trailing parts, throws; the catch swallows it
                // and keeps any fields and Dems already set.
                val dtcCountInGroup = Integer.valueOf(split[2])
                var i = 0
                var count = 3
                while (true) {
                    if (i >= dtcCountInGroup) {
                        break
                    }
                    // Each Dem takes four parts in a row from index 3 on and is appended after any
                    // existing entries.
                    arrayList.add(Dem(split[count]
                        ?: "", split[count + 1] ?: "", split[count + 2] ?: "", split[count + 3] ?: "")
                    )
                    i++
                    count += 4
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
