/*
 * Inflation and binding run in the same order as the other bindings here. inflate builds the
 * dialog_permission tree and passes its root to bind, which resolves five children in turn. Any
 * missing child stops bind with a NullPointerException naming that id. bind also accepts a view
 * inflated elsewhere from this layout.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

/**
 * Binds R.layout.dialog_permission, which has a RelativeLayout root, a close icon and four
 * required TextViews. The field names openPermissions, permissionWarmmsg and warming mirror the
 * XML ids exactly, as those ids appear in R.id.
 */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView openPermissions;
    @NonNull
    public final TextView permissionWarmmsg;
    @NonNull
    public final TextView permissions;
    @NonNull
    public final TextView warming;

    /**
     * The four TextView parameters share a type. The argument order in bind is therefore all that
     * keeps each field tied to its view.
     */
    private DialogPermissionBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivClose,
                                     @NonNull TextView openPermissions,
                                     @NonNull TextView permissionWarmmsg,
                                     @NonNull TextView permissions,
                                     @NonNull TextView warming) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.openPermissions = openPermissions;
        this.permissionWarmmsg = permissionWarmmsg;
        this.permissions = permissions;
        this.warming = warming;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false applies its layout params only. The
        // addView below runs only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // Lookups run from iv_close through warming. The shared id variable lets the message name
        // whichever resource is missing first, for example openPermissions when iv_close is found
        // but openPermissions is not.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.openPermissions;
        TextView openPermissions = ViewBindings.findChildViewById(rootView, id);
        if (openPermissions == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.permissionWarmmsg;
        TextView permissionWarmmsg = ViewBindings.findChildViewById(rootView, id);
        if (permissionWarmmsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.permissions;
        TextView permissions = ViewBindings.findChildViewById(rootView, id);
        if (permissions == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.warming;
        TextView warming = ViewBindings.findChildViewById(rootView, id);
        if (warming == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The RelativeLayout cast follows the five lookups, so a root of another type fails only
        // after every child is found.
        return new DialogPermissionBinding((RelativeLayout) rootView, ivClose, openPermissions,
                permissionWarmmsg, permissions, warming);
    }
}
