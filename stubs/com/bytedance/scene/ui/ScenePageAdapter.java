// Replaces com.bytedance.scene for this build: a ViewPager adapter whose pages are child scenes of
// a GroupScene. A page's scene is added to the group in the pager (tagged by pager id and item id)
// and removed when the pager drops the page; only the current page has its user-visible hint set.
package com.bytedance.scene.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.scene.Scene;
import com.bytedance.scene.group.GroupScene;
import com.bytedance.scene.group.UserVisibleHintGroupScene;

public abstract class ScenePageAdapter extends PagerAdapter {
    private final GroupScene mGroupScene;
    private UserVisibleHintGroupScene mCurrentScene;

    public ScenePageAdapter(GroupScene groupScene) {
        mGroupScene = groupScene;
    }

    public abstract UserVisibleHintGroupScene getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("The ViewPager needs an id to hold scenes");
        }
        String tag = "scene:switcher:" + container.getId() + ":" + getItemId(position);
        UserVisibleHintGroupScene scene = (UserVisibleHintGroupScene) mGroupScene.findSceneByTag(tag);
        if (scene == null) {
            scene = getItem(position);
            scene.setUserVisibleHint(scene == mCurrentScene);
            mGroupScene.add(container.getId(), scene, tag);
        }
        return scene;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Scene scene = (Scene) object;
        if (scene == mCurrentScene) {
            mCurrentScene = null;
        }
        mGroupScene.remove(scene);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        UserVisibleHintGroupScene scene = (UserVisibleHintGroupScene) object;
        if (scene != mCurrentScene) {
            if (mCurrentScene != null) {
                mCurrentScene.setUserVisibleHint(false);
            }
            mCurrentScene = scene;
            scene.setUserVisibleHint(true);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Scene) object).getView() == view;
    }
}
