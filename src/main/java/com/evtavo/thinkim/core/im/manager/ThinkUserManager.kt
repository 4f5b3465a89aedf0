/*
 * Keeps user profiles in two places: the logged-in user is saved through MMKVUtils, and other
 * users are stored through DBHelper. When the id matches the current user, setUser and
 * setIMLoginUser update that user in place and keep the old avatar if the new one is null or
 * empty. Otherwise setUser adds a user through DBHelper, while setIMLoginUser saves the new user
 * as the current one.
 */
package com.evtavo.thinkim.core.im.manager

import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.utils.MMKVUtils

object ThinkUserManager {

    fun setUser(userId: String, name: String, avatar: String?) {

        val tempUser = ThinkClient.getInstance().currentIMUser
        if (tempUser != null && userId == tempUser.uid) {
            if (!avatar.isNullOrEmpty()) {
                tempUser.avatar = avatar
            }
            tempUser.name = name
            MMKVUtils.saveCurrentUser(tempUser)
        } else {
            DBHelper.tryAddUser(ThinkIMUser(userId, name, avatar))
        }
    }

    fun getUser(userId: String): ThinkIMUser? {
        // Every "tc_" is stripped before the lookup, so "tc_42" looks up "42"; setUser and
        // setUserVip use the id as given.
        val tempId = userId.replace("tc_", "")
        return DBHelper.getUser(tempId)
    }

    fun setCurrentUserAvatar(avatar: String?) {
        val tempUser = ThinkClient.getInstance().currentIMUser
        if (tempUser != null) {
            tempUser.avatar = avatar
            MMKVUtils.saveCurrentUser(tempUser)
        }
    }

    fun setUserVip(userId: String, isVip: Boolean) {
        DBHelper.getUser(userId)?.let {
            it.isVip = isVip
            DBHelper.updateUser(it)
        }
    }

    /**
     * @param userName 用户昵称
     * @param avatar  用户头像
     */
    fun setIMLoginUser(userId: String, userName: String, avatar: String? = "") {

        val tempUser = ThinkClient.getInstance().currentIMUser

        if (tempUser != null && userId == tempUser.uid) {
            if (!avatar.isNullOrEmpty()) {
                tempUser.avatar = avatar
            }
            tempUser.name = userName
            MMKVUtils.saveCurrentUser(tempUser)
        } else {
            val iMUser = ThinkIMUser(userId, userName, avatar)
            MMKVUtils.saveCurrentUser(iMUser)
        }
    }

}
