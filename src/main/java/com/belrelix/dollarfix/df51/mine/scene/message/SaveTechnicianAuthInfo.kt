/*
 * Holds required user id, state and image strings, plus a resubmit flag that defaults to false.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class SaveTechnicianAuthInfo(
    var userId: String,
    var state: String,
    var image: String,
    var resubmit: Boolean = false
)
