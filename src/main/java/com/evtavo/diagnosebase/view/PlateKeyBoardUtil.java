/*
 * Drives a KeyboardView as an in-app keyboard bound to one EditText, editing the text and cursor
 * itself rather than through the system input method. The constructor loads the keyboard layout,
 * attaches the action listener and suppresses the system soft keyboard for the field. onKey
 * dispatches on the key code. Control codes edit the text or move the selection. Codes from 1602
 * to 8999 are turned into GB2312 text by codeToChinese, and any other code is inserted as that
 * single char. The shift key rewrites letter key labels and codes in place through changeKey, and
 * mIsUpper records the current case.
 */
package com.evtavo.diagnosebase.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.evtavo.tt.diagnosebases.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;

public class PlateKeyBoardUtil {

	/**
	 * Flipped by each shift press in changeKey; true after an odd number of presses.
	 */
	public boolean mIsUpper = false;

	private final EditText mEditText;

	private final Keyboard mKeyboard;

	private final KeyboardView mKeyboardView;

	public PlateKeyBoardUtil(final EditText editText, KeyboardView v) {
		mEditText = editText;
		mKeyboard = new Keyboard(mEditText.getContext(), R.xml.diag_keyboard_plate_for_diaglog);
		mKeyboardView = v;
		mKeyboardView.setKeyboard(mKeyboard);
		mKeyboardView.setEnabled(true);
		mKeyboardView.setPreviewEnabled(false);
		mKeyboardView.setOnKeyboardActionListener(mListener);
		setSoftKeyboradHideEx(getActivity(editText), editText);
	}

	/**
	 * Returns null if the context chain never reaches an Activity.
	 */
	private Activity getActivity(EditText editText) {
		Context context = editText.getContext();
		// Walks the chain of wrapped contexts until it reaches the Activity.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	private KeyboardView.OnKeyboardActionListener mListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			Editable editable = mEditText.getText();
			// Every edit and cursor move uses the selection start as the cursor position.
			int start = mEditText.getSelectionStart();
			if (primaryCode == Keyboard.KEYCODE_CANCEL) {// 完成
				hideKeyboard();
			} else if (primaryCode == Keyboard.KEYCODE_DELETE) {// 回退
				if (editable != null && editable.length() > 0) {
					// Backspace removes the character before the cursor and does nothing at
					// position 0.
					if (start > 0) {
						editable.delete(start - 1, start);
					}
				}
			} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {// 大小写切换
				changeKey();
				// Setting the same keyboard again makes the view redraw the labels that changeKey
				// rewrote.
				mKeyboardView.setKeyboard(mKeyboard);
			} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {// 数字与字母切换：不处理
			} else if (primaryCode == 57419) { // go left
				// Left and right moves are clamped to position 0 and to the text length.
				if (start > 0) {
					mEditText.setSelection(start - 1);
				}
			} else if (primaryCode == 57421) { // go right
				if (start < mEditText.length()) {
					mEditText.setSelection(start + 1);
				}
			} else {
				if (primaryCode > 1601 && primaryCode < 9000) {
					editable.insert(start, codeToChinese(primaryCode));
				} else {
					editable.insert(start, Character.toString((char) primaryCode));
				}
			}
		}

		@Override
		public void onPress(int primaryCode) {
		}

		@Override
		public void onRelease(int primaryCode) {
		}

		@Override
		public void onText(CharSequence text) {
		}

		@Override
		public void swipeDown() {
		}

		@Override
		public void swipeLeft() {
		}

		@Override
		public void swipeRight() {
		}

		@Override
		public void swipeUp() {

		}
	};

	/**
	 * Reads the decimal digits of code as two-digit pairs, adds 160 to each and decodes the two
	 * bytes as GB2312. For example, 1602 gives the bytes 176 and 162. Codes in the range onKey
	 * passes always have four digits, so the loop runs once. If the charset is unsupported, that
	 * pass appends an empty string.
	 */
	public String codeToChinese(int code) {
		String hex = Integer.toString(code);
		StringBuilder str = new StringBuilder();
		for (int i = 0; i < hex.length(); i = i + 4) {
			byte[] bs = new byte[2];
			bs[0] = (byte) (Integer.parseInt(hex.substring(i, i + 2)) + 160);//0xa0
			bs[1] = (byte) (Integer.parseInt(hex.substring(i + 2, hex.length())) + 160);
			String s = "";
			try {
				s = new String(bs, "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			str.append(s);
		}
		return str.toString();
	}

	/**
	 * Lowercase and uppercase ASCII letters differ by 32, so adding or subtracting 32 keeps each
	 * key's code in step with its new label; for example, 'a' (97) becomes 'A' (65).
	 */
	private void changeKey() {
		List<Keyboard.Key> keylist = mKeyboard.getKeys();
		if (mIsUpper) {
			mIsUpper = false;
			for (Keyboard.Key key : keylist) {
				// Only keys whose label passes isword change; other keys keep their labels and
				// codes.
				if (key.label != null && isword(key.label.toString())) {
					key.label = key.label.toString().toLowerCase();
					key.codes[0] = key.codes[0] + 32;
				}
			}
		} else {
			mIsUpper = true;
			for (Keyboard.Key key : keylist) {
				if (key.label != null && isword(key.label.toString())) {
					key.label = key.label.toString().toUpperCase();
					key.codes[0] = key.codes[0] - 32;
				}
			}
		}
	}

	public void showKeyboard() {
		int visibility = mKeyboardView.getVisibility();
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			mKeyboardView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the keyboard keeps its space in the layout.
	 */
	public void hideKeyboard() {
		int visibility = mKeyboardView.getVisibility();
		if (visibility == View.VISIBLE) {
			mKeyboardView.setVisibility(View.INVISIBLE);
		}
	}

	public boolean isKeyboardShowing() {
		return mKeyboardView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Matches when the lowercased label occurs in the alphabet string; for example, "Q" lowercases
	 * to "q" and matches.
	 */
	private boolean isword(String str) {
		String wordStr = "abcdefghijklmnopqrstuvwxyz";
		if (wordStr.contains(str.toLowerCase())) {
			return true;
		}
		return false;
	}

	private void setSoftKeyboradHideEx(Activity activity, EditText editText) {

		// On API 10 and lower the field gets no input type, so focusing it does not bring up the
		// system keyboard.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) { //API 10 及以下
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			// Newer APIs keep the input type. Instead they hide the system keyboard for the window
			// and turn off setShowSoftInputOnFocus through reflection; any failure is only
			// printed.
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			Class<?> cls = EditText.class;
			Method setSoftInputShownOnFocus;
			try {
				setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
				setSoftInputShownOnFocus.invoke(editText, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
