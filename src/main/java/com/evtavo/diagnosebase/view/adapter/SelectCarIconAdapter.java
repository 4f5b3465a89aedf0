/*
 * Feeds a list of car entries to a list or grid. It builds each row's label from the entry's
 * brand, name and package id, and shows a download marker for entries not yet downloaded. The
 * constructor reads the app language and scans the list once for repeated brand names, and these
 * flags then shape every label getView builds. Rows are recycled through a ViewHolder kept in the
 * shared viewHodler field, which getView sets before calling initView.
 */
package com.evtavo.diagnosebase.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.diagnosemodule.utils.AndroidToLan;
import com.evtavo.diagnosebase.bean.CarIcon;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCarIconAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CarIcon> mList;
    private int blackColor;
    private int whiteColor;
    /**
     * Holds the row currently being bound. initView reads it, so it must be assigned first.
     */
    private ViewHolder viewHodler;
    private int car_icon_bg_common_bg;
    private boolean isThrottle = false;
    private boolean isHKorTW = false;
    private boolean isHideLaunchLog = true;
    private boolean isHaveSameNameItem = false;
    private boolean isOverSean = false;

    public SelectCarIconAdapter(Context context, List<CarIcon> list)
    {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        if (AndroidToLan.getLanguage().equalsIgnoreCase("zh"))
        {
            isOverSean = false;
        }
        else{
            isOverSean = true;
        }
        blackColor = mContext.getResources().getColor(R.color.black);
        whiteColor = mContext.getResources().getColor(R.color.white);
        String language = AndroidToLan.getLanguage();
        // Hong Kong and Taiwan language codes trigger a two-line label that puts the entry name
        // above the brand.
        isHKorTW = language.contains("HK") || language.contains("TW");
        // Lists of at least two entries are checked for a repeated brand. For brands A, B, A: A is
        // stored, B is added, then the second A is found and the scan stops. setData does not
        // repeat this check.
        if(mList != null && mList.size() > 1){
            List<String> temp = new ArrayList<>();
            temp.add(mList.get(0).getCarBrand(mContext));
            for(int i = 1 ;i < mList.size() ;i++){
                if(temp.contains(mList.get(i).getCarBrand(mContext))){
                    isHaveSameNameItem = true;
                    break;
                }else{
                    temp.add(mList.get(i).getCarBrand(mContext));
                }
            }
            temp.clear();
        }
    }

    public void setData(List<CarIcon> list)
    {
        mList = list;
        notifyDataSetChanged();
    }

    public List<CarIcon> getData()
    {
        return mList;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        // A null list counts as empty, so the adapter view never asks getItem for a position in
        // it.
        return mList != null ? mList.size() : 0;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int arg0)
    {
        return mList.get(arg0);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int arg0)
    {
        return arg0;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int arg0, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            viewHodler = new ViewHolder();
            convertView = mInflater.inflate(R.layout.diag_item_select_car_icon, null);
            viewHodler.view_car_icon_bg = (RelativeLayout) convertView.findViewById(R.id.view_car_icon_bg);
            viewHodler.tv_package_id = (TextView) convertView.findViewById(R.id.tv_package_id);
            viewHodler.tv_diagnostic_for = (TextView) convertView.findViewById(R.id.tv_diagnostic_for);
            viewHodler.tv_by_launch = (TextView) convertView.findViewById(R.id.tv_by_company);
            viewHodler.image_download = (ImageView) convertView.findViewById(R.id.image_download);
            // Applied only when a row is first inflated, since these settings do not depend on the
            // item.
            initView();
            convertView.setTag(viewHodler);
        }
        else
        {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        CarIcon item = (CarIcon) getItem(arg0);
        String softPackageString = item.getCarBrand(mContext);

        // Entries whose package id is ECUAID show their name instead of the brand.
        if("ECUAID".equals(item.getSoftPackageId())){
            softPackageString =  item.getName();
        }
        if(isHKorTW){
            if(!item.getName().equals(softPackageString))
            {
                viewHodler.tv_package_id.setMaxLines(2);
                viewHodler.tv_package_id.setLineSpacing(15,1);
                softPackageString = item.getName() + "\n" + softPackageString;
            }
        }

        // When brands repeat, the package id is appended on its own line so entries can be told
        // apart; for example, brand Y with id Z becomes Y, newline, Z.
        if(isHaveSameNameItem){
            viewHodler.tv_package_id.setMaxLines(2);
            viewHodler.tv_package_id.setLineSpacing(15,1);
            softPackageString = softPackageString + "\n" + item.getSoftPackageId();
        }
        viewHodler.tv_package_id.setText(softPackageString);

        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // state.
        if(item.getIsDownload())
        {
            viewHodler.image_download.setVisibility(View.GONE);
        }
        else
        {
            viewHodler.image_download.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void initView()
    {
        // isHideLaunchLog starts true, so new rows hide the two company text views.
        if(isHideLaunchLog)
        {
            viewHodler.tv_by_launch.setVisibility(View.GONE);
            viewHodler.tv_diagnostic_for.setVisibility(View.GONE);
        }
        if(isThrottle)
        {
            viewHodler.view_car_icon_bg.setBackgroundResource(car_icon_bg_common_bg);
            viewHodler.tv_by_launch.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public class ViewHolder
    {
        RelativeLayout view_car_icon_bg;
        TextView tv_package_id;
        TextView tv_diagnostic_for;
        TextView tv_by_launch;
        ImageView image_download;
    }
}
