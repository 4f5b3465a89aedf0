package com.evtavo.baisc.eventmodel

import com.drake.net.reflect.TypeToken

/**
 * Names a concrete String type token that converters get from its type property.
 */
class CarSoftwareTextToken:TypeToken<String>() {
}
