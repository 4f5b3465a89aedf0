/*
 * One menu tile: label and icon resource ids plus tap action.
 */
package com.belrelix.dollarfix.df51.service.scene

class FullModeBean(val txtId: Int, val imgId: Int, val callback: () -> Unit)
