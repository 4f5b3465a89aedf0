package com.example.home_bbs_module.message

/**
 * Completes the community-management task for the community with this id.
 */
class ManagerTask(var id: Int)
