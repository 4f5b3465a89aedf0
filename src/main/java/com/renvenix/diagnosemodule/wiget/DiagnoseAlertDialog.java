/*
 * Declares the callbacks used when a diagnostic prompt is shown, dismissed or translated. It also
 * declares an AlertDialog.Builder subclass that remembers the dialog produced by its latest show()
 * so that dialog can later be hidden.
 */
package com.renvenix.diagnosemodule.wiget;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * 诊断提示框
 */
public class DiagnoseAlertDialog {

    /**
     * 诊断提示框显示、关闭与翻译时的回调
     */
    public interface DiagnoseAlertDialogCallback {
        void dealWithDialogShowing(Object object);

        void dealWithDialogDismiss(Object object);

        void dealWithTranslate(Builder builder, List<String> translateList);

        boolean showTranslateBtn();

        void showDiagMessage(String message);
    }

    /**
     * 构建并显示诊断提示框; 记住显示出的对话框, 以便 {@link #hide()}
     */
    public static class Builder extends AlertDialog.Builder {
        private AlertDialog mDialog;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public AlertDialog show() {
            // Each show() replaces the remembered dialog, so hide() affects only the most recent
            // one.
            mDialog = super.show();
            return mDialog;
        }

        /**
         * 隐藏已显示的对话框
         */
        public void hide() {
            if (mDialog != null) {
                // Does nothing before the first show(). It only hides the window and does not
                // dismiss the dialog.
                mDialog.hide();
            }
        }
    }
}
