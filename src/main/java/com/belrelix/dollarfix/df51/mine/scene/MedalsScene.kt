/*
 * Shows the medals of the user whose id comes in the arguments. If that id equals the stored
 * "user_id", the header is filled from stored preferences and the full medal catalogue is
 * requested. The catalogue reply then requests the points and the medal list, and the medal-list
 * reply marks which catalogue entries are owned. For any other user, it requests that user's
 * detail and medal list and shows the returned records directly. All replies arrive through one
 * messenger output callback, and tapping a catalogue item opens a MedalsDialog whose result either
 * shares or posts a create-dynamic event.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.AllMedalBean
import com.belrelix.dollarfix.df51.mine.bean.MedalRecord
import com.belrelix.dollarfix.df51.mine.bean.MineUserMedalBean
import com.belrelix.dollarfix.df51.mine.bean.MineUserMedalRecord
import com.belrelix.dollarfix.df51.mine.bean.UserDetailBean
import com.belrelix.dollarfix.df51.mine.bean.UserPointsBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMedalsBinding
import com.belrelix.dollarfix.df51.mine.dialog.MedalsDialog
import com.belrelix.dollarfix.df51.mine.scene.message.GetAllMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserDetail
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserPoints
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.widget.ShareDialog
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading

class MedalsScene : MvvmScene<LayoutMedalsBinding>() {

    /**
     * A new dialog is built on each catalogue item click, so this holds only the most recently
     * opened one.
     */
    private lateinit var medalsDialog: MedalsDialog
    /**
     * Assigned only when an AllMedalBean arrives; the medal-list handler checks isInitialized to
     * choose between marking the catalogue and showing records as they come.
     */
    private lateinit var allMedalBean: AllMedalBean
    private lateinit var medalsAdapter: BindingAdapter
    private var reputationsCount = 0
    private var mineUserMedal: MineUserMedalBean? = null
    private var mineMessenger: MineMessenger? = null
    /**
     * An empty value counts as the own profile in the item binding checks, but not in initData,
     * which compares it to the stored id.
     */
    private var userId = ""
    private var reputations = -1
    private lateinit var dynamicMessenger: DynamicMessenger
    /**
     * Item clicks are ignored until a UserPointsBean has been stored here.
     */
    private lateinit var userInfoPoint: UserPointsBean
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_medals)
    }
    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        bundle.apply {
            // The !! throws when the bundle has no "userId", so every caller must pass one.
            userId = getString("userId")!!
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // There are two row types: catalogue MedalRecord rows with earned/unearned styling,
            // and MineUserMedalRecord rows that show a medal as given.
            medalsAdapter = BindingAdapter().apply {
                addType<MedalRecord>(R.layout.item_medals)
                addType<MineUserMedalRecord>(R.layout.item_medals_1)
                onBind {
                    when(itemViewType){
                        R.layout.item_medals -> {
                            itemView.findViewById<TextView>(R.id.tv_medals_title)?.text=getModel<MedalRecord>().levelName
                            itemView.findViewById<TextView>(R.id.tv_medals)?.text=getModel<MedalRecord>().remark
                            itemView.findViewById<ImageView>(R.id.iv_medals).also { medalsIcon ->
                               itemView.findViewById<LinearLayout>(R.id.ll_medals).also { ll_medals ->
                                    if(SPUtils.getInstance().getString("user_id")!=userId&&!TextUtils.isEmpty(userId)){
                                        if(!getModel<MedalRecord>().isHaveMedal) {
                                            ll_medals.visibility = View.GONE
                                        }else{
                                            ll_medals.visibility = View.VISIBLE
                                        }
                                    }else{
                                        ll_medals.visibility = View.VISIBLE
                                    }
                                    itemView.setOnClickListener {
                                        // The ownership check is re-evaluated at click time and
                                        // passed to the dialog; it is true for the own profile or
                                        // an empty userId.
                                        val isStatus=if(SPUtils.getInstance().getString("user_id")==userId||TextUtils.isEmpty(userId)){
                                            true
                                        }else{
                                            false
                                        }
                                        // This returns before building the dialog, so the dialog
                                        // is never constructed without a points bean.
                                        if(!this@MedalsScene::userInfoPoint.isInitialized){
                                            return@setOnClickListener
                                        }
                                        medalsDialog = MedalsDialog(
                                            requireSceneContext(),
                                            getModel<MedalRecord>(),
                                            isStatus,
                                            userInfoPoint
                                        ) {
                                            // A result of 1 opens sharing. Any other value leaves
                                            // this scene and posts a SaveCreateDynamicBean with
                                            // empty lists and eventType 1.
                                            if(it==1){
                                              shareDialog()
                                            }else{
                                                requireNavigationScene().pop()
                                                postEvent(
                                                    SaveCreateDynamicBean(
                                                        mediaFile = ArrayList(),
                                                        classifyIds = ArrayList(),
                                                        topicList = ArrayList(),
                                                        userList = ArrayList(),
                                                        communities = ArrayList(),
                                                        eventType = 1
                                                    )
                                                )
                                            }
                                        }
                                        medalsDialog.setMedalsData(allMedalBean)
                                        showXpopup(medalsDialog)
                                    }
                                    // Earned medals load iconUrl and unearned ones load blackUrl,
                                    // and both fall back to the default avatar drawable.
                                    if(getModel<MedalRecord>().isHaveMedal){
                                        circleImgLoader(getModel<MedalRecord>().iconUrl, medalsIcon, com.evtavo.baseres.R.drawable.icon_def_user)
                                    }else{
                                        circleImgLoader(getModel<MedalRecord>().blackUrl, medalsIcon, com.evtavo.baseres.R.drawable.icon_def_user)
                                    }
                                    if(SPUtils.getInstance().getString("user_id")!=userId){
                                        if(!TextUtils.isEmpty(userId)){
                                        }
                                    }
                                }
                            }
                        }
                        R.layout.item_medals_1 -> {
                            itemView.findViewById<TextView>(R.id.tv_medals_title)?.text=getModel<MineUserMedalRecord>().medalName
                            itemView.findViewById<TextView>(R.id.tv_medals)?.text=getModel<MineUserMedalRecord>().remark
                            itemView.findViewById<ImageView>(R.id.iv_medals).also { medalsIcon ->
                                itemView.findViewById<LinearLayout>(R.id.ll_medals).also {
                                    circleImgLoader(getModel<MineUserMedalRecord>().iconUrl, medalsIcon, com.evtavo.baseres.R.drawable.icon_def_user)
                                    // Tapping this block sends a user who is not logged in to the
                                    // "m.Login" scene; for a logged-in user the tap does nothing.
                                    it.setOnClickListener {
                                        if(!checkIsLogin()){
                                            pushScene("m.Login")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            rvMedals.adapter = medalsAdapter
            ibtnToolbarLeft.setOnClickListener {
                pop()
            }
        }
    }
    fun shareDialog(){
        // The share text is formatted from the share_medals string with the stored account name
        // and H5_SHARE_URL. An empty list and false are passed, and the dialog is destroyed on
        // dismiss.
        ShareDialog(requireActivity(),dynamicMessenger,getResources().getString(com.evtavo.baseres.R.string.share_medals,SPUtils.getInstance().getString("account_user_name"),H5_SHARE_URL), mutableListOf(), false){
        }.apply {
            showXpopupIsDestroyOnDismiss(this)
        }
    }
    override fun initData() {
        super.initData()
        // Only an exact match with the stored id takes the catalogue path; every other id,
        // including an empty one, requests user detail and medal list.
        if(userId == SPUtils.getInstance().getString("user_id")){
            binding?.apply {
                tvMedalsName.text = SPUtils.getInstance().getString("account_user_name")
                circleImgLoader(
                    SPUtils.getInstance().getString("account_avatar"),
                    ivIcon,
                    com.evtavo.baseres.R.drawable.icon_def_user)
            }
            // Only the catalogue is requested here. Its handler chains the points and medal-list
            // requests, so the catalogue is always stored before its medal list is merged.
            mineMessenger?.input(GetAllMedalList())

        }else{
            mineMessenger?.input(QueryUserDetail(userId))
            mineMessenger?.input(GetUserMedalList(userId))
        }
        // Loading is shown once, and the first output of any type hides it at the end of the
        // callback.
        showLoading()

    }

    override fun initEvent() {
        super.initEvent()

        mineMessenger?.output(this@MedalsScene){
            when(it){
                is  MineUserMedalBean ->{
                    // The score text is the count of records in this reply, not a points value.
                    binding?.tvCurrentScore?.text = it.records.size.toString()
                    if(this@MedalsScene::allMedalBean.isInitialized){
                        allMedalBean.apply {
                            // Each catalogue record is compared with each owned medal by id, and
                            // matches get isHaveMedal set to true. Flags are never reset to false.
                            // Example: catalogue ids 1, 2, 3 and owned id 2 flag only entry 2.
                            records.forEach { allMeda->
                                it.records.forEach { userMedal->
                                    if(userMedal.id ==allMeda.id){
                                        allMeda.isHaveMedal = true
                                    }
                                }
                            }
                            // Setting models to the catalogue records causes them to bind with
                            // item_medals.
                            medalsAdapter.models = records
                        }
                        // If a reply flagged isMySelf arrives while another non-empty user id is
                        // shown, that user's list is requested again. Replies not flagged isMySelf
                        // are kept in mineUserMedal.
                        if(it.isMySelf){
                            if(SPUtils.getInstance().getString("user_id")!=userId&&!TextUtils.isEmpty(userId)){
                                mineMessenger?.input(GetUserMedalList(userId))
                            }
                        }else{
                            mineUserMedal = it
                        }

                    }else{
                        // Without a catalogue, these records are shown as they come and bind with
                        // the item_medals_1 layout.
                        medalsAdapter.models = it.records
                    }
                }
                is UserDetailBean ->{
                    binding?.apply {
                        circleImgLoader(
                            it.avatar,
                            ivIcon,
                            com.evtavo.baseres.R.drawable.icon_def_user)
                        tvMedalsName.text = it.name

                    }
                }
                is AllMedalBean ->{
                    allMedalBean = it
                    // Points are requested with type "2", and the medal list is requested without
                    // a user id. Both are sent only after allMedalBean is assigned, so the
                    // medal-list reply can merge into it.
                    mineMessenger?.input(QueryUserPoints(type = "2"))
                    mineMessenger?.input(GetUserMedalList())
                }
                is UserPointsBean ->{
                    userInfoPoint = it
                }
            }
            // This runs after every output message, so loading can disappear before the remaining
            // replies have arrived.
            hideLoading()
        }
    }
}
