/*
 * Binds footer rows in a node-tree list: items of view type 3 inflate the footer layout and show
 * the node's title inside the localized expand-replies string.
 */
package com.example.home_bbs_module.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtavo.home_bbs.R;

public class RootFooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The node adapter routes items whose type is 3 to this provider, so footer nodes must
        // report the same number.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_footer;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // A node of another class sent to type 3 fails here with ClassCastException.
        RootFooterNode entity = (RootFooterNode) baseNode;
        baseViewHolder.setText(R.id.tv_expand, getContext().getResources().getString(com.evtavo.baseres.R.string.expand_replies,entity.getTitle()));
    }
}
