/*
 * Shows a dialog with a text field inside BaseDialog's frame and passes the typed text to the
 * subclass's yesOnClick or noOnClick when the first or second frame button is pressed. A
 * constructor inflates the content layout, keeps its input and message views, and may prefill the
 * input and set the title. BaseDialog later takes that view from createContentView when the dialog
 * is created. Each showDialog variant wires the button listeners and flags and then calls show, so
 * a constructor must run first and a showDialog call is what displays the dialog.
 */
package com.evtavo.diagnosebase.utils.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evtavo.diagnosebase.view.BaseDialog;
import com.evtavo.tt.diagnosebases.R;

public abstract class InputDialog extends BaseDialog {

    /**
     * Receives the current input text when the second (beta) button is tapped; it runs before any
     * auto-dismiss.
     */
    public abstract void noOnClick(String input);

    /**
     * Receives the current input text when the first (alpha) button is tapped; it runs before any
     * auto-dismiss.
     */
    public abstract void yesOnClick(String input);


    /**
     * Set in every constructor and returned by createContentView, which BaseDialog.onCreate places
     * inside its content frame.
     */
    private View contentView;

    private EditText etInput;

    private TextView tvMessage;

    /**
     * Uses the diag_dialog_input layout; no title or prefill is set here.
     */
    public InputDialog(Context context) {
        super(context);
        LogUtils.dTag("InputDialog","构造");
        contentView = LayoutInflater.from(context).inflate(R.layout.diag_dialog_input, null);
        etInput = contentView.findViewById(R.id.et_input);
        tvMessage=contentView.findViewById(R.id.tv_message);
    }

    /**
     * An empty input leaves the field as the layout defines it. An empty title leaves the frame's
     * title unchanged, because BaseDialog.setTitle ignores it.
     */
    public InputDialog(Context context, String title, String input) {
        this(context);
        LogUtils.dTag("InputDialog","构造");
        try {
            if (!TextUtils.isEmpty(input)) {
                etInput.setText(input);
                // Puts the cursor after the last character so typing appends; for "12" the
                // selection index is 2.
                etInput.setSelection(input.length());
            }
        } catch (Exception e) {
            // A failure while prefilling is only printed, and construction goes on to set the
            // title.
            e.printStackTrace();
        }
        setTitle(title);
    }


