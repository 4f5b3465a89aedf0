@file:JvmName("ExpandKt_ktKt")

package com.evtavo.baisc.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.baseres.R
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.url.CLOUD_GET_ALL_CAR
import com.evtavo.baisc.ui.pop.showTips
import com.evtavo.baisc.widget.RegisterInfoRecord
import com.xiaojinzi.component.impl.Router
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * 把对象转为Base64字符串
 * @receiver String
 * @param o T
 * @return String
 */
inline fun <reified T> String.objectToBase64String(o: T): String {
    val serializer: KSerializer<T> = Json.serializersModule.serializer()
    // A null object fails here with a NullPointerException. The receiver string is not used.
    val utf8String: String = Json.encodeToString(serializer, o!!)
    // Base64.DEFAULT adds line breaks to long output, and decoding with DEFAULT accepts them.
    return Base64.encodeToString(utf8String.toByteArray(), Base64.DEFAULT)
}

/**
 * 把Base64字符串转换为指定的对象
 * @receiver String
 * @param s String
 * @return T?
 */
inline fun <reified T> String.base64StringToObject(s: String): T? {
    return try {
        // Any decode or parse failure is logged, and the function returns null instead of
        // throwing.
        val json = Base64.decode(s.toByteArray(), Base64.DEFAULT).toString(charset("utf-8"))
        Json.decodeFromString(Json.serializersModule.serializer<T>(), json)
    } catch (e: Exception) {
        LogUtils.e("base64StringToObject", e.toString())
        null
    }
}



fun ImageView.load(url: String, block: RequestBuilder<Drawable>.() -> Unit): ViewTarget<ImageView, Drawable> =
    Glide.with(context).load(url).apply(block).into(this)

fun ImageView.loadGif(id: Int) = Glide.with(context).asGif().load(id).into(this)

/**
 * dp转px
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().displayMetrics
    )


/**
 * Start a new activity associate with T.
 * @param T The target activity.
 */
inline fun <reified T : Activity> Context.openActivity(vararg params: Pair<String, Any?>): Unit =
    startActivity(Intent(this, T::class.java).apply {
        // Empty params add no extras, so the Intent carries no extras Bundle at all.
        if (params.isNotEmpty()) withArguments(*params)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (this@openActivity !is Activity) newTask()
    })


/**
 * Start a new activity associate with T.
 * @param T The target activity.
 */
inline fun <reified T : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>): Unit =
    startActivity(
        context?.let { Intent(it, T::class.java) }?.apply {
            // A detached fragment has no context. It then starts an empty Intent, which has no
            // target component.
            if (params.isNotEmpty()) withArguments(*params)
        } ?: Intent()
    )

/**
 * Start a new activity associate with T for result.
 * @param T The target activity.
 */
inline fun <reified T : Activity> Activity.openActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
): Unit =
    startActivityForResult(Intent(this, T::class.java).apply {
        if (params.isNotEmpty()) withArguments(*params)
    }, requestCode)

/**
 * Start a new activity associate with T for result.
 * @param T The target activity.
 */
inline fun <reified T : Activity> Fragment.openActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
): Unit = startActivityForResult(
    context?.let { Intent(it, T::class.java) }?.apply {
        if (params.isNotEmpty()) withArguments(*params)
    } ?: Intent(),
    requestCode
)

/**
 * Start a [android.app.Service] associate with T.
 *
 * @param T The target service.
 * @param params User arguments will stored in [Intent.getExtras].
 */
inline fun <reified T : Service> Context.startService(vararg params: Pair<String, Any?>): ComponentName? =
    startService(
        Intent(this, T::class.java).apply {
            if (params.isNotEmpty()) withArguments(*params)
        }
    )

/**
 * Stop a [android.app.Service] associate with T.
 *
 * @param T The target service.
 * @param params User arguments will stored in [Intent.getExtras].
 */
inline fun <reified T : Service> Context.stopService(vararg params: Pair<String, Any?>): Boolean =
    stopService(
        Intent(this, T::class.java).apply {
            if (params.isNotEmpty()) withArguments(*params)
        }
    )

/**
 * Start a [android.app.Service] associate with T.
 *
 * @param T The target service.
 * @param params User arguments will stored in [Intent.getExtras].
 */
