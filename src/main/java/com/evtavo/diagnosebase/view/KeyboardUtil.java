/*
 * Drives an on-screen key layout that types into one EditText in place of the system soft
 * keyboard. Each constructor picks or builds the key layout and view, then initKeyBoardView
 * installs the layout, suppresses the system input method for the EditText and attaches the shared
 * listener, whose onKey edits the EditText's text at its cursor. A layout View holding a
 * SpecialKeyboardView takes a separate path, where that view is given a hex or VIN key set and
 * bound to the EditText directly. Shift state (isupper) and mode state (isnun) live in fields that
 * onKey flips, and changeKey rewrites the Keyboard's keys in place before the view is given the
 * keyboard again.
 */
package com.evtavo.diagnosebase.view;

import android.app.Activity;
import android.content.ContextWrapper;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.view.widgets.SpecialKeyboardView;
import com.evtavo.diagnosebase.view.widgets.keyboard.HexInputKt;
import com.evtavo.diagnosebase.view.widgets.keyboard.VinInputKt;
import com.evtavo.tt.diagnosebases.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class KeyboardUtil {

    private KeyboardView keyboardView;
    private Keyboard keyboard;
    private EditText editText;
    /**
     * Flipped by each KEYCODE_MODE_CHANGE press; only the change back to false re-applies keyboard
     * to the view.
     */
    public boolean isnun = false;
    /**
     * Starts true, so the first shift press turns the letter keys to lower case.
     */
    public boolean isupper = true;
    private boolean isHex = false;
    private Activity act;
    private View keyboardLayout;
    private static final String TAG = "KeyboardUtil";

    /**
     * Optional external listener; onKey calls it first for every key, even when editText is null,
     * before any built-in handling.
     */
    private KeyboardView.OnKeyboardActionListener mKeyPressListener;

    //自定义键盘类型
    public KeyboardUtil(Activity act, EditText editText, KeyboardView keyboardView) {
        // Always the VIN layout, and the activity is used as given, with no context unwrapping.
        keyboard = new Keyboard(act, R.xml.diag_keyboard_vin_for_diaglog);
        this.act = act;
        this.editText = editText;
        this.keyboardView = keyboardView;
        initKeyBoardView();
    }

    public KeyboardUtil(EditText editText, int resid) {
        this.editText = editText;
        // The EditText's context must itself be an Activity (the cast throws ClassCastException
        // otherwise), and that activity's content must hold a KeyboardView with id keyboard_view.
        this.act = (Activity) editText.getContext();
        keyboard = new Keyboard(act, resid);
        keyboardView = (KeyboardView) act.findViewById(R.id.keyboard_view);
        initKeyBoardView();
    }

    public KeyboardUtil(EditText editText, KeyboardView keyboardView, int resid) {
        this.editText = editText;
        this.act = (Activity) editText.getContext();
        keyboard = new Keyboard(act, resid);
        this.keyboardView = keyboardView;
        initKeyBoardView();
    }

    
    public KeyboardUtil(EditText editText, View layout, boolean hex) {
        this.editText = editText;
        this.isHex = hex;
        this.keyboardLayout = layout;
        // Resolved through getContext, which also accepts a ContextWrapper one level deep.
        this.act = getContext(editText);
        // Which branch runs depends on the runtime class of the keyboard_view child; if it is
        // neither type, keyboardView and keyboard stay null and no listener is attached.
        View keyboard_view = layout.findViewById(R.id.keyboard_view);
        if (keyboard_view instanceof KeyboardView) {
            keyboardView = (KeyboardView) keyboard_view;
            // hex chooses between the hex-input and VIN XML layouts; the same flag picks the
            // SpecialKeyboardView key set below.
            keyboard = new Keyboard(act, hex ? R.xml.diag_keyboard_hex_input_ : R.xml.diag_keyboard_vin_for_diaglog);
            initKeyBoardView();
        } else if (keyboard_view instanceof SpecialKeyboardView) {
            // This path hides the system keyboard itself because initKeyBoardView is not called
            // here, and keyboardView is left null.
            this.setSoftKeyboradHideEx(act, editText);
            SpecialKeyboardView view = (SpecialKeyboardView) keyboard_view;
            view.setKeyboard(hex ? HexInputKt.getHexInput() : VinInputKt.getVinInput());
            view.bindEditText(editText);
        }
    }

    //自定义键盘类型
    public KeyboardUtil(EditText editText) {
        this(editText, R.xml.diag_keyboard_layout);
    }

    //自定义键盘类型
    public KeyboardUtil(EditText editText, KeyboardView keyboardView) {
        this(editText, keyboardView, R.xml.diag_keyboard_layout);
    }

    public KeyboardUtil(EditText editText, View layout) {
        this(editText, layout, false);
    }

    /**
     * Unwraps at most one ContextWrapper level: an Activity context is used directly, otherwise
     * getBaseContext() is cast to Activity, which throws ClassCastException if it is not one. On
     * any other context it only logs and returns whatever act already holds.
     */
    private Activity getContext(EditText editText) {
        if (editText.getContext() instanceof Activity) {
            this.act = (Activity) editText.getContext();
        } else if (editText.getContext() instanceof ContextWrapper) {
            ContextWrapper cw = (ContextWrapper) editText.getContext();
            this.act = (Activity) cw.getBaseContext();
        } else {
            MLog.e(TAG, "error type context.");
        }
        return this.act;
    }

    /**
     * Shared by every KeyboardView this class sets up; only onKey has behaviour, and the other
     * callbacks are empty.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int keyCode, int[] ints) {

            if (mKeyPressListener != null) {
                mKeyPressListener.onKey(keyCode, ints);
            }
            if (editText == null) {
                return;
            }
            Editable editable = editText.getText();
            // All edits work at the selection start, so a selected range is not replaced; typed
            // text goes in before it.
            int start = editText.getSelectionStart();
            if (keyCode == Keyboard.KEYCODE_CANCEL) {// 完成
                hideKeyboard();
            } else if (keyCode == Keyboard.KEYCODE_DELETE) {// 回退
                if (editable != null && editable.length() > 0) {
                    // Deletes the one character before the cursor, e.g. text "AB" with the cursor
                    // at 2 becomes "A"; at position 0 nothing happens.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (keyCode == Keyboard.KEYCODE_SHIFT) {// 大小写切换
                try {
                    // changeKey edits the existing Key objects, so the same keyboard is set again
                    // to make the view redraw the new labels; any exception is swallowed and the
                    // press then has no effect.
                    changeKey();
                    keyboardView.setKeyboard(keyboard);
                } catch (Exception e) {
                }

            } else if (keyCode == Keyboard.KEYCODE_MODE_CHANGE) {// 数字
                // Only the return to isnun false touches the view; the switch to true just records
                // the state.
                if (isnun) {
                    isnun = false;
                    keyboardView.setKeyboard(keyboard);
                } else {
                    isnun = true;
                }
            } else if (keyCode == Keyboard.KEYCODE_DONE) {
                editText.clearFocus();
            } else if (keyCode == 57419) { // go left
                // Cursor moves stay within 0..length, so presses at either end do nothing.
                if (start > 0) {
                    editText.setSelection(start - 1);
                }
            } else if (keyCode == 57421) { // go right
                if (start < editText.length()) {
                    editText.setSelection(start + 1);
                }
            } else if (keyCode > 500) {
                try {
                    editable.insert(start, codeToChinese(String.valueOf(keyCode)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {// 输入键盘值
                // Any other code is inserted as the single char with that value, e.g. 65 inserts
                // "A".
                editable.insert(start, Character.toString((char) keyCode));
            }

        }

        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Needs keyboardView, keyboard, act and editText set first; every constructor that calls it
     * assigns them beforehand. Key previews are turned off and the system keyboard is suppressed
     * before the listener is attached.
     */
    private void initKeyBoardView() {

        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        setSoftKeyboradHideEx(act, editText);
        keyboardView.setOnKeyboardActionListener(listener);

    }

    public boolean IsHex() {
        return isHex;
    }

    public View getKeyboardLayout() {
        return keyboardLayout;
    }

    /**
     * Retargets key input to another EditText and suppresses the system keyboard for it; act must
     * already be set.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
        setSoftKeyboradHideEx(act, editText);
    }

    public EditText getEditText() {
        return this.editText;
    }

    /**
     * keyboardLayout is assigned only by the constructors that take a layout View; after the
     * others it is null.
     */
    public boolean isKeyboardLayoutShowing() {
        return this.keyboardLayout.getVisibility() == View.VISIBLE;
    }

    public void setKeyPressListener(KeyboardView.OnKeyboardActionListener listener) {
        mKeyPressListener = listener;
    }

    /**
     * Sets the window to keep the soft keyboard hidden, then invokes through reflection a
     * soft-input-on-focus setter on the EditText whose name depends on the SDK level; any
     * exception is printed and ignored.
     */
    private void setSoftKeyboradHide(Activity activity, final EditText etNumber) {
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            String methodName = "setShowSoftInputOnFocus";
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
                methodName = "setSoftInputOnFocus";
            }
            setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
        setShowSoftInputOnFocus.setAccessible(false);
        setShowSoftInputOnFocus.invoke(etNumber, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSoftKeyboradHideEx(Activity activity, final EditText etNumber) {
        // On API 10 and below the EditText's input type is set to TYPE_NULL instead, so it
        // requests no text input from the system keyboard.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            etNumber.setInputType(InputType.TYPE_NULL);
        } else {
            // Higher levels keep the window's soft keyboard hidden and turn off soft input on
            // focus for this EditText, directly and then again through reflection; reflection
            // failures are only printed.
            activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            etNumber.setShowSoftInputOnFocus(false);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.invoke(etNumber, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles isupper and rewrites every letter key in place: its label changes case and its first
     * code shifts by 32 ('a' minus 'A'), e.g. 'A' with code 65 becomes 'a' with 97; other keys are
     * left as they are.
     */
    private void changeKey() {
        List<Keyboard.Key> keylist = keyboard.getKeys();
        if (isupper) {// 大写切换成小写

            isupper = false;
            for (Keyboard.Key key : keylist) {
                if (key.label != null && isword(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + ((int) 'a' - (int) 'A');
                }
            }
        } else {// 小写切换成大写
            isupper = true;
            for (Keyboard.Key key : keylist) {
                if (key.label != null && isword(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - ((int) 'a' - (int) 'A');
                }
            }
        }
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Both GONE and INVISIBLE count as hidden; unlike hideKeyboard, this needs keyboardView to
        // be non-null.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {

        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            // Hides with INVISIBLE, so the view keeps its layout space; a null view is tolerated.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isKeyboardShowing (){
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Case-insensitive test by substring search in the alphabet, so any single letter passes and
     * so does a run of consecutive letters such as "AB".
     */
    private boolean isword(String str) {
        String wordstr = "abcdefghijklmnopqrstuvwxyz";
        return wordstr.indexOf(str.toLowerCase()) > -1;
    }

    /**
     * Reads the string as hex digit pairs, one byte per pair, and decodes the bytes as GBK; e.g.
     * "4142" gives bytes 0x41 and 0x42 and so "AB". An odd trailing digit is dropped, a non-hex
     * digit throws NumberFormatException, and fewer than two digits give an empty string.
     */
    public static String gb2312TOWord(String str) throws Exception {
        int Len = str.length() / 2;
        byte[] data = new byte[Len];
        for (int index = 0; index < Len; index++)
            data[index] = (byte) (Byte.parseByte(str.substring(index * 2, index * 2 + 1), 16) << 4 | Byte.parseByte(str.substring(index * 2 + 1, index * 2 + 2), 16));
        String Word = "";
        if (Len > 0) {
            Word = new String(data, "gbk");
        }
        return Word;
    }

    /**
     * Builds two GB2312 bytes by adding 0xA0 to two parsed decimal numbers; e.g. "1601" gives 16
     * and 1, hence bytes 0xB0 and 0xA1, which are decoded together. Each loop step advances four
     * digits, taking the first number from the next two digits and the second from everything
     * after them to the end of the string.
     */
    public String codeToChinese(String code) {
        String str = "";// 构建字符串变量
        byte[] bs = new byte[2];// 定义两位的字节数组
        int bt;
        for (int i = 0; i < code.length(); i = i + 4) {
            bt = Integer.parseInt(code.substring(i, i + 2));// 截取两位转化成整数
            bs[0] = (byte) (bt + 0xA0);// 将整数位置加上十六进制的A0作为第一个字节。
            bt = Integer.parseInt(code.substring(i + 2, code.length()));// 截取剩余部分转化成整数
            bs[1] = (byte) (bt + 0xA0);// 将整数位置加上十六进制的A0作为第二个字节。
            String temp = "";
            try {
                temp = new String(bs, "GB2312");// 将两个字节转化成中文汉字。
            } catch (Exception e) {
                e.printStackTrace();
            }
            str += temp;// 得出汉字
        }
        return str;
    }
}
