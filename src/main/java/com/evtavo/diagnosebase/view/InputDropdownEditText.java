/*
 * Owns a modal ListPopupWindow anchored to itself and an ArrayAdapter backed by the list field.
 * setList refills that list and installs a new adapter, and a click shows the popup when the list
 * is not empty. Picking an item writes the string into the field, closes the popup and notifies
 * the listener.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An edit text whose value is picked from a drop-down list; a tap opens the list and a pick sets
 * the text and is reported with this view as the view argument.
 */
public class InputDropdownEditText extends AppCompatEditText {

    public interface OnItemSelectListener {
        void onItemSelect(AdapterView<?> parent, View view, int position, long id);
    }

    private final List<String> list = new ArrayList<>();
    private final ListPopupWindow popupWindow;
    private ArrayAdapter<String> adapter;
    private int dropdownListItemBg = 0;
    private OnItemSelectListener itemSelectListener;

    public InputDropdownEditText(Context context) {
        this(context, null);
    }

    public InputDropdownEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputDropdownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes list, the same list the adapter shows, so the text matches the
            // picked row.
            setText(list.get(position));
            popupWindow.dismiss();
            if (itemSelectListener != null) {
                // The listener receives this edit text as view, not the row view that was tapped.
                itemSelectListener.onItemSelect(parent, this, position, id);
            }
        });
        setOnClickListener(v -> showDropdown());
    }

    private void showDropdown() {
        // With no items a tap does nothing, so after a null or empty setList the field has no
        // list.
        if (list.isEmpty()) {
            return;
        }
        if (dropdownListItemBg != 0) {
            // A value of 0 keeps the popup's current background; any other value is loaded as a
            // drawable on each show.
            popupWindow.setBackgroundDrawable(getContext().getDrawable(dropdownListItemBg));
        }
        popupWindow.show();
    }

    public void setList(List<String> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, list);
        popupWindow.setAdapter(adapter);
    }

    /**
     * The colour resource of the drop-down list background.
     */
    public void setDropdownListItemBg(int colorRes) {
        dropdownListItemBg = colorRes;
    }

    public void setItemSelectOnListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
    }
}
