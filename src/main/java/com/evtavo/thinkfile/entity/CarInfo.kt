/*
 * Plain vehicle description; every field is a string that defaults to empty, so it can be built
 * with no arguments.
 */
package com.evtavo.thinkfile.entity

data class CarInfo(var brand:String = "",
                   var model:String = "",
                   var year:String = "",
                   var vin:String = "",
                   var plate:String = "",
                    var mileage:String = "",
                    var mileUnit: String = "",
                    var displacement: String = ""
) {

}
