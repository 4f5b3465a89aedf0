/*
 * Holds an optional ECU id together with its data string as read-only values.
 */
package com.belrelix.dollarfix.basic.manager

class ELMOBDData(val ecuId: String?, val data: String)
