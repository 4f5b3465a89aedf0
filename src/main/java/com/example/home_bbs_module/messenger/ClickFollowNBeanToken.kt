package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.nBean

/**
 * Holds nBean as a runtime type for the converter in clickFollowPost.
 */
class ClickFollowNBeanToken : TypeToken<nBean>()
