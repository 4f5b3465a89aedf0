/*
 * Wraps a read-only list of DemoAdapterBean entries in a single object.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class DemoItemList(val list: List<DemoAdapterBean>)
