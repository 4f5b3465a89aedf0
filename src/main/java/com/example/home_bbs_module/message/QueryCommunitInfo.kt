/*
 * Carries a mutable list of integer ids, stored as the same list reference that was passed in.
 */
package com.example.home_bbs_module.message

class QueryCommunitInfo(var ids:ArrayList<Int>)
