/*
 * Hosts MainScene as the home scene and sends back-key presses to a registered MainScene. It
 * stores the Firebase token and installation id in SPUtils and brackets its lifetime with a
 * statistics session, created in onCreate and ended in onDestroy. Resumes and touches are reported
 * to statistics. Scheme URLs from new intents are replayed after a delay, and every activity
 * result is passed to BluetoothUtil.
 */
package com.belrelix.dollarfix.df51

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.work.WorkManager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.belrelix.dollarfix.basic.util.BluetoothUtil
import com.belrelix.dollarfix.df51.empush.MyFirebaseClickListener
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.elvishew.xlog.XLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.evtavo.baisc.base.core.scene.BaseSceneActivity
import com.evtavo.baisc.utils.SchemeJumpUtils
import com.evtavo.baisc.utils.lang.MultiLanguageService
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baisc.utils.statistics.startStatisticsForOnce
import com.evtavo.baisc.utils.statistics.startStatisticsForWhile
import com.evtavo.baisc.x5web.X5WebScene
import kotlinx.coroutines.delay

class MainActivity : BaseSceneActivity() {

    /**
     * This is assigned only through setMainScene. While it is null, the back key follows default
     * activity handling.
     */
    var mainScene: MainScene? = null
        private set

    fun setMainScene(scene: MainScene?) {
        mainScene = scene
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only KEYCODE_BACK with a registered scene is delegated, and the scene's return value
        // decides whether the key counts as handled.
        return if (mainScene != null && keyCode == KeyEvent.KEYCODE_BACK) {
            //處理返回键
            mainScene!!.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun initFirebaseToken() {

        // The token arrives asynchronously and is saved under "firebase_token" only on success
        // with a non-null result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                XLog.e("firebase gettoken success " + task.result)
                // Get new FCM registration token
                val token = task.result

                if (token != null) {
                    //保存ｔｏｋｅｎ
                    SPUtils.getInstance().put("firebase_token", token)

                }

            } else {
                XLog.e("firebase gettoken error")
            }
        }

        //获取ｕｕｉｄ
        FirebaseAnalytics.getInstance(this)
        // "firebase_id" is written only while it is empty, so the first id received is kept.
        // "uuid_id" is always set to that kept value. For example, if X is stored first and Y
        // arrives later, both keys still hold X.
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { uuidStr ->
                var uuid: String? = SPUtils.getInstance().getString("firebase_id");
                if (TextUtils.isEmpty(uuid)) {
                    //保存
                    uuid = uuidStr;
                    SPUtils.getInstance().put("firebase_id", uuidStr)

                }
                SPUtils.getInstance().put("uuid_id",uuid)

            }

        // Cancels all WorkManager work for this app every time the activity is created.
        WorkManager.getInstance(this).cancelAllWork()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context in the selected language locale before attaching it. A null
        // newBase throws here.
        super.attachBaseContext(MultiLanguageService.changeContextLocale(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT



        // This registration is undone in onDestroy.
        X5WebScene.registerActivityForResult(this)
//        初始化ｆirebase 获取ｔｏｋｅｎ
        initFirebaseToken()

//        firebase消息监听
        FirebaseInAppMessaging.getInstance().addClickListener(MyFirebaseClickListener())


        // The session is created and sending is reset before periodic statistics start. onDestroy
        // ends the session and then triggers a one-time send.
        StatisticsUtils.getInstance().createSession()
        StatisticsUtils.getInstance().isSending = false
        startStatisticsForWhile()
    }

    override fun onResume() {
        super.onResume()
        //统计
        StatisticsUtils.getInstance().general()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //统计 触屏热点
        StatisticsUtils.getInstance().touchScreen()
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        //使用新的 Intent 取得資料
        intent?.getStringExtra("bundle_key_url")?.let { scheme ->
            scopeLife {
                withMain {
                    // Waits half a second on the main thread inside a lifecycle-bound scope before
                    // jumping, and only when the "bundle_key_url" extra exists.
                    delay(500)

                    SchemeJumpUtils().schemeJump(scheme)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, for every request code.
        BluetoothUtil.handleBluetoothResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        X5WebScene.unRegisterActivityForResult()

        StatisticsUtils.getInstance().endSession()
        startStatisticsForOnce()
    }

    override val homeSceneClass: Class<out Scene>
        get() = MainScene::class.java

    /**
     * Returns false to the base class's restore check.
     */
    override fun supportRestore(): Boolean {
        return false
    }


}
