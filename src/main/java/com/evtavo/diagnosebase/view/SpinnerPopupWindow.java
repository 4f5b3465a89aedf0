/*
 * Shows a list of strings in a focusable PopupWindow anchored to a view, in place of a dropdown.
 * Each constructor inflates either a given layout or a default one, and that layout must contain a
 * ListView with id listview. Item clicks are forwarded to the outside listener and then close the
 * popup. Each show variant installs an ArrayAdapter for the list, sizes the ListView and opens the
 * popup below the anchor, or above it when the screen has too little room below. defaultHeight is
 * shared state: some show variants rewrite it from the list size, and later calls reuse the new
 * value.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evtavo.tt.diagnosebases.R;

import java.util.List;

public class SpinnerPopupWindow {

    private PopupWindow popupWindow;

    private ListView listview;

    ViewTreeObserver.OnGlobalFocusChangeListener listener = null;

    private Context mContext;

    private AdapterView.OnItemClickListener onItemClickListener = null;

    private PopupWindow.OnDismissListener mOnDismissListener = null;

    private int defaultHeight = 200;

    private int defaultWidth = 200;

    private int textviewHeight = 40;

    public SpinnerPopupWindow(Context context, int layoutid) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popupView = inflater.inflate(layoutid, null);
        // The popup wraps its content, so the ListView layout params set in each show call decide
        // its real size. The last argument makes it focusable, which is repeated below.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listview = (ListView) popupView.findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
                // Closes after every click, once the outside listener has run.
                dismissPopupWindow();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A drawable with no bitmap draws nothing but still gives the PopupWindow a background,
        // which PopupWindow uses together with setOutsideTouchable when handling touches outside
        // the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    /**
     * Does the same setup as the other constructor, using the default spinner layout.
     */
    public SpinnerPopupWindow(Context context) {
        LogUtils.dTag("Dialog-SpinnerPopupWindow", "构造");
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popupView = inflater.inflate(R.layout.diag_layout_dialog_spinner, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listview = (ListView) popupView.findViewById(R.id.listview);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
                dismissPopupWindow();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    /**
     * The show variants use this value as the list height. show and the status overload of show
     * may replace it from the list size.
     */
    public void setListViewHeigth(int listViewHeigth) {
        this.defaultHeight = listViewHeigth;
    }

    public int getListViewHeigth() {
        return this.defaultHeight;
    }

    public void setListViewWidth(int listViewWidth) {
        this.defaultWidth = listViewWidth;
    }

    /**
     * Only the status overload of show reads this, in its dropdown offset when statusclick is
     * passed.
     */
    public void setTextViewHeight(int height) {
        this.textviewHeight = height;
    }

    public int getListViewWidth() {
        return this.defaultWidth;
    }

    /**
     * Passing false changes nothing, so this method cannot switch scroll bar fading back on.
     */
    public void setShowScrollBar(boolean isTrue) {
        if (isTrue) {
            if (null != listview) {
                listview.setScrollBarFadeDuration(0);
                listview.setScrollbarFadingEnabled(false);
            }
        }
    }

    /**
     * Closes the popup when focus moves anywhere in the anchor's window, and sizes the list to at
     * most three rows.
     */
    public void show(final View v, List<String> list) {
        if (v == null || list == null)
            return;

        // The listener removes itself on the first focus change. The dismiss listener below also
        // removes it, so whichever runs first detaches it and the other finds null. The field
        // holds only the listener from the latest show call.
        listener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                dismissPopupWindow();
                if (null != listener) {
                    v.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
                    listener = null;
                }
            }
        };
        v.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
        /**
         * 解绑定ViewTreeObserver.OnGlobalFocusChangeListener监听
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After the focus listener is removed, the dismissal is passed on to the outside
                // listener.
                if (null != listener) {
                    v.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
                    listener = null;
                }
                if (null != mOnDismissListener) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list);
        listview.setAdapter(mAdapter);
        ListAdapter listAdapter = listview.getAdapter();//得到Adapter对象
        if (listAdapter != null && !listAdapter.isEmpty()) {
            // Only the first row is measured and every row is taken to be that tall; an empty list
            // keeps the default height.
            View itemView = listAdapter.getView(0, null, listview);
            // measure(0, 0) passes UNSPECIFIED for both sides, so the row reports its natural
            // height.
            itemView.measure(0, 0);
            int textHigh = itemView.getMeasuredHeight();
            // The height covers up to three rows plus 1 for each gap between rows. Example: rows
            // 40 tall give 40 for one item, 81 for two and 122 for three or more, and longer lists
            // scroll. A zero measured height keeps the previous defaultHeight.
            if (textHigh > 0) {
                if (list.size() < 3 && list.size() > 0) {//间隔的分割线的高度：（n-1）
                    defaultHeight = list.size() * textHigh + (list.size() - 1);
                } else if (list.size() >= 3) {//固定两个间隔的分割线的高度
                    defaultHeight = 3 * textHigh + 2;
                }
            }
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultWidth, defaultHeight);
        listview.setLayoutParams(lp);
        int[] location = new int[2];//获取当前spinner控件的坐标
        v.getLocationOnScreen(location);
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // Opens upward when the space from the anchor's top to the screen bottom is less than the
        // list height plus 50. Example: a 1920-high screen, an anchor at y 1800 and a height of
        // 122 give 120 < 172, so the popup is placed at y 1678. At y 500 it drops down instead.
        if (heightPixels - location[1] < defaultHeight + 50) {
            popupWindow.showAtLocation(v, Gravity.TOP, 0, location[1] - defaultHeight);
        } else {
            popupWindow.showAsDropDown(v);
        }
    }

    /**
     * Uses defaultHeight as it stands, without measuring rows, and adds no focus or dismiss
     * listener of its own. Any dismiss listener left on the popup by an earlier show call stays in
     * place.
     */
    public void show_For_diagnose(final View v, List<String> list, int gravity) {
        if (v == null || list == null)
            return;

        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list);
        listview.setAdapter(mAdapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultWidth, defaultHeight);
        listview.setLayoutParams(lp);
        int[] location = new int[2];//获取当前spinner控件的坐标
        v.getLocationOnScreen(location);
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // Opens upward, at the anchor's x and with its top defaultHeight above the anchor's top,
        // when the room below the anchor's top is less than the list height plus the anchor's
        // measured height plus 10.
        if (heightPixels - location[1] < defaultHeight + v.getMeasuredHeight() + 10) {
            popupWindow.showAtLocation(v, gravity, location[0] , location[1] - defaultHeight);
        } else {
            popupWindow.showAsDropDown(v);
        }
    }

    /**
     * Works like show_For_diagnose, but the downward case also uses showAtLocation with the given
     * gravity. It puts the popup's top at the anchor's bottom edge instead of calling
     * showAsDropDown.
     */
    public void show_For_diagnose_SubItem(final View v, List<String> list, int gravity) {
        if (v == null || list == null)
            return;

        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list);
        listview.setAdapter(mAdapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultWidth, defaultHeight);
        listview.setLayoutParams(lp);
        int[] location = new int[2];//获取当前spinner控件的坐标
        v.getLocationOnScreen(location);
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        if (heightPixels - location[1] < defaultHeight + v.getMeasuredHeight() + 10) {
            popupWindow.showAtLocation(v, gravity, location[0] , location[1] - defaultHeight);
        } else {
            popupWindow.showAtLocation(v, gravity, location[0] , location[1]+v.getHeight());
        }
    }

    /**
     * Passes status type 0, which is the plain-adapter case of the overload below.
     */
    public void show(final View v, List<String> list, int gravity, boolean... statusclick) {
        show(v, list, gravity, 0, statusclick);
    }

    /**
     * Only whether statusclick holds any values matters, never the values themselves, and a call
     * with no extra arguments gives an empty array. A status_type other than 0 or 1 keeps whatever
     * adapter the ListView already had.
     */
    public void show(final View v, List<String> list, int gravity, int status_type, boolean... statusclick) {
        if (v == null || list == null)
            return;

        if (status_type == 0) {
            listview.setAdapter(new ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list));
        } else if (status_type == 1) {
            listview.setAdapter(new ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list));
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != mOnDismissListener) {
                    mOnDismissListener.onDismiss();
                }
            }
        });

        ListAdapter listAdapter = listview.getAdapter();//得到Adapter对象
        View itemView = null;
        int itemTextWidth = 0;
        int itemTextHigh = 0;
        if (listAdapter != null) {
            // Measures every row unconstrained to find the widest. That width is used only when
            // the list width stays at exactly 200.
            for (int ii = 0; ii < listAdapter.getCount(); ii++) {//这个循环可以得到最宽的text
                itemView = listAdapter.getView(ii, null, listview);
                itemView.measure(0, 0);
                if (itemView.getMeasuredWidth() > itemTextWidth) {
                    itemTextWidth = itemView.getMeasuredWidth();
                }
            }
            // The row height is fixed at 35 here rather than measured. Example: one item gives 35,
            // two give 71, three or more give 107, and an empty list leaves 70. The result is
            // written into defaultHeight and carries over to later calls.
            itemTextHigh = 35;//固定高度
            defaultHeight = 2 * itemTextHigh;

            if (list.size() < 3 && list.size() > 0) {
                defaultHeight = itemTextHigh * list.size() + (list.size() - 1);
            } else if (list.size() >= 3) {
                defaultHeight = 3 * itemTextHigh + 2;
            }
        }
        int width = defaultWidth;
        if (statusclick != null && statusclick.length > 0) {
            // A call that passes statusclick makes this list 40 wider; the stored width stays.
            width += 40;
        }
        // Example: defaultWidth 200 with no statusclick uses the widest row, say 180. A
        // defaultWidth of 250 uses 250. With statusclick, 200 becomes 240, which is not 200 and so
        // is used as it is. An empty list always uses width.
        if (itemView == null) {
            itemTextWidth = width;
        } else if (width != 200) {
            itemTextWidth = width;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemTextWidth, defaultHeight);
        listview.setLayoutParams(lp);
        // The scroll bars are turned off only in the exact-200 case, and nothing here turns them
        // back on for later calls.
        if (width == 200) {
            //此代码是去掉右评滚动条
            listview.setVerticalScrollBarEnabled(false);
            listview.setFastScrollEnabled(false);
        }
        int[] location = new int[2];//获取当前spinner控件的坐标
        v.getLocationOnScreen(location);//得到spinner的top左边
        // An anchor at screen position (0, 0) ends the call without showing the popup, but the
        // adapter and size set above remain.
        if (location[0] == 0 && location[1] == 0) {
            return;
        }
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // Opens upward when the space below the anchor's top, less one row, is smaller than the
        // list height. The popup goes two rows (70) above the anchor's top whatever the list
        // height. Example: a 1920-high screen, an anchor at y 1800 and a height of 107 give 1920 -
        // 1800 - 35 = 85 < 107, so the popup opens at y 1730.
        if (heightPixels - location[1] - itemTextHigh < defaultHeight) {
            popupWindow.showAtLocation(v, gravity, location[0], location[1] - 2 * itemTextHigh);
        } else {
            if (null != statusclick && statusclick.length > 0) {
                // With statusclick the dropdown moves 20 left and 70 up, then textviewHeight down
                // and 10 dp (converted to pixels) up. With the default textviewHeight of 40, that
                // is 30 pixels up plus 10 dp.
                popupWindow.showAsDropDown(v, -20, -2 * itemTextHigh + textviewHeight - ConvertUtils.dp2px(10));
            } else {
                popupWindow.showAsDropDown(v);
            }
        }
    }

    /**
     * The outside dismiss listener runs even when the popup was not showing.
     */
    public void dismissPopupWindow() {
        if (null != popupWindow && popupWindow.isShowing())
            popupWindow.dismiss();
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        if (null != popupWindow) {
            return popupWindow.isShowing();
        }

        return false;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Uses the caller's item layout, which must be one ArrayAdapter can bind text into, that is a
     * TextView. The list wraps its content in height, takes defaultWidth for its width and always
     * opens as a dropdown below the anchor.
     */
    public void show2(final View v, List<String> list, int gravity, int layoutid) {
        if (v == null || list == null)
            return;

        listview.setAdapter(new ArrayAdapter<String>(mContext, layoutid, list));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != mOnDismissListener) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        ListAdapter listAdapter = listview.getAdapter();//得到Adapter对象
        if (listAdapter != null && !listAdapter.isEmpty()) {
            View listItem = listAdapter.getView(0, null, listview);//得到View对象
            listItem.measure(0, 0);//计算高度宽度
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        listview.setLayoutParams(lp);
        popupWindow.showAsDropDown(v);
    }
}
