/*
 * Defines three int firmware kinds numbered 0, 1 and 2, with a source-retained IntDef annotation
 * that lets Android lint flag other ints where it is applied.
 */
package com.evtavo.baisc.api.download.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirmwareType {
    @IntDef(value = {NORMAL,TPMS,REMOTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FirmwareTypeEnum {
    }
    public static final int NORMAL=0;
    public static final int TPMS=1;
    public static final int REMOTE=2;
}
