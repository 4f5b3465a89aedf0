/*
 * Subclassing keeps String readable at runtime through the generic superclass.
 */
package com.evtavo.diagnosebase.basic

import com.drake.net.reflect.TypeToken

class DiagnoseUIDataBusinessCallBackStringTypeToken :
    TypeToken<String>()
