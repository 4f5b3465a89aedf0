/*
 * Binds the dialog_vehicle_list tree: a RelativeLayout root holding an ImageView, two
 * LinearLayouts, a RecyclerView and two TextViews. inflate creates the views from the resource and
 * passes the root to bind. bind resolves the six children in fixed order and returns a holder with
 * final fields. A caller may also bind a view it inflated from the same layout.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class DialogVehicleListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLoginNow;

    /**
     * ll and llEmpty share a type, and so do tvEdit and tvLoginNow. Swapping either pair in bind
     * would compile and mislabel the views.
     */
    private DialogVehicleListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                      @NonNull LinearLayout ll, @NonNull LinearLayout llEmpty,
                                      @NonNull RecyclerView rv, @NonNull TextView tvEdit,
                                      @NonNull TextView tvLoginNow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ll = ll;
        this.llEmpty = llEmpty;
        this.rv = rv;
        this.tvEdit = tvEdit;
        this.tvLoginNow = tvLoginNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation. The root is added only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleListBinding bind(@NonNull View rootView) {
        // Six lookups run from iv_close to tv_login_now. If ll_empty and rv are both missing, the
        // message names ll_empty because it is checked first.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // ll is a LinearLayout found among the root's children, separate from the RelativeLayout
        // root itself.
        id = R.id.ll;
        LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_empty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
        if (llEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_edit;
        TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_login_now;
        TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
        if (tvLoginNow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The RelativeLayout cast runs only after every child is found.
        return new DialogVehicleListBinding((RelativeLayout) rootView, ivClose, ll, llEmpty,
                rv, tvEdit, tvLoginNow);
    }
}
