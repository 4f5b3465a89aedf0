/*
 * Returns a new, empty LinkedList of byte arrays on each invoke, and the companion's instance is
 * one shared factory.
 */
package com.brinovia.ble.bean

import java.util.LinkedList

class EmptyByteArrayListFactory : () -> LinkedList<ByteArray> {
    companion object {
        val instance = EmptyByteArrayListFactory()
    }

    override fun invoke(): LinkedList<ByteArray> = LinkedList()
}
