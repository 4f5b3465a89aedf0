/*
 * Groups SpeedClockEntity records under string keys with a time and title, and keeps them in a
 * list sorted newest first, with a map that rejects repeated keys. put is the only shown path that
 * keeps list and map in step. Both are public vars, so writing to them directly bypasses the
 * ordering and duplicate checks.
 */
package com.belrelix.dollarfix.df51.service.scene

import com.evtavo.baisc.db.entity.SpeedClockEntity

class SpeedClockMonthEntity {
    var time: Long = 0
    var title: String? = null
    var list = mutableListOf<SpeedClockEntity>()
    var map = mutableMapOf<String, SpeedClockEntity>()

    // Inserts an entry once per key, keeping the list ordered by time, newest first
    fun put(key: String, itemTitle: String, speedClock: SpeedClockEntity) {
        // Duplicate keys are ignored entirely: the first entity stored under a key wins and later
        // ones never reach the list.
        if (null == map[key]) {
            map[key] = speedClock
            var find = false
            for (i in list.indices) {
                // Inserting before the first strictly older entry keeps equal times in arrival
                // order, e.g. times [30, 20] plus 20 gives [30, 20, 20(new)].
                if (list[i].time < speedClock.time) {
                    list.add(i, speedClock)
                    find = true
                    break
                }
            }
            // No older entry was found: the list was empty or the new entity is the oldest, so it
            // goes last.
            if (!find) {
                list.add(speedClock)
            }
            speedClock.title = itemTitle
        }
    }
}
