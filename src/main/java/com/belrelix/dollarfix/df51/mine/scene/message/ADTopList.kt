/*
 * Wraps a mutable list of Advertising items, the same shape as ADBannerList but a separate type.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.evtavo.baisc.api.download.bean.Advertising

class ADTopList(val list: MutableList<Advertising>)
