// Replaces com.bytedance.scene for this build: a GroupScene that counts as visible only while its
// user-visible hint is set (a pager sets it on its current page) besides being resumed.
package com.bytedance.scene.group;

import com.bytedance.scene.SceneInternal;

public abstract class UserVisibleHintGroupScene extends GroupScene {
    private boolean mUserVisibleHint = true;

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mUserVisibleHint != isVisibleToUser) {
            mUserVisibleHint = isVisibleToUser;
            SceneInternal.updateVisibility(this);
        }
    }

    @Override
    protected boolean computeVisible() {
        return mUserVisibleHint && super.computeVisible();
    }
}
