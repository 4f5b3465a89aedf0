/*
 * Carries one Long id as an Event subclass that kotlinx.serialization can encode and decode.
 */
package com.example.home_bbs_module.message

import com.belrelix.dollarfix.basic.event.Event
import kotlinx.serialization.Serializable

@Serializable
class DelDynamicStates(var id: Long):
    Event()
