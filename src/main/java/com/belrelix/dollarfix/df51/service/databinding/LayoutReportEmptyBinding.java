/*
 * Plain view binding for R.layout.layout_report_empty, holding the LinearLayout root and its
 * TextView tv with no data-binding machinery. inflate builds the view tree and then always goes
 * through bind, which looks up tv and either builds the binding or fails fast when that view is
 * absent.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class LayoutReportEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private LayoutReportEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching because attaching here would make inflate return parent
        // rather than the layout's root; it is added to parent only if asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_report_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing view breaks out to the error path, while a found one returns
        // immediately.
        missingId: {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so bind accepts only this layout's root.
            return new LayoutReportEmptyBinding((LinearLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
