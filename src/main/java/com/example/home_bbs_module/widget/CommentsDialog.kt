/*
 * Collects one comment and passes it back through comfirmListener. imagePath holds the chosen
 * picture. It gets its value from showImage, whether the picture came in as the preselected
 * localMedia or from the gallery picker. The delete button clears it. Send reads imagePath
 * together with the trimmed text and decides whether anything goes out.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.example.home_bbs_module.utils.ImageFileCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogCommentsBinding

/**
 * Comment input sheet: text plus at most one picture. localMedia is a picture already chosen
 * before the sheet opens; userName, when given, shows whom the reply goes to. Send hands the text and the picture path ("" without a
 * picture) to comfirmListener; an empty comment without a picture sends nothing.
 */
class CommentsDialog(
    context: Context,
    private val localMedia: LocalMedia? = null,
    private val userName: String? = null,
    private val comfirmListener: (String, String) -> Unit
) : BottomPopupView(context) {
    private lateinit var vb: DialogCommentsBinding
    /**
     * An empty string means there is no picture. Every non-empty value was set by showImage.
     */
    private var imagePath = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_comments

    override fun onCreate() {
        super.onCreate()
        vb = DialogCommentsBinding.bind(popupImplView)
        if (userName.isNullOrEmpty()) {
            vb.tvReplyUserName.visibility = View.GONE
        } else {
            vb.tvReplyUserName.visibility = View.VISIBLE
            vb.tvReplyUserName.text = "Reply @$userName"
        }
        vb.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the raw length, so leading and trailing spaces are included even though
                // send trims them.
                vb.tvCurrentCount.text = (s?.length ?: 0).toString()
            }
        })
        vb.rlPreviewImg.visibility = View.GONE
        // A preselected picture goes through showImage, so it counts as imagePath just like a
        // gallery pick.
        localMedia?.availablePath?.let { showImage(it) }
        vb.ivImg.setOnClickListener { chooseImage() }
        vb.ivDel.setOnClickListener {
            // Clearing the path is what keeps the picture out of the comment; the sheet only hides
            // the preview.
            imagePath = ""
            vb.rlPreviewImg.visibility = View.GONE
        }
        vb.tvSend.setOnClickListener {
            val text = vb.etInput.text.toString().trim()
            // Whitespace-only text trims to empty. With no picture, the tap does nothing and the
            // sheet stays open.
            if (text.isEmpty() && imagePath.isEmpty()) return@setOnClickListener
            comfirmListener(text, imagePath)
            dismiss()
        }
    }

    private fun chooseImage() {
        // Opens the gallery for images only, one at most, passing each pick through
        // ImageFileCompressEngine.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // An empty or null result returns early and keeps any picture already shown.
                    val path = result?.firstOrNull()?.availablePath ?: return
                    showImage(path)
                }

                // Cancelling the picker leaves the current picture and text as they were.
                override fun onCancel() {
                }
            })
    }

    private fun showImage(path: String) {
        // Replaces any earlier picture, since the sheet holds a single path.
        imagePath = path
        vb.rlPreviewImg.visibility = View.VISIBLE
        Glide.with(context).load(path).into(vb.ivPreviewImg)
    }
}
