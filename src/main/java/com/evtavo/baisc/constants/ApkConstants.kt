/*
 * Fixed package and class names for a launch target and a service.
 */
package com.evtavo.baisc.constants

const val FOTA_PACK_NAME = "com.abupdate.fota_demo_iot"

const val FOTA_CLASS_NAME = FOTA_PACK_NAME + ".view.activity.MainActivity"

const val IM_SERVICE_CLASS_NAME = "com.evtavo.mine.im.ImService"
