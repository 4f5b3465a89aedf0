/*
 * Renders each TopLabelBean as one tag in a FlowLayout, showing its name next to a delete icon. A
 * tap on that icon is passed to the caller's Callback along with the tag's position. The adapter
 * never removes anything from its list; deciding what a delete means is left to the caller.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelix.dollarfix.df51.home.R;
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.TopLabelBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 绑定标签适配器
 */
public class LabelTagsAdapter extends TagAdapter<TopLabelBean> {
    protected final LayoutInflater mInflater;
    protected Context mContext;
    protected Callback mCallback;

    public LabelTagsAdapter(List<TopLabelBean> datas, Context context, Callback callback) {
        super(datas);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mCallback = callback;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopLabelBean topLabelBean) {
        // Inflates against the parent to get its layout params, but with attachToRoot false, so
        // the item root is returned and the FlowLayout adds it itself.
        View view = mInflater.inflate(R.layout.item_userinfo_tags, parent, false);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView imageView = view.findViewById(R.id.iv_delete);
        tvName.setText(topLabelBean.getName());
        // The position is fixed when this view is built, so the callback receives the index this
        // tag had at bind time.
        imageView.setOnClickListener(v -> {
            Callback callback = mCallback;
            // With no callback supplied, tapping the delete icon does nothing.
            if (callback != null) {
                callback.delete(position);
            }
        });
        return view;
    }

    public interface Callback {
        void delete(int position);
    }
}
