/*
 * Binds the diaglog_make_layout tree: a LinearLayout root holding a search field, two ImageViews
 * and a RecyclerView. inflate builds the views from the resource and hands the root to bind. bind
 * resolves each child once and stores it in a final field, so later changes to the view tree are
 * not reflected. Callers can also bind a view they inflated themselves.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class DiaglogMakeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    private DiaglogMakeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSearch,
                                      @NonNull ImageView ivClear, @NonNull ImageView ivClose,
                                      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaglogMakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaglogMakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach false. Attaching is done separately below, so
        // requesting it with a null parent throws from addView.
        View root = inflater.inflate(R.layout.diaglog_make_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaglogMakeLayoutBinding bind(@NonNull View rootView) {
        // Four lookups run in the fixed order et_search, iv_clear, iv_close, recyclerView. If both
        // ImageViews are missing, the message names only iv_clear, because the first miss throws.
        int id = R.id.et_search;
        AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_clear;
        ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
        if (ivClear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The LinearLayout cast runs only after every child is found, so a root of another type
        // still passes the lookups first.
        return new DiaglogMakeLayoutBinding((LinearLayout) rootView, etSearch, ivClear, ivClose, recyclerView);
    }
}
