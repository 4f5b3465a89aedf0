/*
 * Handles the picture picker's result for AccountSettingsScene, using only the first selected
 * item. With type 1, the file is uploaded and the returned value becomes the user icon. Any other
 * type applies the local path as the background. Both branches save the change through
 * userInfoDao, call showLoading, and send an UpdateUserInfo with the scene's uid, a path and the
 * type when mineMessenger is set.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserData
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evtavo.baisc.db.entity.uploadDateBean
import com.evtavo.baisc.utils.showLoading
import com.evtavo.connect.physics.utils.MLog
import java.io.File

class SelectPicResultCallback(private val type: Int, private val scene: AccountSettingsScene) :
        OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // 结果回调
        if (type == 1) { //修改头像
            scopeNet {
                // 开启网络请求
                val response = Post<uploadDateBean>("") {
                    // 配置请求参数
                    param("file", File(result?.get(0)?.availablePath!!))
                }.await()
                // The first element of the response data is used for both the icon display and the
                // stored icon value.
                val img = response.data[0]
                // 处理响应数据
                scene.userIcon = img
                scene.userName = null
                scene.userIconPath = result!![0].availablePath
                scene.userInfoDao.setUserIcon(img)
                scene.binding?.let { scene.circleImgLoader(img, it.ivUserIcon) }
                scene.showLoading()
                if(scene.mineMessenger!=null){
                    val data = UpdateUserData(scene.uid)
                    // The message carries the local file path rather than the uploaded value.
                    val message = UpdateUserInfo(data, scene.userIconPath!!, type)
                    scene.mineMessenger!!.input(message)
                }              }.finally {
            }
            // This runs as soon as the scope is launched, before the upload finishes, and logs a
            // dash placeholder when sandboxPath is null.
            MLog.e("weq",result?.get(0)?.sandboxPath?:"-----")
        } else { //修改背景
            val path = result!![0].availablePath
            // The background is loaded straight from the local path, so no upload happens in this
            // branch.
            Glide.with(scene.requireSceneContext())
                .load(path)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))  //处理圆形
                .into(scene.binding?.ivMineBackground!!)
            scene.userInfoDao.setUserBg(path)
            scene.showLoading()
            if(scene.mineMessenger!=null){
                val data = UpdateUserData(scene.uid)
                val message = UpdateUserInfo(data, path!!, type)
                scene.mineMessenger!!.input(message)
            }

        }
    }

    override fun onCancel() {
        //取消了
    }
}
