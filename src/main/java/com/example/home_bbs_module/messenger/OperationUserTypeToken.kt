/*
 * Captures the String type as a reusable TypeToken subclass.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken

class OperationUserTypeToken : TypeToken<String>()
