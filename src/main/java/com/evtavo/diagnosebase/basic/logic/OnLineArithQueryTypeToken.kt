/*
 * Captures String as a runtime Type for a response converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken

class OnLineArithQueryTypeToken : TypeToken<String>()
