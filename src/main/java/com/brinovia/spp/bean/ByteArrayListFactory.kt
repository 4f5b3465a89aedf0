/*
 * Supplies a new, empty LinkedList of byte arrays on each call.
 */
package com.brinovia.spp.bean

import java.util.LinkedList

object ByteArrayListFactory : () -> LinkedList<ByteArray> {
    override fun invoke(): LinkedList<ByteArray> = LinkedList()
}
