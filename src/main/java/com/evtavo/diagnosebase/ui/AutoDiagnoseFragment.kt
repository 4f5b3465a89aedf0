/*
 * Runs the automatic-diagnosis screen: the user picks a stored vehicle or types a VIN, the VIN is
 * decoded into a software package ID, brand, year and model, and the matching diagnostic software
 * is downloaded if needed and then launched. The decoded fields, decodeVin and the one-argument
 * setCarVin come from BaseAutoDiagnoseFragment. This class fills the fields, reacts in
 * decodeVinSuccess, and routes every launch through the private startDiagnose. Vehicles are kept
 * in a Room table through UserVehicleDao, and typed VINs in an MMKV comma-joined string under
 * "vin_list". A row of 17 cells shows the VIN: stars while idle, scrolling random text while
 * decoding, then a reveal one character at a time. initViewModel must run before
 * getDataBindingConfig, because the binding reads mState and mEvent.
 */
package com.evtavo.diagnosebase.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.Formatter
import android.text.method.NumberKeyListener
import android.text.method.ReplacementTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.dialog.SoftIdSelectDialog
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoAllMessenger
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.model.Progress
import com.lzy.okserver.DownloadManagerEx
import com.lzy.okserver.download.DownloadListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.common.State
import com.evtavo.baisc.base.mvvm.common.StateHolder
import com.evtavo.baisc.config.MMKVKeyValueTool
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.utils.WindowUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.ui.adapter.AutoDownloadAdapter
import com.evtavo.diagnosebase.ui.dialog.VehicleListDialog
import com.evtavo.diagnosebase.utils.VinTools
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.widgets.UpDownTextview
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentAutoDiagnoseBinding

import java.io.File

import kotlinx.coroutines.delay

class AutoDiagnoseFragment : BaseAutoDiagnoseFragment<DiagFragmentAutoDiagnoseBinding>() {
    companion object {
        /**
         * Holds only the most recently created fragment, because getInstance builds a new one on
         * every call and overwrites this field.
         */
        var instance1: AutoDiagnoseFragment? = null


        fun getInstance(): AutoDiagnoseFragment {
            instance1 = AutoDiagnoseFragment()
            return instance1!!
        }

    }
    /**
     * Starting visibilities for the binding layout, passed as BR.states; only the VIN scan area is
     * visible at first.
     */
    class AutoSceneState : StateHolder() {
        val scanVinVisibility = State(View.VISIBLE)
        val renewVisibility = State(View.GONE)
        val diagnoseVisibility = State(View.GONE)
    }

    inner class AutoSceneEvent : StateHolder() {
        /**
         * One listener serves all buttons by comparing the clicked view's id with the binding's
         * view ids; when binding is null no branch matches.
         */
        val click = View.OnClickListener {
            val id = it.id
            if (id == binding?.btnAutoSearch?.id) {
                // Passes the literal "AUTOSEARCH" as the package ID; startDiagnose checks for that
                // value to restart the scrolling VIN cells, and the false flag sends it down the
                // plain-launch path.
                startDiagnose("AUTOSEARCH", false)
            } else if (id == binding?.checkVinRenewNow?.id) {
                // Looks up the current package and opens its store detail page, with the entity
                // fields joined as query parameters; nothing opens when no entity matches
                // softPackageId.
                val entity = CarIconUtils.getInstance().diagGetCarBySoftId(softPackageId)
                if (null != entity) {
                    startWebForUrl(
                        THINK_H5_HOST + "community_app/mallDetails?sku=" + entity.sku + "&softPackageID=" + entity.softPackId
                                + "&versionNo=" + entity.versionNo
                                + "&softName=" + entity.softName
                                + "&expiration_end=" + entity.link
                                + "&fileSize=" + entity.size,
                        sn,
                        getString(com.evtavo.baseres.R.string.software_detail)
                    )
                }

            } else if (id == binding?.readVinInfoObdTest?.id) {
                // The true flag makes startDiagnose finish through startDiagnoseAndByVin, so the
                // decoded brand, model and year go with the launch.
                startDiagnose(softPackageId, true)
            } else if (id == binding?.ibtnToolbarLeft?.id) {
                DiagnoseCreate.exitDiagnose()
            }
        }
    }

