/*
 * Holds a list title with its PIDV rows, empty by default.
 */
package com.belrelix.dollarfix.elm327.bean

class PidValueMapBean(
  var mTitle: String?, // 列表名称
  val mDataList: List<PIDV> = ArrayList<PIDV>() // 列表数据
)
