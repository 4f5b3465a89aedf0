/*
 * Captures String as the result type, so postExecuteUserTask hands the converter a String Type.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken

class ExecuteUserTaskTypeToken: TypeToken<String>()
