/*
 * Lets the user edit the recorded minimum and maximum of each item in a sample data stream file,
 * then save it. newInstance puts the file info in the arguments, and initData reads it back, fills
 * the car info and path, and hands the items to the list. Each row's text watchers write valid
 * numbers straight into its bean. Saving reads the attached rows once more, checks them, writes
 * the file through SampleDataStreamUtils and then closes through the parent data stream scene.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.SampleDSFileInfo
import com.evtavo.diagnosebase.ui.datastream.BaseDataStreamScene
import com.evtavo.diagnosebase.utils.SampleDataStreamUtils
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentModifySampleDataStreamBinding

/**
 * Edits a recorded sample data stream: each item shows its recorded minimum and maximum, which the
 * user may change before the file is saved as a standard value file.
 */
class ModifySampleDataStreamFragment : BaseScene() {

    class ModifySampleDataStreamFragmentState {
        val carInfo = ObservableField<String>("")
        val titlePath = ObservableField<SpannableStringBuilder>(SpannableStringBuilder())
    }

    private lateinit var vb: DiagFragmentModifySampleDataStreamBinding
    private val mState = ModifySampleDataStreamFragmentState()
    private var sampleDSFileInfo: SampleDSFileInfo? = null

    val mainTitle: String
        get() = getString(R.string.diag_sample_datastream_title)

    companion object {
        private const val KEY_SAMPLE_DS_FILE_INFO = "SampleDSFileInfo"

        fun newInstance(sampleDSFileInfo: SampleDSFileInfo): ModifySampleDataStreamFragment {
            val fragment = ModifySampleDataStreamFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_SAMPLE_DS_FILE_INFO, sampleDSFileInfo)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.diag_fragment_modify_sample_data_stream

    override fun initView() {
        // The !! throws if bind gives null.
        vb = DataBindingUtil.bind(requireView())!!
        vb.setVariable(BR.state, mState)
        vb.rvSampleDataStream.linear().setup {
            addType<BasicSampleDataStreamBean>(R.layout.diag_item_sample_data_stream)
            onBind {
                val model = getModel<BasicSampleDataStreamBean>()
                findView<TextView>(R.id.title).text = model.title
                findView<TextView>(R.id.tv_unit).text = model.unit ?: ""
                // On the first bind these setText calls run before any watcher exists. On later
                // binds the watcher fires and writes the parsed text back, the same value, as 1.5
                // becomes "1.5" and then 1.5 again.
                findView<EditText>(R.id.et_min).setText(model.least_value.toString())
                findView<EditText>(R.id.et_max).setText(model.maximal_value.toString())
                // Each row's edits go straight into the model bound to it, so rows scrolled off
                // screen keep them; the watchers are added once per view.
                findView<EditText>(R.id.et_min).watchOnce { getModel<BasicSampleDataStreamBean>().least_value = it }
                findView<EditText>(R.id.et_max).watchOnce { getModel<BasicSampleDataStreamBean>().maximal_value = it }
            }
        }
        vb.tvSave.setOnClickListener { saveSampleDataStream() }
    }

    private fun EditText.watchOnce(apply: (Double) -> Unit) {
        // The view id is used as the tag key, so each EditText gets at most one watcher however
        // often its row is rebound.
        if (getTag(id) != null) return
        setTag(id, true)
        addTextChangedListener(boundWatcher(apply))
    }

    private fun boundWatcher(apply: (Double) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Text that does not parse, such as "" or "1.2.3", leaves the bean as it was.
            s?.toString()?.trim()?.toDoubleOrNull()?.let(apply)
        }
    }

    override fun initData(bundle: Bundle?) {
        // A missing or wrong-typed argument leaves the page empty, and saving then returns at
        // once.
        sampleDSFileInfo = bundle?.getSerializable(KEY_SAMPLE_DS_FILE_INFO) as? SampleDSFileInfo
        sampleDSFileInfo?.let {
            // Empty parts are skipped: model "A", year "" and vin "V" give "A / V".
            mState.carInfo.set(listOf(it.model, it.year, it.vin).filter { s -> s.isNotEmpty() }.joinToString(" / "))
            mState.titlePath.set(SpannableStringBuilder(it.sysName))
            vb.rvSampleDataStream.models = it.arrData
        }
    }

    /**
     * Reads the edited bounds back into the beans (a row whose bounds do not parse, or whose
     * minimum is above its maximum, stops the save), then writes the standard value file.
     */
    private fun saveSampleDataStream() {
        val info = sampleDSFileInfo ?: return
        val rv = vb.rvSampleDataStream
        // Only rows attached to the list are read here; other rows keep what their watchers
        // already wrote into the beans.
        for (i in 0 until rv.childCount) {
            val row = rv.getChildAt(i)
            val position = rv.getChildAdapterPosition(row)
            // A position of -1 means the view has no adapter position, and such rows are skipped.
            if (position < 0 || position >= info.arrData.size) continue
            val min = row.findViewById<EditText>(R.id.et_min).text.toString().trim().toDoubleOrNull()
            val max = row.findViewById<EditText>(R.id.et_max).text.toString().trim().toDoubleOrNull()
            if (min == null || max == null || min > max) {
                ToastUtils.showShort(R.string.diag_toast_sample_datastream_data_error)
                // Rows checked before the failing one already have their bounds written back, but
                // the file is not saved.
                return
            }
            info.arrData[position].least_value = min
            info.arrData[position].maximal_value = max
        }
        // Drops only the last extension: "a.b.dat" becomes "a.b", and a name with no dot is kept
        // whole.
        val fileName = info.fileName.substringBeforeLast(".")
        if (SampleDataStreamUtils.saveSampleDSFile(this, info, fileName)) {
            ToastUtils.showShort(R.string.diag_toast_sample_datastream_save_success)
            (parentScene as? BaseDataStreamScene)?.onKeyBack()
        } else {
            ToastUtils.showShort(R.string.diag_toast_sample_datastream_save_failure)
        }
    }

    override fun isNeedInitClickListener(): Boolean = false

    /** The hosting data stream scene closes this page on back. */
    override fun onKeyBack(): Boolean = false
}
