/*
 * Groups ADAS calibration entries by system for display, and maps the hex system codes to names
 * and to ordinal values. getCaliNameForType resolves each code through getAdasSystemNameByType. It
 * then uses substring matching on that name to file each sub-item into one or more of seven fixed
 * groups, so a combined name such as "LDW/ACC" puts the same item in two groups. getAdasSysType is
 * not used on that path.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context

import com.evtavo.diagnosebase.bean.AdasCaliFuncBean
import com.evtavo.diagnosebase.bean.CaliFuncSubItemBean
import com.evtavo.tt.diagnosebases.R

/**
 * Pairs arrType and arrTitle by index and returns only the groups that received at least one item,
 * in the order LDW, ACC, RCW, AVM, BSD, NVS, Other. Example: types [0x21, 0x1C] with titles ["A",
 * "B"] give LDW holding A (pos 0) and B (pos 1), then ACC holding A (pos 0).
 */
fun getCaliNameForType(
    context: Context,
    arrType: ArrayList<Int>,
    arrTitle: ArrayList<String>
): ArrayList<AdasCaliFuncBean> {
    //解析data
    val arrCaliFunc: ArrayList<AdasCaliFuncBean> = arrayListOf()


    // Each header takes its display text from a string resource; its sub-list is attached only if
    // that list is non-empty at the end.
    val headBeanLDW = AdasCaliFuncBean()
    headBeanLDW.type = "LDW"
    headBeanLDW.value = context.getString(R.string.diag_adas_cali_ldw)
    val subListLDW = arrayListOf<CaliFuncSubItemBean>()

    val headBeanACC = AdasCaliFuncBean()
    headBeanACC.type = "ACC"
    headBeanACC.value = context.getString(R.string.diag_adas_cali_acc)
    val subListACC = arrayListOf<CaliFuncSubItemBean>()

    val headBeanRCW = AdasCaliFuncBean()
    headBeanRCW.type = "RCW"
    headBeanRCW.value = context.getString(R.string.diag_adas_cali_rcw)
    val subListRCW = arrayListOf<CaliFuncSubItemBean>()

    val headBeanAVM = AdasCaliFuncBean()
    headBeanAVM.type = "AVM"
    headBeanAVM.value = context.getString(R.string.diag_adas_cali_avm)
    val subListAVM = arrayListOf<CaliFuncSubItemBean>()

    val headBeanBSD = AdasCaliFuncBean()
    headBeanBSD.type = "BSD"
    headBeanBSD.value = context.getString(R.string.diag_adas_cali_bsd)
    val subListBSD = arrayListOf<CaliFuncSubItemBean>()

    val headBeanNVS = AdasCaliFuncBean()
    headBeanNVS.type = "NVS"
    headBeanNVS.value = context.getString(R.string.diag_adas_cali_nvs)
    val subListNVS = arrayListOf<CaliFuncSubItemBean>()

    val headBeanOther = AdasCaliFuncBean()
    headBeanOther.type = "Other"
    headBeanOther.value = context.getString(R.string.diag_adas_cali_other)
    val subListOther = arrayListOf<CaliFuncSubItemBean>()

    //如果数组中有校准数值
    for (i in arrType.indices) {
        // One bean is created per index; when the name matches several groups, each of those lists
        // holds the same instance, so a change made through one group shows in all of them.
        val subBean = CaliFuncSubItemBean()
        val sysName = getAdasSystemNameByType(arrType[i])
        // A type with no title at the same index is skipped, so a shorter arrTitle drops the
        // trailing types.
        if (arrTitle.size > i) {
            subBean.name = arrTitle[i]
            // pos keeps the index into the input arrays, so a selected item can be mapped back to
            // its source entry.
            subBean.pos = i
            // The checks are separate ifs rather than else-if, so a combined name like "RCW/AVM"
            // lands in both the RCW and AVM lists.
            if (sysName.contains("ACC")) {
                subListACC.add(subBean)
            }

            if (sysName.contains("RCW")) {
                subListRCW.add(subBean)
            }

            if (sysName.contains("AVM")) {
                subListAVM.add(subBean)
            }


            if (sysName.contains("LDW")) {
                subListLDW.add(subBean)
            }
            if (sysName.contains("NVS")) {
                subListNVS.add(subBean)
            }
            if (sysName.contains("BSD")) {
                subListBSD.add(subBean)
            }
            // Codes not listed in getAdasSystemNameByType map to "Other" and collect here.
            if (sysName.contains("Other")) {
                subListOther.add(subBean)
            }
        }
    }
    // The order of these appends, not the order of the checks above, decides the output order.
    if (subListLDW.size > 0) {
        headBeanLDW.beanList = subListLDW
        arrCaliFunc.add(headBeanLDW)
    }

    if (subListACC.size > 0) {
        headBeanACC.beanList = subListACC
        arrCaliFunc.add(headBeanACC)
    }

    if (subListRCW.size > 0) {
        headBeanRCW.beanList = subListRCW
        arrCaliFunc.add(headBeanRCW)
    }


    if (subListAVM.size > 0) {
        headBeanAVM.beanList = subListAVM
        arrCaliFunc.add(headBeanAVM)
    }

    if (subListBSD.size > 0) {
        headBeanBSD.beanList = subListBSD
        arrCaliFunc.add(headBeanBSD)
    }

    if (subListNVS.size > 0) {
        headBeanNVS.beanList = subListNVS
        arrCaliFunc.add(headBeanNVS)
    }

    if (subListOther.size > 0) {
        headBeanOther.beanList = subListOther
        arrCaliFunc.add(headBeanOther)
    }

    return arrCaliFunc
}


/**
 *  ADAS系统类型
    0X1C  //LDW
    0X21  //LDW/ACC
    0X22  //RCW/AVM
    0X23  //LDW/AVM
    0X07  //ACC
    0X11  //RCW
    0X1A  //AVM
    0X1D  //夜视
    0X1E  //盲区
 */
fun getAdasSysType(type: Int): Int {
    // Every branch, including else, reassigns intType, so this initial value is never returned;
    // 0x1A yields 7 and unlisted codes yield 10.
    var intType = 7
    when (type) {
        0X1C -> {
            intType = 1
        }
        0X21 -> {
            intType = 2
        }
        0X22 -> {
            intType = 6
        }
        0X23 -> {
            intType = 3
        }
        0X07 -> {
            intType = 4
        }
        0X11 -> {
            intType = 5
        }
        0X1A -> {
            intType = 7
        }
        0X1D -> {
            intType = 9
        }
        0X1E -> {
            intType = 8
        }
        else -> {
            intType = 10
        }
    }
    return intType
}

/**
 * Returns the short name that getCaliNameForType matches by substring; any code not listed falls
 * back to "Other".
 */
fun getAdasSystemNameByType(type: Int): String {
    var strName = "Other"
    when (type) {
        0X1C -> {
            strName = "LDW"
        }
        0X21 -> {
            strName = "LDW/ACC"
        }
        0X22 -> {
            strName = "RCW/AVM"
        }
        0X23 -> {
            strName = "LDW/AVM"
        }
        0X07 -> {
            strName = "ACC"
        }
        0X11 -> {
            strName = "RCW"
        }
        0X1A -> {
            strName = "AVM"
        }
        0X1D -> {
            strName = "NVS"
        }
        0X1E -> {
            strName = "BSD"
        }
    }
    return strName
}
