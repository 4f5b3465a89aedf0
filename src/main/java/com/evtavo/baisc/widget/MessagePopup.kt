/*
 * Builds preconfigured XPopup confirm dialogs, all using the base_pop layout, a semi-transparent
 * shadow colour, and room for the status and navigation bars. The three factories differ mainly in
 * where the texts come from. init with a message resource id resolves every text through
 * context.getString; init with a message String resolves only the title and buttons; initEx takes
 * every text as given. Each returns a ConfirmPopupView that has not been shown, so the caller must
 * call show() on it. A null listener becomes a callback that does nothing.
 */
package com.evtavo.baisc.widget

import android.content.Context
import androidx.annotation.StringRes
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.evtavo.baseres.R

/**
 * Description:公共弹框
 */
class MessagePopup {
    companion object{

        /**
         * Kotlin picks this overload over the String one when messageId is an Int. leftBtnStringId
         * fills asConfirm's cancel slot and rightBtnStringId its confirm slot. isHideCancel goes
         * through as asConfirm's hide-cancel flag, and autoDismess goes to the builder's
         * autoDismiss.
         */
        fun init(context: Context,
                            @StringRes messageId:Int,
                             @StringRes titleId:Int= R.string.baisc_common_title_tips,
                             @StringRes leftBtnStringId:Int= R.string.baisc_common_cancel,
                             @StringRes rightBtnStringId:Int= R.string.baisc_common_confirm,
                             confirmListener:(() -> Unit)?=null,
                             cancelListener:(() -> Unit)?=null,
                             isHideCancel:Boolean=false,
                             autoDismess:Boolean=true
        ): ConfirmPopupView {
            val builder = XPopup.Builder(context)
                .shadowBgColor(context.resources.getColor(R.color.color_66000000))
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .autoDismiss(autoDismess)
                .asConfirm(context.getString(titleId), context.getString(messageId),
                    context.getString(leftBtnStringId),context.getString(rightBtnStringId), {
                        confirmListener?.invoke()
                }, {
                        cancelListener?.invoke()
                },
                    isHideCancel,com.evtavo.baisc.R.layout.base_pop
                )
            // Returned unshown. The default arguments give a tips title with cancel and confirm
            // buttons.
            return builder
        }


        /**
         * Differs from the resource-id overload by passing the message text as given and by
         * setting isRequestFocus(true) and isViewMode(false) on the builder.
         */
        fun init(context: Context,
                             messageString:String,
                             @StringRes titleId:Int= R.string.baisc_common_title_tips,
                             @StringRes leftBtnStringId:Int= R.string.baisc_common_cancel,
                             @StringRes rightBtnStringId:Int= R.string.baisc_common_confirm,
                             confirmListener:(() -> Unit)?=null,
                             cancelListener:(() -> Unit)?=null,
                             isHideCancel:Boolean=false,
                             autoDismess:Boolean=true
        ): ConfirmPopupView {

            // Like the resource-id overload, this one forwards cancelListener as the cancel
            // callback.
            val builder = XPopup.Builder(context)
                .shadowBgColor(context.resources.getColor(R.color.color_66000000))
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .isRequestFocus(true)
                .isViewMode(false)
                .autoDismiss(autoDismess)
                .asConfirm(context.getString(titleId), messageString,
                    context.getString(leftBtnStringId),context.getString(rightBtnStringId), {
                        confirmListener?.invoke()
                    },{
                        cancelListener?.invoke()
                    },isHideCancel,com.evtavo.baisc.R.layout.base_pop
                )
            return builder
        }

        /**
         * title may be null and is passed through unchanged. No string lookups happen here, so the
         * caller can build every text at run time.
         */
        fun initEx(context: Context,
                             title:String?,
                             message:String,
                             leftBtnString:String,
                             rightBtnString:String,
                             confirmListener:(() -> Unit)?=null,
                             cancelListener:(() -> Unit)?=null,
                             isHideCancel:Boolean=false,
                             autoDismess:Boolean=true
        ): ConfirmPopupView {
            val builder = XPopup.Builder(context)
                .shadowBgColor(context.resources.getColor(R.color.color_66000000))
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .autoDismiss(autoDismess)
                .asConfirm(title, message,leftBtnString,rightBtnString,
                    {

                        confirmListener?.invoke()
                    }, {
                        cancelListener?.invoke()
                    },isHideCancel,com.evtavo.baisc.R.layout.base_pop
                )
            return builder
        }
    }
}
