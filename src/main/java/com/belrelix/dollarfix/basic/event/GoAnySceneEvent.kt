package com.belrelix.dollarfix.basic.event

import android.os.Bundle
import com.bytedance.scene.Scene

/**
 * 跳转页面
 */
class GoAnySceneEvent(val name:String? = null,var clazz:Class<out Scene>? = null,val bundle: Bundle? = null):Event()
