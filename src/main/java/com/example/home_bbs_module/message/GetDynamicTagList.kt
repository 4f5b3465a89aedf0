/*
 * Holds one read-only flag, isDynamic, that stays true unless false is passed.
 */
package com.example.home_bbs_module.message

class GetDynamicTagList(val isDynamic: Boolean = true)
