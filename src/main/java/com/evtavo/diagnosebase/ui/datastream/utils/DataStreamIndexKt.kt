/*
 * Holds the child index marker for an entry that has no sub-items.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

const val NOT_INDEX = -1
