/*
 * Holds the two required, non-null text fields that AddComunity carries.
 */
package com.example.home_bbs_module.message

class AddComunityData(
    var name:String,
    var brief:String) {
}