    /**
     * Both are set in initViewModel and read by getDataBindingConfig, so they must exist before
     * binding is created.
     */
    private lateinit var mState: AutoSceneState
    private lateinit var mEvent: AutoSceneEvent
    private var mMessenger: CarInfoAllMessenger? = null
    private var mVinTools: VinTools? = null
    private val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.createUserVehicleDao() }
    lateinit var adapter: AutoAdapter


    lateinit var autoDownloadAdapter: AutoDownloadAdapter
    private val TAG = "AutoDiagnoseFragment"
    override fun initViewModel() {
        mState = getSceneScopeViewModel(AutoSceneState::class.java)
        mEvent = AutoSceneEvent()
        mMessenger = getSceneScopeViewModel(CarInfoAllMessenger::class.java)
        // Any Int output is taken as the answer to the input(2) request sent by the download
        // adapter: the loading spinner set there is hidden and the software list is reloaded for
        // the current sn.
        mMessenger?.output(this) {
            if (it is Int) {
                hideLoading(this)
                autoDownloadAdapter.models = CarIconUtils.getInstance().getAutoSearchSoftList(sn)
            }
        }


    }

    /**
     * One listener is shared by every download started here. Each callback only updates
     * downLoadingDialog when it exists, so progress that arrives after the dialog is cleared is
     * ignored.
     */
    val downloadListener = object : DownloadListener("") {
        override fun onStart(progress: Progress) {
        }

        override fun onProgress(progress: Progress) {
            downLoadingDialog?.let {
                val speed: String =
                    Formatter.formatFileSize(activity, progress.speed)
                // fraction runs from 0 to 1, so 0.375 becomes 37.5 and is shown as 37 percent.
                it.setProgressStr((progress.fraction * 100).toInt().toString())
                it.setProgress((progress.fraction * 100).toInt())
                it.setVelocity(speed)
            }
        }

        override fun onError(progress: Progress) {
        }

        // Download finishing only fills the bar; the dialog stays open for the unzip phase that
        // follows.
        override fun onFinish(file: File, progress: Progress) {
            downLoadingDialog?.let {
                it.setProgressStr("100")
                it.setProgress(100)
            }
        }

        override fun onRemove(progress: Progress) {}
        override fun zipFail(progress: Progress) {}
        // Closing here fires the dialog's dismiss listener set in startDiagnose, which re-reads
        // the package and continues the diagnosis.
        override fun zipFinish(progress: Progress) {
            downLoadingDialog?.let {
                it.dismiss()
            }
        }

        // Switches the same dialog into the install phase: the close icon stops responding, the
        // bar restarts at 0 and takes a different color.
        override fun startUnZip(progress: Progress) {
            downLoadingDialog?.let {
                it.ivClose?.isClickable = false
                it.setTitle(com.evtavo.baseres.R.string.installing)
                it.setProgressStr("0")
                it.setProgress(0)
                it.setProgressColor(com.evtavo.baseres.R.color.bg_color_1CD6B1)
            }
        }

        // Progress during install is item-based: index 3 of total 8 gives 37.5 and shows 37. With
        // total 0 the float division gives Infinity or NaN, which toInt turns into Int.MAX_VALUE
        // or 0.
        override fun startProgress(progress: Progress, index: Int, total: Int) {
            downLoadingDialog?.let {
                val i = index * 100.0f / total
                it.setProgressStr(i.toInt().toString())
                it.setProgress(i.toInt())
                it.setVelocity("")
            }
        }
    }
    /**
     * Filled only by initOrStartVinView(1) with the 17 scrolling cells; setVinByShow reads all 17
     * entries by index, so it relies on that call having run last.
     */
    private val tvList = mutableListOf<UpDownTextview>()


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.diag_fragment_auto_diagnose,
            BR.states,
            mState
        ).addBindingParam(BR.events, mEvent)
    }

    override fun initView() {

    }

    /**
     * sn must be set first, because initAdapter reads the software list for that serial number.
     */
    override fun initData() {
        sn = CarIconUtils.getInstance().getDefaultSn()
        initCarTitle()
        initInputVinView()
        initOrStartVinView(0)
        initAdapter()
        initHistoryClick()


    }

    /**
     * Each history row passes its stored vehicle; an unfilled slot passes null, which opens the
     * vehicle list dialog instead.
     */
    private fun initHistoryClick() {
        binding?.let {
            it.ivHisEdit.setOnClickListener {
                startForSelectVehicle(null)
            }

            it.clOne.setOnClickListener {
                startForSelectVehicle(hisOne)
            }
            it.clTow.setOnClickListener {
                startForSelectVehicle(hisTow)
            }
            it.clThree.setOnClickListener {
                startForSelectVehicle(hisThree)
            }
        }

    }

    /**
     * A chosen vehicle goes back into startForSelectVehicle with a non-null value, so that call
     * cannot reopen this dialog.
     */
    private fun vehicleSelect() {
        val dialog = VehicleListDialog(requireActivity())
        dialog.setOnVehicleDialogListener(object : VehicleListDialog.OnVehicleDialogListener {
            override fun onClick() {
                dialog.dismiss()
            }

            override fun login() {
                dialog.dismiss()
            }

            override fun onResult(vehicle: UserVehicleEntity) {
                startForSelectVehicle(vehicle)
                dialog.dismiss()
            }


        })
        showXpopup(dialog, true)
    }

    /**
     * 判断vin 数据是否查询
     * @param vehicle UserVehicleEntity?
     */
    private fun startForSelectVehicle(vehicle: UserVehicleEntity?) {
        // isChange marks a vehicle whose package ID was saved by insertVehicleInfo, so the stored
        // manufacturer is trusted and decoding is skipped. Otherwise only the VIN is taken and
        // decodeVin resolves the rest. Both branches then rebuild the scrolling cells and reveal
        // the VIN.
        vehicle?.let {
            if (it.isChange) {
                softPackageId = vehicle.manufacturer
                brand = vehicle.vehicleName
                year = vehicle.year
                model = vehicle.vehicleModel
                vin = vehicle.vin
                //更新页面UI
                decodeVinSuccess()
                setCarVin(vehicle.vin, softPackageId, year)
            } else {
                vin = vehicle.vin
                //车型id 未知
                decodeVin(vin)
            }
            // Runs after setCarVin, which has already called setVinByShow on the old cells; the
            // cells are rebuilt here and revealed again on the next line.
            initOrStartVinView(1)
            setVinByShow()

        } ?: vehicleSelect()

    }

    /*部分适配数据初始化*/
    fun initAdapter() {
        // The list is read before the adapter exists, then set as its models once the RecyclerView
        // is wired. The adapter callback asks the messenger for a refresh and shows the spinner
        // that initViewModel hides.
        val autoSearchSoftList = CarIconUtils.getInstance().getAutoSearchSoftList(sn)
        autoDownloadAdapter = AutoDownloadAdapter(
            activity!!,
            this@AutoDiagnoseFragment
        ) {
            mMessenger?.input(2)
            showLoading(this)
        }
        binding?.let {
            it.rlSoftware.adapter = autoDownloadAdapter
            autoDownloadAdapter.models = autoSearchSoftList
            it.rlSoftware.layoutManager = LinearLayoutManager(activity)
            it.rlSoftware.setHasFixedSize(true)
            it.rlSoftware.setItemViewCacheSize(10)
            it.rlSoftware.isDrawingCacheEnabled = true
            (it.rlSoftware.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.rlSoftware.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            // The history panel is shown only when at least one vehicle is stored, and its labels
            // are filled only in that case.
            if (userVehicleDao.getAllVehicle().size == 0) {
                it.clHistory.visibility = View.GONE
            } else {
                it.clHistory.visibility = View.VISIBLE
                initVehicleInfo()
            }
        }

    }

    /**
     * The three history slots are only ever assigned, never reset to null, so a slot keeps its
     * last vehicle until it is overwritten.
     */
    var hisOne: UserVehicleEntity? = null
    var hisTow: UserVehicleEntity? = null
    var hisThree: UserVehicleEntity? = null

    /**
     * Shows up to the first three vehicles in DAO order. The single- and two-vehicle branches use
     * takeLast, but the three-or-more branch sets a VIN label only when the VIN is longer than 6
     * characters. A 6-character VIN there leaves the label's earlier text in place.
     */
    private fun initVehicleInfo() {
        val allVehicle = userVehicleDao.getAllVehicle()
        binding?.let {
            if (allVehicle.size == 1) {
                hisOne = allVehicle[0]
                val vin = allVehicle[0].vin

                it.tvHisNameOne.text = allVehicle[0].vehicleName
                // The label shows at most the last 6 characters of the VIN. A shorter VIN is
                // shown whole after the stars. For
                // "1HGCM82633A004352" the label is "***004352".
                it.tvHisVinOne.text = "***" + vin.takeLast(6)
            } else if (allVehicle.size == 2) {
                hisOne = allVehicle[0]
                val vin = allVehicle[0].vin

                it.tvHisNameOne.text = allVehicle[0].vehicleName
                it.tvHisVinOne.text = "***" + vin.takeLast(6)


                hisTow = allVehicle[1]
                val vin1 = allVehicle[1].vin

                it.tvHisNameTow.text = allVehicle[1].vehicleName
                it.tvHisVinTow.text = "***" + vin1.takeLast(6)

            } else if (allVehicle.size > 2) {
                hisOne = allVehicle[0]
                val vin = allVehicle[0].vin

                it.tvHisNameOne.text = allVehicle[0].vehicleName
                if (vin.length > 6) {
                    it.tvHisVinOne.text = "***" + vin.substring(vin.length - 6)
                }

                hisTow = allVehicle[1]
                val vin2 = allVehicle[1].vin

                it.tvHisNameTow.text = allVehicle[1].vehicleName
                if (vin2.length > 6) {
                    it.tvHisVinTow.text = "***" + vin2.substring(vin2.length - 6)
                }

                hisThree = allVehicle[2]
                val vin3 = allVehicle[2].vin

                it.tvHisNameThree.text = allVehicle[2].vehicleName
                if (vin3.length > 6) {
                    it.tvHisVinThree.text = "***" + vin3.substring(vin3.length - 6)
                }

            }
        }

    }


    /**
     * Reloads the VIN history on every resume, so the dropdown reflects VINs saved since the last
     * visit.
     */
    override fun onResume() {
        super.onResume()
        getHistoryVinList()
    }

    //保存vin
    private fun saveVin(vin: String) {
        // History is one comma-joined string, newest first. The presence test is a substring match
        // on that whole string. A new VIN is prepended without trimming. A known VIN is moved to
        // the front and the list is rewritten with a cap of 10: stored "B,A" and vin "A" give
        // "A,B". vinList must have been loaded by getHistoryVinList, or the !! call fails.
        val string = MMKVKeyValueTool().getString("vin_list")
        val vinArr = string.split(",")
        if (!string.contains(vin)) {
            MMKVKeyValueTool().put("vin_list", "$vin,$string")
            vinList?.add(0,vin)
        } else {
            vinList?.clear()
            vinList?.add(vin)
            for (s in vinArr) {
                if (s != vin) {
                    vinList?.add(s)
                }

            }
            saveVin(vinList!!)
        }

    }

    /*保存vin表*/
    private fun saveVin(vinLists: List<String>) {
        // Keeps only the first 10 entries: a list of 12 is written as its first 10 joined with
        // commas. A list of exactly 10 takes the else branch with the same result.
        if (vinLists.size > 10) {
            val builder = StringBuilder()
            for (i in 0..9) {
                builder.append(vinLists[i])
                if (i != 9) {
                    builder.append(",")
                }
            }
            MMKVKeyValueTool().put("vin_list", builder.toString())
        } else {
            val builder = StringBuilder()
            for (vinList in vinLists) {
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(vinList)
            }
            MMKVKeyValueTool().put("vin_list", builder.toString())

        }

    }

    var vinList: MutableList<String>? = null
    /*获取历史vin表*/
    private fun getHistoryVinList() {

        // vinList is the same list object handed to AutoAdapter as mList, so later in-place edits
        // by saveVin change what the dropdown filters until the next resume builds a new adapter.
        val vin_list = MMKVKeyValueTool().getString("vin_list")
        vinList = vin_list.split(",").toMutableList()
        if (vinList == null) {
            vinList = mutableListOf<String>()
        }

        if (vinList!!.size > 0) {
            binding?.inputVin!!.setAdapter(
                AutoAdapter(
                    activity!!,
                    R.layout.item_list_vin_dropdown,
                    vinList!!
                )
            )
        }
    }


    override fun getLayoutId(): Int {
       return R.layout.diag_fragment_auto_diagnose
    }


    /**
     * start 0 draws 17 star cells and leaves tvList empty; start 1 draws 17 auto-scrolling cells,
     * each seeded with a random 10-character string, and keeps them in tvList. Any other value
     * leaves the row empty.
     */
    fun initOrStartVinView(start: Int) {

        binding?.tvVinShow?.removeAllViews()

        if (mVinTools == null) {
            mVinTools = VinTools()
        }
        val displayScreenWidthAndHeight =
            WindowUtils.getDisplayScreenWidthAndHeight(activity)
        // Cell width is the screen width minus 5 × dp_10 and 17 × dp_2, split over 17 cells: 1080
        // px with dp_10 = 30 and dp_2 = 6 gives (1080 − 150 − 102) / 17 = 48 px.
        val width: Int =
            ((displayScreenWidthAndHeight[0] - activity!!.resources.getDimension(R.dimen.dp_10)
                .toInt() * 5 - activity!!.resources
                .getDimension(R.dimen.dp_2).toInt() * 17) / 17)
        val height: Int = (activity!!.resources.getDimension(R.dimen.dp_38).toInt())
        layoutParams = RelativeLayout.LayoutParams(width, height)
        // The right margin is 2 raw pixels, not dp. One params object is shared by all 17 cells
        // added below.
        layoutParams!!.setMargins(0, 0, 2, 0)


        if (tvList.isNotEmpty()) {
            tvList.clear()
        }
        for (i in 0..16) {
            val randomStr = mVinTools!!.getStringRandom(10)

            when (start) {
                0 -> {
                    val textView = mVinTools!!.createVinTextView(
                        activity, '*',
                        com.evtavo.baseres.R.color.bg_color_333333, 18
                    )
                    if (layoutParams != null) {
                        binding?.tvVinShow?.addView(textView, layoutParams)
                    }
                }

                1 -> {
                    val textView = mVinTools!!.createScrollTextView(
                        activity, randomStr,
                        com.evtavo.baseres.R.color.bg_color_333333, 16
                    )
                    tvList.add(textView)
                    textView.startAutoScroll()
                    if (layoutParams != null) {
                        binding?.tvVinShow?.addView(textView, layoutParams)
                    }
                }
            }

        }
    }

    /*修改vin排列方式*/
    fun setVinByShow() {
        // A VIN shorter than 17 is padded with stars first. A longer one keeps all its characters,
        // but only the first 17 are shown. Each cell stops scrolling and takes its character 100
        // ms after the previous one, so a full reveal takes about 1.7 s inside the scopeLife
        // coroutine.
        if (binding?.tvVinShow != null && !TextUtils.isEmpty(vin)) {

            val charArray =
                (if (vin.length < 17) getComplementVin().toCharArray() else vin.toCharArray())
            scopeLife {
                for (i in 0..16) {
                    val item = tvList[i]
                    item.stopAutoScroll()
                    item.text = charArray[i].toString()
                    delay(100)
                }
            }


        }
    }
    /*VIN补全*/
    private fun getComplementVin(): String {
        // "ABC123" has 6 characters, so 11 stars are appended to make 17.
        var tempVin = vin
        val complementNum: Int = 17 - vin.length
        if (complementNum > 0) {
            for (i in 0 until complementNum) {
                tempVin += "*"
            }
        }
        return tempVin
    }


    private var layoutParams: RelativeLayout.LayoutParams? = null

    /**
     * Leaves the diagnosis session before the base class handles back.
     */
    override fun onKeyBack(): Boolean {
        DiagnoseCreate.exitDiagnose()
        return super.onKeyBack()
    }

    /*初始化输入框*/
    var queryValue = ""

    /**
     * queryValue keeps the current text so AutoAdapter.getView can highlight it in the dropdown.
     * The clear icon shows only while the field has text.
     */
    private fun initInputVinView() {
        binding?.inputVin?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
                    queryValue = p0.toString()
                    binding?.ivClear?.visibility = if (TextUtils.isEmpty(p0)) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }

        //小写字母按大写显示
        binding?.inputVin?.transformationMethod = object : ReplacementTransformationMethod() {
            // Uppercase is only how the text is displayed; the field's real content keeps the case
            // that was typed.
            override fun getOriginal(): CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()

            override fun getReplacement(): CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        }
        // Accepted characters are digits, space, and letters in both cases except I, O and Q,
        // which VINs do not use.
        var chars = "ABCDEFGHJKLMNPRSTUVWXYZabcdefghjklmnprstuvwxyz1234567890 "
        binding?.inputVin?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            val text = binding?.inputVin?.text
            if (TextUtils.isEmpty(text)) {
                binding?.inputVin?.setText("")
            }
        }
        // Both the IME search action and a hardware Enter open the confirmation dialog instead of
        // decoding at once; returning true consumes the event.
        binding?.inputVin?.setOnEditorActionListener { p0, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH || (p2 != null && p2.keyCode == KeyEvent.KEYCODE_ENTER)) {
                sureVinDecodeFailDialog()
                true
            } else {
                false
            }
        }

        binding?.inputVin?.setOnClickListener {
            binding?.inputVin?.showDropDown()
        }
        //只允许输入VIN可用字符
        binding?.inputVin?.keyListener = object : NumberKeyListener() {
            override fun getInputType(): Int = InputType.TYPE_CLASS_TEXT

            override fun getAcceptedChars(): CharArray = chars.toCharArray()
        }

        binding?.ivClear?.setOnClickListener {
            binding?.inputVin?.setText("")
        }


    }

    private fun initCarTitle() {
        binding?.vehicleInfoVinViewYear?.setTitle(com.evtavo.baseres.R.string.car_year)
        binding?.vehicleInfoVinViewMake?.setTitle(com.evtavo.baseres.R.string.car_make)
        binding?.vehicleInfoVinViewModel?.setTitle(com.evtavo.baseres.R.string.car_model)
    }


    /**
     * Besides showing the info panel, every call stores or updates the vehicle through
     * insertVehicleInfo, including the call that starts each launch in startDiagnose.
     */
    private fun setCarInfo() {
        binding?.llCarInfo?.visibility = View.VISIBLE
        binding?.tvTip?.visibility = View.GONE
        binding?.vehicleInfoVinViewYear?.setValue(year)
        binding?.vehicleInfoVinViewMake?.setValue(brand)
        binding?.vehicleInfoVinViewModel?.setValue(model)
        insertVehicleInfo()

    }

    /*获取用户输入vin，查询车辆是否已存在，不存在存入数据*/
    private fun insertVehicleInfo() {
        // A VIN not yet stored, and not empty, is inserted with the current decode. A stored VIN
        // is updated only when its package ID differs and isChange is still false. After the first
        // such update is flagged, later differing package IDs are not written. The history labels
        // are refreshed either way.
        val vehicleForVin = userVehicleDao.getVehicleForVin(vin)
        if (vehicleForVin == null && !TextUtils.isEmpty(vin)) {
            val entity = UserVehicleEntity()
            entity.vin = vin
            entity.vehicleModel = (model)
            entity.year = (year)
            entity.manufacturer = (softPackageId)
            entity.vehicleName = (brand)
            userVehicleDao.insertUserVehicleEntity(entity)
        } else {
            if (vehicleForVin != null && (softPackageId != vehicleForVin.manufacturer) && (!vehicleForVin.isChange)) {
                vehicleForVin.manufacturer = softPackageId
                vehicleForVin.isChange = true
                userVehicleDao.insertUserVehicleEntity(vehicleForVin)
            }


        }

        initVehicleInfo()
    }

    /**
     * Launches the engine with softId passed twice, the current sn and language, and a
     * DiagnoseBean carrying the link connection state read at call time.
     */
    fun startDiagnose(path: String, softId: String, type: DiagnoseMode) {
        DiagnoseCreate.Start(requireActivity(), sn, softId, softId, path,
            this,
            false,
            LangManager.getLocaleLanguage(), type, null, false, false, false, "",
            DiagnoseBean().apply {
                driverConnStatus = LinkManager.isStateConnected()
            }
        )


    }


    /**
     * After the base class stores the values, an empty VIN resets the row to stars and any other
     * VIN is revealed. The VIN is then recorded in the MMKV history.
     */
    override fun setCarVin(vin: String, softPackageId: String, year: String) {
        super.setCarVin(vin, softPackageId, year)
        if (TextUtils.isEmpty(vin)) {
            initOrStartVinView(0)
        } else {
            setVinByShow()
        }
        saveVin(vin)
    }

    /**
     * Passing null makes startForSelectVehicle open the vehicle list dialog.
     */
    override fun enterVinInput() {
       startForSelectVehicle(null)
    }

    //判断是否查询vin信息
    fun sureVinDecodeFailDialog() {
        // The dialog title is the VIN as typed. The OK action reads the field again when tapped,
        // so edits made while the dialog is open are the ones decoded.
        val vin = binding!!.inputVin.text.toString()
        val content = activity!!.getString(com.evtavo.baseres.R.string.vin_correct_tips)
        val titleName = vin
        val messageDialog =
            MessageDialog(activity, titleName, content, false)
        messageDialog.setAlphaOnClickListener(com.evtavo.baseres.R.string.ok, true) {

            setCarVin(binding!!.inputVin.text.toString())
        }
        messageDialog.setBetaOnClickListener(com.evtavo.baseres.R.string.cancel, true) {
        }
        messageDialog.show()

    }

    /**
     * softPackageId can hold several IDs joined by commas: "A,B" gives 2 and opens the chooser. A
     * single known package that is purchased ("1") and not expired starts the diagnosis right
     * away; otherwise only the renew button shows. An unknown ID shows the not-supported dialog.
     */
    override fun decodeVinSuccess() {

        val packageIdList = softPackageId.split(",").toTypedArray()

        if (packageIdList.size > 1) {
            showSelectSoftDialog(packageIdList.toList())
        } else {
            val entity = CarIconUtils.getInstance().diagGetCarBySoftId(softPackageId)
            if (null != entity) {
                setCarInfo()
                if (entity.isPurchased == "1" && !entity.isExpired()) {
                    binding!!.checkVinRenewNow.visibility = View.GONE
                    binding!!.readVinInfoObdTest.visibility = View.VISIBLE
                    binding!!.btnAutoSearch.visibility = View.GONE
                    startDiagnose(softPackageId, true)
                } else {
                    binding!!.checkVinRenewNow.visibility = View.VISIBLE
                    binding!!.readVinInfoObdTest.visibility = View.GONE
                    binding!!.btnAutoSearch.visibility = View.GONE
                }
            } else {
                showXpopup(CenterCustomDialog(
                    ActivityUtils.getTopActivity()
                ).setMsg(
                    ActivityUtils.getTopActivity().getString(R.string.not_support_vehicle)
                ).setOk(com.evtavo.baseres.R.string.ok).setCancelVisible(false)
                    .setOnActionListener(object : OnActionListener() {
                        override fun onOk(v: BasePopupView) {}

                        override fun onCancel() {}
                    }), true)

            }
        }


    }

    /*部分适配数据开始诊断*/
    fun startDiagnoseAndByVin(path: String) {
        // The decoded brand, model and year are copied into the running info, DiagnoseInfo and
        // DiagnoseConstants before the launch intent is built. The parent scene must be a non-null
        // GroupScene.
        DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName = brand
        DiagnoseInfo.getInstance().setMake(brand)
        DiagnoseConstants.CAR_BRAND = brand
        DiagnoseCreate.getDiagnoseRunningInfo()?.car_series = model
        DiagnoseInfo.getInstance().setModel(model)
        DiagnoseCreate.getDiagnoseRunningInfo()?.year = year
        DiagnoseInfo.getInstance().setYear(year)
        DiagnoseCreate.dealDiagnoseWithVin((parentScene as GroupScene?)!!, Intent().apply {
            putExtra("softPackageId", softPackageId)
            putExtra("DiagInputType", "1")
            putExtra("AUTO_DIAGNOSE_RESULT", brand)
            putExtra("filePaths", path)
            putExtra("language", LangManager.getLocaleLanguage())
        })
    }

    /**
     * Only IDs with a locally known package are kept. When exactly one remains, it starts directly
     * without going through decodeVinSuccess. Several remaining open a picker whose choice
     * re-enters decodeVinSuccess as a single ID. None remaining does nothing.
     */
    private fun showSelectSoftDialog(packageIdList: List<String>) {

        val softList = mutableListOf<SoftPackageEntity>()
        for (s in packageIdList) {
            CarIconUtils.getInstance().diagGetCarBySoftId(s)?.let {

                softList.add(it)
            }
        }

        if (softList.size == 1) {
            softPackageId = softList[0].softPackId
            startDiagnose(softPackageId, true)
        } else if (softList.size > 1) {
            showXpopup(SoftIdSelectDialog(activity!!, softList) {
                softPackageId = it
                decodeVinSuccess()
            }, true)

        }
    }

    /**
     * sn is set in initData. tag is the key whose download listener is removed when the download
     * dialog closes.
     */
    var sn = ""
    var tag = ""
    var downLoadingDialog: DownLoadingDialog? = null
    /**
     * setCarInfo runs before the entity lookup, so the vehicle is stored even when no package
     * matches. A downloaded package launches immediately. Otherwise the download dialog is shown
     * and the launch is deferred to its dismiss listener. type stays DEFAULT on every path here.
     */
    private fun startDiagnose(softId: String, isAutoSearch: Boolean) {
        val entity = CarIconUtils.getInstance().diagGetCarBySoftId(softId)

        setCarInfo()
        entity?.let {
            var type: DiagnoseMode = DiagnoseMode.DEFAULT
            if (it.isDownload) {
                if (softId == "AUTOSEARCH") {
                    initOrStartVinView(1)
                }
                if (isAutoSearch) {
                    startDiagnoseAndByVin(entity.path)
                } else {
                    startDiagnose(entity.path, it.softPackId, type)
                }

            } else {

                // A dialog that is still showing is reused, so a second request only rebinds its
                // listeners instead of stacking another dialog.
                if (null == downLoadingDialog || !downLoadingDialog!!.isShow) {
                    downLoadingDialog = DownLoadingDialog(
                        requireActivity(), entity.softName, entity.versionNo.replace("V", ""),
                        getString(com.evtavo.baseres.R.string.downloading_dialog_tips)
                    )

                }
                downLoadingDialog?.setProgressColor(com.evtavo.baseres.R.color.bg_color_ffcf24)
                // The dialog reports only its retry button (state 0), which downloads again.
                downLoadingDialog?.setOnResultListener(DownLoadingDialog.OnResultListener { callbackState ->
                    if (callbackState == 0) DownloadManagerEx.downSoft(entity, downloadListener)
                })

                // The package is read again on dismiss, and the launch proceeds only if it is now
                // downloaded; closing the dialog before install finishes ends without starting
                // anything.
                downLoadingDialog?.setOnDismissListener(object : DownLoadingDialog.OnDismissListener {
                    override fun onDismiss() {
                        DownloadManagerEx.removeListener(tag)
                        //下载完成后继续诊断
                        val soft = CarIconUtils.getInstance().diagGetCarBySoftId(softId)
                        if (soft != null && soft.isDownload) {
                            if (isAutoSearch) {
                                startDiagnoseAndByVin(soft.path)
                            } else {
                                startDiagnose(soft.path, soft.softPackId, type)
                            }
                        }
                    }

                })

                showXpopup(downLoadingDialog!!, true)
                // The tag is the package's sn followed by its versionDetailId, for example "S1"
                // and "42" give "S142".
                tag = entity.sn + entity.versionDetailId
                DownloadManagerEx.downSoft(entity, downloadListener)
                // If the manager already holds a paused task for this package, it is resumed after
                // the downSoft call.
                if (DownloadManagerEx.hasTask(entity)) {
                    val downloadTask = DownloadManagerEx.getTask(entity)
                    if (downloadTask.progress.status == Progress.PAUSE) downloadTask.start()
                }
            }
        }
    }


    /**
     * isCancel controls both back-press and outside-touch dismissal; dragging the popup is always
     * disabled.
     */
    fun showXpopup(wheelDialog: BasePopupView, isCancel: Boolean) {
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .dismissOnBackPressed(isCancel)
            .dismissOnTouchOutside(isCancel)
            .asCustom(wheelDialog).show()
    }

    /**
     * mList is the full VIN source and data is the filtered subset shown. Until the first filter
     * result is published, data is null and the dropdown has no rows.
     */
    inner class AutoAdapter(
        var mContext: Context,
        var mResource: Int,
        var mList: List<String>
    ) : BaseAdapter(), Filterable {

        var data: List<String>? = null

        /**
         * Replaces only the source list; rows change after the next filter pass, because getCount
         * reads data.
         */
        fun setList(list: List<String>) {
            mList = list
            notifyDataSetChanged()
        }


        override fun getCount(): Int {
            return if (data == null) 0 else data!!.size
        }

        /**
         * Only called for positions below getCount, which is 0 while data is null.
         */
        override fun getItem(position: Int): Any? {
            return data!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A fresh row is inflated each time and convertView is not reused. When there is query
         * text, it is passed with the theme color to CommonUtil.getSpannable for the row label.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val root: View = LayoutInflater.from(mContext).inflate(mResource, null)
            val textView = root.findViewById<TextView>(R.id.username)
            if (!TextUtils.isEmpty(queryValue)) {
                textView.text = CommonUtil.getSpannable(
                    mContext, data!![position],
                    queryValue,
                    R.color.theme_color
                )
            } else {
                textView.text = data!![position]
            }
            return root
        }

        /*按输入内容过滤历史vin*/
        override fun getFilter(): Filter {
            val filter = object : Filter() {
                // The match is case-insensitive and ignores position: "4352" matches
                // "1HGCM82633A004352". An empty or null constraint returns the whole source.
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val results = FilterResults()
                    val list = if (constraint.isNullOrEmpty()) mList else mList.filter { it.contains(constraint, true) }
                    results.values = list
                    results.count = list.size
                    return results
                }

                @Suppress("UNCHECKED_CAST")
                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    // A result that is not a List leaves data null, so the dropdown shows no rows.
                    data = results?.values as? List<String>
                    notifyDataSetChanged()
                }
            }
            return filter
        }
    }
}
