/*
 * Builds a modal dialog with one row per BasicInputBean, where each row is either a free-text
 * field or a tap-to-choose field, and hands the values to the subclass's yesOnClick or noOnClick.
 * The constructor inflates the layout and builds every row at once. Each row's visible input view
 * is registered in lstEditText in listdata order, so after getInput, result index i always matches
 * listdata index i. Choice rows open a SpinnerPopupWindow kept in mapTv2spinner, so that only one
 * list is open at a time.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.renvenix.diagnosemodule.bean.BasicInputBean;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  abstract class MulitInputDialog extends BaseDialog{

    private View contentView = null;
    private Context mContext;
    private LinearLayout llInputGroup;
    /**
     * Holds the last popup opened for each choice field; every click dismisses all entries before
     * a new one is created.
     */
    private Map<TextView,SpinnerPopupWindow> mapTv2spinner = new HashMap<>();
    /**
     * One entry per row, in listdata order: the EditText for type "0", otherwise the choice
     * TextView.
     */
    private ArrayList<TextView> lstEditText = new ArrayList<>();
    private ArrayList<String> listRetdata = new ArrayList<>();
    private boolean reqDataonClickComb=false;
    private ArrayList<BasicInputBean> listdata;

    public MulitInputDialog(Context context,String title,ArrayList<BasicInputBean> listdata) {
        super(context);
        LogUtils.dTag("MulitInputDialog","构造");
        setCancelable(false);
        this.listdata=listdata;
        setTitle(title);
        this.mContext=context;
        contentView = LayoutInflater.from(context).inflate(R.layout.diag_layout_mulit_input_dialog, null);
        llInputGroup=contentView.findViewById(R.id.group_input);
        // Rows are built here, so listdata must be non-null when the dialog is constructed.
        createInputs();
    }

    private void createInputs(){
        lstEditText.clear();
        llInputGroup.removeAllViews();
        for(int i=0;i<listdata.size();i++){
            View v= LayoutInflater.from(mContext).inflate(R.layout.diag_item_edit_text_mulit_input,null);
            TextView tvNmae=v.findViewById(R.id.tv_show);
            EditText tvInput=v.findViewById(R.id.edit_mulit);
            TextView comb=v.findViewById(R.id.edit_mulit_spinner);

            tvNmae.setText(listdata.get(i).getTitle());

            // Input type "0" gives a free-text row; any other value gives a choice row.
            if(listdata.get(i).getInputType().equals("0")){
                tvInput.setVisibility(View.VISIBLE);
                tvInput.setHint(listdata.get(i).getPrefix());
                // A non-editable text row still shows its field and hint, but with no key listener
                // nothing can be typed.
                if(!listdata.get(i).getCanEdit()){
                    tvInput.setKeyListener(null);
                }
                comb.setVisibility(View.GONE);
                lstEditText.add(tvInput);
            }
            else{
                tvInput.setVisibility(View.GONE);
                comb.setVisibility(View.VISIBLE);
                // On choice rows the prefix becomes real text, whereas text rows only show it as a
                // hint.
                comb.setText(listdata.get(i).getPrefix());//初始化数据
                // Non-editable choice rows get no click listener and simply display the prefix.
                if(listdata.get(i).getCanEdit()){//用下拉框
                    List<String> spinnerlist= listdata.get(i).getChoiceData();//下拉选择数据
                    comb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing every open popup first keeps at most one list on screen when
                            // another field is tapped.
                            for(TextView key:mapTv2spinner.keySet()){
                                mapTv2spinner.get(key).dismissPopupWindow();
                            }
                            if(mapTv2spinner.containsKey(comb)){
                                mapTv2spinner.remove(comb);
                            }
                            SpinnerPopupWindow spinnerPopupWindow=new SpinnerPopupWindow(mContext);
                            mapTv2spinner.put(comb,spinnerPopupWindow);
                            spinnerPopupWindow.setListViewWidth(comb.getWidth());
                            spinnerPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                                    // Writes the chosen entry straight into the field, which
                                    // getInput later reads.
                                    comb.setText(spinnerlist.get(pos));
                                }
                            });
                            spinnerPopupWindow.show(comb,spinnerlist);
                        }
                    });
                }
                // Added whether or not the field is clickable, so indexes stay aligned with
                // listdata.
                lstEditText.add(comb);
            }

            llInputGroup.addView(v);
        }

    }
    /**
     * Refills listRetdata with one string per row; an empty text field falls back to its hint, so
     * a row with hint "12" and nothing typed yields "12".
     */
    private void getInput(){
        listRetdata.clear();
        for(int i=0;i<lstEditText.size();i++){
            TextView tvEdit=lstEditText.get(i);
            String data=tvEdit.getText().toString();
            if(TextUtils.isEmpty(data)) {
                data=(String) tvEdit.getHint();
            }
            listRetdata.add(data);
        }
    }

    @Override
    public View createContentView() {
        return contentView;
    }

    /**
     * 自定义窗口
     */
    public void showDialog(Context context, String title, String msg, boolean hasCancel) {

        // Confirm refreshes listRetdata from the rows before handing it to yesOnClick.
        setAlphaOnClickListener(R.string.diag_sure, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInput();
                yesOnClick(listRetdata);
            }
        });
        setBetaOnClickListener(R.string.diag_cancel, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call getInput, so the list holds the values from the last
                // confirm, or is empty if there was none.
                noOnClick(listRetdata);
            }
        });

        show();
    }

    public  abstract void noOnClick(ArrayList<String> listdata);
    public abstract void  yesOnClick(ArrayList<String> listdata);
}
