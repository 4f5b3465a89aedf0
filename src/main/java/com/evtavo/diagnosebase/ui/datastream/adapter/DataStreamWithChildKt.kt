/*
 * Converts raw data-stream beans into adapter models and later refreshes those models in place.
 * buildAdapterData keeps only the beans that have sub-items and wraps each one as a group model,
 * with its children attached as itemSublist. updateAdapterData uses the group positions set there
 * to find each child's current bean, and it reports only the entries it updates.
 */
package com.evtavo.diagnosebase.ui.datastream.adapter

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean

fun buildAdapterData(uiData: MutableList<BasicDataStreamBean>): ArrayList<Any> {
    val adapterData = ArrayList<Any>()
    for (i in uiData.indices) {
        val dataBean = uiData[i]
        if (dataBean is BasicDataStreamWithSubItemBean) {
            // Only groups are added, so adapterData.size counts the earlier groups and plain beans
            // don't shift it. For [plain, A, plain, B], A gets 0 and B gets 1.
            val groupIndex = adapterData.size
            val list = ArrayList<DataStreamChild>()
            for (j in dataBean.arrSubItemDataStream.indices) {
                // j is the child's index inside its group, which updateAdapterData later uses to
                // find the matching bean.
                val childBean = dataBean.arrSubItemDataStream[j] as BasicDataStreamBean
                list.add(
                    DataStreamChild(childBean).updateByBasicDataStreamBean(
                        basicDataStreamBean = childBean,
                        position = j,
                        itemGroupPosition = groupIndex
                    )
                )
            }
            val dataStreamWithChild =
                DataStreamWithChild(dataBean).updateByBasicDataStreamBean(
                    basicDataStreamBean = dataBean, groupIndex
                )
            dataStreamWithChild.itemSublist = list
            adapterData.add(dataStreamWithChild)

        }
    }
    return adapterData
}

fun updateAdapterData(
    uiData: MutableList<BasicDataStreamBean>,
    adapterData: ArrayList<Any>,
    itemChange: (index: Int) -> Unit
) {
    // Filtering once keeps the group index lookup aligned with the numbering from
    // buildAdapterData.
    val groupBeans = uiData.filterIsInstance<BasicDataStreamWithSubItemBean>()
    for (i in adapterData.indices) {
        val adapterItem = adapterData[i]
        // Group models are not refreshed here; only DataStreamChild entries in the list are
        // checked.
        if (adapterItem is DataStreamChild) {
            // itemGroupPosition counts only beans with sub-items, so it is looked up among those
            // beans rather than in uiData directly.
            val basicItem = groupBeans.getOrNull(adapterItem.itemGroupPosition)
            if (basicItem != null) {
                // A child whose group or index no longer exists in uiData is left unchanged and is
                // not reported.
                if (adapterItem.position < basicItem.arrSubItemDataStream.size) {
                    val childBean =
                        basicItem.arrSubItemDataStream[adapterItem.position] as BasicDataStreamBean
                    if (!adapterItem.isTheSameWithBasicDataStream(childBean)) {
                        adapterItem.updateByBasicDataStreamBean(
                            basicDataStreamBean = childBean,
                            position = adapterItem.position,
                            itemGroupPosition = adapterItem.itemGroupPosition
                        )
                        // i is the index in adapterData, not in uiData. The callback runs only
                        // when isTheSameWithBasicDataStream reports a difference.
                        itemChange(i)
                    }
                }
            }
        }
    }
}