inline fun <reified T : Service> Fragment.startService(vararg params: Pair<String, Any?>): ComponentName? {
    // A fragment with no context starts nothing and returns null.
    return context?.let { ctx ->
        ctx.startService(
            Intent(ctx, T::class.java).apply {
                if (params.isNotEmpty()) withArguments(*params)
            }
        )
    }
}

/**
 * Stop a [android.app.Service] associate with T.
 *
 * @param T The target service.
 * @param params User arguments will stored in [Intent.getExtras].
 */
inline fun <reified T : Service> Fragment.stopService(vararg params: Pair<String, Any?>): Boolean? {
    // A fragment with no context stops nothing and returns null, not false.
    return context?.let { ctx ->
        ctx.stopService(
            Intent(ctx, T::class.java).apply {
                if (params.isNotEmpty()) withArguments(*params)
            }
        )
    }
}

/**
 * If set, any existing task associated with the activity will be cleared
 * before the activity is started.
 */
fun Intent.clearTask() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

/**
 * If set, and the task being launched is already running in the
 * current task, then instead of launching a new instance of that task,
 * all of the other activities on top of it will be closed and this Intent
 * will be delivered to the (now on top) old activity as a new Intent.
 */
fun Intent.clearTop() = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * This flag will open the launched Activity as a document in a new task rooted at it.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun Intent.newDocument() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) addFlags(
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    else addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

/**
 * You can set this flag to prevent the activity from being displayed in the systems recent app switcher.
 */
fun Intent.excludeFromRecents() = addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

/**
 * This flag will cause the newly activity to launch in the multiple task.
 */
fun Intent.multipleTask() = addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

/**
 * If set, this activity will become the start of a new task on this history stack.
 */
fun Intent.newTask() = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * If set, the system will not play a transition animation for the new activity.
 */
fun Intent.noAnimation() = addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

/**
 * If set, the new activity is not kept in the history stack.
 * As soon as the user navigates away from it, the activity is finished.
 */
fun Intent.noHistory() = addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

/**
 * If set, the activity will not be launched if it is already running at the top of the history stack.
 */
fun Intent.singleTop() = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

/**
 * Returns a new [Intent] object with associate T.
 *
 * @param T The target activity.
 * @param params User arguments will stored in [Intent.getExtras]
 * @return new [Intent] object with arguments.
 */
inline fun <reified T> Context.intentOf(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).also { if (params.isNotEmpty()) it.withArguments(*params) }

/**
 * Returns a new [Intent] object with associate T.
 *
 * @param T The target activity.
 * @param params User arguments will stored in [Intent.getExtras]
 * @return new [Intent] object with arguments.
 */
inline fun <reified T> Fragment.intentOf(vararg params: Pair<String, Any?>): Intent =
    context?.let {
        Intent(it, T::class.java).apply {
            if (params.isNotEmpty()) withArguments(*params)
        }
    } ?: Intent()

/**
 * Set user arguments will stored in [Fragment.getArguments]
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    // This replaces any existing fragment arguments instead of merging into them.
    return apply { arguments = bundleOf(*params) }
}

/**
 * Set user arguments will stored in [Intent.getExtras]
 */
fun Intent.withArguments(vararg pairs: Pair<String, Any?>): Intent =
    apply { putExtras(bundleOf(*pairs)) }

/**
 * Bundle
 */
private fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            // A null value is stored as a null String. Any typed getter for this key then returns
            // its default or null.
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Array<*> -> {
                // Bundle can only hold arrays whose element type it knows, so the array's runtime
                // component type picks the put method. An Array<Any?> whose elements are all
                // Strings still lands in the else branch and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) ->
                        putStringArray(key, value as Array<String>)


                    // String is tested before CharSequence so that String arrays are stored with
                    // putStringArray and can be read back with getStringArray.
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Any other array of Serializable elements is stored whole as one Serializable
                    // value. Reading it back needs getSerializable, not a typed array getter.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> putSerializable(key, value)
            else -> when {
                // IBinder, Size and SizeF are only accepted on API levels that have the matching
                // Bundle methods. On older levels, and for any type not listed, the call throws
                // IllegalArgumentException naming the key.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 -> when (value) {
                    is IBinder -> putBinder(key, value)
                    else -> when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> when (value) {
                            is Size -> putSize(key, value)
                            is SizeF -> putSizeF(key, value)
                            else -> {
                                val valueType = value::class.java.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value type $valueType for key \"$key\"")
                            }
                        }
                        else -> {
                            val valueType = value::class.java.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\"")
                        }
                    }
                }
                else -> {
                    val valueType = value::class.java.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
}

