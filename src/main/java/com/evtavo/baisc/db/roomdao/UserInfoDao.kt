/*
 * None of the setters has a WHERE clause, so each one writes the given username, icon or
 * backgroundImg into every row of user_info_entity. getUserInfo returns all rows, and
 * deleteUserInfoEntity removes them all.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.UserInfoEntity

@Dao
interface UserInfoDao {


    @Insert
    fun insertSerialEntity(userInfoEntity: UserInfoEntity)

    @Query("SELECT * From user_info_entity")
    fun getUserInfo(): List<UserInfoEntity>

    @Query("update user_info_entity set username = :userName")
    fun setUserName(userName: String)

    @Query("update user_info_entity set icon = :url")
    fun setUserIcon(url: String)

    @Query("delete from user_info_entity")
    fun deleteUserInfoEntity()

    @Query("update user_info_entity set backgroundImg = :url")
    fun setUserBg(url: String)

}
