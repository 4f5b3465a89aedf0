package com.renvenix.diagnosemodule.utils;

/**
 * 单位换算设置
 */
public class MeasureConversionBean {

    /**
     * 本产品是否允许用户更改数据流单位
     */
    public static boolean bCanChangeUnit = true;
}
