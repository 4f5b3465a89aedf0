/*
 * Null-safe emptiness check where a null receiver counts as empty.
 */
package com.evtavo.diagnosebase.utils.extend

fun String?.isEmpty(): Boolean {
    return this == null || this.length == 0
}
