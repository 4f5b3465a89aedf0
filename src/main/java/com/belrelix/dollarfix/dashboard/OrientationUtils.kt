/*
 * Reports whether the context's current configuration orientation is landscape.
 */
package com.belrelix.dollarfix.dashboard

import android.content.Context
import android.content.res.Configuration

class OrientationUtils {
  companion object {
    fun isLandscape(context: Context): Boolean {
      return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
  }
}
