/*
 * Shows a non-cancelable dialog with one button per BasicButtonBean, placed in the
 * diagnose_btn_layout container, and turns a choice into a feedback message. A choice arrives
 * either from a tap or from onSpeechDiaglogByBtnText, which matches a spoken title and replays the
 * tap through onClick. Both paths send the button's numeric id to the callback registered by
 * setFragmentCallback and then dismiss the dialog.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renvenix.diagnosemodule.bean.BasicButtonBean;
import com.evtavo.diagnosebase.listenter.DiagnoseCallback;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;

public class CustomBtnDialog extends BaseDialog implements View.OnClickListener {

    private DiagnoseCallback mcallback = null;
    private LinearLayout layout;
    private ArrayList<BasicButtonBean> btnList;

    public CustomBtnDialog(Context context) {
        super(context);
    }

    /**
     * Builds the buttons in list order; each bean id must be a decimal integer string, since it
     * becomes the view id and Integer.parseInt throws NumberFormatException otherwise.
     */
    public CustomBtnDialog(Context context, String title, String msg,ArrayList<BasicButtonBean> btnList) {
        super(context);
        LogUtils.dTag("CustomBtnDialog","构造");
        setTitle(title);
        setMessage(msg);
        setCancelable(false);
        this.btnList = btnList;

        layout = (LinearLayout)findViewById(R.id.diagnose_btn_layout);

        int size = btnList.size();
        for (BasicButtonBean bean :btnList) {
            Button button = new Button(context);
            button.setId(Integer.parseInt(bean.getId()));
            button.setText(bean.getTitle());
            button.setTextSize(16);
            button.setOnClickListener(this);
            button.setBackground(ContextCompat.getDrawable(context,R.drawable.baseres_selector_btn_sure));
            button.setTextColor(context.getResources().getColor(com.evtavo.baseres.R.color.text_color_333333));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.height  = ConvertUtils.dp2px(55);
            // Compares by reference, so only the first list element, and any later repeat of that
            // same object, gets no left inset; every other button is set 15dp from its neighbour.
            if (btnList.get(0) != null&&btnList.get(0) == bean) {
                lp.setMargins(0, 2, 0, 2);
            }else {
                lp.setMargins(ConvertUtils.dp2px(15), 2, 0, 2);
            }
            lp.weight = 1.0f;
            lp.gravity = Gravity.CENTER;
            layout.addView(button, lp);
        }
    }

    /**
     * Can be set after construction; until then clicks still dismiss the dialog but report
     * nothing.
     */
    public void setFragmentCallback(DiagnoseCallback callback){
        mcallback = callback;
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // For a bean id of "12" this sends ("70", "12", 3) and then closes the dialog.
        int id = view.getId();
        String id_string = ""+id;
        if (mcallback != null) {
        	mcallback.SendFeedbackMessage("70",id_string, 3);
        }
        dismiss();
    }
    /**
     * 通过按钮的名称进行点击
     *
     * @param text 按钮名称
     * @return true 含有此名称按钮，点击成功，false 反之
     */
    public boolean onSpeechDiaglogByBtnText(String text) {
        if (TextUtils.isEmpty(text)){
            return false;
        }
        // The title match ignores case, and the first matching bean wins; a miss or empty text
        // leaves the dialog open and returns false.
        for (int i = 0; i < btnList.size(); i++) {
            if (text.equalsIgnoreCase(btnList.get(i).getTitle())) {
                View view = new View(getContext());
                // The reported id is the bean's parsed id, the same one the button reports.
                view.setId(Integer.parseInt(btnList.get(i).getId()));
                onClick(view);
                return true;
            }
        }
        return false;
    }
}
