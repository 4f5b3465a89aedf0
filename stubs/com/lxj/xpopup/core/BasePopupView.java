// Replaces XPopup 2.x (com.lxj.xpopup) for this build: the base of all popups. The popup is a
// FrameLayout holding one container, into which addInnerContent inflates getImplLayoutId(). show()
// puts it on a full-window shadow layer, in its own Dialog (or, in view mode as the first show asks,
// on the activity's decor view); touching the shadow or pressing back dismisses it as PopupInfo says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** Set by code that has moved the content up above the soft keyboard. */
    public boolean hasMoveUp;
    /** The window the popup shows in; null in view mode and before the first show. */
    public Dialog dialog;

    private FrameLayout shadowLayer;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean isCreated;
    private boolean isShowing;
    private boolean hostObserved;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Touches inside the popup never reach the shadow layer behind it.
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates the popup's own layout into its container. */
    protected void addInnerContent() {
        ViewGroup container = (ViewGroup) getPopupContentView();
        if (getImplLayoutId() != 0) {
            container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
        }
    }

    /** Called once, after the layout is inflated and before the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup has appeared. */
    protected void onShow() {
    }

    /** Called each time the popup has gone. */
    protected void onDismiss() {
    }

    /** Called when the popup is dropped: after dismiss with isDestroyOnDismiss, or when its activity ends. */
    protected void onDestroy() {
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The container that holds the inflated layout. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The root of the inflated layout; null before the first show. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    public boolean isShow() {
        return isShowing;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Window getHostWindow() {
        if (dialog != null) {
            return dialog.getWindow();
        }
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (isShowing || activity == null || activity.isFinishing()) {
            return this;
        }
        observeHost(activity);
        prepareWindow(activity);
        if (!isCreated) {
            isCreated = true;
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            addInnerContent();
            onCreate();
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        applySize();
        shadowLayer.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        int ui = 0;
        if (!popupInfo.hasStatusBar) ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!popupInfo.hasNavigationBar) ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        shadowLayer.setSystemUiVisibility(ui);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        isShowing = true;
        setAlpha(0f);
        if (dialog != null) {
            dialog.show();
        } else {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(shadowLayer,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (popupInfo.isRequestFocus) {
                shadowLayer.requestFocus();
            }
        }
        post(() -> {
            if (!isShowing) return;
            placeOnScreen();
            animateIn();
            focusEditText();
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        });
        return this;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        isShowing = false;
        hideSoftInput();
        // Removal here is immediate and runs no out-animation, unlike XPopup, which first plays
        // the popup's dismiss animation and only then reports onDismiss.
        if (dialog != null) {
            dialog.dismiss();
        } else if (shadowLayer.getParent() != null) {
            ((ViewGroup) shadowLayer.getParent()).removeView(shadowLayer);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroyPopup();
        }
    }

    /** Hides the soft keyboard when an input of the popup has it open, otherwise dismisses. */
    protected void dismissOrHideSoftInput() {
        View focus = findFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus instanceof EditText && imm != null && imm.isActive(focus)) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > max)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Width and height from getPopupWidth/getPopupHeight where set (> 0). */
    void applySize() {
        LayoutParams lp = (LayoutParams) getLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        setLayoutParams(lp);
    }

    /** Attached popups move next to their anchor here, once the popup has its size. */
    void placeOnScreen() {
    }

    /**
     * Only ScaleAlphaFromCenter adds a scale here, and every other value gets the same 200 ms
     * fade, whereas XPopup picks a separate animator for each PopupAnimation.
     */
    void animateIn() {
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            setScaleX(0.85f);
            setScaleY(0.85f);
        }
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    /** A touch on the shadow around the popup. */
    void onOutsideClick() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    private void onBackKey() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismissOrHideSoftInput();
        }
    }

    /** The shadow layer, and the dialog unless the first show asked for view mode. */
    private void prepareWindow(Activity activity) {
        if (shadowLayer == null) {
            shadowLayer = new FrameLayout(activity);
            shadowLayer.setOnClickListener(v -> onOutsideClick());
            shadowLayer.addView(this);
            if (popupInfo.isViewMode) {
                shadowLayer.setFocusableInTouchMode(true);
                shadowLayer.setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                    if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
                    return true;
                });
            } else {
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setCancelable(false);
                dialog.setOnKeyListener((d, keyCode, event) -> {
                    if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                    if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
                    return true;
                });
                dialog.setContentView(shadowLayer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // isMoveUpToKeyboard here only picks the dialog's soft input mode, and nothing in this
        // stub shifts the popup or sets hasMoveUp, whereas XPopup moves the popup above the
        // keyboard itself.
        window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (popupInfo.navigationBarColor != 0) {
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
    }

    /** Drops the popup when its activity is destroyed. */
    private void observeHost(Activity activity) {
        if (hostObserved || !(activity instanceof LifecycleOwner)) {
            return;
        }
        hostObserved = true;
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                isShowing = false;
                destroyPopup();
            }
        });
    }

    /** Runs onDestroy and empties the container, so a later show inflates and creates anew. */
    private void destroyPopup() {
        if (!isCreated) {
            return;
        }
        isCreated = false;
        onDestroy();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ((ViewGroup) getPopupContentView()).removeAllViews();
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText) {
            return;
        }
        List<EditText> inputs = new ArrayList<>();
        XPopupUtils.findAllEditText(inputs, this);
        if (inputs.isEmpty()) {
            return;
        }
        EditText first = inputs.get(0);
        first.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(first, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
