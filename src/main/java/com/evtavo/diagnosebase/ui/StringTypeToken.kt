/*
 * Subclass of TypeToken that fixes its type argument to String.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.reflect.TypeToken

class StringTypeToken: TypeToken<String>()
