/*
 * Holds the adapter_string layout's RelativeLayout root and its one required TextView. inflate
 * builds the tree from the resource and passes its root to bind, which finds the TextView or
 * throws.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class AdapterStringBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvName;

    private AdapterStringBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStringBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. The root is added below only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStringBinding bind(@NonNull View rootView) {
        int id = R.id.tv_name;
        // findChildViewById searches only inside rootView's children, never rootView itself. A
        // root that is not a ViewGroup therefore yields null, and bind throws with the tv_name
        // resource name.
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new AdapterStringBinding((RelativeLayout) rootView, tvName);
    }
}
