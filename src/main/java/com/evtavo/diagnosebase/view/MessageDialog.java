/*
 * Specializes BaseDialog into a plain message dialog with no custom content view and an optional
 * extra view returned by createCheckView. Constructors fill in title, plain or HTML message and
 * cancelability, with the shorter ones delegating to the full forms. The show overloads reset
 * title and message, attach a single confirm button through setAlphaOnClickListener and then
 * display the dialog.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.evtavo.tt.diagnosebases.R;

public class MessageDialog extends BaseDialog {
    /**
     * Returned from createCheckView; only the constructors given a View set it, otherwise it is
     * null.
     */
    private View createCheckView;
    /**
     * Integer tag kept for callers through getDialogType and setDialogType; it starts at 0.
     */
    private int dialogType = 0;

    public MessageDialog(Context context) {
        super(context);
        LogUtils.dTag("MessageDialog", "构造");
    }

    /**
     * isHtml routes the message to setDialogHtmlMessage instead of setMessage, and canClose
     * becomes the dialog's cancelable flag.
     */
    public MessageDialog(Context context, int title, int mes, boolean canClose, boolean isHtml) {
        super(context);
        setTitle(title);
        if(isHtml)
            setDialogHtmlMessage(mes);
        else
            setMessage(mes);
        setCancelable(canClose);
    }

    public MessageDialog(Context context, String title, String mes, boolean canClose, boolean isHtml) {
        super(context);

        setTitle(title);
        if(isHtml)
            setDialogHtmlMessage(mes);
        else
            setMessage(mes);
        setCancelable(canClose);
    }

    public MessageDialog(Context context, String title, String mes, boolean canClose, boolean isHtml, View createCheckView) {
        super(context);
        this.createCheckView = createCheckView;

        setTitle(title);
        if(isHtml)
            setDialogHtmlMessage(mes);
        else
            setMessage(mes);
        setCancelable(canClose);
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public View createCheckView() {
        return createCheckView;
    }

    /**
     * Defaults to a cancelable dialog with a plain-text message.
     */
    public MessageDialog(Context context, int title, int mes) {
        this(context, title, mes, true, false);
    }

    public MessageDialog(Context context, int title, int mes, boolean canClose) {
        this(context, title, mes, canClose, false);
    }

    public MessageDialog(Context context, String title, String mes, boolean canClose) {
        this(context, title, mes, canClose, false);
    }

    public MessageDialog(Context context, String mes, boolean canClose, boolean isHtml) {
        this(context, null, mes, canClose, isHtml);
    }
    public MessageDialog(Context context, String mes) {
        this(context, null, mes, true, false);
    }


    public MessageDialog(Context context, String mes, View createCheckView) {
        this(context, null, mes, true, false,createCheckView);
    }

    /**
     * Resolves the resource string here and passes a null title.
     */
    public MessageDialog(Context context, int msg, boolean canClose, boolean isHtml) {
        this(context,null,context.getResources().getString(msg), canClose,isHtml);
    }
    public MessageDialog(Context context, int mes) {
        this(context, null, context.getResources().getString(mes), true, false);
    }

    public void show(int title,int mes){
        setTitle(title);
        setMessage(mes);
        setCancelable(true);
        // The confirm button uses the diag_sure string and has no click listener.
        setAlphaOnClickListener(R.string.diag_sure,true, null);
        show();
    }
    public void show(String title, CharSequence mes){
        setTitle(title);
        setMessage(mes);
        setCancelable(true);
        setAlphaOnClickListener(R.string.diag_sure,true, null);
        show();
    }

    /**
     * Stores the title, message text and translate flag in the inherited fields before
     * initTranslate runs, so it sees them; mes must not be null because toString is called on it.
     */
    public void show(boolean isTranslate, String title, CharSequence mes) {
        this.title = title;
        this.message = mes.toString();
        this.isShowTranslate = isTranslate;
        if (isShowTranslate) {
            initTranslate();
        }

        setTitle(title);
        setMessage(mes);
        setCancelable(true);
        setAlphaOnClickListener(R.string.diag_sure,true, null);
        show();
    }

    public void showForLink(String title, SpannableString mes){
        show(title, mes);
        // LinkMovementMethod lets clickable spans in the message respond to taps, and a
        // transparent highlight color hides the tint on a tapped link.
        vb.message.setMovementMethod(LinkMovementMethod.getInstance());
        vb.message.setHighlightColor(Color.TRANSPARENT);
    }

    public void show(String title,String mes,boolean cancel){
        setTitle(title);
        setMessage(mes);
        setCancelable(cancel);
        setAlphaOnClickListener(R.string.diag_sure,true, null);
        show();
    }

    public void show(int title,int mes,boolean cancel){
        setTitle(title);
        setMessage(mes);
        setCancelable(cancel);
        setAlphaOnClickListener(R.string.diag_sure,true, null);
        show();
    }

    /**
     * txtRight gives the confirm button's text resource in place of the default diag_sure.
     */
    public void show(int title,int mes,int txtRight) {
        setTitle(title);
        setMessage(mes);
        setCancelable(true);
        setAlphaOnClickListener(txtRight, true, null);
        show();
    }
    public void show(String title,String mes, String txtRight) {
        setTitle(title);
        setMessage(mes);
        setCancelable(true);
        setAlphaOnClickListener(txtRight, true, null);
        show();
    }
    /**
     * Unlike the other show overloads this one sets cancelable to false and hands rightListener to
     * the confirm button.
     */
    public void show(String title, String mes, String txtRight, View.OnClickListener rightListener) {
        setTitle(title);
        setMessage(mes);
        setCancelable(false);
        setAlphaOnClickListener(txtRight, true, rightListener);
        show();
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }
}
