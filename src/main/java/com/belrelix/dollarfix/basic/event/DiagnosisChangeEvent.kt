package com.belrelix.dollarfix.basic.event

/**
 * 诊断界面改变
 */
class DiagnosisChangeEvent(val type:Int):Event()
