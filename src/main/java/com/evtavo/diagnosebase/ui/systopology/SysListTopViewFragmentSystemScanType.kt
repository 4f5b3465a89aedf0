/*
 * Picks the layout for a SystemStatusData row from the fragment's shared selectMode, ignoring the
 * model and position. Quick-diagnosis mode uses the system-status item, and any other mode uses
 * the special-function item.
 */
package com.evtavo.diagnosebase.ui.systopology

import com.evtavo.diagnosebase.ui.systopology.adapter.SystemStatusData
import com.evtavo.tt.diagnosebases.R

internal object SysListTopViewFragmentSystemScanType : Function2<SystemStatusData, Int, Int> {
  override fun invoke(p1: SystemStatusData, p2: Int): Int =
          if (SysListTopViewFragment.selectMode == SysListTopViewFragment.isQuickDiag)
            R.layout.diag_item_system_status
          else
            R.layout.diag_item_specia_function
}
