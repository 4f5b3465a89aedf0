/*
 * Holds the software entries in a list that stays null until assigned.
 */
package com.evtavo.diagnosebase.bean

class SoftListBean {
    var soft: MutableList<SoftBean>? = null
}