    public InputDialog(Context context, String title, String input, String message, boolean isTitleOnly) {
        this(context);
        LogUtils.dTag("InputDialog","构造");
        try {
            if (!TextUtils.isEmpty(input)) {
                etInput.setText(input);
                etInput.setSelection(input.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When isTitleOnly is false the message is appended to the title in parentheses; title
        // "Speed" and message "km/h" give "Speed(km/h)".
        if (isTitleOnly) {
            setTitle(title);
        } else {
            setTitle(title + "(" + message + ")");
        }

    }

    /**
     * Inflates a caller-supplied layout, which must contain the et_input and tv_message ids. The
     * message is written straight into tv_message, not into the frame's message view.
     */
    public InputDialog(Context context, String title, String input, int layoutId, String message) {
        super(context);
        LogUtils.dTag("InputDialog","构造");
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        etInput = contentView.findViewById(R.id.et_input);
        try {
            if (!TextUtils.isEmpty(input)) {
                etInput.setText(input);
                etInput.setSelection(input.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(title);
        tvMessage=contentView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
    }

    /**
     * Works like the previous constructor, but tvMessage stays null, so setMessage does nothing
     * for dialogs built this way.
     */
    public InputDialog(Context context, String title, String input, int layoutId) {
        super(context);
        LogUtils.dTag("InputDialog","构造");
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        etInput = contentView.findViewById(R.id.et_input);
        try {
            if (!TextUtils.isEmpty(input)) {
                etInput.setText(input);
                etInput.setSelection(input.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(title);

    }

    @Override
    public View createContentView() {
        return contentView;
    }

    public void showDialog(Context context, String title, String message, boolean isTitleOnly) {
        // Delegates with isAuto true, so the confirm button dismisses after yesOnClick.
        showDialog(context, title, message, isTitleOnly, true);
    }


    public void showDialog(Context context, String title, String message, boolean isTitleOnly, boolean isAuto) {
        // Confirm's auto-dismiss follows isAuto, while cancel always dismisses after noOnClick.
        setAlphaOnClickListener(R.string.diag_btn_confirm, isAuto, v -> {
            yesOnClick(etInput.getText().toString());
            hideSoftboard();
        });
        setBetaOnClickListener(R.string.diag_btn_canlce, true, v -> {
            noOnClick(etInput.getText().toString());
            hideSoftboard();
        });
        // With both outside-touch and back-key cancel off, only the two buttons can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setButtonBackground(BUTTON_BETA);
        // Hides the frame's message view so the input is the only body content.
        findViewById(R.id.message).setVisibility(View.GONE);
        show();
    }

    /**
     * Closes the keyboard only while it is showing, and only when the dialog has an owner
     * activity, which BaseDialog sets only for an Activity context. toggleSoftInput flips the
     * keyboard state, so the visibility check before it keeps this call from opening a closed
     * keyboard.
     */
    public void hideSoftboard() {
        if (etInput == null) {
            return;
        }
        if (getOwnerActivity() != null) {
            if (!KeyboardUtils.isSoftInputVisible(getOwnerActivity())) {
                return;
            }
        } else if (getOwnerActivity() == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }


    public void showDialog(Context context, int content1, int content2, boolean isTitleOnly) {
        // Resolves both string ids and uses the text variant, so confirm auto-dismisses.
        showDialog(context, context.getString(content1), context.getString(content2), isTitleOnly);
    }

    /**
     * content2 labels the confirm button and content1 the cancel button. Both dismiss after their
     * callback and neither hides the keyboard. defaultInput replaces any text a constructor set.
     */
    public void showDialog(Context context, int content1, int content2, String defaultInput) {
        etInput.setText(defaultInput);
        setAlphaOnClickListener(context.getString(content2), true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesOnClick(etInput.getText().toString());
            }
        });
        setBetaOnClickListener(context.getString(content1), true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noOnClick(etInput.getText().toString());
            }
        });
        show();
    }


    public void showDialog(Context context, String message, boolean isTitleOnly) {

        // isTitleOnly serves here as the auto-dismiss flag of both buttons, and the second button
        // gets the skip label. The cancelable settings are left as they were.
        setAlphaOnClickListener(R.string.diag_btn_confirm, isTitleOnly, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesOnClick(etInput.getText().toString());
            }
        });
        setBetaOnClickListener(R.string.diag_skip, isTitleOnly, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noOnClick(etInput.getText().toString());
            }
        });
        show();
    }

    public void showDialog(boolean isTouchOutside, boolean isAuto) {

        setAlphaOnClickListener(R.string.diag_btn_confirm, isAuto, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesOnClick(etInput.getText().toString());
                hideSoftboard();
            }
        });
        setBetaOnClickListener(R.string.diag_btn_canlce, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noOnClick(etInput.getText().toString());
                hideSoftboard();
            }
        });
        // Only outside-touch cancel is configured, so the back key keeps whatever cancelable state
        // the dialog already had.
        setCanceledOnTouchOutside(isTouchOutside);
        setButtonBackground(BUTTON_BETA);
        show();
    }

    public void showDialogOneButton(boolean isTouchOutside, boolean isAuto) {
        // Only the confirm listener is set, and the single flag below controls both outside-touch
        // and back-key cancel.
        setAlphaOnClickListener(R.string.diag_btn_confirm, isAuto, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesOnClick(etInput.getText().toString());
                hideSoftboard();
            }
        });
        setCanceledOnTouchOutside(isTouchOutside);
        setCancelable(isTouchOutside);
        setButtonBackground(BUTTON_BETA);
        show();
    }

    public EditText getEtInput() {
        return etInput;
    }

    /**
     * This is an overload, not an override, of BaseDialog.setMessage(CharSequence). String
     * arguments from callers holding an InputDialog reach tv_message, while BaseDialog's own
     * calls, such as resetText, still write the frame's message view.
     */
    public void setMessage(String message) {
        if (tvMessage != null) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
    }

    public void setHintText(String hint) {
        // Also forces the input visible before setting the hint.
        if (etInput != null) {
            etInput.setVisibility(View.VISIBLE);
            etInput.setHint(hint);
        }
    }
}
