/*
 * Flattens a list of data streams, in which some entries carry sub-items, into a single expanded
 * list, and tracks the selection in two linked forms. selectList holds expanded positions;
 * selectMap holds parent index mapped to child indices, where an empty list means a plain entry.
 * Every mutator changes one form and then rebuilds the other through syncSelectMap or
 * syncSelectPosition, using indexRecordMap, which is built once in init, to translate between
 * them. selectCount is refreshed by those two sync methods.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean

/**
 * 数据流索引类
 * 用于处理展开收缩时的索引对应关系
 */
class DataStreamIndex(val dataStreamList: List<BasicDataStreamBean>) {
    /**
     * Maps each expanded position to its (parent, child) pair; it never changes after init.
     */
    private val indexRecordMap = linkedMapOf<Int, IndexMap>()

    /**
     * 展开列表，父子list展开后的列表结构
     */
    val expandList = mutableListOf<BasicDataStreamBean>()

    /**
     * 已选列表，用键值对方式存储,key为父项索引,value为子项列表
     */
    val selectMap = linkedMapOf<Int, ArrayList<Int>>()

    /**
     * 展开后的已选列表（展开只需要记录position）
     */
    val selectList = mutableListOf<Int>()

    /**
     * Equals selectList.size after each sync, so duplicate positions are counted more than once.
     */
    var selectCount = 0
        private set

    /**
     * A parent with sub-items is replaced by its children rather than listed itself. Example: [A,
     * B with 2 subs, C] gives expandList [A, B0, B1, C] and positions 0→(0,-1), 1→(1,0), 2→(1,1),
     * 3→(2,-1).
     */
    init {
        val count = dataStreamList.size
        for (p in 0 until count) {
            val dataStream = dataStreamList[p]
            if (dataStream is BasicDataStreamWithSubItemBean) {
                val subCount = dataStream.arrSubItemDataStream.size
                for (sp in 0 until subCount) {
                    expandList.add(dataStream.arrSubItemDataStream[sp])
                    indexRecordMap[expandList.size - 1] = IndexMap(p, sp)
                }
            } else {
                expandList.add(dataStream)
                indexRecordMap[expandList.size - 1] = IndexMap(p, NOT_INDEX)
            }
        }
    }

    /**
     *  直接设置已选列表
     *  @param selectMap用于表示父子项关系的map(key为父项索引,value为子项列表)
     */
    fun setSelectMap(selectMap: LinkedHashMap<Int, ArrayList<Int>>) {
        this.selectMap.clear()
        // The value lists are stored as given, not copied, so later add or remove calls for that
        // parent change the caller's lists.
        for ((i, v) in selectMap) {
            this.selectMap[i] = v
        }
        syncSelectPosition()
    }

    /**
     * 设置已选项
     * @param startPosition 起始位置
     * @param endPosition 结束位置
     */
    fun setSelectPosition(
        startPosition: Int,
        endPosition: Int
    ) {
        // Positions are appended without a duplicate check; a start greater than the end adds
        // nothing but still resyncs.
        if (startPosition <= endPosition) {
            for (i in startPosition..endPosition) {
                selectList.add(i)
            }
        }
        syncSelectMap()
    }


    /**
     * 选中一项（展开结构）
     * @param selectPosition选中项的位置
     */
    fun addSelectPositionWhenExpand(selectPosition: Int) {
        selectList.add(selectPosition)
        syncSelectMap()
    }


    /**
     * 选中一项（收起结构）
     * @param parentIndex 选中项父索引
     * @param childIndex  选中项子索引（-1代表父项）
     */
    fun addSelectPositionWhenNotExpand(parentIndex: Int, childIndex: Int) {
        val t = selectMap[parentIndex] ?: arrayListOf<Int>()
        if (!t.contains(childIndex)) {
            t.add(childIndex)
        }
        // Children are kept ascending, which sets the order of the rebuilt selectList for this
        // parent.
        t.sort()
        selectMap[parentIndex] = t
        syncSelectPosition()
    }

    /**
     * 取消选中一项(展开结构)
     */
    fun removeSelectPositionWhenExpand(selectPosition: Int) {
        // Removes the element with this value, first occurrence only, not the item at this index.
        selectList.remove(selectPosition)
        syncSelectMap()
    }

