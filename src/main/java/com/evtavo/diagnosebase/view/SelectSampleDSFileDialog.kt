/*
 * Shows a dialog listing sample data stream files and reports the one the user taps.
 * createContentView inflates the list layout, hides the plain message area in favour of the
 * content frame and adds a cancel button. onCreate then attaches a linear BRV adapter whose rows
 * show the file name, a vehicle summary and the creation time. A tap passes that row's model to
 * whatever listener is set at tap time.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.bean.SampleDSFileInfo
import com.evtavo.diagnosebase.utils.format
import com.evtavo.tt.diagnosebases.R

/**
 * select sample data stream file
 */
class SelectSampleDSFileDialog(context: Context) : BaseDialog(context) {
    /**
     * Empty unless the secondary constructor replaces it; whatever list this holds when onCreate
     * runs is what the dialog shows.
     */
    private var sampleDataStreamFileList: MutableList<SampleDSFileInfo> = ArrayList()
    private lateinit var rootView: View
    private lateinit var rvSampleDataStreamFile: RecyclerView
    private var itemClickListener: ((data: SampleDSFileInfo) -> Unit)? = null

    constructor(context: Context, list: MutableList<SampleDSFileInfo>) : this(context) {
        LogUtils.dTag("SelectSampleDSFileDialog", "构造")
        this.sampleDataStreamFileList = list
    }

    override fun createContentView(): View {
        setTitle(R.string.diag_title_choice_sample_ds)
        setMessage("")
        // The message is blanked and hidden so that only the inflated list appears inside the
        // content frame.
        vb?.flContent?.visibility = View.VISIBLE
        vb?.message?.visibility = View.GONE
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.diag_dialog_select_sample_data_stream_file, null)
        rvSampleDataStreamFile = rootView.findViewById(R.id.rv_sample_data_stream_file)
        setBetaOnClickListener(context.getString(R.string.diag_app_cancel), true) {}
        return rootView
    }

    fun setOnItemClickListener(body: ((SampleDSFileInfo) -> Unit)) {
        itemClickListener = body
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on createContentView having assigned this lateinit view by this point; otherwise
        // accessing it throws.
        rvSampleDataStreamFile.linear().setup {
            addType<SampleDSFileInfo>(R.layout.diag_item_sample_data_stream_file)
            this.onBind {
                val model = getModel<SampleDSFileInfo>()
                findView<TextView>(R.id.tv_file_name).text = model.fileName
                findView<TextView>(R.id.tv_car_info).text = getCarInfo(model)
                findView<TextView>(R.id.tv_create_time).text =
                    model.createDate.format("yyyy-MM-dd HH:mm:ss")
                // 添加点击事件
                itemView.setOnClickListener {
                    // The listener field is read at click time, so setOnItemClickListener may
                    // still be called after the dialog is shown.
                    itemClickListener?.invoke(model)
                }
            }
        }.models = sampleDataStreamFileList
    }

    //车型信息
    private fun getCarInfo(data: SampleDSFileInfo): String {
        // Falls back to softPackageId when vehicleSoftName is empty. For example, name "", id
        // "P1", model "M", year "Y" and system "ABS" give "P1/M/Y/ABS".
        return "${data.vehicleSoftName.ifEmpty { data.softPackageId }}/${data.model}/${data.year}/${data.sysName}"
    }
}
