/*
 * Declares an empty singleton object with no members.
 */
package com.evtavo.baisc.utils

object WorkManagerUtil {
}
