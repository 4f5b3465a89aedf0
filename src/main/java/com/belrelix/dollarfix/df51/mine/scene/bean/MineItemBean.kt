package com.belrelix.dollarfix.df51.mine.scene.bean

/**
 * A list of menu entries that is also an ArrayList, so callers can use every list operation on it
 * directly.
 */
class MineItemBean:ArrayList<MineItemBeanItem>(){
    /**
     * Takes an index, not an element, and returns the removed entry. It throws
     * IndexOutOfBoundsException when i is outside 0 until size.
     */
    fun remove(i: Int):MineItemBeanItem{
        return removeAt(i)
    }
}