fun Scene.enterDiagnose(
    sn: String?,         //序列号
    versionNo: String?,  // 版本号（路径版本号）
    carName: String?,    // 车型名称
    softPackageId: String?,  // 软包包ID
    softwarePath: String?,   // 软件根路径
    language: String = AndroidToLan.language,  // 车型软件及教学文件语言
    isFactoryModeIoTest: Boolean = false,
    inputModel: String = "0",
    isDemoConnect: Boolean = false,
    diagMode: Int = 0,  // 诊断模式
    isInputAutoDiagnoseVin: Boolean = false,   //autoScan
    vinCode: String = "",
    isNeedSkipSoftDetail: Boolean = true
) {
    // Calls made within 500 ms of the last accepted one under the "scene_diag" key are dropped.
    // This keeps a double tap from pushing the diagnose scene twice.
    if (!DebouncingUtils.isValid("scene_diag", 500)) {
        return
    }
    // When the soft-detail state is non-zero and the caller did not ask to skip, only the detail
    // scene is opened, with the package id, and diagnosis is not started.
    if (MainProjectConfigProperties.getInstance().diagSoftDetailState != 0 && !isNeedSkipSoftDetail) {
        Router.with("d.diag_soft_detail").navigateScene()?.let {
            val bundle = Bundle()
            bundle.putString("softPackageId", softPackageId)
            requireNavigationScene().push(it::class.java, bundle)
        }
        return
    }
    Router.with("d.main").navigateScene()?.let {
        val bundle = Bundle()
        bundle.putString("sn", sn)
        bundle.putString("lan", language)
        bundle.putString("version", versionNo)
        bundle.putString("softName", carName)
        bundle.putString("softPId", softPackageId)
        // A slash is added and doubled slashes are collapsed, so the path always ends in exactly
        // one "/". For example "a/b" and "a/b/" both become "a/b/". A null path becomes "null/".
        bundle.putString(
            "softPath", (softwarePath + "/").replace("//", "/")
        )
        bundle.putBoolean("isFactoryIoTest", isFactoryModeIoTest)
        bundle.putString("inputModel", inputModel) // 工厂测试模式，支持用户进行模式切换，＝小于0，没有模式输入或者用户未输入，=大于0，有输入选择，进行区分
        bundle.putBoolean("isDemoConnect", isDemoConnect)
        bundle.putBoolean("isInputAutoDiagnoseVin", isInputAutoDiagnoseVin)
        bundle.putInt("diagMode", diagMode)
        // The vinCode key is written only for a non-empty VIN, so the receiving scene can tell "no
        // VIN" from an empty one.
        if (!TextUtils.isEmpty(vinCode)) {
            bundle.putString("vinCode", vinCode)
        }
        it.arguments = bundle
        // The single-task predicate removes any existing instance of the same scene class before
        // the push, so only one diagnose scene is on the stack.
        val options = PushOptions.Builder()
            .setRemovePredicate(PushOptions.SingleTaskPredicate(it::class.java))
            .setTranslucent(true)
            .build()
        // This is run only when the diagnose scene really exists, just before it is pushed.
        recorderTrailNum()

        getNavigationScene()?.push(it::class.java, bundle, options)
    }
}


/**
 * 记录进入车系的次数
 */
private fun recorderTrailNum() {
    val file = File(RegisterInfoRecord.LOGIN_FILE_PATH)
    // Without the login data file, each entry into a vehicle counts as use of the app's remaining
    // usage number.
    if (!file.exists()) { //没有登录的数据文件
        AppUsageNumRecord.setAppRestUsageNum()
    }
}

