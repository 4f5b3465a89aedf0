/*
 * Holds two String ids, a user and a task, with no defaults, so both must be passed.
 */
package com.example.home_bbs_module.message

class ExecuteUserTask (
    var userId: String,
    var taskId: String
)
