/*
 * Backs a RecyclerView grid of picked media that ends with an add tile. The list holds media beans
 * followed by the single mAddMediaBean placeholder while fewer than mDataMaxLength are held. The
 * constructor, addData, clear and both delete paths put the tile back when there is room, but
 * remove(int) does not. onBindViewHolder draws either the add tile, whose clicks go to
 * OnItemClickListener.openPicture, or a thumbnail with a duration badge and a delete button.
 */
package com.evtavo.baisc.utils.photoselect;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.evtavo.baisc.R;
import com.evtavo.baisc.entity.LocalMediaBean;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends  RecyclerView.Adapter<GridImageAdapter.ViewHolder>{

    /**
     * Cap on real media items; the add tile is not counted and is shown only while the list is
     * below the cap.
     */
    public static final int DEFAULT_DATA_MAX_LENGTH = 5;

    private int mDataMaxLength = DEFAULT_DATA_MAX_LENGTH;
    private final LayoutInflater mInflater;
    private List<LocalMediaBean> list = new ArrayList<>();

    private int mListMaxLength = mDataMaxLength + 1;

    private OnItemClickListener mItemClickListener;

    private PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener;

    // Placeholder item that shows the add button
    private LocalMediaBean mAddMediaBean = new LocalMediaBean(true,new LocalMedia());

    /**
     * Copies every given item, even past the cap; the tile is appended only when the input is
     * below the cap, e.g. 4 items with a cap of 5 give 5 rows, and 5 items give 5 rows with no
     * tile.
     */
    public GridImageAdapter(Context context, List<LocalMediaBean> mLocalMedias) {
        this.mInflater = LayoutInflater.from(context);
        list.addAll(mLocalMedias);
        if (mLocalMedias.size() < mDataMaxLength){
            list.add(mAddMediaBean);
        }
    }

    /**
     * Any exception is printed and swallowed instead of reaching the caller.
     */
    public void delete(int position) {
        try {
            // Ignores NO_POSITION and out-of-range indexes; as the delete button does, restores the
            // add item when it was hidden at the limit.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                if (!list.contains(mAddMediaBean)){
                    list.add(mAddMediaBean);
                    notifyItemInserted(list.size() - 1);
                }
                // Rebinds from the removed index onward so later rows pick up their new positions
                // and the tile's counter is redrawn.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Changes only the cap; items already held are not trimmed or re-notified until the next
     * addData, clear or rebind.
     */
    public void setDataMaxLength(int mDataMaxLength) {
        this.mDataMaxLength = mDataMaxLength;
        this.mListMaxLength = mDataMaxLength+1;
    }

    /**
     * Returns the live list, so callers also see the placeholder entry whose isAddView is true.
     */
    public List<LocalMediaBean> getData(){
        return list;
    }

    /**
     * Callers must pass a non-negative position and notify the adapter themselves; the add tile is
     * not restored here.
     */
    public void remove(int position){
        if (position < list.size()){
            list.remove(position);
        }
    }

    public void addData(List<LocalMediaBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Takes the tile out first so list.size() counts only media when working out the free
        // room.
        list.remove(mAddMediaBean);
        if (data.size() <= mDataMaxLength - list.size()){
            list.addAll(data);
        }else {
            // Fills only the free room, taking items from the front of data: with a cap of 5, 3
            // held and 4 new, i is 2, so two are added and the list reaches 5 with no tile.
            int i = mDataMaxLength - list.size();
            for (int j = 0; j < i; j++) {
                list.add(data.get(j));
            }
        }
        if (list.size() < mDataMaxLength){
            list.add(mAddMediaBean);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // Leaves just the add tile, so the grid never ends up empty.
        list.add(mAddMediaBean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (list.get(position).isAddView()){
            viewHolder.mAddImgLl.setVisibility(View.VISIBLE);
            // The placeholder is in the list while this row is bound, so size minus one is the
            // media count, e.g. 3 media plus the tile shows 3/5.
            viewHolder.mImgCountT.setText(list.size() -1 + "/" + mDataMaxLength);
            viewHolder.mAddImgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClickListener != null){
                        mItemClickListener.openPicture();
                    }
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // Reads the position at click time rather than the bound position, because earlier
                // deletions shift rows without rebinding this listener.
                final int index = viewHolder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);

                    // After a removal the count is below the cap, so the tile is appended if it
                    // was hidden at the limit.
                    if (!list.contains(mAddMediaBean)){
                        list.add(mAddMediaBean);
                        notifyItemInserted(list.size() - 1);
                    }
                    notifyItemRangeChanged(index, list.size());
                }
            });
            viewHolder.mAddImgLl.setVisibility(View.GONE);
            LocalMedia localMedia = list.get(position).getLocalMedia();
            int mediaType = localMedia.getChooseModel();
            String path = localMedia.getAvailablePath();
            long duration = localMedia.getDuration();
            // The badge shows for video MIME types; audio forces it visible below with an audio
            // icon, and other media get the video icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mediaType == SelectMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(com.evtavo.baseres.R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(com.evtavo.baseres.R.drawable.ps_ic_video, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mediaType == SelectMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(com.evtavo.baseres.R.drawable.ps_audio_placeholder);
            } else {
                // Non-audio media load through Glide as a Uri when the path is a content path that
                // is neither cut nor compressed, otherwise as the available path string.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !localMedia.isCut() && !localMedia.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(com.evtavo.baseres.R.color.color_FF6F6F6F)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }
        }
    }

    public interface OnItemClickListener {
        void openPicture();
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    public static final String TAG = "PictureSelector";

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mAddImgLl;
        ImageView mImg;
        ImageView mIvDel;
        private TextView mImgCountT;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated layout and reused across binds.
            mImgCountT = view.findViewById(R.id.img_count_t);
            mAddImgLl = view.findViewById(R.id.add_img_ll);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

}
