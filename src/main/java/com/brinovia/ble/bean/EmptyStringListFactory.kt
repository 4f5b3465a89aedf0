/*
 * Returns a new, empty LinkedList of strings on each invoke, and the companion's instance is one
 * shared factory.
 */
package com.brinovia.ble.bean

import java.util.LinkedList

class EmptyStringListFactory : () -> LinkedList<String> {
    companion object {
        val instance = EmptyStringListFactory()
    }

    override fun invoke(): LinkedList<String> = LinkedList()
}
