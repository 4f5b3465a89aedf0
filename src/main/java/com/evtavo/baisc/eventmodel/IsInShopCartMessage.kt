package com.evtavo.baisc.eventmodel

/**
 * 用于判断当前项是否已经被加入了购物车
 */
class IsInShopCartMessage {

    /**
     * 是否被加入了购物车 value
     */
    var isInShopCart :Boolean = false

    /**
     * 软件的id
     */
    var softId : String? = null

    /**
     * 序列号
     */
    var sn: String? = null
}
