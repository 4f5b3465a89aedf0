/*
 * Captures DynamicTagListBean as a generic type, so postDynamicTagList can hand its reflected Type
 * to the converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.DynamicTagListBean

class DynamicTagListTypeToken: TypeToken<DynamicTagListBean>()