fun Scene.onkeyEnterDiagnose(softPackageId: String, diagMode: Int = 0, isNeedSkipSoftDetail: Boolean = true) {
    // The lookup order is as follows. First the installed car logo record for the current serial
    // number and language. Then the local software record. Last the cloud list, and only when
    // online.
    scopeNetLife {
        val carLogoEntity: CarLogoEntity? =
            EvtaVoDBManager.db.carLogoDao.getCarIconBySoftId(
                DeviceUtils.getCurrentSn(), softPackageId, AndroidToLan.language
            )

        if (carLogoEntity != null) {
            enterDiagnose(
                carLogoEntity.serialNo,
                carLogoEntity.versionNo,
                carLogoEntity.carName,
                softPackageId,
                carLogoEntity.softwarePath,
                carLogoEntity.languageList,
                diagMode = diagMode,
                isNeedSkipSoftDetail = isNeedSkipSoftDetail
            )
        } else {
            var car: CarSoftwareBean? =
                EvtaVoDBManager.db.carSoftwareDao.getCarIconBySoftId(
                        DeviceUtils.getCurrentSn(), softPackageId)

            if (car == null) {

                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.baisc_network)
                    return@scopeNetLife
                }
                showLoading(this@onkeyEnterDiagnose)
                val map = HashMap<String, Any>()
                map["sn"] = DeviceUtils.getCurrentSn()
                map["softPackageID"] = softPackageId
                // getLanId must not return null here, or the request fails with a
                // NullPointerException before it is sent.
                map["lanType"] = AndroidToLan.getLanId()!!
                map["bitType"] = "32"
                try {
                    // The query can be slow, so the connect and read timeouts are both raised to
                    // one minute.
                    val result = Post<List<CarSoftwareBean>>(CLOUD_GET_ALL_CAR) {
                        setClient {
                            connectTimeout(1, TimeUnit.MINUTES)
                            readTimeout(1, TimeUnit.MINUTES)
                        }
                        json(map)
                        converter = SerializationConverter(ConverterEnum.THINK_CLOUD)
                    }.await()

                    // Loading is hidden on the success path and in the catch block alike, so the
                    // indicator is never left showing.
                    hideLoading(this@onkeyEnterDiagnose)
                    if (result.isNotEmpty()) {
                        // Only the first cloud result is used. It is stamped with the current
                        // serial number, because the download scene and the later database lookup
                        // are keyed by it.
                        car = result[0]
                        car.serialNo = DeviceUtils.getCurrentSn()
                    } else {
                        val activity = requireActivity()
                        val content = getString(R.string.app_soft_download_not_support_tip)
                        showTips(activity, tip = content, negativeText = null, positiveText = null)
                        return@scopeNetLife
                    }

                } catch (e: Exception) {
                    hideLoading(this@onkeyEnterDiagnose)
                    e.printStackTrace()
                    ToastUtils.showShort(e.message)
                }
            }
            // car is set either from the local record or from the first cloud result. In both
            // cases the user is sent to download before diagnosis.
            if (car != null) {

                val element = car
                val scene = Router.with("d.download").navigateScene()
                scene?.let {
                    getNavigationScene()?.let { navigation ->
                        val bundle = Bundle()
                        // The download scene gets the record as a Parcelable under "data".
                        bundle.putParcelable("data", element)
                        scene.arguments = bundle
                        navigation.push(scene, PushOptions.Builder().setPushResultCallback {

                            // Diagnosis starts only when the download scene returns RESULT_OK and
                            // a logo record can then be found. Otherwise the flow ends silently.
                            if (it == Activity.RESULT_OK) {
                                val entity: CarLogoEntity? =
                                    EvtaVoDBManager.db.carLogoDao
                                        .getCarIconBySoftIdNomal(
                                            DeviceUtils.getCurrentSn(),
                                            element.softPackageID,
                                            AndroidToLan.language
                                        )
                                if (entity != null) {
                                    enterDiagnose(
                                        entity.serialNo,
                                        entity.versionNo,
                                        entity.carName,
                                        softPackageId,
                                        entity.softwarePath,
                                        entity.languageList,
                                        diagMode = diagMode,
                                        isNeedSkipSoftDetail = isNeedSkipSoftDetail
                                    )
                                }
                            }

                        }.build())
                    }
                }

            }
        }
    }
}
