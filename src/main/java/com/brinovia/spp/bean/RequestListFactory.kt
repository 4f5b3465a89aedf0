/*
 * Returns a new, empty LinkedList of requests on each call.
 */
package com.brinovia.spp.bean

import com.brinovia.spp.request.Request
import java.util.LinkedList

object RequestListFactory : () -> LinkedList<Request> {
    override fun invoke(): LinkedList<Request> = LinkedList()
}
