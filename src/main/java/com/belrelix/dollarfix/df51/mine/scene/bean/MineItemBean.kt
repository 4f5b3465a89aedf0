package com.belrelix.dollarfix.df51.mine.scene.bean

/**
 * A list of menu entries that is also an ArrayList, so callers can use every list operation on it
 * directly (remove by index is ArrayList's own removeAt / remove(int)).
 */
class MineItemBean:ArrayList<MineItemBeanItem>()
