package com.evtavo.diagnosebase.ui.datastream.utils

/**
 * 描述索引关系的类
 */
data class IndexMap(
    var parentIndex: Int,   // 父索引
    var childIndex: Int // 子索引，为-1表示单独的数据，不为-1则表示在一个列表内
)
