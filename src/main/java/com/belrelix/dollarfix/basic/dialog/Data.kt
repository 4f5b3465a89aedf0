/*
 * Mutable holder for a named, typed entry with an id and a selection flag.
 */
package com.belrelix.dollarfix.basic.dialog

class Data
constructor( var classifyName: String,  var id: Int,
             var isSelected: Boolean,
             var type: Int,
             title : String = "")
