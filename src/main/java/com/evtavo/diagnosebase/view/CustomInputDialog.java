/*
 * Non-cancelable text entry dialog that keeps the typed value in etInput and mirrors a formatted
 * copy in the read-only etShow field. Each edit first forces the case chosen by the change flag.
 * It then gates the confirm button on an exact length and rebuilds the display with a separator
 * every len characters. showDialog wires the confirm and cancel buttons to the subclass's
 * yesOnClick and noOnClick, passing the raw, unseparated input.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.evtavo.tt.diagnosebases.R;

public abstract class  CustomInputDialog extends BaseDialog  {
    private View contentView = null;
    private EditText etInput;
    private EditText etShow;
    private TextView tv_msg;
    private Button btnAlpha;
    private int mctrlength = -1;
    private int mchangeType = -1;
    private int maddSplitSum = -1;//用于存储每隔多少位需要添加""
    private String msplit = "";

    private KeyboardUtil keyboardUtil; //分装的键盘类
    public CustomInputDialog(Context context, String title, String msg,int ctr,int change,int len,String split) {
        super(context);

        LogUtils.dTag("CustomInputDialog","构造");
        setTitle(title);
        setMessage(msg);
        setCancelable(false);
        mctrlength = ctr;
        mchangeType = change;
        maddSplitSum = len;
        msplit = split;
        // Looked up in the dialog's own view tree, not in contentView; its enabled state is the
        // length gate below.
        btnAlpha = (Button) findViewById(R.id.button_1);
        LayoutInflater inflater = LayoutInflater.from(context);

        contentView = inflater.inflate(R.layout.diag_layout_dialog_custom_input, null);

        etInput = (EditText) contentView.findViewById(R.id.et_input);
        etShow = (EditText) contentView.findViewById(R.id.et_input_show);
        tv_msg = (TextView) contentView.findViewById(R.id.tv_message);
        // etShow is display only: with no key listener and disabled, it changes only through the
        // watcher below.
        etShow.setKeyListener(null);
        etShow.setEnabled(false);
    	// Whether the on-screen keyboard appears depends on global flags read at construction;
    	// with neither flag set, its container is hidden.
    	if (DiagnoseConstants.isDiagInputVIN||DiagnoseConstants.isDiagInputHEX) {
    		//初始化自己定义的键盘
            keyboardUtil = new KeyboardUtil(etInput, contentView,DiagnoseConstants.isDiagInputHEX);
        	//显示模拟键盘
		} else {
			contentView.findViewById(R.id.sv_keyboard).setVisibility(View.GONE);
		}

        // A ctr of 0 means no length rule: confirm starts enabled and afterTextChanged never
        // touches it; otherwise input is capped at ctr characters and confirm waits for exactly
        // that many.
        if (mctrlength == 0) {
        	btnAlpha.setEnabled(true);
		} else {
	    	//设置只能输入length长度
	        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mctrlength)});
	        btnAlpha.setEnabled(false);
		}

        if (msg != null && !msg.isEmpty()) {
        	tv_msg.setVisibility(View.VISIBLE);
        	tv_msg.setText(msg);
		}

        //添加变化监听
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            	String etext = etInput.getText().toString();

            	//设置对应大小写
            	if (mchangeType == 1) {
            		etext = etext.toUpperCase();
				}else if (mchangeType == 2) {
					etext = etext.toLowerCase();
				}

            	// Rewriting only when the case actually changed ends the loop: setText re-enters
            	// this watcher, and the second pass finds nothing to change. Moving the selection
            	// keeps the cursor after the last character.
            	if (!etext.equals(etInput.getText().toString())) {
                    etInput.setText(etext);
                    etInput.setSelection(etext.length());
				}


            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            	String etext = etInput.getText().toString();

				if (mctrlength != 0) {
					// Enabled only at exactly ctr characters; deleting any character disables it
					// again.
					if (mctrlength == etext.length()) {
						btnAlpha.setEnabled(true);
					} else {
						btnAlpha.setEnabled(false);
					}
				}

            	// Example with len 4 and split "-": "ABCDEFGHIJ" starts as "ABCD", adds "-EFGH"
            	// because 8 < 11 takes a full group, then adds "-IJ" because 12 is not < 11, so
            	// the tail runs to the end, giving "ABCD-EFGH-IJ". Text of at most 4 characters is
            	// shown unchanged.
            	if (maddSplitSum > 0&&etext.length() > maddSplitSum){
			        StringBuilder sb = new StringBuilder();
			        int length = etext.length();
			        sb.append(etext.substring(0, maddSplitSum));
			        for(int i = maddSplitSum; i< length;i+=maddSplitSum) {
			            sb.append(msplit);
			            if (i + maddSplitSum < length + 1) {
			                sb.append(etext.substring(i, i + maddSplitSum));

			            }else {
			                sb.append(etext.substring(i, length));
			            }
			        }
			        etShow.setText(sb.toString());
			    }else {
			    	etShow.setText(etext);
			    }
            }
        });
    }



    @Override
    public View createContentView() {
        return contentView;
    }

    public abstract void yesOnClick(String ustring);
    public abstract void noOnClick(String estring);

    public void showDialog(Context context, String title, String message, boolean b) {
		this.setAlphaOnClickListener(R.string.diag_sure, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over etInput's text, not the separated text shown in etShow.
                String pin = etInput.getText().toString();
            	yesOnClick(pin);
            }
        });
		this.setBetaOnClickListener(R.string.diag_cancel, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	String pin = etInput.getText().toString();
            	noOnClick(pin);
            }
        });
		show();
	}
    public void showDialog(Context context, int title, int message, boolean b) {
    	// Resolves both string resources and delegates to the String overload.
    	showDialog(context, context.getString(title), context.getString(message), b);
    }
}
