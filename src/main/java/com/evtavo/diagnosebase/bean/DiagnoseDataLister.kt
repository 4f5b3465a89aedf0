/*
 * Declares an empty ViewModel that has no state or methods of its own.
 */
package com.evtavo.diagnosebase.bean

import androidx.lifecycle.ViewModel

class DiagnoseDataLister: ViewModel()
