/*
 * Returns current epoch milliseconds shifted by the client's offset time.
 */
package com.evtavo.thinkim.core.im.utils.ext

import com.evtavo.thinkim.core.im.ThinkClient

/**
 * Any扩展
 */

//当前时间
fun Any.currentTime():Long{
    return System.currentTimeMillis() + ThinkClient.offsetTime
}
