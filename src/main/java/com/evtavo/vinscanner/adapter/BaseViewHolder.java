/*
 * Row holder that looks up child views by id and applies listeners or actions only when the lookup
 * finds a view. A layout that lacks an id is skipped instead of throwing.
 */
package com.evtavo.vinscanner.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The result type is inferred at the call site, so a view of the wrong type fails there with a
     * ClassCastException.
     */
    public <V extends View> V findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setSafeClickListener(@IdRes int id, OnClickListener listener) {
        View view = findView(id);
        setSafeClickListener(view, listener);
    }

    public void setSafeClickListener(View view, OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Looks the view up once, then runs the function only if the view exists.
     */
    public <V extends View> void safeOperationView(@IdRes int id, Function<V> function) {
        V view = findView(id);
        safeOperationView(view, function);
    }

    public <V extends View> void safeOperationView(V view, Function<V> function) {
        if (view != null) {
            function.accept(view);
        }
    }
}
