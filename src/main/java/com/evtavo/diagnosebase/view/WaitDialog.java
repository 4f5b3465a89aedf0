/*
 * Shows a progress dialog with a title, a message and either a spinning or a horizontal progress
 * bar. The constructors only store strings, resource ids and flags, and onCreate inflates the
 * layout and applies them. Methods that touch views therefore take effect only after the dialog
 * has been shown once. onStart re-centres the window each time the dialog is shown.
 */
package com.evtavo.diagnosebase.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evtavo.tt.diagnosebases.R;

public class WaitDialog extends Dialog {

    public String tipMsg;
    private TextView tvTitle;
    private TextView tvMessage;
    private String title;
    private ProgressBar horiBar;

    private boolean canNotCancel = false;//按其他区域，按返回键是否可以取消

    /**
     * -1 means no resource id is set. When an id is set, onCreate applies it after the matching
     * string, so the id's text replaces the string.
     */
    private int titleId = -1;
    private int tipMsgInt = -1;
    private boolean isShowHorizontalProgress = false;

    public WaitDialog(Context context, String title, String tipMsg) {
        super(context);
        LogUtils.dTag("WaitDialog", "构造");
        // Sets the device-default no-action-bar dialog theme on the context before onCreate
        // inflates the layout.
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.tipMsg = tipMsg;
    }

    public WaitDialog(Context context, String title, String tipMsg, boolean isShowHorizontalProgress) {
        super(context);
        LogUtils.dTag("WaitDialog", "构造");
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.tipMsg = tipMsg;
        this.isShowHorizontalProgress = isShowHorizontalProgress;
    }

    public WaitDialog(Context context, boolean canNotCancel, int title, int tipMsg) {
        super(context);
        LogUtils.dTag("WaitDialog", "构造");
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.titleId = title;
        this.canNotCancel = canNotCancel;
        this.tipMsgInt = tipMsg;
    }


    public WaitDialog(Context context, boolean canNotCancel, String title, String tipMsg) {
        super(context);
        LogUtils.dTag("WaitDialog", "构造");
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.canNotCancel = canNotCancel;
        this.tipMsg = tipMsg;
    }

    public WaitDialog(Context context, boolean canNotCancel, String title, String tipMsg, boolean isShowHorizontalProgress) {
        super(context);
        LogUtils.dTag("WaitDialog", "构造");
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.tipMsg = tipMsg;
        this.isShowHorizontalProgress = isShowHorizontalProgress;
        this.canNotCancel = canNotCancel;
    }

    protected void onStart() {
        super.onStart();
        initWindow();
    }

    /**
     * 设置对话框居中
     */
    protected void initWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diag_dialog_loading);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(android.R.id.message);
        if (!StringUtils.isEmpty(tipMsg)) {
            tvMessage.setText(tipMsg);
        }
        if (tipMsgInt != -1) {
            tvMessage.setText(tipMsgInt);
        }


        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (titleId != -1) {
            tvTitle.setText(titleId);
        }

        // With the horizontal option, the determinate bar is shown and the spinner is removed.
        // Otherwise horiBar stays null, and setProgress and getHoriBar depend on that.
        if (isShowHorizontalProgress) {
            horiBar = findViewById(R.id.horizontal_progress);
            horiBar.setVisibility(View.VISIBLE);
            ProgressBar loadingBar = findViewById(R.id.loading_progress);
            loadingBar.setVisibility(View.GONE);
        }

        // The flag is passed on unchanged, so with the default false, the back key and touches
        // outside the dialog do not cancel it.
        setCancelable(canNotCancel);
        Window window = getWindow();
        // Setting the decor background alpha to zero leaves only the inflated layout visible.
        if (window.getDecorView().getBackground() != null) {
            window.getDecorView().getBackground().setAlpha(0);
        }

    }

    /**
     * 更新提示信息
     */
    public void updateMessageWithHorizontalProgress(String msg) {
        // There is no null check here. Calling this before onCreate has run throws, while
        // setTvMessage simply ignores such early calls.
        tvMessage.setText(msg);
    }

    public void setTvMessage(String msg) {
        if (tvMessage != null) {
            tvMessage.setText(msg);
        }
    }

    public void setProgress(int i) {
        if (horiBar != null) {
            // Values outside 0–100 are dropped. All calls are ignored when the horizontal bar is
            // not in use.
            if (i < 0 || i > 100) {
                return;
            }
            horiBar.setProgress(i);
        }
    }

    /**
     * Returns null unless the dialog was built with the horizontal option and has been created.
     */
    public ProgressBar getHoriBar() {
        return horiBar;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
