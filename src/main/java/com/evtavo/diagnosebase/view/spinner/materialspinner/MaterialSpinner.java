package com.evtavo.diagnosebase.view.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text view that opens a list of choices when tapped and shows the chosen one.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final ListPopupWindow popupWindow;
    private MaterialSpinnerAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedIndex = -1;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popupWindow.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, position, id, adapter.getItem(position));
            }
        });
        setOnClickListener(v -> {
            if (isEnabled() && adapter != null && adapter.getCount() > 0) {
                popupWindow.show();
            }
        });
    }

    public <T> void setItems(List<T> items) {
        setAdapter(new MaterialSpinnerAdapter<>(getContext(), items));
    }

    public void setAdapter(MaterialSpinnerAdapter<?> adapter) {
        this.adapter = adapter;
        popupWindow.setAdapter(adapter);
        selectedIndex = -1;
    }

    public void setSelectedIndex(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        selectedIndex = position;
        setText(adapter.getItemText(position));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public <T> void setSelectedItem(T item) {
        if (adapter != null) {
            setSelectedIndex(adapter.getItems().indexOf(item));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
