/*
 * Runs the scene where a user adds a vehicle or edits one passed in through the arguments. The VIN
 * can come from the diagnostic link, from the scanner, from the device or from typing, and each
 * full VIN is decoded to fill the year, make and model list. Picker dialogs and decoding write
 * shared fields (vin, years, manufacturer, makerCode, model, vehicleType), and commit reads them
 * back. commit validates the fields, builds the entity, asks for confirmation and sends
 * ExecuteUserTask to the messenger. When the messenger outputs that task, the vehicle is saved
 * locally, synced online if the user is logged in, its VIN/make pairing is uploaded, and the scene
 * pops.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.diagjob.ReadVINJob
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.VinscanEvent
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.dao.WMIUpdateEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.home.dialog.MakeWheelDialog
import com.belrelix.dollarfix.df51.home.dialog.WheelDialog
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAddVehicleBinding
import com.belrelix.dollarfix.df51.mine.scene.message.ExecuteUserTask
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.constants.carType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.MakerEntity
import com.evtavo.baisc.db.entity.ModelEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.roomdao.MakerDao
import com.evtavo.baisc.db.roomdao.ModelDao
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.db.roomdao.WmiDao
import com.evtavo.baisc.utils.AllCapTransformationMethod
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.VinDecodeUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.util.OrderMontageForCar
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.scanner.vin.activity.CaptureActivity
import com.evtavo.toolbar.bar.CommonBtn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.constants.supportMake
import com.evtavo.connect.physics.utils.ByteHexHelper
import kotlinx.coroutines.coroutineScope

/**
 * @describe 手动添加车辆页面
 */
class AddVehicleScene : MvvmScene<LayoutAddVehicleBinding>(), TextWatcher {

    /**
     * Obtained in initViewModel; commit sends input through it and initEvent subscribes to its
     * output, which drives the save step.
     */
    private var mineMessenger: MineMessenger? = null
    /**
     * Null means a new vehicle is being added; initData only tries to read a VIN from the link in
     * that case. commit replaces it with a fresh entity that keeps the old id and online flag.
     */
    var userVehicleEntity: UserVehicleEntity? = null
    private val userVehicleDao: UserVehicleDao

    val softPackageDao: SoftPackageDao by lazy { EvtaVoDBManager.db.softPackageDao }
    private val wmiDao: WmiDao
    private val makerDao: MakerDao
    private val modelDao: ModelDao
    /**
     * Filled only by decodeVin from the decoded maker; createVinBrand refuses to upload while it
     * is empty.
     */
    var makerCode = ""
    var name = ""
    var vin = ""
    /**
     * Written by decodeVin, the year picker or the edited entity; commit rejects an empty value.
     */
    var years = ""
    /**
     * Written by decodeVin (upper-cased decoded maker name), the make picker or the edited entity;
     * decodeVin compares it with supportMake to reveal the OEM add-on row.
     */
    var manufacturer = ""

