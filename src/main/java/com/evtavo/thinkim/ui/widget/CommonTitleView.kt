/*
 * A title bar for screens, built by inflating a fixed layout with a back button and a title, then
 * filling a ViewStub on the right according to the right_state attribute. getAttrs reads the
 * attributes into fields before initView uses them, so the constructor order matters. Click
 * listeners are stored in fields and read only when a click happens, so they can be set at any
 * time after construction. The views for the right text and the badge exist only when the matching
 * state was inflated.
 */
package com.evtavo.thinkim.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtavo.thinkim.R

class CommonTitleView : LinearLayout {
    /**
     * Values matched against the integer right_state attribute to choose what the ViewStub
     * inflates.
     */
    companion object{
        const val RIGHT_STATE_NONE = 0
        const val RIGHT_STATE_TEXT = 1
        const val RIGHT_STATE_IMG = 2
        const val RIGHT_STATE_VIEW = 3
    }


    /**
     * -1 marks an attribute that was not set, because getResourceId returns the given default when
     * the attribute is absent.
     */
    private var mTitle = -1//设置公共标题
    /**
     * Its meaning depends on mRightState: a string for the text state, a drawable for the image
     * state, or a whole layout for the view state.
     */
    private var mRightResourcesId = -1//设置右边的布局，不设置的话，右边就不处理
    private lateinit var mAttributeSet: AttributeSet
    private lateinit var tvTitle: TextView
    private lateinit var tvRightText: TextView
    private lateinit var tvRightImage: ImageView
    private lateinit var tvBadge: TextView
    private lateinit var vs: ViewStub
    private lateinit var ivBack: ImageView
    private var mBackClickListener: (()->Unit)? = null
    private var mRightClickListener: (()->Unit)? = null
    private var mBackVisible = true//返回按钮的显示与否
    private var mRightColor =0
    private var mRightState =  RIGHT_STATE_NONE


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mAttributeSet = attributeSet
        mTitle = -1
        mRightResourcesId = -1
        mBackVisible = true
        getAttrs()
        initView()
    }


    private fun getAttrs() {
        val typedArray = resources.obtainAttributes(mAttributeSet, R.styleable.CommonTitleView)
        mTitle = typedArray.getResourceId(R.styleable.CommonTitleView_common_title, -1)
        mRightResourcesId = typedArray.getResourceId(R.styleable.CommonTitleView_right_resources, -1)
        mRightState = typedArray.getInt(R.styleable.CommonTitleView_right_state, RIGHT_STATE_NONE)
        mBackVisible = typedArray.getBoolean(R.styleable.CommonTitleView_back_visible, true)
        mRightColor = typedArray.getColor(R.styleable.CommonTitleView_right_textColor,ContextCompat.getColor(context,R.color.black))
        typedArray.recycle()
    }

    private fun initView() {
        val mView = View.inflate(context, R.layout.view_common_title_layout, this)
        tvTitle = mView.findViewById(R.id.tv_title)
        ivBack = mView.findViewById(R.id.iv_back)
        vs = mView.findViewById(R.id.vs)
        orientation = VERTICAL
        if (mBackVisible) {
            ivBack.visibility = View.VISIBLE
        } else {
            ivBack.visibility = View.GONE
        }
        if (mTitle != -1) {//有设置标题
            tvTitle.setText(mTitle)
        }

        // Each branch needs a right resource; with -1 or RIGHT_STATE_NONE the stub stays empty and
        // no right click listener is attached.
        when(mRightState){
            RIGHT_STATE_TEXT->{
                if (mRightResourcesId != -1) {
                    vs.layoutResource = R.layout.view_common_title_right_text_layout
                    val inflate = vs.inflate()
                    tvRightText = inflate.findViewById(R.id.tv_right_text)
                    tvRightText.setText(mRightResourcesId)
                    tvRightText.setTextColor(mRightColor)
                    tvRightText.setOnClickListener {
                        mRightClickListener?.invoke()
                    }
                }
            }
            RIGHT_STATE_IMG->{
                if (mRightResourcesId != -1) {
                    vs.layoutResource = R.layout.view_common_title_right_img_layout
                    val inflate = vs.inflate()
                    tvRightImage = inflate.findViewById(R.id.tv_right_img)
                    tvBadge = inflate.findViewById(R.id.tv_badge)
                    // The listener goes on the inflated root, so taps on the badge also count.
                    inflate.setOnClickListener{
                        mRightClickListener?.invoke()
                    }
                    tvRightImage.setImageResource(mRightResourcesId)
                }
            }
            RIGHT_STATE_VIEW->{
                if (mRightResourcesId != -1) {
                    // Here the resource itself is inflated as the right-side layout, with no fixed
                    // ids looked up.
                    vs.layoutResource = mRightResourcesId
                    val inflate = vs.inflate()
                    inflate.setOnClickListener{
                        mRightClickListener?.invoke()
                    }
                }
            }

        }



        ivBack.setOnClickListener {
            // invoke returns Unit, so run gives a non-null result and the fallback below runs only
            // when no listener is set; in that case the hosting Activity is finished, if the
            // context is one.
            mBackClickListener?.run {
                mBackClickListener?.invoke()
            }?:let {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }
    }

    /**
     * 设置标题
     * @param title 标题
     */
    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Needs RIGHT_STATE_TEXT with a right resource; otherwise tvRightText was never assigned, and
     * reading it throws.
     */
    fun setRightText(title: String) {
        tvRightText.text = title
    }

    /**
     * A count of zero or less hides the badge, while 5 shows "5". Needs the image state, since
     * only that state assigns tvBadge.
     */
    fun setBadge(count:Int){
        if (count<=0){
            tvBadge.visibility = View.GONE
        }else{
            tvBadge.visibility = View.VISIBLE
            tvBadge.text = count.toString()
        }
    }

    /**
     * 设置右边按钮点击事件
     */
    fun setRightClickListener(clickListener:()->Unit) {
        mRightClickListener = clickListener
    }

    /**
     * 设置左边按钮点击事件
     */
    fun setbackClickListener(clickListener:()->Unit) {
        mBackClickListener = clickListener
    }
}
