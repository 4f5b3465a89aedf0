/*
 * Provides a dialog frame with a title, a message, a content area and three buttons; subclasses
 * fill the content by returning a view from createContentView. Construction picks a theme,
 * inflates the frame into vb and routes the buttons to onClick. onCreate then inserts the subclass
 * view into the content frame, and onStart sets the window layout on every start. Each button's
 * setter stores a listener and an auto-dismiss flag, and a tap runs the listener before
 * dismissing. When dialogPosition is "right", the theme, frame size and window become a
 * full-height panel at the right edge.
 */
package com.evtavo.diagnosebase.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties;
import com.evtavo.diagnosebase.R;
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutDialogBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    /**
     * Button identifiers passed by onClick and used by resetButtonBackground and
     * resetButtonTextColor to pick button1, button2 or button3.
     */
    public static final int BUTTON_ALPHA = 1;
    public static final int BUTTON_BETA = 2;
    public static final int BUTTON_GAMMA = 3;
    /**
     * Binding for the frame layout. initRootView creates it during construction, so it exists
     * before any subclass constructor body runs.
     */
    protected DiagLayoutDialogBaseBinding vb;
    /**
     * Original texts, used as keys by setTranslateText and restored by resetText. setTitle and
     * setMessage do not write these fields, so callers must set them directly.
     */
    public String title;
    public String message;
    private View.OnClickListener mAlphaClickListener;
    private View.OnClickListener mBetaClickListener;
    private View.OnClickListener mGammaClickListener;
    /**
     * These default to true, so a button whose listener setter was never called still dismisses
     * when tapped.
     */
    private boolean isAlphaAutoDismiss = true;
    private boolean isBetaAutoDismiss = true;
    private boolean isGammaAutoDismiss = true;
    /**
     * Set by setTranslateText and cleared by resetText; it decides whether a translate tap
     * restores or collects text.
     */
    public boolean isTranslated;
    public boolean isShowTranslate;
    /**
     * While untranslated, each translate tap appends the title and message here. Nothing in this
     * class clears it, so repeated taps add the same strings again.
     */
    private final List<String> translateList = new ArrayList<>();
    public Context mContext;

    public BaseDialog(final Context context) {
        super(context);
        LogUtils.dTag("BaseDialog","构造");
        // mContext is assigned before init, because initRootView reads resources through it.
        mContext = context;
        // Only an Activity context becomes the owner activity, which InputDialog.hideSoftboard
        // relies on.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        init();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(getWindow(), false);
        super.onCreate(savedInstanceState);
        // The subclass view goes through the overridden setContentView, so it is added inside
        // flContent rather than replacing the frame. createCheckView is the fallback, and with
        // neither view the content frame is hidden.
        View contentView = createContentView();
        if (contentView != null) {
            vb.flContent.setVisibility(View.VISIBLE);
            setContentView(contentView);
        } else {
            if (vb != null) {
                contentView = createCheckView();
                if (contentView != null) {
                    vb.flContent.setVisibility(View.VISIBLE);
                    setContentView(contentView);
                } else {
                    vb.flContent.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initWindow();
    }

    private void init() {

        // 设置基础的Theme
        if ("right".equals(ProjectConfigProperties.getInstance().dialogPosition)) {

            // The theme is set before initRootView inflates the frame, so the inflated views
            // resolve style attributes against it.
            getContext().setTheme(R.style.RightDialogStyle);
        } else {

            getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        }
        // 设置基础View，只处理基础内容
        initRootView();
    }

    public void initTranslate() {
        // While untranslated, a tap only queues the title and message. The switch to translated
        // text happens only when setTranslateText is called with the results.
        vb.transition.setVisibility(View.VISIBLE);
        vb.transition.setOnClickListener(v -> {
            if (isTranslated) {
                resetText();
            } else {
                if (!TextUtils.isEmpty(title)) {
                    translateList.add(title);
                }
                if (!TextUtils.isEmpty(message)) {
                    translateList.add(message);
                }
            }
        });
    }

    /**
     * Restores the original title and message and re-enables the translate control.
     */
    public void resetText() {
        setTitle(title);
        setMessage(message);
        isTranslated = false;
        vb.transition.setEnabled(true);
    }

    public void setMessageVisible(boolean visible) {
        if (vb != null) {
            vb.message.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTranslateText(Map<String, String> translateMap) {
        // Looks up replacements keyed by the original strings. A missing title key gives null,
        // which setTitle ignores, so the old title stays. A missing message key clears the message
        // text.
        if (!TextUtils.isEmpty(title)) {
            setTitle(translateMap.get(title));
        }
        if (!TextUtils.isEmpty(message)) {
            setMessage(translateMap.get(message));
        }
        isTranslated = true;
        if (vb != null) {
            vb.transition.setEnabled(true);
        }
    }

    /**
     * 当提供的内容布局中没有显示标题区域的控件而要显示标题时，可使用该方法设置标题
     *
     * @param title 传入Title字符串
     */

    public void setTitle(final String title) {
        // An empty or null title is skipped, leaving the previous text; the title field is not
        // updated.
        if (!TextUtils.isEmpty(title)) {
            if (vb != null) {
                vb.diagTitle.setText(title);
            }
        }
    }


    @Override
    public void setTitle(final int titleId) {
        setTitle(getContext().getResources().getString(titleId));
    }

    /**
     * 设置title背景
     */
    public void resetTitleBackground(int resId) {
        if (vb != null) {
            // -1 means remove the background.
            if (resId == -1) {
                vb.diagTitle.setBackground(null);
            } else {
                vb.diagTitle.setBackgroundResource(resId);
            }
        }
    }

    protected void setFocus() {
    }

    public void setDialogSize() {
        return;
    }

    public void onConfigChange(Configuration newConfig) {
    }

    @Override
    public void setContentView(View view) {
        if (vb != null) {
            // Every call adds another child to flContent, sized to fill it; earlier children are
            // not removed.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vb.flContent.addView(view);
        }
    }

    public void setBottomLayoutVisible() {
        return;
    }

    public void setBottomLayoutGone() {
        if (vb != null) {
            vb.button1.setVisibility(View.GONE);
            vb.button2.setVisibility(View.GONE);
            vb.button3.setVisibility(View.GONE);
        }
    }

    public void setTitleLyoutVisiable(boolean isVisiable) {
        if (vb != null) {
            vb.diagTitle.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called from onCreate. It returns the subclass content, or null to fall back to
     * createCheckView.
     */
    public abstract View createContentView();


    /**
     * Fallback content, used only when createContentView returns null.
     */
    public View createCheckView() {
        return null;
    }

    public void setMessage(int resId) {
        if (vb != null) {
            vb.message.setText(resId);
        }
    }

    public TextView getContentMessage() {
        if (vb != null) {
            return vb.message;
        }
        return null;
    }

    public void setMessage(CharSequence message) {
        if (vb != null) {
            vb.message.setText(message);
        }
    }

    public void setDialogHtmlMessage(int resId) {
        setDialogHtmlMessage(getContext().getResources().getString(resId));
    }

    public void setDialogHtmlMessage(String html) {
        if (vb != null) {
            // FROM_HTML_MODE_COMPACT needs API 24; older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vb.message.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            } else {
                vb.message.setText(Html.fromHtml(html));
            }
            // Makes links in the HTML message clickable.
            vb.message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The stored listener and flag take effect on the next tap, and button1 is made visible with
     * the label.
     */
    public void setAlphaOnClickListener(String alpha, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button1.setText(alpha);
            vb.button1.setVisibility(View.VISIBLE);
        }
        this.isAlphaAutoDismiss = isAutoDismiss;
        mAlphaClickListener = listener;
    }

    public void setAlphaOnClickListener(int alphaId, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button1.setText(alphaId);
            vb.button1.setVisibility(View.VISIBLE);
        }
        this.isAlphaAutoDismiss = isAutoDismiss;
        mAlphaClickListener = listener;
    }

    public void setBetaOnClickListener(String beta, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button2.setText(beta);
            vb.button2.setVisibility(View.VISIBLE);
        }
        isBetaAutoDismiss = isAutoDismiss;
        mBetaClickListener = listener;
    }

    public void setBetaOnClickListener(int betaId, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button2.setText(betaId);
            vb.button2.setVisibility(View.VISIBLE);
        }
        isBetaAutoDismiss = isAutoDismiss;
        mBetaClickListener = listener;
        // Unlike the String overload, this one also calls setButtonBackground(BUTTON_BETA).
        setButtonBackground(BUTTON_BETA);
    }

    public void setGammaOnClickListener(String gamma, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button3.setText(gamma);
            vb.button3.setVisibility(View.VISIBLE);
        }
        isGammaAutoDismiss = isAutoDismiss;
        mGammaClickListener = listener;
    }

    public void setGammaOnClickListener(int gammaId, boolean isAutoDismiss, View.OnClickListener listener) {
        if (vb != null) {
            vb.button3.setText(gammaId);
            vb.button3.setVisibility(View.VISIBLE);
        }
        isGammaAutoDismiss = isAutoDismiss;
        mGammaClickListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // All three buttons share this handler. The ids come from the same R class as the frame
        // layout binding.
        int id = view.getId();
        if (id == com.evtavo.tt.diagnosebases.R.id.button_1) {//确认
            doningAlphaClick(view, BUTTON_ALPHA);
        } else if (id == com.evtavo.tt.diagnosebases.R.id.button_2) {//取消
            doningBetaClick(view, BUTTON_BETA);
        } else if (id == com.evtavo.tt.diagnosebases.R.id.button_3) {
            doningGammaClick(view, BUTTON_GAMMA);
        }
    }

    /**
     * 点击确认实现
     */
    public void doningAlphaClick(View view, int buttonid) {
        // The listener runs before dismiss, so it can still read views such as an input field.
        // With auto-dismiss off, closing is left to the listener.
        if (mAlphaClickListener != null) {
            mAlphaClickListener.onClick(view);
        }
        if (isAlphaAutoDismiss) {
            dismiss();
        }
    }

    /**
     * 点击取消实现
     */
    public void doningBetaClick(View view, int buttonid) {

        if (mBetaClickListener != null) {
            mBetaClickListener.onClick(view);
        }
        if (isBetaAutoDismiss) {
            dismiss();
        }
    }

    public void doningGammaClick(View view, int buttonid) {

        if (mGammaClickListener != null) {
            mGammaClickListener.onClick(view);
        }
        if (isGammaAutoDismiss) {
            dismiss();
        }
    }

    public void setTitleGravity(int gravity) {
        // CENTER_VERTICAL is OR-ed in, so the caller picks only the horizontal placement;
        // Gravity.START gives start-aligned, vertically centred text.
        vb.diagTitle.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void setMessageGravity(int gravity) {
        vb.message.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void resetButtonBackground(int buttonId, int resid) {
        if (buttonId == BUTTON_ALPHA) {//确认
            vb.button1.setBackgroundResource(resid);
        } else if (buttonId == BUTTON_BETA) {//取消
            vb.button2.setBackgroundResource(resid);
        } else if (buttonId == BUTTON_GAMMA) {
            vb.button3.setBackgroundResource(resid);
        }
    }

    public void resetButtonTextColor(int buttonId, int resid) {
        if (buttonId == BUTTON_ALPHA) {//确认
            // setTextColor(int) takes a packed ARGB color, so resid must be a resolved color value
            // rather than a color resource id.
            vb.button1.setTextColor(resid);
        } else if (buttonId == BUTTON_BETA) {//取消
            vb.button2.setTextColor(resid);
        } else if (buttonId == BUTTON_GAMMA) {
            vb.button3.setTextColor(resid);
        }
    }

    public Button getBtnAlpha() {
        return vb.button1;
    }

    public Button getBtnBeta() {
        return vb.button2;
    }

    public Button getBtnGamma() {
        return vb.button3;
    }

    public void finish() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The setFocus hook runs first. In right mode, the status and navigation bars are hidden
        // on this window before it appears.
        setFocus();
        if ("right".equals(ProjectConfigProperties.getInstance().dialogPosition)) {
            BarUtils.setStatusBarVisibility(getWindow(), false);
            BarUtils.setNavBarVisibility(getWindow(), false);
        }
        super.show();
    }

    /**
     * 高度不需要去设置，dialog会自己计算，所以只根据比例计算出宽度就行
     */
    public void setDialogSize(int sizeRatio) {
        // Width is the screen width times the ratio's percent; sizeRatio 50 on a 1080 px wide
        // screen gives 0.45 and 486 px. A percent of 0 from an override falls back to
        // WRAP_CONTENT. show triggers onStart, and initWindow there rewrites width and gravity, so
        // this sizing lasts only when applied after the dialog is shown.
        if (isNeedResetDialogSize()) {
            double percent = getDialogWidthPercent(sizeRatio);
            Context context = getContext();
            int widthDen = context.getResources().getDisplayMetrics().widthPixels;
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            if (percent != 0) {
                int width = (int) (widthDen * percent);
                params.width = width;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(params);
        }
    }

    /**
     * Subclasses can return false here so that setDialogSize leaves the window size alone.
     */
    public boolean isNeedResetDialogSize() {
        return true;
    }

    public void setBetaAutoDismiss(boolean autoDismiss) {
        isBetaAutoDismiss = autoDismiss;
    }

    /**
     * Maps the ratio to a width fraction and, as a side effect, sets the button text size. 100 and
     * 67 give 0.5 and 16 sp, 50 gives 0.45 and 14 sp, and 33 gives 0.3 and 12 sp. Any other value
     * gives 0.5 and leaves button sizes untouched.
     */
    public double getDialogWidthPercent(int sizeRatio) {
        double percent = 0.5;
        switch (sizeRatio) {
            case 100:
            case 67:
                percent = 0.5;
                setButtonSize(16);
                break;
            case 50:
                percent = 0.45;
                setButtonSize(14);
                break;
            case 33:
                percent = 0.3;
                setButtonSize(12);
                break;
            default:
                break;
        }
        return percent;
    }

    public void setConfirmButtonText(String text) {
        vb.button1.setText(text);
    }

    public String getConfirmButtonText() {
        return vb.button1.getText().toString();
    }

    public void setButtonSize(int size) {
        // Resizes only when at least two buttons are visible, and then sets all three, hidden ones
        // included. With a single visible button, its text keeps the layout size.
        int numOfButton = 0;
        if (vb.button1.getVisibility() == View.VISIBLE) {
            numOfButton++;
        }
        if (vb.button2.getVisibility() == View.VISIBLE) {
            numOfButton++;
        }
        if (vb.button3.getVisibility() == View.VISIBLE) {
            numOfButton++;
        }
        if (numOfButton > 1) {
            vb.button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            vb.button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            vb.button3.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setButtonBackground(int buttonId) {
    }

    protected void initRootView() {
        Context context = getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View root = mInflater.inflate(com.evtavo.tt.diagnosebases.R.layout.diag_layout_dialog_base, null);
        vb = DiagLayoutDialogBaseBinding.bind(root);
        // Dialog's own setContentView makes the frame the window content, because the overridden
        // version would put it into flContent.
        super.setContentView(root);
        if ("right".equals(ProjectConfigProperties.getInstance().dialogPosition)) {
            // In right mode the frame takes the screen width times dialog_width_scale at full
            // height, and its left margin pushes it against the right edge. A 1920 px screen with
            // scale 0.4 gives a 768 px frame with a 1152 px left margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            float dialogWidthRatio = ResourcesCompat.getFloat(mContext.getResources(), R.dimen.dialog_width_scale);
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * dialogWidthRatio);
            layoutParams.height = ScreenUtils.getScreenHeight();
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = ScreenUtils.getScreenWidth() - layoutParams.width;
        }

        // Every button goes through onClick, which picks the listener by view id.
        vb.button1.setOnClickListener(this);
        vb.button2.setOnClickListener(this);
        vb.button3.setOnClickListener(this);

        View focusableView = vb.getRoot().findViewWithTag("focusable");
        if (focusableView != null) {
            focusableView.setFocusable(false);
        }
    }

    /**
     * Runs from onStart on every show. Right mode fills the window, aligns it to the end and
     * applies the dialog background drawable. Otherwise the window wraps its content at the centre
     * with no background drawable.
     */
    protected void initWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if ("right".equals(ProjectConfigProperties.getInstance().dialogPosition)) {
            lp.gravity = Gravity.END;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawableResource(R.drawable.diag_dialog_bg);
        } else {
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(null);
        }
    }

}
