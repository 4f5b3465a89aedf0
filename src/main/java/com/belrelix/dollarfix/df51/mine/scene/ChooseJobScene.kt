/*
 * Runs the last step of sign-up, where the user picks one or more job tags and the scene then
 * registers the account. A tap on Next posts the email, birthday and verification code from the
 * scene arguments to the register endpoint. A reply whose code is "0" is stored as the logged-in
 * user by setLogin, starts the IM login, and asks MineMessenger for the user's info. When that
 * info comes back through initEvent, the chosen jobs are sent as a profile update; any other
 * messenger output pushes ChooseCommunityScene. IM login failures with code 401 are written to a
 * file, with the token masked.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseJobBinding
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserData
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_REGISTER
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.thinkim.ThinkIM
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import org.json.JSONObject
import com.evtavo.baisc.utils.AccountUtil

class ChooseJobScene : MvvmScene<LayoutChooseJobBinding>() {
    var mineMessenger: MineMessenger? = null
    override fun initViewModel() {
        // Scoped to the scene, so initEvent and the click handler both talk to this same messenger
        // instance.
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_choose_job)
    }

    private lateinit var tagAdapter: BindingAdapter
    private val jobTagList = ArrayList<JobTag>()
    /**
     * Assigned only when registration succeeds, inside the withMain block.
     */
    lateinit var userInfoEntity: UserInfoEntity
    /**
     * Lazy, so the database is only reached when the user name is first written in initEvent.
     */
    val userInfoDao: UserInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }
    var email: String = ""
    private var pwd: String = ""
    var brithday: String = ""
    var code: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setRightVisible(com.evtavo.tt.diagnosebases.R.string.diag_skip, true)
        // The three arguments are required: a missing key makes the !! throw, and the scene fails
        // before any click handler is set.
        email = arguments?.getString("email")!!
        brithday = arguments?.getString("brithday")!!
        code = arguments?.getString("verifiable_code")!!
        binding?.run {
            createCommunalNext.setOnClickListener(View.OnClickListener {
                // getJobList returns "" when no tag is selected, so registration can't start
                // without at least one job.
                if (getJobList().isEmpty()) {
                    ToastUtils.showShort("Please select your job")
                } else {
                    showLoading()
                    scopeNetLife{

                        // The reply is read as a raw String and parsed by hand below, so only its
                        // "code" and "data" fields matter here.
                        val res= Post<String>(
                            BBS_REGISTER) {
                            val registerBody = HashMap<String, String>()
                            // Only email, verification code, birthday and a fixed sex of "1" carry
                            // data; the other fields are sent empty.
                            registerBody["name"] = ""
                            registerBody["email"] = email
                            registerBody["verifiable_code"] = code
                            registerBody["password"] = ""
                            registerBody["invite_code"] = ""
                            registerBody["sex"] = "1"
                            registerBody["birthday"] = brithday
                            registerBody["user_type"] = ""
                            setClient {
                                // Gives this one request a RetryInterceptor(2) on top of the
                                // client's own setup.
                                addInterceptor(RetryInterceptor(2))
                            }
                            setConverter(SerializationConverter1(converterEnum = ConverterEnum.THINK_BBS))
                            json(registerBody)
                        }.await()
                        val jsonObject = JSONObject(res)
                        // optString turns both a numeric 0 and a string "0" into "0", so either
                        // form counts as success.
                        if(jsonObject.optString("code")=="0"){
                            val map = StatisticsUtils.getInstance().getDataJsonBaseParams()
                            // Type "0" reports a successful registration; the failure and
                            // exception paths report "1" under the same event name.
                            map["type"] ="0"
                            StatisticsUtils.getInstance().clickAndUploadNow("user_registration_status", map, StatisticsState.SYSTEM_TYPE);
                            // The parsing, the SharedPreferences and database writes, and the
                            // messenger input all run on the main thread; loading is hidden later,
                            // when UserInfoBean arrives.
                            withMain{
                                userInfoEntity = Gson().fromJson(jsonObject.optString("data"), UserInfoEntity::class.java)

                                setLogin(userInfoEntity)
                                handleIMLogin(userInfoEntity)
                                // The answer arrives in initEvent as a UserInfoBean, which is what
                                // sends the job list to the server.
                                mineMessenger?.input(GetUserInfo())
                            }
                        }else{
                            val map = StatisticsUtils.getInstance().getDataJsonBaseParams()
                            map["type"] ="1"
                            StatisticsUtils.getInstance().clickAndUploadNow("user_registration_status", map, StatisticsState.SYSTEM_TYPE);
                            hideLoading()
                            ToastUtils.showShort(com.evtavo.baseres.R.string.verification_incorrect)
                        }

                    }.catch {
                        hideLoading()
                        val map = StatisticsUtils.getInstance().getDataJsonBaseParams()
                        map["type"] ="1"
                        StatisticsUtils.getInstance().clickAndUploadNow("user_registration_status", map, StatisticsState.SYSTEM_TYPE);
                        ToastUtils.showShort(com.evtavo.baseres.R.string.verification_incorrect)
                    }

                }

            })
        }
    }

    override fun initData() {
        super.initData()
        // Seven tags, all unselected; the list order is the order used in the string built by
        // getJobList.
        jobTagList.add(JobTag("Ordinart carowners", false))
        jobTagList.add(JobTag("DIY car owners", false))
        jobTagList.add(JobTag("Professional Technician", false))
        jobTagList.add(JobTag("Media personnel", false))
        jobTagList.add(JobTag("Repair shop owner", false))
        jobTagList.add(JobTag("New car dealers", false))
        jobTagList.add(JobTag("Used car dealer", false))
        binding?.run {
            tagAdapter = BindingAdapter().apply {
                addType<JobTag>(R.layout.item_job_tag)
                onBind {
                    val tvJobTag: TextView = itemView.findViewById(R.id.tv_job_tag)
                    tvJobTag.text = getModel<JobTag>().tagName
                    // Toggles the tag behind this row and then re-binds just that row, so the code
                    // below redraws its background from the new tagSelect value.
                    itemView.setOnClickListener {
                        setTagSelect(position)
                        this@apply.notifyItemChanged(position)

                    }
                    if (getModel<JobTag>().tagSelect) {
                        tvJobTag.background =
                            context.getDrawable(R.drawable.shape_job_tag_select)
                    } else {
                        tvJobTag.background = context.getDrawable(R.drawable.shape_job_tag)
                    }
                }
            }
            // The adapter is given jobTagList, and setTagSelect and getJobList read and change
            // that same list.
            tagAdapter.models = jobTagList
            rvJobTag.adapter = tagAdapter
        }
    }

    private fun setTagSelect(position: Int) {
        // apply flips the flag on the existing JobTag and returns that same object, so writing it
        // back by index just stores the same reference again.
        jobTagList[position].apply {
            tagSelect = !tagSelect
        }.also {
            jobTagList[position] = it
        }
    }

    /**
     * Joins the names of the selected tags in list order with commas, then removes the trailing
     * comma. Selecting "DIY car owners" and "Media personnel" gives "DIY car owners,Media
     * personnel"; selecting nothing gives "".
     */
    private fun getJobList(): String {
        val stringBuilder = StringBuilder()
        jobTagList.forEach {
            if (it.tagSelect) {
                stringBuilder.append(it.tagName).let {
                    stringBuilder.append(",")
                }
            }
        }
        if (stringBuilder.isNotEmpty()) {
            return stringBuilder.toString().substring(0, stringBuilder.length - 1)
        }
        return ""
    }

    override fun initEvent() {
        // The messenger reports results here. A UserInfoBean follows the GetUserInfo request sent
        // after registration; every other output is taken as the cue to go to the community step.
        mineMessenger?.output(this) {
            when (it) {
                is UserInfoBean -> {
                    hideLoading()
                    // Sends the job list as a profile update keyed by the server's user_id, then
                    // saves the returned name in the database and in SharedPreferences.
                    binding?.let { binding ->
                        mineMessenger?.input(
                            UpdateUserInfo(
                                UpdateUserData(
                                    it.user_id.toString(),
                                    "",
                                    "",
                                    "",
                                    getJobList()
                                ), ""
                            )
                        )
                        userInfoDao.setUserName(it.name)
                        SPUtils.getInstance().put("account_avatar", it.avatar)
                        SPUtils.getInstance().put("account_user_name", it.name)
                        SPUtils.getInstance().put("account_email", it.email)
                    }
                }

                else -> {
                    pushScene(ChooseCommunityScene())
                }

            }
        }

    }

    /**
     * Saves the session from the register reply. The access token goes both to SharedPreferences
     * and to AccountUtil, and goloToken is saved under both "golo_token" and "token". The entity
     * is then stored with its id set to user_id and isLogin set to true, and LOGIN_SUC is posted
     * last, once all of this is written.
     */
    fun setLogin(userInfoEntity: UserInfoEntity) {
        SPUtils.getInstance().put("cc", userInfoEntity.cc)
        SPUtils.getInstance().put("access_token", userInfoEntity.access_token)
        // The request interceptor sends the user config's token (the access token) on every call.
        AccountUtil.token = userInfoEntity.access_token
        SPUtils.getInstance().put("golo_token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("user_id", userInfoEntity.user_id.toString())
        SPUtils.getInstance().put("account_avatar", userInfoEntity.avatar)
        SPUtils.getInstance().put("account_user_name", userInfoEntity.name)
        SPUtils.getInstance().put("account_email", userInfoEntity.email)
        SPUtils.getInstance().put("IS_LOGIN", true)
            userInfoEntity.id = userInfoEntity.user_id.toString()
            userInfoEntity.isLogin = true
            // The delete runs before the insert, so the newly registered user replaces whatever
            // user row was stored before.
            EvtaVoDBManager.db.userInfoDao.deleteUserInfoEntity()
            EvtaVoDBManager.db.userInfoDao.insertSerialEntity(userInfoEntity)
        postEvent(CommonEvent.LOGIN_SUC)

    }

    fun handleIMLogin(userInfoEntity: UserInfoEntity) {
        // Logs in to IM only when no IM session exists; an existing session is kept as it is.
        if(!ThinkClient.getInstance().isLogin) {
            ThinkClient.getInstance().login(
                userInfoEntity.id.toString()+"",
                userInfoEntity.name,
                userInfoEntity.avatar,
                object : LoginCallback {
                    override fun onSuccess() {
                        // On success, sets this user as the IM user and pushes name, email and the
                        // default device SN from CarIconUtils as the IM profile.
                        ThinkUserManager.setUser(userInfoEntity.id.toString()+"", userInfoEntity.name, userInfoEntity.avatar)

                        val defaultSn = CarIconUtils.getInstance().defaultSn

                        val bean = UpdateUserBean(
                            userInfoEntity.name,
                            "",
                            userInfoEntity.email,
                            null,
                            defaultSn
                        )

                        ThinkIM.updateUserInfo(bean)

                        MLog.e("JChan", "login IM Success")
                    }

                    override fun onFail(message: String, errorCode: Int) {
                        // Only errorCode 401 gets any handling: the conflict is logged to a file
                        // and the IM client logs out on the main thread.
                        if (errorCode==401) {
                            writeConflict2File("$message - $errorCode", userInfoEntity)
                            ThinkThreadManager.getInstance().runOnMainThread {
                                ThinkClient.getInstance().logout()
                                MLog.e("JChan", "login IM Fail")
                            }

                        }
                    }
                },
            )
        }
    }
    fun writeConflict2File(message: String, userInfoEntity: UserInfoEntity) {
        // Puts the file in a Token folder under the app's external files directory. mkdir makes
        // only that last folder.
        val dirStr = "${requireActivity().getExternalFilesDir(null)}${File.separator}Token${File.separator}"
        val dir = File(dirStr)
        //创建文件夹
        if (!dir.exists()) {
            val isSuccess = dir.mkdir()
            if (isSuccess) {
                Log.i("File", "make dir success $isSuccess")
            }
        }
        val file = File(dirStr, "conflict.txt")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (ex: Exception) {

            }
        }

        try {
            // FileWriter without append replaces the file's content, so the file holds only the
            // latest conflict. Creation and write errors are caught and dropped.
            BufferedWriter(FileWriter(file)).use { writer ->
                writer.write("IM登录冲突 token : ${maskToken(userInfoEntity.access_token)} \n $message")
            }
        } catch (ex: Exception) {

        }


    }

    /**
     * Keeps only the last four characters. "abcdef123" becomes "****f123", a token of 1 to 4
     * characters becomes "****", and null or empty becomes "".
     */
    private fun maskToken(token: String?): String {
        if (token.isNullOrEmpty()) return ""
        return if (token.length > 4) "****" + token.takeLast(4) else "****"
    }
}
