/*
 * Feeds a banner carousel with one full-size image page per Advertising item. onCreateHolder
 * builds a bare ImageView that fills the banner, and ImageHolder keeps it by casting the item
 * view. onBindView loads the item's first image URL into that view through Glide. updateData swaps
 * the items in the adapter's backing list and redraws the pages.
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
import com.evtavo.baisc.api.download.bean.Advertising;
import com.evtavo.thinkim.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Map;

public class ShopAdBannerImageAdapter extends BannerAdapter<Advertising, ShopAdBannerImageAdapter.ImageHolder> {

    private int defWidth = 0;
    private int height = 0;

    public ShopAdBannerImageAdapter(List<Advertising> mDatas) {
        super(mDatas);
    }

    /**
     * Empties the backing list, copies the new items in, then rebinds every page; an empty
     * argument leaves the banner with no pages.
     */
    public void updateData(List<Advertising> goodsBeans) {
        mDatas.clear();
        mDatas.addAll(goodsBeans);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page fills the banner.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_CENTER with adjustViewBounds shows the whole drawable, but the centerCrop in
        // onBindView has already cropped the bitmap to the view's shape.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Advertising data, int position, int size) {

        // Grey placeholder while loading; the default image when the URL is null (fallback) or the
        // load fails (error).
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.evtavo.baseres.R.color.color_FF6F6F6F)
                .fallback(R.drawable.im_default_image)
                .error(R.drawable.im_default_image);
        // Only the first entry of getImg() is shown, and an empty list throws at get(0) before
        // Glide starts. DiskCacheStrategy.ALL keeps both the downloaded and the cropped image on
        // disk.
        Glide.with(holder.itemView.getContext())
               .load(data.getImg().get(0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(holder.imageView);
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView as the item view.
            this.imageView = (ImageView) view;
        }
    }
    private Map<String, Integer> map;



}
