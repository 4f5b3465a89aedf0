/*
 * Lets the user choose which recorded data-stream items to replay from a saved record file.
 * initView reads the route arguments, sets the shared measure type, binds the views and the list
 * adapter, and then asks RecordManager.readFile to parse the file. The read callback stores the
 * parsed tag, types, ranges, menu beans and the nested bean lists in fields, then shows the
 * checklist and bottom buttons on the UI thread. The confirm button filters every non-empty inner
 * list down to the checked titles and pushes a playback scene, through the router or built
 * directly when the router class is missing. A damaged or oversized file leads to a dialog that
 * can delete the file and its report entry.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.mycar.jni.RANGE_STRING
import com.renvenix.mycar.jni.X431Integer
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.melbevan.ramessageclient.RaClientApi
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.ui.datastream.utils.CustomSpeciaGraphPage
import com.evtavo.diagnosebase.utils.bindService
import com.evtavo.diagnosebase.utils.startServiceWhenNotRunning
import com.evtavo.diagnosebase.utils.THINK_FILE_SERVICE
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.record.ReadRecordCallback
import com.evtavo.diagnosebase.utils.record.RecordError
import com.evtavo.diagnosebase.utils.record.RecordManager
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.diagserver.server.ThinkFileService
import com.evtavo.thinkfile.service.RaMessageThinkFileService
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamPlaybackChooseBinding
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataStreamPlaybackChooseFragment : BaseScene() {

    companion object {
        private const val TAG = "DataStreamPlayback"
        /**
         * The keys written here must match the ones initView reads back from arguments.
         */
        fun newInstance(reportId:Long,reportPath: String): DataStreamPlaybackChooseFragment {
            val bundle = Bundle().apply {
                putString("report_path", reportPath)
                putLong("report_id", reportId)
            }
            return DataStreamPlaybackChooseFragment().apply {
                arguments = bundle
            }
        }
    }
    /**
     * Bound from requireView in initView, so nothing may touch it before initView runs.
     */
    private lateinit var vb: DiagFragmentDataStreamPlaybackChooseBinding

    private var graphPage: CustomSpeciaGraphPage? = null

    /**
     * Assigned only in readFileFinish, and only when the tag is not 1 and initBottomBar returns a
     * bar.
     */
    private lateinit var toolbar: ITitleBarInterface
    private var mAllCount =0
    /**
     * readFileFinish treats a value of 1 as the case with no checklist and no bottom bar.
     */
    private var mDatastreamTag = X431Integer(0)
    private var mDatastreamType: IntArray? = null
    private var mDatastreamRange: ArrayList<RANGE_STRING> = arrayListOf()
    /**
     * These beans are the adapter models, and their check flags are the selection itself. Row
     * clicks and select-all/unselect change the flags, and confirm reads them.
     */
    private var selectMenuBeanList: List<BasicSelectMenuBean> =
        mutableListOf()
    private lateinit var adapter: BindingAdapter
    /**
     * The outer list as returned by the file read; on confirm each non-empty inner list is
     * filtered by the checked titles.
     */
    private var streamAllList= arrayListOf<ArrayList<BasicDataStreamBean>>()

    // 定义选中和未选中状态的 Drawable
    private lateinit var selectedDrawable: Drawable
    private lateinit var normalDrawable: Drawable
    /**
     * Zero means there is no report entry, so deleteRecordFile removes only the file.
     */
    private var reportId = 0L
    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_playback_choose
    }

    private lateinit var reportPath: String

    /**
     * The body is empty, so the call from initView has no effect.
     */
    override fun initData(arguments: Bundle?) {
    }

    override fun initView() {
        // A missing path becomes an empty string, and readFile below is still called with it
        // whatever the isNullOrEmpty check decides.
        reportPath = arguments?.getString("report_path")?:""
        reportId = arguments?.getLong("report_id")?:0L

        try {
            // currconversionType is a companion field, so this one value applies to every bean. If
            // the interface class cannot be loaded, it falls back to 0.
            val softStateInterface = ServiceManager.get(SoftStateInterface::class.java)
            softStateInterface?.getMeasureType()?.let { BasicDataStreamBean.currconversionType = it }
        } catch (e: NoClassDefFoundError) {
            BasicDataStreamBean.currconversionType = 0
        }

        vb = DiagFragmentDataStreamPlaybackChooseBinding.bind(requireView())
        // The whole list is set in one go after the read, so there is nothing more to load.
        vb.page.setEnableLoadMore(false)
        graphPage = CustomSpeciaGraphPage(requireActivity())

        // The !! throws if either drawable resource cannot be resolved.
        normalDrawable = ContextCompat.getDrawable(requireActivity(),R.drawable.diag_no_check)!!
        selectedDrawable = ContextCompat.getDrawable(requireActivity(),R.drawable.diag_check)!!
        // getDimension already returns pixels, so the value is used directly as the icon size.
        val checkSize = resources.getDimension(R.dimen.diag_check_box_size)
        // 设置 Drawable 的边界
        normalDrawable.setBounds(0, 0, checkSize.toInt(), checkSize.toInt())
        // setCompoundDrawables draws using these bounds rather than the intrinsic size, so both
        // icons become checkSize squares; for example, 24.6 px truncates to a 24×24 box.
        selectedDrawable.setBounds(0, 0, checkSize.toInt(), checkSize.toInt())

        // The adapter must exist before readFileFinish calls setModels on it.
        initRecyclerView()

        // 初始化数据
        if (!reportPath.isNullOrEmpty()) {
            initData(arguments)
        } else {
            LogUtils.e(TAG, "请传入路径")
        }

        // The fields are assigned before the UI-thread post, so readFileFinish sees the parsed
        // data. The post is needed because the callback thread is not guaranteed to be the main
        // thread.
        RecordManager.readFile(reportPath, object : ReadRecordCallback{
            override fun readFinish(
                allCount: Int,
                dataStreamTag: X431Integer,
                dataStreamType: IntArray?,
                dataStreamRange: ArrayList<RANGE_STRING>,
                selectMenuBeanList: List<BasicSelectMenuBean>,
                streamAllList: ArrayList<ArrayList<BasicDataStreamBean>>
            ) {
                mAllCount = allCount
                mDatastreamTag = dataStreamTag
                mDatastreamType = dataStreamType
                mDatastreamRange = dataStreamRange
                this@DataStreamPlaybackChooseFragment.streamAllList = streamAllList
                this@DataStreamPlaybackChooseFragment.selectMenuBeanList = selectMenuBeanList
                ThreadUtils.runOnUiThread { readFileFinish() }
            }
            override fun readError(error: RecordError) {
                // Only damaged and too-large files produce a dialog; any other error is ignored.
                CoroutineScope(Dispatchers.Main).launch {
                    when(error){
                        RecordError.RECORD_FILE_DAMAGE ->{
                            showFileErrorDialog(getString(R.string.diag_mine_reportfile_error))
                        }
                        RecordError.RECORD_FILE_TOO_LARGE ->{
                            showFileErrorDialog(getString(R.string.diag_mine_reportfile_large))
                        }
                        else -> {}
                    }

                }

            }
        })
    }

    private fun getMainTitle(): String {
        return getString(R.string.diag_data_record)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val containerScene = parentScene
        // The title is set only when the parent is a ContainerScene; any other parent keeps its
        // own title.
        if (containerScene is ContainerScene) {
            // 设置标题
            containerScene.containerToolbar.setTitle(getMainTitle())
        }
    }


    /**
     * Bottom buttons are told apart by their displayed text, so these strings must match those
     * passed to getCustomBottomBtn.
     */
    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        if (title == getString(R.string.diag_sure)) {
            // These collect the checked beans and their titles; the titles are what the nested
            // lists are matched against.
            val sonDataStreamSelectList = mutableListOf<BasicSelectMenuBean>()
            val sonDataStreamSelectTitleList = mutableListOf<String>()

            selectMenuBeanList.forEach {
                if (it.isCheck()) {
                    sonDataStreamSelectList.add(it)
                    sonDataStreamSelectTitleList.add(it.getTitle())
                }
            }


            val dataStreamSelectList = arrayListOf<ArrayList<BasicDataStreamBean>>()

            // Empty inner lists are dropped, but a non-empty one is kept even if the filter leaves
            // it empty. For example, [[A,B],[],[A,B]] with only A checked becomes [[A],[A]].
            streamAllList.forEach {
                // 为每一个 it（ArrayList<BasicDataStreamBean>）初始化一个新的列表
                if(it.isNotEmpty()){
                    val list = arrayListOf<BasicDataStreamBean>()

                    it.forEach { basicDataStreamBean ->
                        // 检查 sonDataStreamSelectTitleList 中是否包含当前对象的标题
                        if (basicDataStreamBean.getTitle() in sonDataStreamSelectTitleList) {
                            list.add(basicDataStreamBean)
                        }
                    }
                    dataStreamSelectList.add(list)
                }
            }
            // Only the first filtered list is checked; with nothing selected it is empty and the
            // user gets a toast.
            if(dataStreamSelectList.isEmpty() || dataStreamSelectList[0].isEmpty()){
                ToastUtils.showShort(R.string.diag_toast_need_select_before)
                return
            }
            try {
                // The container scene gets the page key plus a nested arguments bundle holding the
                // checked beans and the filtered lists.
                val scene = Router.with("d.container").navigateScene()
                if (scene != null) {
                    val bundle = Bundle().apply {
                        putString("page", "d.data_stream_playback") // 把页面名称作为参数传递
                        val args = Bundle().apply {
                            // mutableListOf yields an ArrayList on the JVM, which is what makes
                            // this cast succeed.
                            putSerializable("dataStreamSelectList", sonDataStreamSelectList as Serializable)
                            putSerializable("allDataStreamList", dataStreamSelectList)
                        }
                        putBundle("arguments", args)
                    }
                    scene.arguments = bundle
                    requireNavigationScene().push(scene)
                }
            } catch (e: NoClassDefFoundError) {
                // When the router classes are missing, the same data goes directly to a
                // DataStreamPlaybackFragment inside a fresh ContainerScene.
                val containerScene = ContainerScene()
                val sonScene = DataStreamPlaybackFragment.newInstance(ArrayList(sonDataStreamSelectList),dataStreamSelectList)
                containerScene.setChildScene(sonScene)
                requireNavigationScene().push(containerScene)
                e.printStackTrace()
            }

        } else if (title == getString(R.string.diag_select_all)) {
            // Select-all and unselect swap each other on the bar, so the second button always
            // offers the opposite action.
            selectMenuBeanList.forEach {
                it.setCheck(true)
            }
            adapter.notifyDataSetChanged()
            toolbar.refresh(
                getCustomBottomBtn(
                    arrayOf(
                        getString(R.string.diag_sure),
                        getString(R.string.diag_unselect)
                    )
                )
            )
        } else if (title == getString(R.string.diag_unselect)) {
            selectMenuBeanList.forEach {
                it.setCheck(false)
            }
            adapter.notifyDataSetChanged()
            toolbar.refresh(
                getCustomBottomBtn(
                    arrayOf(
                        getString(R.string.diag_sure),
                        getString(R.string.diag_select_all)
                    )
                )
            )
        }
    }


    override fun onKeyBack(): Boolean {
        return false
    }

    private fun initRecyclerView() {
        vb.rvDataStream.linear().divider(R.drawable.diag_divider_table)
        adapter = BindingAdapter().apply {
            addType<BasicSelectMenuBean>(R.layout.diag_item_select_datastream)

            // The icon follows the model's check flag each time the row is bound.
            onBind {

                val menuBean = getModel<BasicSelectMenuBean>()

                val selectionTextview = findView<TextView>(R.id.tv_system_name)
                selectionTextview.text = menuBean.getTitle()
                // 根据选中状态更新 TextView 左侧的图标
                if (menuBean.isCheck()) {
                    selectionTextview.setCompoundDrawables(selectedDrawable, null, null, null)
                } else {
                    selectionTextview.setCompoundDrawables(normalDrawable, null, null, null)
                }

                // The listener is set again on each bind, so it acts on the model now at this row.
                // It rebinds only that row after toggling.
                itemView.setOnClickListener {
                    menuBean.setCheck(!menuBean.isCheck())
                    adapter.notifyItemChanged(modelPosition)
                }
            }
        }

        vb.rvDataStream.adapter = adapter
    }

    private fun readFileFinish() {
        // With a tag of 1, the page shows content but no models are set and no bottom bar is
        // built.
        if (mDatastreamTag.mValue != 1) {
                val bottomBar = this.initBottomBar()
                if (bottomBar != null) {
                    toolbar = bottomBar
                    bottomBar.refresh(
                        getCustomBottomBtn(
                            arrayOf(
                                getString(R.string.diag_sure),
                                getString(R.string.diag_select_all)
                            )
                        )
                    )
                }

                // An empty menu list shows the empty state instead of a blank list.
                if (selectMenuBeanList.isNotEmpty()) {
                    vb.page.showContent()
                    adapter.setModels(selectMenuBeanList)
                } else {
                    vb.page.showEmpty()
                }

        } else {
            vb.page.showContent()
        }
    }

    internal fun showFileErrorDialog(errorMsg: String) {

        // Confirm deletes the record, and cancel only closes the dialog.
        val dialog = MessageDialog(
            requireActivity(),
            getString(R.string.diag_dialog_title_default),
            errorMsg,
            false
        ) // 创建自定义提示框
        dialog.setButtonBackground(2)
        dialog.setAlphaOnClickListener(R.string.diag_btn_confirm, true) {
            deleteRecordFile()
        }

        dialog.setBetaOnClickListener(R.string.diag_btn_canlce, true, null)

        dialog.show()
    }

    // 删除文件，如果列表页有数据需同步删除
    private fun deleteRecordFile() {

        // The file is deleted first, whatever happens with the report entry below.
        FileUtils.delete(reportPath)

        if(reportId!=0L){
            try {
                // There are three routes: the in-process service when it is registered; otherwise
                // the remote service is started and bound, then a client removes the entry on the
                // IO dispatcher.
                val service = ServiceManager.get(ThinkFileService::class.java)
                if (service != null) {
                    service.removeReportById(reportId)
                } else {
                    this.sceneContext?.let { context ->
                        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
                        context.bindService(THINK_FILE_SERVICE) {
                            CoroutineScope(Dispatchers.IO).launch {
                                val service = RaClientApi.INSTANCE.create(
                                    context,
                                    RaMessageThinkFileService::class.java
                                )
                                service.removeReportById(reportId)
                            }
                        }
                    }
                }
            }catch (e:NoClassDefFoundError){
                e.printStackTrace()
                // If the service interface class cannot be loaded, this takes the same start, bind
                // and remote removal route as the null-service case.
                this.sceneContext?.let { context ->
                    context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
                    context.bindService(THINK_FILE_SERVICE) {
                        CoroutineScope(Dispatchers.IO).launch {
                            val service = RaClientApi.INSTANCE.create(
                                context,
                                RaMessageThinkFileService::class.java
                            )
                            service.removeReportById(reportId)
                        }
                    }
                }
            }
        }


    }
}
