/*
 * Wraps the adapter_function_support layout in a holder for its LinearLayout root and three
 * required TextViews. Both inflate overloads build the tree from the resource and pass its root to
 * bind. bind can also be called on a view that is already inflated. If any lookup fails, bind
 * throws before the holder is created.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class AdapterFunctionSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvFunction;
    @NonNull
    public final TextView tvSubfunction;
    @NonNull
    public final TextView tvSystem;

    private AdapterFunctionSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFunction,
                                           @NonNull TextView tvSubfunction, @NonNull TextView tvSystem) {
        this.rootView = rootView;
        this.tvFunction = tvFunction;
        this.tvSubfunction = tvSubfunction;
        this.tvSystem = tvSystem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFunctionSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFunctionSupportBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added below only when
        // requested, so attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.adapter_function_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFunctionSupportBinding bind(@NonNull View rootView) {
        // Reusing id before each lookup lets the message name the exact missing resource. Lookups
        // run in the order function, subfunction, system, and the first one that is absent ends
        // bind.
        int id = R.id.tv_function;
        TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
        if (tvFunction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_subfunction;
        TextView tvSubfunction = ViewBindings.findChildViewById(rootView, id);
        if (tvSubfunction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_system;
        TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
        if (tvSystem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The cast comes after all three lookups succeed, so a root that is not a LinearLayout
        // fails here with ClassCastException.
        return new AdapterFunctionSupportBinding((LinearLayout) rootView, tvFunction, tvSubfunction, tvSystem);
    }
}
