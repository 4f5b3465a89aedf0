/*
 * Builds the centered, title-less dialogs of the IM screens. Builder collects the content view,
 * animation, dim and cancel settings, and create applies them to a new BaseDialog. findViewById
 * lets callers wire up the content before create, so setContentView must come first.
 */
package com.evtavo.thinkim.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog of the IM screens, made by a Builder (content view, animation, dim, cancelable).
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * B is the concrete builder type, so the setters can return it for chaining. The unchecked (B)
     * this cast holds only when B is that builder's own class.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B> {

        private final Context mContext;
        private View mContentView;
        /**
         * A value of 0 means no custom window animation.
         */
        private int mAnimStyle = 0;
        private boolean mBackgroundDimEnabled = true;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // A throwaway FrameLayout parent lets the root's layout_ attributes become
            // LayoutParams without attaching the view to it.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new android.widget.FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /**
         * Returns null when no view has that id; the generic type is cast unchecked at the caller.
         */
        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView first");
            }
            return mContentView.findViewById(id);
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        /**
         * Each call makes a new dialog that reuses the same content view.
         */
        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView first");
            }
            BaseDialog dialog = new BaseDialog(mContext);
            // The no-title feature has to be requested before the content is set.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // A view can have only one parent, for example an earlier dialog from this builder, so
            // it is detached first.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // One flag covers both back-press and touch-outside dismissal.
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the content view's own background and shape
                // show.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.CENTER);
                if (mAnimStyle != 0) {
                    window.setWindowAnimations(mAnimStyle);
                }
                // Dialog windows dim what is behind them by default; clearing the flag turns that
                // off.
                if (!mBackgroundDimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }
    }
}
