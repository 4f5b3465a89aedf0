/*
 * Returns a new, empty LinkedList of Request objects on each invoke, and the companion's instance
 * is one shared factory.
 */
package com.brinovia.ble.bean

import com.brinovia.ble.request.Request

import java.util.LinkedList

class EmptyRequestListFactory : () -> LinkedList<Request> {
    companion object {
        val instance = EmptyRequestListFactory()
    }

    override fun invoke(): LinkedList<Request> = LinkedList()
}
