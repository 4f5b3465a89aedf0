/*
 * Empty ViewModel that adds no state or behaviour to its base class.
 */
package com.evtavo.thinkim.model.viewmodel

import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

}
