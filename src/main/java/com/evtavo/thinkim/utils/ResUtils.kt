/*
 * Looks up strings, colors, drawables and dimensions by resource id through the resources of the
 * AppHelper.instance singleton, so callers need no Context of their own.
 */
package com.evtavo.thinkim.utils

import android.graphics.drawable.Drawable

import com.evtavo.thinkim.core.im.base.AppHelper

object ResUtils {
    //int getColor(int id) 根据颜色的id获取颜色值
    //Drawable getDrawable(int id) 根据Drawable的id获取到Drawable对象
    //float getDimension(int id) 根据尺寸的id获取尺寸
    fun getString(id : Int):String{
        return AppHelper.instance.resources.getString(id)
    }
    fun getColor(id: Int): Int{
        return AppHelper.instance.resources.getColor(id)
    }
    fun getDrawable(id: Int): Drawable{
        return AppHelper.instance.resources.getDrawable(id)
    }
    /**
     * Returns the dimension in pixels as a float, already scaled by the display metrics.
     */
    fun getDimension(id: Int) : Float{
        return AppHelper.instance.resources.getDimension(id)
    }
}
