// Replaces com.bytedance.scene for this build: a GroupScene laid out as a toolbar above a content
// frame (id scene_content from the app's resources) that holds the view of onCreateContentView.
package com.bytedance.scene.ui.template;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.scene.group.GroupScene;

public abstract class AppCompatScene extends GroupScene {
    private Toolbar mToolbar;

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireSceneContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(context);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        int contentId = context.getResources().getIdentifier("scene_content", "id", context.getPackageName());
        content.setId(contentId != 0 ? contentId : View.generateViewId());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        View contentView = onCreateContentView(inflater, content, savedInstanceState);
        if (contentView != null && contentView.getParent() == null) {
            content.addView(contentView);
        }
        return root;
    }

    public void setToolbarVisible(boolean visible) {
        mToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The swipe-back gesture is not offered by this replacement; back goes through the navigation only. */
    public void setSwipeEnabled(boolean enabled) {
    }
}
