// Replaces com.bytedance.scene for this build: a UserVisibleHintGroupScene whose layout
// (getLayoutId) is inflated into a FrameLayout root after the view is created, posted to the main
// thread when async layout is enabled; onAsyncViewCreated and then onAsyncActivityCreated follow
// once the layout is in place.
package com.bytedance.scene.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.scene.State;

public abstract class AsyncLayoutGroupScene extends UserVisibleHintGroupScene {
    private boolean mAsyncLayoutEnabled;
    private boolean mLayoutInflated;
    private boolean mAsyncActivityCreated;

    protected abstract int getLayoutId();

    public void onAsyncViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onAsyncActivityCreated(Bundle savedInstanceState) {
    }

    public boolean isAsyncLayoutEnabled() {
        return mAsyncLayoutEnabled;
    }

    public void setAsyncLayoutEnabled(boolean enabled) {
        mAsyncLayoutEnabled = enabled;
    }

    @Override
    public ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflated = false;
        mAsyncActivityCreated = false;
        return new FrameLayout(requireSceneContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAsyncLayoutEnabled) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The scene may have lost this view before the posted inflation runs.
                if (getView() == view) {
                    inflateLayout((ViewGroup) view);
                }
            });
        } else {
            inflateLayout((ViewGroup) view);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mLayoutInflated && !mAsyncActivityCreated) {
            mAsyncActivityCreated = true;
            onAsyncActivityCreated(savedInstanceState);
        }
    }

    private void inflateLayout(ViewGroup root) {
        View content = getLayoutInflater().inflate(getLayoutId(), root, false);
        root.addView(content);
        mLayoutInflated = true;
        onAsyncViewCreated(root, null);
        if (getState().ordinal() >= State.ACTIVITY_CREATED.ordinal() && !mAsyncActivityCreated) {
            mAsyncActivityCreated = true;
            onAsyncActivityCreated(null);
        }
    }
}
