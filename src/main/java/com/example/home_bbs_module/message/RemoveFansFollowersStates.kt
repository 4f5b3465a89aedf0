/*
 * Carries a single success flag that starts false unless set otherwise.
 */
package com.example.home_bbs_module.message

class RemoveFansFollowersStates(var isRemoveSuc: Boolean = false)
