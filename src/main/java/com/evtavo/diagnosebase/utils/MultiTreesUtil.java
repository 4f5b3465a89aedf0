/*
 * Builds a collapsible tree of labeled nodes inside one RelativeLayout, placing every node by
 * absolute pixel margins instead of nesting views. init inflates the container and takes the roots
 * from key 0 of the father-to-child map; refresh must follow it and redraws all roots from
 * scratch. drawTree recurses depth-first, putting children below and to the right of their parent
 * and returning the lowest top margin used, so the next sibling or root starts beneath it. Clicks
 * write the chosen node and a status code into the shared BasicPageCompBean, and toggling
 * expansion flips the node bean's flag and calls refresh again.
 */
package com.evtavo.diagnosebase.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicMultiPageTreeBean;
import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicPageCompBean;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MultiTreesUtil {
    private View container;
    private RelativeLayout compView;
    private BasicPageCompBean comp;
    private LayoutInflater inflater;
    private ArrayList<Integer> rootList;

    int treeHorGap = 60;
    /**
     * Vertical step in pixels between consecutive nodes; with the node height fixed at 60 this
     * leaves a 10 pixel gap.
     */
    int treeVerGap = 70;

    public void init(Context context, BasicPageCompBean comp) {
        inflater = LayoutInflater.from(context);

        // Inflated without a parent, so the caller must attach the view from getView to its own
        // hierarchy.
        container = inflater.inflate(R.layout.diag_layout_multipage_tree_container, null);
        compView = container.findViewById(R.id.trees);
        this.rootList = comp.getMapFather2Child().get(0);

        this.comp = comp;

    }

    public void refresh() {
        // Clearing is required because every node is re-added with absolute margins; without it a
        // redraw would stack duplicates over the old nodes.
        compView.removeAllViews();
        int topMar = 0;
        for (int i = 0; i < rootList.size(); i++) {
            topMar = drawTree(rootList.get(i), comp, compView, 0, topMar);
            // For example, two roots with no expanded children: the first sits at top 0, drawTree
            // returns 0, then 0 + 70 + 30 puts the second root at 100.
            topMar += treeVerGap + 30;
        }
    }

    public View getView() {
        return container;
    }

    /**
     * Returns the top margin of the last node drawn in this subtree, which is topMar itself when
     * the node is collapsed or has no children.
     */
    private int drawTree(final int nodeSn, final BasicPageCompBean comp, RelativeLayout treeRootView, int leftMar, int topMar) {
        final HashMap<Integer, ArrayList<Integer>> map = comp.getMapFather2Child();
        final HashMap<Integer, BasicMultiPageTreeBean> nodes = comp.getMapNodeSn2treeBean();

        String text = Objects.requireNonNull(nodes.get(nodeSn)).getText();
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.diag_layout_multipage_tree_node, null);
        final ImageView edit = layout.findViewById(R.id.tag);
        TextView content = layout.findViewById(R.id.content);
        ImageView help = layout.findViewById(R.id.icon);
        RelativeLayout.LayoutParams lp_container = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_container.height = 60;
        lp_container.leftMargin = leftMar;
        lp_container.topMargin = topMar;
        setContentAndAttr(content,
                Objects.requireNonNull(nodes.get(nodeSn)).getText(),
                Objects.requireNonNull(nodes.get(nodeSn)).getTextAttribute());

        treeRootView.addView(layout, lp_container);
        layout.setTag(String.valueOf(leftMar + topMar));
        //禁用节点，灰色禁用状态
        if (1 == (BasicMultiPageTreeBean.STDD_CTREE_DISAB & Objects.requireNonNull(nodes.get(nodeSn)).getNodeAttribute())) {
            layout.setEnabled(false);
        }

        //动态菜单：显示一个转菊花的图标
        if (1 == (BasicMultiPageTreeBean.STDD_CTREE_DYNM & Objects.requireNonNull(nodes.get(nodeSn)).getNodeAttribute())>>1) {
            help.setImageResource(R.drawable.diag_treenode_loading);
            help.setVisibility(View.VISIBLE);
            edit.setOnClickListener(v -> {
                //通过这种方式去点击选项
                comp.setCurrNodeSn(nodeSn);
                comp.setCurrNodeSNStatus(1);
            });
        }

        //帮助：显示一个帮助图标
        if (1 == (BasicMultiPageTreeBean.STDD_CTREE_HELP & Objects.requireNonNull(nodes.get(nodeSn)).getNodeAttribute())>>2) {
            help.setImageResource(R.drawable.diag_multipage_tree_help);
            help.setVisibility(View.VISIBLE);
            // Help clicks report status 2 for this node, whereas taps on the text report status 1.
            help.setOnClickListener(v -> {
                comp.setCurrNodeSn(nodeSn);
                comp.setCurrNodeSNStatus(2);
            });
        }

        //包含子节点：显示一个+的图标
        if (1 == (BasicMultiPageTreeBean.STDD_CTREE_CHLD & Objects.requireNonNull(nodes.get(nodeSn)).getNodeAttribute())>>3) {
            edit.setImageResource(R.drawable.diag_icon_edit_add);
            edit.setVisibility(View.VISIBLE);

        }

        ArrayList<Integer> childs = map.get(nodeSn);
        // Children are drawn only when the node is marked expanded and the map lists at least one
        // child; a null or empty list leaves it a leaf.
        if (Objects.requireNonNull(nodes.get(nodeSn)).isIfExpand() && childs != null && childs.size() > 0) {
            edit.setImageResource(R.drawable.diag_icon_edit_del);
            edit.setVisibility(View.VISIBLE);

            int bottomMar = topMar;//子兄弟节点的底部坐标
            // Despite its name this is the children's left margin, one indent step right of the
            // parent.
            int top = leftMar + treeHorGap;
            for (int i = 0; i < childs.size(); i++) {
                // Each child moves one step below the bottom of the previous sibling's subtree.
                // For a parent at (0,0) with two leaf children, they land at (60,70) and (60,140),
                // and 140 is returned.
                bottomMar += treeVerGap;
                bottomMar = drawTree(childs.get(i), comp, treeRootView, top, bottomMar);
            }
            topMar = bottomMar;
        }
        // Set on every node but toggles only when the has-children flag is set; refresh then
        // rebuilds the whole tree, so nodes below this one shift.
        edit.setOnClickListener(v -> {
            if (1 == (BasicMultiPageTreeBean.STDD_CTREE_CHLD & Objects.requireNonNull(nodes.get(nodeSn)).getNodeAttribute())>>3) {
                //先判断是否在展开状态，点击按钮切换状态
                boolean isEX = Objects.requireNonNull(nodes.get(nodeSn)).isIfExpand();
                Objects.requireNonNull(nodes.get(nodeSn)).setIfExpand(!isEX);
                //切换完成后重新绘制整棵树
                refresh();
            }
        });
        // 显示每个窗体的文字内容
        setContentAndAttr(content, text, Objects.requireNonNull(nodes.get(nodeSn)).getTextAttribute());

        content.setOnClickListener(v -> {
            comp.setCurrNodeSn(nodeSn);
            comp.setCurrNodeSNStatus(1);
        });

        return topMar;
    }

    /**
     * Applies font bits from the text attribute, each tested by masking, shifting by its position
     * 0 to 6 and comparing to 1. Later checks win on conflict: italic is set after bold, left
     * alignment after centering, and blue after red.
     */
    private void setContentAndAttr(TextView content, String text, int attribute) {
        // 显示每个窗体的文字内容
        content.setText(text);
        if (1 == (BasicPageCompBean.STDD_COMPFONT_BOLD & attribute)) {
            // 加粗
            content.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_UNDL & attribute) >> 1) {
            //下划线
            content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        }

        if (1 == (BasicPageCompBean.STDD_COMPFONT_ITAL & attribute) >> 2) {
            // 斜体
            content.setTypeface(null, Typeface.ITALIC);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_CENT & attribute) >> 3) {
            //水平居中
            content.setGravity(Gravity.CENTER);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_LEFT & attribute) >> 4) {
            //左对齐
            content.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_RED & attribute) >> 5) {
            //红色字体
            content.setTextColor(Color.RED);
        }
        if (1 == (BasicPageCompBean.STDD_COMPFONT_BLUE & attribute) >> 6) {
            //蓝色字体
            content.setTextColor(Color.BLUE);
        }
    }

}
