// Replaces com.bytedance.scene for this build: shows a list of child scenes as the pages of a
// ViewPager inside a GroupScene.
package com.bytedance.scene.ui;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.scene.group.GroupScene;
import com.bytedance.scene.group.UserVisibleHintGroupScene;

import java.util.List;

public final class GroupSceneUIUtility {
    private GroupSceneUIUtility() {
    }

    public static void setupWithViewPager(ViewPager viewPager, GroupScene groupScene,
                                          List<? extends UserVisibleHintGroupScene> scenes) {
        viewPager.setAdapter(new ScenePageAdapter(groupScene) {
            @Override
            public int getCount() {
                return scenes.size();
            }

            @Override
            public UserVisibleHintGroupScene getItem(int position) {
                return scenes.get(position);
            }
        });
    }
}
