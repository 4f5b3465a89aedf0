/*
 * Binds the dialog_create_vehicle tree: a LinearLayout root with two ImageViews, an inner
 * LinearLayout and four TextViews. inflate builds the views from the resource and passes the root
 * to bind. bind resolves each required child in a fixed order and returns a holder whose fields
 * are final. A view inflated elsewhere from the same layout can be passed to bind directly.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class DialogCreateVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llMakeYear;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvMakeYear;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvVin;

    /**
     * The constructor is private, so every instance comes through bind after all seven lookups
     * have succeeded.
     */
    private DialogCreateVehicleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                        @NonNull ImageView ivIcon, @NonNull LinearLayout llMakeYear,
                                        @NonNull TextView tvCreate, @NonNull TextView tvMakeYear,
                                        @NonNull TextView tvTips, @NonNull TextView tvVin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.llMakeYear = llMakeYear;
        this.tvCreate = tvCreate;
        this.tvMakeYear = tvMakeYear;
        this.tvTips = tvTips;
        this.tvVin = tvVin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params apply and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets its layout params apply without adding the
        // root. The optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_create_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateVehicleBinding bind(@NonNull View rootView) {
        // Seven lookups run in declared order from iv_close to tv_vin. If tv_tips and tv_vin are
        // both missing, the message names tv_tips, since it is checked first and throws.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // findChildViewById returns a generic type, so assigning to LinearLayout adds a runtime
        // cast. A view of another class under ll_make_year fails with ClassCastException on this
        // line rather than at the null check.
        id = R.id.ll_make_year;
        LinearLayout llMakeYear = ViewBindings.findChildViewById(rootView, id);
        if (llMakeYear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_create;
        TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
        if (tvCreate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_make_year;
        TextView tvMakeYear = ViewBindings.findChildViewById(rootView, id);
        if (tvMakeYear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_tips;
        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
        if (tvTips == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_vin;
        TextView tvVin = ViewBindings.findChildViewById(rootView, id);
        if (tvVin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Argument order must match the constructor. tvCreate, tvMakeYear, tvTips and tvVin are
        // all TextViews, so swapping them would still compile.
        return new DialogCreateVehicleBinding((LinearLayout) rootView, ivClose, ivIcon, llMakeYear,
                tvCreate, tvMakeYear, tvTips, tvVin);
    }
}
