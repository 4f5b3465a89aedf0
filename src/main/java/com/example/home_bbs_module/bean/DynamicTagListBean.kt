/*
 * Serializable list of tag records, each carrying a mutable selection flag.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class DynamicTagListBean(
    val records: MutableList<Record> = arrayListOf()
){
    @Serializable
     data class Record(
         val classifyName: String="",
         val id: Int=0,
         val type: Int=2,
         var isCheck:Boolean =false// 判断是否选中
     )
}
