/*
 * Turns a list of GoodsBean items into banner pages, each a full-size ImageView showing the item's
 * cover image. onCreateHolder makes the view and ImageHolder keeps a typed reference to it.
 * onBindView then has Glide fetch the cover URL into that view. updateData refills the list the
 * banner adapter holds and redraws all pages.
 */
package com.belrelix.dollarfix.df51.mine.scene.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtavo.baisc.api.download.bean.GoodsBean;
import com.evtavo.thinkim.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Map;

public class ShopRevBannerImageAdapter extends BannerAdapter<GoodsBean, ShopRevBannerImageAdapter.ImageHolder> {

    private int defWidth = 0;
    private int height = 0;

    public ShopRevBannerImageAdapter(List<GoodsBean> mDatas) {
        super(mDatas);
    }

    /**
     * Replaces the items within the existing backing list, then redraws every page; an empty list
     * leaves no pages to show.
     */
    public void updateData(List<GoodsBean> goodsBeans) {
        mDatas.clear();
        mDatas.addAll(goodsBeans);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // The view would fit the whole image, but Glide's centerCrop below crops the bitmap first,
        // so the page ends up filled.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, @NonNull GoodsBean data, int position, int size) {

        // A grey color shows during loading, and the default image replaces a null cover URL or a
        // failed download.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.evtavo.baseres.R.color.color_FF6F6F6F)
                .fallback(R.drawable.im_default_image)
                .error(R.drawable.im_default_image);
        // Each page loads one URL from getGoods_cover(); both the original and the cropped result
        // are cached on disk.
        Glide.with(holder.itemView.getContext())
               .load(data.getGoods_cover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(holder.imageView);
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // Safe cast only because onCreateHolder creates each item view as an ImageView.
            this.imageView = (ImageView) view;
        }
    }
    private Map<String, Integer> map;



}
