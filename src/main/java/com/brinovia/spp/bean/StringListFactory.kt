/*
 * Returns a new, empty LinkedList of strings on each call.
 */
package com.brinovia.spp.bean

import java.util.LinkedList

object StringListFactory : () -> LinkedList<String> {
    override fun invoke(): LinkedList<String> = LinkedList()
}
