// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: the Deferred of a request.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** The Deferred that request functions return. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
