/*
 * Serializes button beans to a JSON list of BottomBtn. Bean buttons are added as type 1, keeping
 * their title, command and enabled flag. Each extra title is appended after them as type 2.
 */
package com.evtavo.diagnosebase.utils

import com.blankj.utilcode.util.GsonUtils
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.evtavo.toolbar.bar.BottomBtn

/**
 * 底部按钮生成json
 * */
fun MutableList<BasicButtonBean>.getDiagnoseBottomBtn(isBackFunction: Boolean = false, expandButtonList: MutableList<String> = mutableListOf()): String {
    val physical = mutableListOf<BottomBtn>()
    forEachIndexed { index, bean ->
        if (isBackFunction && index == 0)
            return@forEachIndexed
        // An empty command is replaced in the bean itself by its index in the full list, so the
        // third bean gets "2" even when the first is skipped.
        if (bean.command.isNullOrEmpty()) {
            bean.command = index.toString()
        }
        physical.add(BottomBtn(bean.title, bean.command, type = 1, bean.isEnable))
    }
    expandButtonList.forEach {
        physical.add(BottomBtn(it, type = 2))
    }
    return GsonUtils.toJson(physical)
}
