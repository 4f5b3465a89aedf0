/*
 * Carries user profile fields for an update; any of them may be null.
 */
package com.evtavo.thinkim.core.im.bean

data class UpdateUserBean(val nick_name: String?, val mobile: String?, val email: String?, val company_name: String?, val device_sn: String?)
