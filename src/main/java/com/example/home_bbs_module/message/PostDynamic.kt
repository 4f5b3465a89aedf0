/*
 * Carries a single SaveCreateDynamicBean as one mutable value object.
 */
package com.example.home_bbs_module.message

import com.example.home_bbs_module.bean.SaveCreateDynamicBean

class PostDynamic(var saveCreateDynamicBean: SaveCreateDynamicBean)
