/*
 * Groups required userId, vin, make, model, year, state and image strings with a resubmit flag
 * that defaults to false.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class SaveUserCarOwnerInfo(
    var userId: String,
    var vin: String,
    var make: String,
    var model: String,
    var year: String,
    var state: String,
    var image: String,
    var resubmit: Boolean = false
)
