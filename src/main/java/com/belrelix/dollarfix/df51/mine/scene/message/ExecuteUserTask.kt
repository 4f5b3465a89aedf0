/*
 * Holds two required mutable strings, userId and taskId, with no defaults.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class ExecuteUserTask @JvmOverloads constructor(
    var userId: String,
    var taskId: String
)
