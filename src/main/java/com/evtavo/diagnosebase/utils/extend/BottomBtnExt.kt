/*
 * Attaches a bottom toolbar to a scene's root view and reaches the shared bar that
 * DiagnoseCreate.BottomBar() returns. initBottomBar picks a bar, adds its layout to a LinearLayout
 * or RelativeLayout root, and shrinks a chosen view or the bottom-placed views so they sit above
 * it. refreshBottomBar, getBottomBar and getItem act only on DiagnoseCreate.BottomBar(), so they
 * reach a bar created or passed here only if DiagnoseCreate returns that bar. initBottomBar calls
 * requireView(), so the scene's view must already exist.
 */
package com.evtavo.diagnosebase.utils.extend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.get

import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.getDiagnoseBottomBtn
import com.evtavo.toolbar.bar.BottomBarFunction
import com.evtavo.toolbar.bar.ITitleBarInterface

fun BaseScene.initBottomBar(
        bounceId: Int? = null,
        weight: Float = 1.0f,
        isCreate: Boolean = false,
        toolbar: ITitleBarInterface? = null
): ITitleBarInterface? {
    // A passed toolbar wins; otherwise a new BottomBarFunction is made when no shared bar exists
    // or isCreate is true, else the shared bar is reused.
    val bar = if (toolbar == null) {
        if (DiagnoseCreate.BottomBar() == null || isCreate == true)
            BottomBarFunction(requireActivity() as Context, 1)
        else
            DiagnoseCreate.BottomBar()
    } else {
        toolbar
    }
    bar?.apply {
        // Only LinearLayout and RelativeLayout roots get the bar; for any other root nothing is
        // added, but the bar is still returned.
        if (requireView() is LinearLayout) {
            (requireView() as LinearLayout).addView(this.initBottomToolBar(null, this@initBottomBar, true))
            if (bounceId != null) {
                // The bounce view gets height 0 and the given weight so it fills the space left
                // above the bar; if its params are not LinearLayout params the safe cast gives
                // null and nothing changes.
                val param = (requireView().findViewById<View>(bounceId).layoutParams as? LinearLayout.LayoutParams)

                param?.apply {
                    height = 0
                    this.weight = weight
                }
            }
        }else if(requireView() is RelativeLayout){
            (requireView() as RelativeLayout).apply {
                val barLayout = initBottomToolBar(null, this@initBottomBar, true)
                // The fixed bottom_bar id lets the ABOVE rules below point at the bar.
                barLayout?.id = com.renvenix.diagnosemodule.R.id.bottom_bar
                // The bar is appended last only when bounceId is set and the current last child
                // does not fill the parent in both directions; otherwise it is inserted just
                // before that last child.
                if(bounceId!=null && !this.isCoverView(this.childCount-1)){ //独立一个模块
                    this.addView(barLayout)
                }else{ //和后面的控件的添加到一个模块中，目前给布局文件的最后一行添加的。
                    this.addView(barLayout,this.childCount-1)
                }
                (barLayout?.layoutParams as RelativeLayout.LayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // With bounceId null the bar sits second to last, so 0 until childCount-2 visits
                // every child except the bar and the last one; with 5 children, indices 0 to 2 are
                // checked.
                if(bounceId==null){ //底部控件缩短，为底部栏留出空间
                    for (i in 0 until (this.childCount-2)){
                        if(this.isViewOnBottom(i)){
                            ((this.getChildAt(i)).layoutParams as RelativeLayout.LayoutParams)
                                .let { it ->it.addRule(RelativeLayout.ABOVE,com.renvenix.diagnosemodule.R.id.bottom_bar) }
                        }
                    }
                }else{//同为底部缩短，为底部栏的商量给特殊的方案，比如下面两个控件在同一行下面，或者同一行不同行
                    (this.findViewById<View>(bounceId).layoutParams as RelativeLayout.LayoutParams)
                        .let { it->it.addRule(RelativeLayout.ABOVE,com.renvenix.diagnosemodule.R.id.bottom_bar) }
                }
            }
        }
    }
    return bar
}



fun refreshBottomBar(
        buttonList: MutableList<BasicButtonBean>,
        backFunction: Boolean = false,
        expandButtonList: MutableList<String> = ArrayList()
) {
   // Does nothing when there is no shared bar; an empty list refreshes with an empty string.
   DiagnoseCreate.BottomBar()?.refresh(
           if (buttonList.isEmpty()) "" else buttonList.getDiagnoseBottomBtn(
                   backFunction,
                   expandButtonList
           )
   )
}

fun BaseScene.getBottomBar(): ITitleBarInterface? {
    return DiagnoseCreate.BottomBar()
}

/**
 * The receiver is not used; position is a child index of the shared bar's recycler view, and
 * androidx get throws when it is out of range.
 */
fun ITitleBarInterface?.getItem(position:Int):View?{
    if(DiagnoseCreate.BottomBar() is BottomBarFunction){
        val recycleView=(DiagnoseCreate.BottomBar() as? BottomBarFunction)
        return recycleView?.mBottomBarRecycleView?.get(position)
    }
    return null
}
private fun RelativeLayout.isCoverView(index:Int):Boolean{
   return this.getChildAt(index).layoutParams.width==ViewGroup.LayoutParams.MATCH_PARENT&&
            this.getChildAt(index).layoutParams.height==ViewGroup.LayoutParams.MATCH_PARENT
}
/**
 * A child counts as bottom-placed when its height is MATCH_PARENT or its ALIGN_PARENT_BOTTOM rule
 * is non-zero, since unset rules read 0.
 */
private fun RelativeLayout.isViewOnBottom(index:Int):Boolean{
        val layout=(this.getChildAt(index).layoutParams as RelativeLayout.LayoutParams)
        //判断是不是占满整个底部,,这个在判断上面的经常是类似于大标题解析这些也会占满下面，可能需自开始先约定一些
        if(layout.height==ViewGroup.LayoutParams.MATCH_PARENT){
            return true
        }
         //判断左下，右下，正下这些
       return layout.rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0
}
