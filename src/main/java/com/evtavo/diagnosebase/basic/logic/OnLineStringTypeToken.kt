/*
 * Supplies the reflected String type that postOnLineData passes to its converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken

class OnLineStringTypeToken : TypeToken<String>()
