/*
 * Captures String as a runtime Type by subclassing TypeToken.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken

class StringTypeToken : TypeToken<String>() {

}
