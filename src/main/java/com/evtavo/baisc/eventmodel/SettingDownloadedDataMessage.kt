/*
 * Carries the car logo list that SettingDownloadMessenger fills and sends back.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.CarLogoEntity

class SettingDownloadedDataMessage {
    var data:MutableList<CarLogoEntity>?= null
}
