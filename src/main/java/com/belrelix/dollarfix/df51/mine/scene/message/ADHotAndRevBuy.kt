/*
 * Carries two read-only GoodsBean lists, hot and rev, side by side in one object.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.evtavo.baisc.api.download.bean.GoodsBean

class ADHotAndRevBuy(
    val hot: List<GoodsBean>, val rev: List<GoodsBean>
)
