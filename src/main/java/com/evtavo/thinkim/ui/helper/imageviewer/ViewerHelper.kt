package com.evtavo.thinkim.ui.helper.imageviewer

import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.evtavo.thinkim.R

/**
 * Full-screen pager over a conversation's pictures and videos (a video page shows its first frame).
 * A tap on a page closes the viewer after telling the callback; a long press goes to the callback.
 */
object ViewerHelper {

    class Builder internal constructor(
        private val activity: FragmentActivity,
        private val initData: MyData,
        private val data: List<MyData>,
        private val callback: SimpleViewerCustomizer.ClickCallback
    ) {
        fun show(): Dialog {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val pager = ViewPager2(activity)
            pager.setBackgroundColor(Color.BLACK)
            pager.adapter = PageAdapter(data, callback) { dialog.dismiss() }
            dialog.setContentView(pager)
            pager.setCurrentItem(data.indexOf(initData).coerceAtLeast(0), false)
            dialog.setOnDismissListener {
                ViewerTransitionHelper.provide(initData.id)?.visibility = android.view.View.VISIBLE
            }
            dialog.show()
            return dialog
        }
    }

    private class PageAdapter(
        private val data: List<MyData>,
        private val callback: SimpleViewerCustomizer.ClickCallback,
        private val close: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val fileBody = data[position].message.fileBody
            val localPath = fileBody?.fileLocalPath ?: ""
            val path = if (localPath.isNotEmpty() && FileUtils.isFileExists(localPath)) localPath else fileBody?.fileUrl
            Glide.with(imageView).load(path).placeholder(R.drawable.im_default_image).into(imageView)
            imageView.setOnClickListener {
                callback.onClick(holder.bindingAdapterPosition)
                close()
            }
            imageView.setOnLongClickListener {
                callback.onLongClick(holder.bindingAdapterPosition)
                true
            }
        }

        override fun getItemCount(): Int = data.size
    }

    fun provideImageViewerBuilder(
        activity: FragmentActivity,
        initData: MyData,
        data: List<MyData>,
        callback: SimpleViewerCustomizer.ClickCallback
    ): Builder = Builder(activity, initData, data, callback)
}
