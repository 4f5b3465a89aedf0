/*
 * Declares a popup class that takes a Context and has no body.
 */
package com.evtavo.diagnosebase.ui.popup

import android.content.Context

class ChooseUnitPopup(context: Context)
