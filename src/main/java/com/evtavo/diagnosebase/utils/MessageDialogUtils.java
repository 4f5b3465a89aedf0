/*
 * Shows confirmation dialogs built on MessageDialog and routes button taps to an IDialogCallBack.
 * An instance holds at most one dialog in mNoticeDialog. Every show call dismisses the current
 * dialog first, and closeNoticeDialog or a closing tap clears the field. The convenience overloads
 * fill in button and title strings from resources and end in the String-based two-button version
 * or the full one-button version, so behavior changes belong there.
 */
package com.evtavo.diagnosebase.utils;

import android.content.Context;
import android.view.View;

import com.evtavo.diagnosebase.view.MessageDialog;
import com.evtavo.tt.diagnosebases.R;

public class MessageDialogUtils {
    private Context mContext;

    /**
     * onAlphaClick fires for the left or only button, and onBetaClick fires for the right button.
     */
    public interface IDialogCallBack {
        void onAlphaClick();

        void onBetaClick();
    }

    private MessageDialog mNoticeDialog;

    public MessageDialogUtils(Context context) {
        this.mContext = context;
    }

    public void closeNoticeDialog() {
        if (null != mNoticeDialog) {
            mNoticeDialog.dismiss();
            mNoticeDialog = null;
        }
    }

    /**
     * Uses confirm on the left and cancel on the right, makes the dialog not cancelable, and
     * closes it on either tap.
     */
    public void showNoticeDialog(int infoResID, IDialogCallBack callBack) {
        showNoticeDialog(R.string.diag_sure, R.string.diag_cancel, infoResID, false, callBack);
    }

    public void showNoticeDialog(int leftBtnResID, int rightBtnResID, int infoResID,
                                 boolean cancel, IDialogCallBack callBack) {
        showNoticeDialog(mContext.getString(leftBtnResID), mContext.getString(rightBtnResID),
                mContext.getString(infoResID), cancel, true, callBack);
    }

    public void showNoticeDialog(String msg, IDialogCallBack callBack) {
        showNoticeDialog(mContext.getString(R.string.diag_sure),
                mContext.getString(R.string.diag_cancel), msg, false, true, callBack);
    }

    /**
     * With isClose false the dialog stays up after a tap and the field keeps it, so it must be
     * closed with closeNoticeDialog or replaced by a later show. canCancel controls both back-key
     * and outside-touch dismissal.
     */
    public void showNoticeDialog(String leftBtn, String rightBtn, String msg, boolean canCancel,
                                 //点击按钮后是否关闭弹框
                                 final boolean isClose, final IDialogCallBack callback) {

        if (null != mNoticeDialog) {
            mNoticeDialog.dismiss();
            mNoticeDialog = null;
        }

        mNoticeDialog = new MessageDialog(mContext,
                mContext.getString(R.string.diag_common_title_tips),
                msg, true);
        mNoticeDialog.setAlphaOnClickListener(leftBtn, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed and the field cleared before the callback runs, so a
                // callback that opens a new dialog does not have it wiped out afterward.
                if (isClose) {
                    mNoticeDialog.dismiss();
                    mNoticeDialog = null;
                }
                if (null != callback) {
                    callback.onAlphaClick();
                }
            }
        });
        mNoticeDialog.setBetaOnClickListener(rightBtn, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClose) {
                    mNoticeDialog.dismiss();
                    mNoticeDialog = null;
                }
                if (null != callback) {
                    callback.onBetaClick();
                }
            }
        });
        mNoticeDialog.setButtonBackground(2);
        mNoticeDialog.setCancelable(canCancel);
        mNoticeDialog.setCanceledOnTouchOutside(canCancel);
        mNoticeDialog.show();
    }

    public void showOneButtonNoticeDialog(String msg, IDialogCallBack callBack) {
        showOneButtonNoticeDialog(msg, R.string.diag_common_title_tips, R.string.diag_sure, false, callBack);
    }


    /**
     * resId is the title and btnText the button label. The single button always closes the dialog
     * before calling onAlphaClick.
     */
    public void showOneButtonNoticeDialog(String msg, int resId, int btnText, boolean canCancel, final IDialogCallBack callback) {
        if (null != mNoticeDialog) {
            mNoticeDialog.dismiss();
            mNoticeDialog = null;
        }

        mNoticeDialog = new MessageDialog(mContext, mContext.getString(resId), msg, true);
        mNoticeDialog.setAlphaOnClickListener(btnText, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoticeDialog != null) {
                    mNoticeDialog.dismiss();
                    mNoticeDialog = null;
                }
                if (null != callback) {
                    callback.onAlphaClick();
                }
            }
        });

        mNoticeDialog.setCanceledOnTouchOutside(canCancel);
        mNoticeDialog.setCancelable(canCancel);
        mNoticeDialog.show();

    }

    public void setConfirmButtonText(String text) {
        if (mNoticeDialog != null) {
            mNoticeDialog.setConfirmButtonText(text);
        }
    }

    /**
     * Returns an empty string when no dialog is held.
     */
    public String getConfirmButtonText() {
        String text = "";
        if (mNoticeDialog != null) {
            return mNoticeDialog.getConfirmButtonText();
        }
        return text;
    }
}
