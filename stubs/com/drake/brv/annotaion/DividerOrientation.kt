// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: divider orientation.
package com.drake.brv.annotaion

/** HORIZONTAL: lines between rows; VERTICAL: gaps between columns; GRID: both. */
enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
