/*
 * Feeds a carousel with one full-size image cell per banner entry, loading each entry's image URL
 * with Glide. updateData replaces the whole list and rebinds every cell.
 */
package com.example.home_bbs_module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtavo.baisc.entity.BannerDataBean;
import com.evtavo.baseres.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Map;

/**
 * @Description: 轮播图适配器
 */
public class DynamicDetailsBannerImageAdapter extends BannerAdapter<BannerDataBean, DynamicDetailsBannerImageAdapter.ImageHolder> {
    private int defWidth = 0;
    private int height = 0;
    private int bannerWidth;
    private Map<String, Integer> map;

    public DynamicDetailsBannerImageAdapter(List<BannerDataBean> mDatas, int bannerWidth) {
        super(mDatas);
        this.bannerWidth = bannerWidth;
    }

    /**
     * Copies the new entries into the list held by BannerAdapter and rebinds all cells, since no
     * finer change is reported.
     */
    public void updateData(List<BannerDataBean> list) {
        this.mDatas.clear();
        this.mDatas.addAll(list);
        this.notifyDataSetChanged();
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The holder assumes its root view is an ImageView, which onCreateHolder guarantees.
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cell is built in code rather than inflated; FIT_CENTER with adjustViewBounds scales
        // the whole image into the cell without cropping.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        // The same default picture covers loading, a null URL (fallback) and a failed load;
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_def_pic)
                .fallback(R.drawable.ic_def_pic)
                .error(R.drawable.ic_def_pic);
        Glide.with(holder.itemView.getContext())
                .load(data.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(holder.imageView);
    }
}
