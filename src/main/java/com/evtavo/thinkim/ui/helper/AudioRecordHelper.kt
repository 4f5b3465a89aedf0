/*
 * Declares AudioRecordHelper as a class with no members.
 */
package com.evtavo.thinkim.ui.helper

class AudioRecordHelper {
}
