/*
 * Wraps one read-only list of GoodsBean items; the list reference cannot be reassigned.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.evtavo.baisc.api.download.bean.GoodsBean

class ADSoftBuy(val list: List<GoodsBean>)
