/*
 * Removes duplicates by a string key the caller chooses, keeping the first item per key in the
 * original order; a null list gives an empty list. Example: keys a, b, a keep the first two items.
 */
package com.evtavo.baisc.utils

object ListUtils {

    // 此工具将保持list的顺序(从头到尾)
    fun <T> duplicationElimination(list: List<T>?, singleKeyCallback: (T) -> String): List<T> {
        val set = hashMapOf<String, Boolean>()
        val newList = arrayListOf<T>()
        list?.forEach {
            val key = singleKeyCallback(it) // 自行定义哪些key相同则为重复项
            if(set[key] == null){
                newList.add(it)
                set[key] = true
            }
        }
        return newList
    }

}
