/*
 * Sets process-wide static flags used for unit handling. convertMeasure records the unit system in
 * BasicDataStreamBean and returns the list unchanged, and setProductCanChangeUnit writes
 * MeasureConversionBean's flag.
 */
package com.evtavo.diagnosebase.utils.conversion;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.utils.MeasureConversionBean;

import java.util.List;

/**
 * 单位转换
 */
public class MeasureConversion {

    public static final int KEEPSIZE[] = {1, 10, 100, 1000, 10000};
    public static final int Metric = 0;//公制
    public static final int Imperial = 1;//英制

    public @interface MeasureType {
    }


    public static List<BasicDataStreamBean> convertMeasure(int currconversionType, List<BasicDataStreamBean> bean) {
        // The field is static, so every BasicDataStreamBean sees the new type at once, while the
        // list elements themselves are not touched.
        BasicDataStreamBean.currconversionType = currconversionType;//数据流的单位 英-公 等变化
        return bean;
    }

    /**
     * 设置本产品是否可以更改单位
     * @param bCanChangeUnit 是否可以更改单位
     */
    public static void setProductCanChangeUnit(boolean bCanChangeUnit) {
        // Only writes when the value differs, which leaves the shared flag the same as an
        // unconditional assignment would.
        if (MeasureConversionBean.bCanChangeUnit != bCanChangeUnit) {
            MeasureConversionBean.bCanChangeUnit = bCanChangeUnit;
        }
    }

}
