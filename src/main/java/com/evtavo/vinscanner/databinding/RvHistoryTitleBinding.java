/*
 * View binding for the rv_history_title header, a ConstraintLayout holding a title text and a
 * refresh icon. Both inflate overloads end in bind, which checks that each child is present before
 * it builds the binding.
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

public final class RvHistoryTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgRefresh;

    @NonNull
    public final TextView tvTitle;

    private RvHistoryTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgRefresh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgRefresh = imgRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so a null parent with
        // attachToParent true fails.
        View root = inflater.inflate(R.layout.rv_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvHistoryTitleBinding bind(@NonNull View rootView) {
        int id;
        // Checks img_refresh first, then tv_title. id keeps the last id tried, so a null lookup
        // exits the block with the id of the missing child.
        missingId: {
            id = R.id.img_refresh;
            AppCompatImageView imgRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RvHistoryTitleBinding((ConstraintLayout) rootView, imgRefresh, tvTitle);
        }
        // Reports the first missing child by its resource name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
