/*
 * Defines a ViewFitUtil.FitCallback bound to an anchor view, with all four boolean options passed
 * as false.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.view.View

import com.belrelix.dollarfix.basic.util.ViewFitUtil

class InnerContentFitCallback(anchorView: View) :
    ViewFitUtil.FitCallback(anchorView, false, false, false, false) {
}
