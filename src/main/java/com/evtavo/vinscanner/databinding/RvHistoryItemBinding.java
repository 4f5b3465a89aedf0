/*
 * View binding for the rv_history_item row, which is a ConstraintLayout holding a VIN text, a time
 * text, confirm and delete icons, and a divider view. Either inflate overload leads to bind. bind
 * looks up each child by id and fails if any is absent, so every public field is non-null once a
 * binding exists. Callers reach the row's children through these fields instead of calling
 * findViewById themselves.
 */
package com.evtavo.vinscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.vinscanner.R;

public final class RvHistoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgHistoryConfirm;

    @NonNull
    public final AppCompatImageView imgHistoryDelete;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVin;

    @NonNull
    public final View vLine;

    private RvHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgHistoryConfirm,
            @NonNull AppCompatImageView imgHistoryDelete, @NonNull TextView tvTime,
            @NonNull TextView tvVin, @NonNull View vLine) {
        this.rootView = rootView;
        this.imgHistoryConfirm = imgHistoryConfirm;
        this.imgHistoryDelete = imgHistoryDelete;
        this.tvTime = tvTime;
        this.tvVin = tvVin;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the view afterwards, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in a fixed order, and id always holds the last id tried. The
        // first lookup that returns null breaks out of the block and leaves that id set for the
        // error message below.
        missingId: {
            id = R.id.img_history_confirm;
            AppCompatImageView imgHistoryConfirm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHistoryConfirm == null) {
                break missingId;
            }

            id = R.id.img_history_delete;
            AppCompatImageView imgHistoryDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHistoryDelete == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_vin;
            TextView tvVin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVin == null) {
                break missingId;
            }

            id = R.id.v_line;
            // No cast here, so any view type with this id is accepted as the divider.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RvHistoryItemBinding((ConstraintLayout) rootView, imgHistoryConfirm,
                    imgHistoryDelete, tvTime, tvVin, vLine);
        }
        // Turns the failing numeric id into its resource name, so the exception names the missing
        // child in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
