/*
 * Shows a progress bar and a status line in a dialog, and on a normal dismiss asks whether to skip
 * the download before reporting the answer. Each setter posts its change to the target view, so it
 * can be called off the main thread. dismiss() closes the dialog and, while
 * isNeedNoticeWhenDismiss is true, opens a MessageDialog. That dialog's yes and no buttons call
 * dismissDialogEx, which passes the choice to the subclass's skipDownLoad. finishDialog and
 * dismissWithNote close the dialog without raising that prompt.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.evtavo.tt.diagnosebases.R;

/**
 * 进度对话框
 */
public abstract class ProgressDialog extends BaseDialog {
    private ProgressBar mProgressBar;
    private TextView mTvState;
    private View mContentView;
    private Button cancelButton;

    /**
     * Kept so a second prompt is not stacked on one already showing, and so closeNoticeDiaglog and
     * dismissWithNote can close it.
     */
    private MessageDialog noticeDialog;    //跳过下载提示对话框

    /**
     * Defaults to true, so dismiss() asks about skipping unless a caller turns this off.
     */
    private boolean isNeedNoticeWhenDismiss = true; //true表示关闭时弹出提示框
    private Context context;

    public ProgressDialog(Context context) {
        super(context);
        LogUtils.dTag("ProgressDialog","构造");
        this.context = context;
        setTitle(R.string.diag_common_title_tips);
        mContentView = LayoutInflater.from(context).inflate(R.layout.diag_dialog_layout_progress, null);
        mProgressBar = (ProgressBar) mContentView.findViewById(R.id.pb_progress_item);
        mTvState = (TextView) mContentView.findViewById(R.id.tv_state_item);
        cancelButton=(Button) mContentView.findViewById(R.id.cancel);
    }

    @Override
    public View createContentView() {
        return mContentView;
    }

    public void setState(final String state) {
        if (mTvState != null) {
            // post queues the update for the UI thread that owns the view, whichever thread calls
            // setState.
            mTvState.post(new Runnable() {
                @Override
                public void run() {
                    mTvState.setText(state);
                }
            });
        }
    }

    public void setState(final int strId) {
        if (mTvState != null) {
            mTvState.post(new Runnable() {
                @Override
                public void run() {
                    mTvState.setText(strId);
                }
            });
        }
    }

    public void setProgress(final int progress) {
        if (mProgressBar != null) {
            mProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                }
            });
        }
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressDrawable(final int drawableId) {
        if (mProgressBar != null) {
            mProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgressDrawable(getContext().getResources().getDrawable(drawableId));
                }
            });
        }
    }

    public void setIsNeedNoticeWhenDismissDiaglog(boolean isNeedNoticeWhenDismiss) {
        this.isNeedNoticeWhenDismiss = isNeedNoticeWhenDismiss;
    }

    // 动态修改TvState的颜色
    public void settvStateColor(final int colorId) {
        if (mTvState != null) {
            mTvState.post(new Runnable() {
                @Override
                public void run() {
                    mTvState.setTextColor(getContext().getResources().getColor(colorId));
                }
            });
        }
    }

    /**
     * 给需要下载断点功能的界面调用的，含有是否下载的参数回调
     */
    public abstract void skipDownLoad(boolean skip);

    public void dismissDialogEx(boolean isSkip) {
        // Calls the base dismiss directly, so the overridden dismiss below does not raise the
        // prompt again.
        super.dismiss();
        skipDownLoad(isSkip);
    }

    //直接关闭，不弹出提示框
    public void finishDialog() {
        super.dismiss();
    }

    /**
     * 关闭后按需弹出跳过下载提示框
     */
    @Override
    public void dismiss() {
        // The base dismiss runs first, so the progress dialog is already closed when the prompt
        // appears.
        super.dismiss();
        if (isNeedNoticeWhenDismiss) {
            showSkipDiaglog();
        }
    }

    /**
     * 弹出提示框，点击跳过断点下载
     */
    private void showSkipDiaglog() {
        // Returns early while a prompt is on screen, so repeated dismiss calls produce only one
        // prompt.
        if (null != noticeDialog && noticeDialog.isShowing()) {
            return;
        }
        noticeDialog = new MessageDialog(context, R.string.diag_skip_soft_download_tip);
        noticeDialog.setButtonBackground(2);
        noticeDialog.setBetaOnClickListener(R.string.diag_no, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                // "No" reports skip = false; the "yes" handler below reports true.
                dismissDialogEx(false);
            }
        });

        noticeDialog.setAlphaOnClickListener(R.string.diag_yes, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                dismissDialogEx(true);
            }
        });

        // Back presses and outside taps do not cancel the prompt, so skipDownLoad is reached
        // through its buttons.
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }

    public void closeNoticeDiaglog() {
        if (null != noticeDialog && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    public String getState() {
        if (mTvState != null) {
            return mTvState.getText().toString();
        }
        // Returns an empty string when the status view is missing.
        return "";
    }

    /**
     * Closes this dialog and any open prompt without raising a new prompt and without calling
     * skipDownLoad.
     */
    public void dismissWithNote() {
        if(isShowing()) {
            super.dismiss();
        }
        if (null != noticeDialog && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    public void setCancel() {
        // This variant ties the cancel button to dismiss(), so the skip prompt follows whenever
        // isNeedNoticeWhenDismiss is true.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setCancel(View.OnClickListener onClickListener) {
        cancelButton.setVisibility(View.VISIBLE);
        // The given listener replaces dismiss(), so the prompt appears only if that listener calls
        // dismiss() itself.
        cancelButton.setOnClickListener(onClickListener);
    }
}
