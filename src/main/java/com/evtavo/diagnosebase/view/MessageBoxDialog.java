/*
 * Keeps two lazily built dialogs, one showing a DownloadProgress bar and one plain message dialog,
 * and either shows them or, when one is already on screen, refreshes it. Content travels in a
 * Bundle under the keys MessageTitle, MessageContent and MessageRatio; refreshes of a visible
 * dialog are posted to mHandler with what 0 (progress) or 1 (message) and applied when that
 * handler's looper runs them. closeDialog dismisses both but clears only processDialog, so the
 * progress dialog is rebuilt on its next show while the message dialog object is reused.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evtavo.tt.diagnosebases.R;

public class MessageBoxDialog {

    // 滚动滴友框
    private BaseDialog processDialog = null;
    // 简单提示框
    private BaseDialog messageDialog = null;
    /**
     * Assigned only inside the progress dialog's createContentView, so setProgress has no effect
     * until that has run.
     */
    private DownloadProgress progressbarGraduation = null;
    // 文本
    private TextView message = null;

    /**
     * Bound to the looper of the thread that constructs this object, so posted refreshes run on
     * that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data = (Bundle) msg.obj;
                    // The progress dialog may have been closed and cleared between posting and
                    // handling, in which case the update is dropped.
                    if (processDialog == null) {
                        return;
                    }
                    processDialog.setTitle(data.getString("MessageTitle", ""));
                    setMessage(data.getString("MessageContent", ""));
                    // A missing ratio defaults to 0, just as missing strings default to empty.
                    int ratio = data.getInt("MessageRatio", 0);
                    setProgress(ratio);
                    break;
                // What 1 means: refresh an already-showing message dialog. The message text goes
                // to the message dialog itself.
                case 1:
                    Bundle showData = (Bundle) msg.obj;
                    messageDialog.setTitle(showData.getString("MessageTitle", ""));
                    messageDialog.setMessage(showData.getString("MessageContent", ""));
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Creates the progress dialog once and reuses it until closeDialog clears it; non-null
     * attributes are applied on every call, the title to the dialog and the text and ratio through
     * setMessage and setProgress.
     */
    private BaseDialog getProgerssDialog(Context context, Bundle attributes,
                                         Messenger base_messgaer) {
        if (processDialog == null) {
            processDialog = new BaseDialog(context) {
                @Override
                public View createContentView() {
                    // The bar gets button radius 5, state 1 and 10dp top and 5dp bottom padding;
                    // the dialog is made non-cancelable and the message TextView is looked up
                    // here, which is what lets setMessage work afterwards.
                    progressbarGraduation = new DownloadProgress(mContext);
                    progressbarGraduation.setButtonRadius(5);
                    progressbarGraduation.setPadding(0, ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(5f));
                    progressbarGraduation.setState(1);
                    setAttributesData2Progressbar(mContext);
                    processDialog.setCancelable(false);
                    MessageBoxDialog.this.message = (TextView) findViewById(R.id.message);
                    return progressbarGraduation;
                }
            };
            if (attributes != null) {
                setMessage(attributes.getString(
                        "MessageContent", ""));
                processDialog.setTitle(attributes.getString(
                        "MessageTitle", ""));
                int ratio = attributes.getInt("MessageRatio", 0);
                setProgress(ratio);
            }
        } else if (attributes != null) {
            setMessage(attributes.getString(
                    "MessageContent", ""));
            processDialog.setTitle(attributes.getString(
                    "MessageTitle", ""));
            int ratio = attributes.getInt("MessageRatio", 0);
            setProgress(ratio);
        }
        return processDialog;
    }

    /**
     * Creates the message dialog once and never clears it; its content view is null, and title and
     * message are set on the dialog itself whenever attributes are non-null.
     */
    private BaseDialog getMessageDialog(Context context, Bundle attributes,
                                        Messenger base_messgaer) {
        if (messageDialog == null) {
            messageDialog = new BaseDialog(context) {
                @Override
                public View createContentView() {
                    return null;
                }
            };
            if (attributes != null) {
                messageDialog.setMessage(attributes.getString(
                        "MessageContent", ""));
                messageDialog.setTitle(attributes.getString(
                        "MessageTitle", ""));
            }
        }
        if (attributes != null) {
            messageDialog.setMessage(attributes.getString("MessageContent", ""));
            messageDialog.setTitle(attributes.getString(
                    "MessageTitle", ""));
        }
        return messageDialog;
    }

    private void setAttributesData2Progressbar(Context context) {
    }

    public void setMessage(String smessage) {
        if (message != null) {
            message.setText(smessage);
        }
    }

    /**
     * Passes the ratio with empty text to the progress bar.
     */
    public void setProgress(int iPro) {
        if (progressbarGraduation != null) {
            progressbarGraduation.setProgressText("", iPro);
        }
    }

    /**
     * 显示一个带百分比的对话框
     */
    public void showProgressDialog(Context context, Bundle attributes,
                                   Messenger messager) {
        // A visible dialog is updated through the handler rather than rebuilt or shown again.
        if (processDialog != null && processDialog.isShowing()) {
            mHandler.obtainMessage(0, attributes)
                    .sendToTarget();
        } else {
            processDialog = getProgerssDialog(context, attributes, messager);
            processDialog.show();
        }
    }

    /**
     * 显示一个带按钮的对话框
     */
    public void showMessageDialog(Context context, Bundle attributes,
                                  Messenger messager) {
        if (messageDialog != null && messageDialog.isShowing()) {
            mHandler.obtainMessage(1, attributes)
                    .sendToTarget();

        } else {

            messageDialog = getMessageDialog(context, attributes, messager);
            messageDialog.show();
        }

    }

    /**
     * 关闭所有对话框
     */
    public void closeDialog() {
        // messageDialog keeps its object after dismissal, while processDialog is set to null so
        // its next show builds a fresh one.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
            processDialog = null;
        }
    }
}
