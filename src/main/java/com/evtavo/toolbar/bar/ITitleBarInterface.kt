/*
 * Declares what the app calls on a title bar: setting the title, background, car info and path
 * text; adding, removing and showing or hiding preset and custom buttons; and building a bottom
 * tab bar from a button string. Clicks are reported through an ITitleBarResultCallBack, which is
 * either registered with setBarClickListener or passed to initBottomToolBar. Bottom tabs are found
 * by title or by index. Right-hand buttons are found by an Int button value, by a tag string or by
 * their View. Several add methods return the View they create, so callers can hold on to it for
 * later removal.
 */
package com.evtavo.toolbar.bar

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

/**
 * @ClassName ITitleBarInterface
 * @Description
 * 该接口是软件主动调用方法
 */
interface ITitleBarInterface {

    /**
     * 设置标题文字
     */
    fun setTitle(title: Any)

    /**
     * 设置背景色。
     */
    fun setBgColor(color: Int)

    /**
     * 点击标签名称，创建点击区域
     */
    fun addBtn(btns: String): View

    /**
     * 初始化底部标签栏，用于处理诊断界面的新增功能
     */
    fun initBottomToolBar(btns: String?, listener: ITitleBarResultCallBack, isCreate: Boolean = false, vararg rightBtns: CommonBtn): View

    /**
     * 控制标签栈是否显示
     */
    fun setBottomToolBarVisable(visible: Int)

    /**
     * 绑定标题栏中的点击参数回调
     * @param listener
     */
    fun setBarClickListener(listener: ITitleBarResultCallBack)

    /**
     * 添加toolbar按钮(自添加按钮区域)
     */
    fun addToolbarView(position: ToolbarPosition, view: View)

    /**
     * 添加预设的按钮 根据需要修改对应的参数
     */
    fun addLeftCloseBtn(rightBtns: Array<CommonBtn>, view: View)

    /**
     * 添加预设的按钮 根据需要修改对应的参数
     * @param rightBtns icon及文字描述
     * @param view 加载按钮容器
     */
    fun addRightBtns(rightBtns: Array<CommonBtn>, view: ViewGroup)

    /**
     * 添加预设的按钮 根据需要修改对应的参数
     * @param rightBtns icon及文字描述
     */
    fun addRightBtns(vararg rightBtns: CommonBtn)

    /**
     * 清空toolbar右边自添加的按钮(可以减少将要添加的view的数量)
     */
    fun removeToolbarRightAllView()

    /**
     * 设置右边按钮可见不可见(包括toolbar原本添加的与自添加的按钮-根据需要可以控制预设按钮和自加按钮各自的可见性)
     */
    fun setRightAllVisible(isVisible: Boolean)

    /**
     * 根据产品型号或其他来控制自添加按钮是否显示
     */
    fun setRightVisible(btn: Int, isVisible: Boolean)

    /**
     * 移除toolbar自添加某个按钮-根据tagName来查找
     */
    fun removeToolbarView(tag: String)

    /**
     * 移除toolbar自添加某个按钮view
     */
    fun removeToolbarView(view: View)

    /**
     * 根据标签名称设置标签栈可不可点击
     */
    fun setEnable(title: Any, isEnable: Boolean)

    /**
     * 根据标签名称设置标签栈可视不可视
     */
    fun setVisible(title: Any, visible: Boolean)

    /**
     * 根据原名设置新的文字
     */
    fun setText(oldString: Any, newString: Any)

    /**
     * 根据标签位置直接替换新字符串
     */
    fun setTextByIndex(index: Int, newString: Any)

    /**
     * 设置车辆信息
     */
    fun setCarInfo(carInfo: String)

    /**
     * mucar面包屑路径赋值
     */
    fun setPath(path: SpannableStringBuilder)

    /**
     * 保持回退按钮
     * @param isNeed
     */
    fun isNeedback(isNeed: Boolean)

    /**
     * Binds the view that this title bar then works on.
     */
    fun bindToolBar(toolbarView: View)

    /**
     * Nullable, so callers must handle the case where no toolbar is present.
     */
    fun getToolBar(): View?

    fun getBottomToolBar(): View?

    /**
     * 获取trTitleBar的容器，非必要情况，不建议使用
     */
    fun getToolbarView(): ViewGroup

    /**
     * 切换pc时调用
     * 使用该方法刷新title显示
     */
    fun refresh(title: String): View

}
