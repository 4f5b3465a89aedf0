/*
 * Lists the user's vehicles from the local database, lets the user pick the selected vehicle, edit
 * or delete one, and, when logged in, merges the server's vehicle list into the local store.
 * userVehicleDao is the shared state: initRecyclerView, onPostResume, initData and the
 * USER_VEHICLE_REFRESH event all reload from it, and the adapter only mirrors what it returns.
 * Actions that change the selection write to the DAO and then post USER_VEHICLE_REFRESH, which
 * this scene also receives because isNeedEventBus returns true. setEmpty switches between the list
 * and the empty/login prompt whenever the list is replaced.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.interfaces.PushOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyVehicleBinding
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.constants.carType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyVehicleScene : MvvmScene<LayoutMyVehicleBinding>(), ITextListener {
    /**
     * Assigned only in initRecyclerView, which initEvent calls when binding is non-null; onEvent,
     * onPostResume and the initData coroutine all need that to have happened first.
     */
    private lateinit var myVehicleAdapter: MyVehicleAdapter

    /**
     * Lazy, so the database DAO is first looked up when a vehicle list is needed.
     */
    private val userVehicleDao: UserVehicleDao by lazy {
        EvtaVoDBManager.db.userVehicleDao
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Every String event reaches this method, but only USER_VEHICLE_REFRESH reloads the rows;
        // this refresh does not touch the empty state.
        if (event == CommonEvent.USER_VEHICLE_REFRESH) {
            myVehicleAdapter.setList(userVehicleDao.getAllVehicle())
        }
    }

    /**
     * Binds one UserVehicleEntity per row: a type icon, the name, the VIN prefixed with "VIN:",
     * and a card style that depends on isSelect.
     */
    class MyVehicleAdapter(layoutResId: Int) :
        BaseQuickAdapter<UserVehicleEntity, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: UserVehicleEntity) {
            holder.setImageDrawable(
                R.id.iv_icon,
                context.resources.getDrawable(getIconIdByUserVehicle(item))
            )
                .setText(R.id.tv_vehicle_name, item.vehicleName)
                .setText(R.id.tv_vin, "VIN:" + item.vin)
            // Both branches set the background and the check mark because row views are reused, so
            // a recycled row would otherwise keep the last row's selected look.
            if (item.isSelect) {
                (holder.getView(R.id.rl_my_vehicle) as RelativeLayout).setBackgroundResource(R.drawable.shape_my_device_bg_card_select)
                holder.getView<View>(R.id.iv_vehicle_selected).setVisibility(View.VISIBLE)
            } else {
                (holder.getView(R.id.rl_my_vehicle) as RelativeLayout).setBackgroundResource(R.drawable.shape_home_bg_card)
                holder.getView<View>(R.id.iv_vehicle_selected).setVisibility(View.GONE)
            }
        }

        /**
         * Compares vehicleType with carType entries 1 to 6 in order; carType[0] or any value not
         * matched falls back to sedan, so a type equal to carType[4] gives the suv drawable.
         */
        fun getIconIdByUserVehicle(item: UserVehicleEntity): Int {
            var res = R.drawable.sedan
            when (item.vehicleType) {
                carType[1] -> {
                    res = R.drawable.truck
                }

                carType[2] -> {
                    res = R.drawable.minivan
                }

                carType[3] -> {
                    res = R.drawable.van
                }

                carType[4] -> {
                    res = R.drawable.suv
                }

                carType[5] -> {
                    res = R.drawable.motorcycle
                }

                carType[6] -> {
                    res = R.drawable.station_wagon
                }

                else -> {
                    res = R.drawable.sedan
                }
            }

            return res
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_my_vehicle)
    }

    /**
     * Reloads on every resume so changes made in AddVehicleScene show when the user returns here.
     */
    override fun onPostResume() {
        super.onPostResume()
        val vehicles = userVehicleDao.getAllVehicle()
        myVehicleAdapter.setList(vehicles)
        setEmpty(vehicles)
    }

    override fun initEvent() {
        super.initEvent()
        this.setNavigatorBarColor(R.color.bg_color_333333)
        this.toolbar.setTitle(R.string.my_vehicle)
        // The tag 1015 is what onCommonClick matches to open the help page.
        this.toolbar.addRightBtns(
            CommonBtn(
                R.drawable.ic_faq_toolbar, tag = 1015
            )
        )
        val mBinding = binding
        if (mBinding != null) {
            val rvMyDevices = mBinding.rvMyDevices
            initRecyclerView(rvMyDevices)
            // Login state is the "IS_LOGIN" flag in SPUtils, false when absent; the login prompt
            // is only shown to logged-out users.
            if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                mBinding.tvLogin.setVisibility(View.GONE)
            } else {
                mBinding.tvLogin.setVisibility(View.VISIBLE)
            }
            mBinding.tvAddVehicle.setOnClickListener {
                requireNavigationScene().push(AddVehicleScene::class.java)
            }
        }

    }

    /**
     * Asks for confirmation first; on OK the DAO marks this VIN as checked and the posted event
     * makes onEvent redraw the list with the new selection.
     */
    private fun changeVehicle(userVehicleEntity: UserVehicleEntity) {
        showXpopup(CenterCustomDialog(requireActivity())
            .setTitle(R.string.baisc_common_title_tips)
            .setMsg(R.string.ask_sure_to_switch_vehicle)
            .setOnActionListener(object : OnActionListener() {
                override fun onOk(v: BasePopupView) {
                    userVehicleDao.setUserVehicleCheckByVin(userVehicleEntity.vin)
                    postEvent(CommonEvent.USER_VEHICLE_REFRESH)
                    showShortToast(R.string.vehicle_switching_successful)
                    v.dismiss()
                }

            }), false)
    }

    override fun initData() {
        super.initData()
        // The server list is only fetched when logged in; RetryInterceptor(2) is added to this
        // request's client.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            scopeNet {
                val userVehicles: List<UserVehicleEntity> = Get<List<UserVehicleEntity>>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("method", "usercenter.uservehicles.list")
                }.await()

                // Merge the online list into the local one, keeping the local selection
                var userVehiclesOld = userVehicleDao.getAllVehicle()
                // Each server vehicle is marked online and keeps the local selection if a stored
                // row with the same VIN was selected. Example: local A (selected) and B, server A
                // and C gives A stored selected and C unselected, while B stays as it was.
                for(mUserVehicle in userVehicles) {
                    mUserVehicle.isOnline = true
                    for( mOldUserVehicle in userVehiclesOld){
                        if (mUserVehicle.vin == mOldUserVehicle.vin && mOldUserVehicle.isSelect){
                            mUserVehicle.isSelect = true
                        }
                    }
                    userVehicleDao.insertUserVehicleEntity(mUserVehicle)
                }

                // First sync: nothing was stored before but the server returned vehicles, so the
                // list is read again and its first row is made the selection.
                if (userVehiclesOld.isNullOrEmpty() && userVehicles.isNotEmpty()) {
                    userVehiclesOld = userVehicleDao.getAllVehicle()
                    userVehiclesOld[0].isSelect = true
                    userVehicleDao.insertUserVehicleEntity(userVehiclesOld[0])
                }
                // userVehiclesOld is the snapshot taken before the merge unless the branch above
                // reloaded it; the event posted next makes onEvent show the full merged list.
                myVehicleAdapter.setList(userVehiclesOld)
                setEmpty(userVehiclesOld)
                postEvent(CommonEvent.USER_VEHICLE_REFRESH)
            }
        }
    }


    /**
     * Creates the adapter, attaches a vertical LinearLayoutManager and fills the list from the DAO
     * before wiring the click handlers.
     */
    private fun initRecyclerView(rvMyDevices: RecyclerView) {
        myVehicleAdapter = MyVehicleAdapter(R.layout.item_my_vehicle)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        rvMyDevices.setLayoutManager(layoutManager)
        rvMyDevices.setAdapter(myVehicleAdapter)

        val allVehicle: List<UserVehicleEntity> = userVehicleDao.getAllVehicle()
        myVehicleAdapter.setList(allVehicle)
        setEmpty(allVehicle)

        myVehicleAdapter.setOnItemClickListener { adapter, view, position ->
            logEvent("vehicle_switch_click")
            // Tapping a row asks to switch to that vehicle; position indexes the adapter's current
            // data.
            changeVehicle(adapter.data[position] as UserVehicleEntity)
        }
        // Child clicks are delivered only for these two view ids, which the handler below tells
        // apart.
        myVehicleAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_edit)
        myVehicleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userVehicleEntity = adapter.data[position] as UserVehicleEntity
            if (view.id == R.id.iv_edit) {
                logEvent("vehicle_edit_click")
                val sceneEdit = requireNavigationScene()
                val bundleEdit = Bundle()
                // The tapped entity goes to AddVehicleScene as a Serializable under
                // "userVehicleEntity" so it opens in edit mode.
                bundleEdit.putSerializable("userVehicleEntity", userVehicleEntity)
                sceneEdit.push(AddVehicleScene::class.java, bundleEdit)

            } else if (view.id == R.id.iv_del) {
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(R.string.confirm_deletion)
                        .setCancel(R.string.baisc_cancel)
                        .setOk(R.string.comfirm)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                logEvent("vehicle_delete_click")
                                userVehicleDao.deleteUserVehicleEntityByVin(userVehicleEntity.vin)
                                val userVehicles: List<UserVehicleEntity> =
                                    userVehicleDao.getAllVehicle()
                                // isSelect is the value from when the row was bound; if the
                                // deleted vehicle was the selected one and others remain, the
                                // first remaining row becomes selected.
                                if (userVehicles.size > 0 && userVehicleEntity.isSelect) {
                                    userVehicleDao.setUserVehicleCheckByVin(userVehicles[0].vin)
                                }
                                // The server delete runs in its own coroutine, so the local list
                                // below is refreshed without waiting for it.
                                deleteOnline(userVehicleEntity)
                                val refreshedVehicles: List<UserVehicleEntity> =
                                    userVehicleDao.getAllVehicle()
                                myVehicleAdapter.setList(refreshedVehicles)
                                setEmpty(refreshedVehicles)
                                postEvent(CommonEvent.USER_VEHICLE_REFRESH)
                                v.dismiss()
                            }
                        })
                )
            }
        }
    }

    /**
     * When the list is empty, hides the RecyclerView and builds the prompt text from two strings
     * joined by two spaces.
     */
    private fun setEmpty(allDevices: List<UserVehicleEntity>) {
        val mBinding = binding
        if (mBinding != null) {
            if (allDevices.isEmpty()) {
                mBinding.llEmpty.setVisibility(View.VISIBLE)
                mBinding.rvMyDevices.setVisibility(View.GONE)
                val login =
                    this.getString(R.string.sync_data_to_any_device_after_login) + "  " + this.getString(
                        R.string.login_now
                    )
                mBinding.tvLogin.setText(login)

                // SpannableText makes the login_now part of the prompt clickable and reports
                // clicks to this scene through ITextListener.onClickText.
                val spanText: SpannableText = SpannableText(requireActivity(), this)
                spanText.setParam(login, this.getString(R.string.login_now), "1")
                spanText.setTextView(mBinding.tvLogin)
            } else {
                mBinding.llEmpty.setVisibility(View.GONE)
                mBinding.rvMyDevices.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun deleteOnline(userVehicleEntity: UserVehicleEntity) {
        // Skipped when logged out, so the vehicle is then only removed locally.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            // scopeNetLife ties the request to this scene's lifecycle; the code after await runs
            // only once the POST returns.
            scopeNetLife {
                Post<String>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("method", "usercenter.uservehicles.delete")
                    param("id", userVehicleEntity.id)
                }.await()
                val userVehicles: List<UserVehicleEntity> =
                    userVehicleDao.getAllVehicle()
                // Repeats the selection rule after the server call: if the deleted vehicle was
                // selected, the first remaining vehicle is marked selected and saved.
                if (userVehicleEntity.isSelect && userVehicles.isNotEmpty()) {
                    val userVehicle = userVehicles[0]
                    userVehicle.isSelect = true
                    userVehicleDao.insertUserVehicleEntity(userVehicle)
                    val refreshedVehicles: List<UserVehicleEntity> =
                        userVehicleDao.getAllVehicle()
                    myVehicleAdapter.setList(refreshedVehicles)
                }
            }
        }
    }

    override fun initViewModel() {

    }

    /**
     * Tag 1015 is the toolbar button added in initEvent; any other button goes to the base
     * handling.
     */
    override fun onCommonClick(id: Int, v: CommonBtn) {
        if (v.tag == 1015) {
            logEvent("vehicle_guide_click")
            val sceneFAQ = requireNavigationScene()
            val bundleFAQ = Bundle()
            bundleFAQ.putString("web_title", this.getString(R.string.mine_help))
            // The help page URL carries the current language from LangManager as a query
            // parameter.
            bundleFAQ.putString(
                "bundle_key_url",
                "https://h5.support.example/vueh5/online/304?type=3&lang="+ LangManager.getLanguage() + "&appid=YOUR_APP_ID"
            )
            sceneFAQ.push(X5WebScene::class.java, bundleFAQ)
        } else {
            super.onCommonClick(id, v)
        }
    }

    /**
     * Returning true makes this scene subscribe to EventBus, which is what lets onEvent receive
     * USER_VEHICLE_REFRESH.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * The clicked text is not used; clearCurrent removes this scene from the stack when LoginScene
     * is pushed.
     */
    override fun onClickText(model: String) {
        val mBundle = Bundle()
        val carOptions =
            PushOptions.Builder().clearCurrent().build()
        pushScene(
            LoginScene::class.java, mBundle,
            carOptions
        )

    }
}
