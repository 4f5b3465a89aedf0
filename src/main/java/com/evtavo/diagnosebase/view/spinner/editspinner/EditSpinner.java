/*
 * Lays out an EditText and an arrow ImageView side by side and anchors a ListPopupWindow to the
 * whole row. The arrow toggles the popup, a picked entry is copied into the field, and deletes
 * reported by EditSpinnerAdapter are passed on to onDeleteListener. setItems creates the adapter
 * on first use, so it works without a prior setAdapter call.
 */
package com.evtavo.diagnosebase.view.spinner.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import com.evtavo.tt.diagnosebases.R;

import java.util.List;

/**
 * An input field with a drop-down list of earlier entries; picking an entry fills the field and
 * each entry can be deleted from the list.
 */
public class EditSpinner extends LinearLayout {

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private final EditText editText;
    private final ImageView arrow;
    private final ListPopupWindow popupWindow;
    private EditSpinnerAdapter adapter;
    private OnDeleteListener onDeleteListener;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Weight 1 with zero width lets the field take all the space the arrow does not use.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.baseres_arrow_bottom);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter != null) {
                String item = adapter.getItem(position);
                editText.setText(item);
                // Puts the cursor after the picked text, so typing continues from its end.
                editText.setSelection(item.length());
            }
            popupWindow.dismiss();
        });
        arrow.setOnClickListener(v -> showDropDown());
    }

    private void showDropDown() {
        // An empty or missing adapter never opens the popup, and a second tap closes an open one.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.show();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setAdapter(EditSpinnerAdapter adapter) {
        this.adapter = adapter;
        // The listener field is read only when a delete happens, so setOnDeleteListener may be
        // called before or after this.
        adapter.setOnDeleteListener(position -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(position);
            }
        });
        popupWindow.setAdapter(adapter);
    }

    /**
     * Replaces the entries shown in the drop-down list.
     */
    public void setItems(List<String> items) {
        if (adapter == null) {
            // The first call builds the adapter through setAdapter, which also sets up the delete
            // forwarding.
            setAdapter(new EditSpinnerAdapter(items));
        } else {
            adapter.setItems(items);
        }
        // An emptied list closes an open popup, so it does not stay open with no rows.
        if (items.isEmpty() && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setArrowGone() {
        arrow.setVisibility(View.GONE);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
