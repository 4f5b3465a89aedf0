/*
 * Shows a popup over an activity, built from the activation-failure layout, centered and sized to
 * that layout. The constructor keeps the activity before calling init, because init inflates the
 * layout with it and show later takes the activity's decor view from it. Touches outside the popup
 * close it.
 */
package com.belrelix.dollarfix.df51.mine.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belrelix.dollarfix.df51.mine.R;

public class ActivationFailedPopupWindow extends PopupWindow {

    private Activity mActivity;
    public ActivationFailedPopupWindow(Activity activity) {
        super(activity);
        // Must be set before init(), which inflates the layout from this activity.
        mActivity = activity;
        init();
    }

    private void init() {
        setContentView(LayoutInflater.from(mActivity).inflate(R.layout.ppw_activation_fail, null));
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Fully transparent, so only the inflated layout shows; PopupWindow also needs some
        // background for outside touches to close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    public void show() {
       // Centered with no offset. The activity's decor view is passed only as the view the popup
       // is shown from.
       showAtLocation(mActivity.getWindow().getDecorView(),  Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
