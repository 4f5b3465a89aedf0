/*
 * Parses an @-separated ADAS result string into a mutable record of system name, function name,
 * optional bracketed type code, state and Dem entries; mapTypeToShow maps type codes "0" to "3" to
 * localized strings.
 */
package com.evtavo.thinkfile.entity

import com.blankj.utilcode.util.StringUtils
import com.evtavo.thinkfile.service.R

data class Adas(
    var systemName:String,
    var functionName:String,
    var result:Int,
    var arrayList: MutableList<Dem>,
    var adasType:String,
    var mapTypeToShow: Map<String, String> = buildMapTypeToShow()
) {

     fun setData(data: String, state: Int) {
        try {
            if (data.isEmpty()){
                return
            }
            // The first character is dropped before splitting, so "XSys@[1]Lane@1@a@b@c@d" gives
            // systemName "Sys", adasType "1", functionName "Lane" and one Dem(a, b, c, d).
            var dataStr = data.substring(1, data.length)
            var myList = dataStr.split("@");
            // Fewer than the three fields (name, function, count) leaves the object unchanged.
            if (myList.size<3){
                return
            }
            systemName = myList[0]
            var temp = myList[1]
            if (temp.startsWith("[")) {
                // A "[" with no "]" makes substring throw; the catch below then leaves systemName
                // already updated.
                adasType= temp.substring(temp.indexOf("[") + 1, temp.indexOf("]"))
                temp  = temp.substring(temp.indexOf("]") + 1, temp.length)
            }
            functionName = temp
            result = state

            var index = 3
            var size = myList[2].toInt()
            // Entries are appended rather than replacing the list, so repeated calls accumulate,
            // and a missing field throws after earlier entries were added.
            for (i in 0 until size) {
                arrayList.add(
                    Dem(
                        myList[index++],
                        myList[index++],
                        myList[index++],
                        myList[index++]
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    companion object {
        private fun buildMapTypeToShow(): Map<String, String> {
            val map = HashMap<String, String>()
            map["0"] = StringUtils.getString(R.string.thinkfile_adas_type_0)
            map["1"] = StringUtils.getString(R.string.thinkfile_adas_type_1)
            map["2"] = StringUtils.getString(R.string.thinkfile_adas_type_2)
            map["3"] = StringUtils.getString(R.string.thinkfile_adas_type_3)
            return map
        }
    }
}