    /**
     * 取消选中一项（收起结构）
     * @param parentIndex 选中项父索引
     * @param childIndex  选中项子索引（-1代表父项）
     */
    fun removeSelectPositionWhenNotExpand(parentIndex: Int, childIndex: Int) {
        val t = selectMap[parentIndex] ?: arrayListOf<Int>()
        if (t.contains(childIndex)) {
            t.remove(childIndex)
        }
        // The key is dropped once its last child is removed, so empty lists stay reserved for
        // plain entries.
        if (t.isEmpty()) {
            selectMap.remove(parentIndex)
        } else {
            selectMap[parentIndex] = t
        }
        syncSelectPosition()
    }


    /**
     * 清空所有数据流选择
     */
    fun cleanSelect() {
        selectList.clear()
        syncSelectMap()
    }


    /**
     * 判断是否已选（展开结构）
     * @param position
     * @return Boolean
     */
    fun isSelectWhenExpand(position: Int): Boolean {
        return selectList.contains(position)
    }


    /**
     * 判断是否已选（收起结构）
     * @param parentIndex 选中项父索引
     * @param childIndex  选中项子索引（-1代表父项）
     * @return Boolean
     */
    fun isSelectWhenNotExpand(parentIndex: Int, childIndex: Int): Boolean {
        val t = selectMap[parentIndex]
        return t != null && t.contains(childIndex)
    }


    /**
     * 获取前几个已选列表
     * @param maxLength 最大长度
     */
    fun getTheFirstSelect(maxLength: Int): LinkedHashMap<Int, ArrayList<Int>> {
        // A plain entry counts as one, and child lists are cut off mid-way. Example: maxLength 2
        // with {0:[], 1:[0,1,2]} gives {0:[], 1:[0]}.
        val map = linkedMapOf<Int, ArrayList<Int>>()
        var count = 0
        for ((k, v) in selectMap) {
            if (count >= maxLength) break
            if (v.isEmpty()) {
                map[k] = v
                count++
            } else {
                val childList = arrayListOf<Int>()
                for (i in v) {
                    if (count >= maxLength) break
                    childList.add(i)
                    count++
                }
                map[k] = childList
            }

        }
        return map
    }


    /**
     * 根据position获取展开结构的已选列表（用于展开结构点击事件回调）
     */
    fun getSingleSelectMapByPositionWhenExpand(position: Int): LinkedHashMap<Int, ArrayList<Int>> {
        val map = linkedMapOf<Int, ArrayList<Int>>()
        // A position outside expandList yields an empty map.
        val index = indexRecordMap[position]
        index?.let {
            if (it.childIndex != NOT_INDEX) {
                map[it.parentIndex] = arrayListOf(it.childIndex)
            } else {
                map[it.parentIndex] = arrayListOf()
            }
        }

        return map
    }

    /**
     * 获取收起结构时单个选中的Selectmap(用于收起结构点击事件回调)
     * @param parentIndex
     * @param childIndex
     */
    fun getSingleSelectMapByPositionWhenNotExpand(
        parentIndex: Int,
        childIndex: Int
    ): LinkedHashMap<Int, ArrayList<Int>> {
        val map = linkedMapOf<Int, ArrayList<Int>>()
        // The child index is wrapped as given, even when it is the plain-entry marker.
        map[parentIndex] = arrayListOf(childIndex)
        return map
    }


    /**
     * 由已选列表同步已选Map（展开结构）
     */
    private fun syncSelectMap() {
        // Example with the init layout: selectList [1, 3] becomes {1:[0], 2:[]}; keys follow the
        // order of first selection.
        selectMap.clear()
        for (selectPosition in selectList) {
            val index = indexRecordMap[selectPosition]
            index?.let {
                if (selectMap[it.parentIndex] == null) {
                    selectMap[it.parentIndex] = arrayListOf()
                }
                if (it.childIndex != NOT_INDEX) {
                    selectMap[it.parentIndex]?.add(it.childIndex)
                }
            }
        }
        selectCount = selectList.size
    }

    /**
     * 由已选Map同步已选列表（收起结构）
     */
    private fun syncSelectPosition() {
        // A key with an empty list is added as the expanded position of that parent. Each child
        // lookup scans all of indexRecordMap, so the cost grows with the size
        // of expandList.
        selectList.clear()
        // The rebuilt selectList follows the key order of selectMap and then the child order, not
        // ascending position.
        for ((i, v) in selectMap) {
            if (v.isEmpty()) {
                indexRecordMap.entries.firstOrNull { it.value.parentIndex == i && it.value.childIndex == NOT_INDEX }
                    ?.let { selectList.add(it.key) }
                continue
            }
            for (sp in v) {
                for ((position, index) in indexRecordMap) {
                    if (index.parentIndex == i && index.childIndex == sp) {
                        selectList.add(position)
                    }
                }
            }
        }
        selectCount = selectList.size
    }


}