    var model = ""
    /**
     * Starts as "Sedan", so the type check in commit passes even if the type picker is never
     * opened.
     */
    var vehicleType = "Sedan"
    // 生成年份: 1996 through next year, the range that loadVehicleOptions builds
    var yearList: MutableList<String> = (1996..Calendar.getInstance()[Calendar.YEAR] + 1).mapTo(ArrayList()) { it.toString() }
    /**
     * Filled in the background by initData after the list object exists; the make dialog in
     * initEvent is built with this list.
     */
    var manufacturerList: MutableList<String> = ArrayList()
    /**
     * decodeVin clears and refills this instance, while the make picker replaces it with a new
     * list; the model row hands the current one to its dialog through setList on each click.
     */
    var modelList: MutableList<String> = ArrayList()
    internal var makerNameDesc: List<MakerEntity>? = null
    /**
     * Kept in the same order as modelList, because the model picker's position indexes this list,
     * not modelList.
     */
    private var modelNames: List<ModelEntity>? = null
    /**
     * Incremented once per retry in getVin.
     */
    private var readVinIndex = 0

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    /**
     * DAOs are taken from the shared database when the scene is constructed, before any lifecycle
     * callback uses them.
     */
    init {
        userVehicleDao = EvtaVoDBManager.db.userVehicleDao
        wmiDao = EvtaVoDBManager.db.wmiDao
        makerDao = EvtaVoDBManager.db.makerDao
        modelDao = EvtaVoDBManager.db.modelDao
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.layout_add_vehicle)
    }

    /**
     * A missing "userVehicleEntity" entry leaves the field null, which puts the scene in add mode.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        userVehicleEntity = bundle.getSerializable("userVehicleEntity") as UserVehicleEntity?

    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // The tag 1015 is the value onCommonClick checks to open the help page.
        toolbar.addRightBtns(CommonBtn(com.evtavo.baseres.R.drawable.ic_faq_toolbar, 0, 0, null, 1015, 0))
        // Runs on the calling thread, unlike the maker list loaded below.
        makerNameDesc = makerDao.getMakerNamesDesc()

        // Loaded on IO inside a lifecycle-bound scope, so the make dialog may show an empty list
        // until this finishes.
        scopeLife {
            withIO { manufacturerList.addAll(makerDao.getMakers()) }
        }

        binding?.apply {
            etVin.transformationMethod = AllCapTransformationMethod(true)
            etVin.addTextChangedListener(this@AddVehicleScene)
        }

        // 解析VIN
        if (userVehicleEntity == null && LinkManager.isStateConnected() && LinkManager.isSupportDiagMode()) {
            val linkVin = LinkManager.getVin()
            if (linkVin != null) {
                // A link VIN starting with "000" is treated as not a real VIN, so the scene
                // switches mode and reads it again with ReadVINJob.
                if (linkVin.startsWith("000") || linkVin.isEmpty()) {
                    // 切换到OBD模式
                    LinkManager.enter327Mode()

                    object : ReadVINJob() {
                        // A null reply sets vin to "000". An ASCII reply starting with "000"
                        // returns before exit327Mode, so the mode is left entered; any other reply
                        // is shown, decoded and then the mode is exited.
                        override fun onResponse(datas: ByteArray?) {

                            if(datas == null){
                                vin = "000"
                            } else {
                                vin = String(datas, Charsets.US_ASCII)
                                // 读到的VIN码无效则不解码
                                if (vin.startsWith("000")) {
                                    return
                                }
                                binding?.etVin?.setText(vin)
                                decodeVin()
                                ELMLog.log("vin = $vin")
                            }

                            LinkManager.exit327Mode()
                        }
                    }.post()
                }

                // After starting the job, only a real link VIN falls through to be used directly.
                if (linkVin.startsWith("000")) {
                    return
                }

                this.vin = linkVin
                // setText also fires afterTextChanged, so a 17-character VIN is decoded there as
                // well as by the call below.
                binding?.etVin?.setText(this.vin)
                decodeVin()
            }
        }
    }

    private fun fetchVin() {
        GlobalScope.launch(Dispatchers.Main) {
            withIO {
                readVin()
            }
        }
    }


    /**
     * vin解析
     */
    fun decodeVin() {
        // Year and maker come from VinDecodeUtils. An unknown maker leaves tvManufacturer,
        // manufacturer and makerCode empty, and the OEM row is only ever shown here, never hidden.
        binding?.apply {
            scopeLife {
                val vinCar = VinDecodeUtils.getCarMake(vin)
                tvYear.text = VinDecodeUtils.getModelYear(vin)
                tvManufacturer.text = vinCar?.makerNameEn?.uppercase(Locale.ROOT) ?: ""
                manufacturer = vinCar?.makerNameEn?.uppercase(Locale.ROOT) ?: ""
                makerCode = vinCar?.makerCode ?: ""
                years = VinDecodeUtils.getModelYear(vin) ?: ""
                supportMake.forEach {
                    if (manufacturer == it) {
                        rlOemAddOn.visibility = View.VISIBLE
                        tvOemAddOnTips.visibility = View.VISIBLE
                    }
                }
                // Models for the decoded maker code are loaded on IO. modelList is cleared and
                // rebuilt from modelNames so both stay in the same order for the model picker.
                scopeLife {
                    withIO {
                        modelNames = modelDao.getModelName(vinCar?.makerCode!!)
                        modelList.clear()
                        modelNames?.forEach {
                            modelList.add(it.modelEn)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads the VIN-to-make pairing once per save. The flag blocks overlapping calls and is
     * cleared on every exit path: each early return, success and the catch. A WMIUpdateEvent is
     * posted only after a successful post.
     */
    private fun createVinBrand() {
        // 避免重复
        if (wmiUploading) return
        wmiUploading = true

        // 封闭当前的 vin/manufacturer/makerCode
        val tVin = vin
        val tManufacturer = manufacturer
        val tMakerCode = makerCode

        // Requires a VIN longer than three characters plus a make and a maker code, then the full
        // VIN regex below.
        if (tVin.isEmpty() || tVin.length <= 3 || tManufacturer.isEmpty() || tMakerCode.isEmpty()) {
            wmiUploading = false
            return
        }

        if (!VinDecodeUtils.regexVinCode(tVin)) {
            wmiUploading = false
            return
        }

        scopeNet {
            // 进行上传
            Post<String>("", null, CreateVinBrandParams(Ref.ObjectRef<String>().apply { element = tMakerCode },
                Ref.ObjectRef<String>().apply { element = tVin }, Ref.ObjectRef<String>().apply { element = tManufacturer })).await()

            wmiUploading = false
            WMIUpdateEvent().post()
        }.catch {
            wmiUploading = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
        //VIN码 不再数量小于17 对vin解码
        if (s?.length!! > 0 && s.length == 17) {
            vin = s.toString().uppercase(Locale.getDefault())
            MLog.e("weq", "手动输入，解析VIN")
            decodeVin()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each picker dialog is created once here and reused on every click; the result listeners
     * write both the visible text and the matching field.
     */
    override fun initEvent() {
        super.initEvent()
        setNavigatorBarColor(com.evtavo.baseres.R.color.bg_color_333333)
        val yearDialog = WheelDialog(requireActivity(), (yearList))
        val manufacturerDialog =
            MakeWheelDialog(requireActivity(), manufacturerList, "Choose Make")

        val vehicleModelDialog = WheelDialog(requireActivity(), modelList)
        val vehicleTypeDialog = WheelDialog(requireActivity(), carType.toMutableList())
        toolbar.setTitle(R.string.add_vehicle)

        binding?.apply {

            // Edit mode: fields are filled from the passed entity, the VIN box is made unfocusable
            // and the scan button is hidden, so the VIN cannot be changed here.
            userVehicleEntity?.let {
                etVehicelName.setText(it.vehicleName)
                etVin.setText(it.vin.uppercase(Locale.getDefault()))
                tvYear.text = it.year
                tvManufacturer.text = it.manufacturer
                tvVehicleType.text = it.vehicleType
                years = it.year
                manufacturer = it.manufacturer
                model = it.vehicleModel
                vehicleType = it.vehicleType
                etVin.setFocusable(false)
                ivScanVin.visibility = View.GONE
            }

            // 选择年份
            rlYear.setOnClickListener {
                showXpopup(yearDialog)
            }

            yearDialog.setOnResultListener(object : WheelDialog.OnResultListener {
                override fun onResult(position: Int) {
                    // The picked position is looked up in yearList, the list the wheel shows.
                    binding?.tvYear?.text = yearList[position]
                    years = yearList[position]
                }
            })

            // The search box is seeded with the currently shown make, dragging is disabled, and
            // the keyboard opens on show.
            rlManufacturer.setOnClickListener {
                manufacturerDialog.setSearch(tvManufacturer.text.toString())
                XPopup.Builder(requireActivity()).enableDrag(false).autoFocusEditText(true)
                    .autoOpenSoftInput(true).asCustom(manufacturerDialog).show()
            }
            // The model picker opens at the first item only when a make has produced models;
            // otherwise a toast asks for a brand first.
            rlModel.setOnClickListener {
                if (modelList.isNotEmpty()) {
                    vehicleModelDialog.setCurPosition(0)
                    vehicleModelDialog.setList(modelList)
                    showXpopup(vehicleModelDialog)
                } else {
                    showShortToast(R.string.please_select_vehicle_brand)
                }
            }

            rlVehicleType.setOnClickListener {
                vehicleTypeDialog.setCurPosition(0)
                showXpopup(vehicleTypeDialog)
            }

            // Pushes the OEM add-on page for the current make, upper-cased.
            rlOemAddOn.setOnClickListener {
                val scene = requireNavigationScene()
                val bundle = Bundle()
                bundle.putString("make", manufacturer.uppercase())
                scene.push(
                    OemAddOnDetailScene::class.java, bundle
                )
            }

            // The scan result comes back as a VinscanEvent handled by onVinscanEvent, not as an
            // activity result.
            ivScanVin.setOnClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(), CaptureActivity::class.java
                    )
                )
            }
            // Picking a make reloads its models in this callback and clears the chosen model,
            // since the old model may not belong to the new make.
            manufacturerDialog.setOnResultListener(object : MakeWheelDialog.OnResultListener {
                override fun onResult(make: String) {
                    tvManufacturer.text = make
                    manufacturer = make
                    modelNames = modelDao.getModelNameByMaker(make)
                    modelList = modelNames?.map { it.modelEn }?.toMutableList() ?: mutableListOf()
                    tvModel.text = ""
                    model = ""
                }
            })
            vehicleModelDialog.setOnResultListener(object : WheelDialog.OnResultListener {
                override fun onResult(position: Int) {
                    // The position is looked up in modelNames; modelList was built from it in the
                    // same order, so the indices match.
                    binding?.tvModel?.text = modelNames?.get(position)?.modelEn ?: ""
                    model = modelNames?.get(position)?.modelEn ?: ""
                }
            })

            vehicleTypeDialog.setOnResultListener(object : WheelDialog.OnResultListener {
                override fun onResult(position: Int) {
                    binding?.tvVehicleType?.text = carType[position]
                    vehicleType=carType[position]
                }
            })


            tvAddVehicle.setOnClickListener {
                commit()
            }

        }

        // ExecuteUserTask coming back means the confirmed task is done. The entity built by commit
        // is stored and selected by VIN, synced online, and its VIN brand is uploaded. The refresh
        // event is then posted, the confirm popup saved in onOk is dismissed and the scene pops,
        // so onOk must run before this output.
        mineMessenger?.output(this@AddVehicleScene) { dto ->
            when (dto) {
                is ExecuteUserTask -> {
                    hideLoading()
                    userVehicleDao.insertUserVehicleEntity(userVehicleEntity!!)
                    userVehicleDao.setUserVehicleCheckByVin(vin.uppercase(Locale.getDefault()))

                    addVehicleOnline()
                    //上传vin 解析的品牌数据
                    createVinBrand()
                    postEvent(CommonEvent.USER_VEHICLE_REFRESH)
                    showShortToast("Success")
                    popupView.dismiss()
                    pop()
                }
            }
        }

    }

    /**
     * Checks run in order (VIN regex, year, make, type), and the first failure shows its toast and
     * stops. The name is only defaulted after all of them pass.
     */
    private fun commit() {
        binding?.apply {
            name = etVehicelName.text.toString()
            vin = etVin.text.toString().uppercase(Locale.getDefault())

            if (!VinDecodeUtils.regexVinCode(vin)) {
                showShortToast(R.string.incorrect_vin_code_input)
                return
            }

            if (years.isEmpty()) {
                showShortToast(R.string.please_select_vehicle_year)
                return
            }

            if (manufacturer.isEmpty()) {
                showShortToast(R.string.please_select_vehicle_brand)
                return
            }

            if (vehicleType.isEmpty()) {
                showShortToast(R.string.please_select_vehicle_type)
                return
            }

            if (name.isEmpty()) {
                // Default name is the make plus the last four VIN characters: with make FORD and a
                // 17-character VIN ending in 1234, substring(13) yields "1234", giving
                // "FORD-1234".
                name = manufacturer + "-" + vin.substring(13)
                etVehicelName.setText(name)
            }
            // A new vehicle gets id -1 and isOnline true. addVehicleOnline later uses id -1 to
            // choose adding over updating, and the make is stored as mapped by SoftNameUtils.
            userVehicleEntity = UserVehicleEntity(
                vin = vin.uppercase(),
                vehicleName = name,
                year =  years,
                manufacturer = SoftNameUtils.getSoftManufacturer(manufacturer),
                vehicleModel =   model.uppercase(),
                vehicleType = vehicleType,
                isSelect = true,
                isOnline = userVehicleEntity?.isOnline ?: true,
                id = userVehicleEntity?.id ?: -1,

            )



            // Nothing is saved until the user confirms. onOk keeps the popup for dismissal, shows
            // loading and sends the task with the stored user id.
            showXpopup(
                CenterCustomDialog(requireActivity())
                    .setMsg(getString(R.string.vehicle_confirm_info))
                    .setCancel(R.string.baisc_cancel).setOk(R.string.comfirm)
                    .setOnActionListener(object : OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            showLoading()
                            this@AddVehicleScene.popupView = v
                            mineMessenger?.input(
                                ExecuteUserTask(
                                    SPUtils.getInstance().getString(
                                        "user_id"
                                    ), "7"
                                )
                            )


                        }
                    })

            )

        }
    }

    /**
     * Guards createVinBrand against a second upload while one is running.
     */
    private var wmiUploading: Boolean = false

    /**
     * Set in onOk and dismissed by the messenger handler; reading it before onOk throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popupView: BasePopupView

    /**
     * Only runs for a logged-in user, and logs two analytics events first. An entity with a real
     * id is updated online and re-saved with the name from the text box. Otherwise it is added
     * online, and the returned "data" integer becomes its online id, with the row marked online by
     * VIN.
     */
    private fun addVehicleOnline() {
        //添加车辆在线
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            val obj = JSONObject()
            obj.accumulate("manufacturer", SoftNameUtils.getSoftManufacturer(manufacturer))
            obj.accumulate("vehicleModel", model.uppercase())
            obj.accumulate("year", years)
            val bundle = Bundle()
            bundle.putString("vehicle_detail_string", obj.toString())
            logEvent("vehicle_add_click", bundle)
            val vehicleTypeBundle = Bundle()
            vehicleTypeBundle.putString("vehicle_type_string", vehicleType)
            logEvent("vehicle_type_count", vehicleTypeBundle)

            scopeNet {

                // 修改车辆
                if ((userVehicleEntity?.id ?: -1) != -1) {
                    Post<String>("", null, UpdateVehicleParams(this@AddVehicleScene) { binding }).await()
                    userVehicleEntity?.vehicleName = binding?.etVehicelName?.text.toString()
                    userVehicleDao.insertUserVehicleEntity(userVehicleEntity!!)
                } else {
                    //添加到线上
                    val data = Post<String>("", null, AddVehicleParams(this@AddVehicleScene) { binding }).await()
                    //保存车辆在查询列表中
                    val onlineId = JSONObject(data).getInt("data")
                    val vin = binding?.etVin?.text.toString().uppercase(Locale.getDefault())
                    userVehicleDao.setUserVehicleIsOnline(vin)
                    userVehicleDao.setOnlineId(onlineId.toString(), vin)
                }


            }
        }
    }

    /**
     * The scene switches the link back into that mode whenever its view is destroyed, whatever
     * path led here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LinkManager.enter327Mode()
    }

    /**
     * Only the help button tagged 1015 opens the web page, with the current language in its query;
     * other buttons go to the base class.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        if (btn.tag == 1015) {
            logEvent("vehicle_guide_click")
            val scene = requireNavigationScene()
            val bundle = Bundle()
            bundle.putString("web_title", getString(R.string.mine_help))
            bundle.putString(
                "bundle_key_url",
                "https://h5.helpcenter.example/vueh5/online/304?type=3&lang=${LangManager.getLanguage()}&appid=YOUR_APP_ID"
            )
            scene.push(X5WebScene::class.java, bundle)
        } else super.onCommonClick(res, btn)
    }

    /**
     * Delivered on the main thread; setting the text fires afterTextChanged, so a 17-character
     * scanned VIN is decoded at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVinscanEvent(event: VinscanEvent) {
        safeRunMain {
            binding?.etVin?.setText(event.vin)
        }
    }

    /**
     * Writes the VIN request built by OrderMontageForCar to the current device, then returns that
     * device's command field as the reply.
     */
    private fun readVin(): String {
        // 读取VIN的具体指令
        val device = DeviceFactoryManager.getInstance().currentDevice
        Tools.writeDPUCommand(OrderMontageForCar.getInstance().setBluetoothName2108(""), device)
        return device.command
    }



    /**
     * VIN车型信息
     */
    private suspend fun createVinBrand(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String = coroutineScope {
        return@coroutineScope Post<String>(path, tag, block).await()
    }

    /**
     * 读取VIN码
     */
    fun getVin() {
        // Reads the VIN from the device on IO. The VIN is taken from a reply containing "6127",
        // minus its first 18 and last 4 characters, and hex-decoded. For example, a 56-character
        // reply leaves 34 hex digits, which become 17 characters.
        scopeLife {
            withIO {
                var vinResult = readVin()?.replace(" ", "")
                if (vinResult.isNullOrEmpty() || !vinResult.contains("6127")) {
                    // Retry up to four times, one second apart, until the device answers
                    for (i in 0 until 4) {
                        readVinIndex++
                        MLog.e("weq", "下位机未返回VIN，等待1s后再此读取")
                        Thread.sleep(1000)
                        vinResult = readVin()
                        if (vinResult.isNullOrEmpty() || !vinResult.contains("6127") || vin == "0000000000000000000000000000000000") {
                            continue
                        }
                        vin = vinResult.substring(18, vinResult.length - 4)
                        vin = ByteHexHelper.hex2String(vin)
                        break
                    }
                } else {
                    vin = ByteHexHelper.hex2String(
                        vinResult.substring(
                            18,
                            vinResult.length - 4
                        )
                    )
                }
                // Only a VIN passing the regex is shown (on the main thread) and decoded; a failed
                // read leaves the box unchanged.
                if (VinDecodeUtils.regexVinCode(vin)) {
                    withMain { binding?.etVin?.setText(vin) }
                    decodeVin()
                }
                MLog.e("weq", "下位机读到VIN原始数据---$vinResult")
                MLog.e("weq", "下位机读到VIN---$vin")
            }
        }
    }
}
