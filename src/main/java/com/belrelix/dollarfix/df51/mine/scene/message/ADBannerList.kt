/*
 * Wraps a mutable list of Advertising objects, so holders can change its contents in place.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.evtavo.baisc.api.download.bean.Advertising

class ADBannerList(val list: MutableList<Advertising>)
