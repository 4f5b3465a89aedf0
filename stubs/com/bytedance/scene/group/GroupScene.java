// Replaces com.bytedance.scene for this build: a GroupScene holds child scenes, each put into a
// container view (found by id in the group's view) under a tag; the children follow the group's
// lifecycle, and a hidden child is kept stopped with its view gone.
package com.bytedance.scene.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;
import com.bytedance.scene.SceneInternal;
import com.bytedance.scene.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GroupScene extends Scene {
    private static final class Record {
        final int containerId;
        final Scene scene;
        final String tag;
        boolean hidden;

        Record(int containerId, Scene scene, String tag) {
            this.containerId = containerId;
            this.scene = scene;
            this.tag = tag;
        }
    }

    private final List<Record> mRecords = new ArrayList<>();

    @Override
    public abstract ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Takes effect at once and without animation, unlike the library's GroupScene, which also has
     * animated overloads and can batch operations between beginTransaction and commitTransaction.
     */
    public final void add(int containerId, Scene scene, String tag) {
        if (findRecord(scene) != null) {
            throw new IllegalArgumentException("Scene " + scene + " is already added");
        }
        if (tag != null && findSceneByTag(tag) != null) {
            throw new IllegalArgumentException("A scene with tag " + tag + " is already added");
        }
        Record record = new Record(containerId, scene, tag);
        mRecords.add(record);
        syncChild(record, getState());
    }

    public final void remove(Scene scene) {
        Record record = findRecord(scene);
        if (record == null) {
            return;
        }
        mRecords.remove(record);
        SceneInternal.moveToState(scene, State.NONE);
    }

    public final void hide(Scene scene) {
        setHidden(scene, true);
    }

    public final void show(Scene scene) {
        setHidden(scene, false);
    }

    public final boolean isAdded(Scene scene) {
        return findRecord(scene) != null;
    }

    /** Whether the scene is a child here and not hidden. */
    public final boolean isShow(Scene scene) {
        Record record = findRecord(scene);
        return record != null && !record.hidden;
    }

    public final Scene findSceneByTag(String tag) {
        for (Record record : mRecords) {
            if (tag != null && tag.equals(record.tag)) {
                return record.scene;
            }
        }
        return null;
    }

    /** A snapshot of the children in the order they were added. */
    public final List<Scene> getSceneList() {
        List<Scene> scenes = new ArrayList<>();
        for (Record record : mRecords) {
            scenes.add(record.scene);
        }
        return Collections.unmodifiableList(scenes);
    }

    private void setHidden(Scene scene, boolean hidden) {
        Record record = findRecord(scene);
        if (record == null) {
            throw new IllegalArgumentException("Scene " + scene + " is not added");
        }
        if (record.hidden != hidden) {
            record.hidden = hidden;
            syncChild(record, getState());
        }
    }

    private Record findRecord(Scene scene) {
        for (Record record : mRecords) {
            if (record.scene == scene) {
                return record;
            }
        }
        return null;
    }

    /** Moves a child to the group's state (a hidden child at most to ACTIVITY_CREATED). */
    private void syncChild(Record record, State groupState) {
        State target = record.hidden ? SceneInternal.min(groupState, State.ACTIVITY_CREATED) : groupState;
        ViewGroup container = null;
        if (target.ordinal() >= State.VIEW_CREATED.ordinal()) {
            container = requireView().findViewById(record.containerId);
            if (container == null) {
                throw new IllegalArgumentException("No container view with id " + record.containerId + " in " + this);
            }
        }
        SceneInternal.attach(record.scene, getActivity(), this, container);
        SceneInternal.moveToState(record.scene, target);
        View view = record.scene.getView();
        if (view != null) {
            view.setVisibility(record.hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void dispatchChildrenState(State groupState) {
        for (Record record : new ArrayList<>(mRecords)) {
            if (mRecords.contains(record)) {
                syncChild(record, groupState);
            }
        }
    }

    @Override
    protected void dispatchVisibilityToChildren() {
        for (Record record : new ArrayList<>(mRecords)) {
            SceneInternal.updateVisibility(record.scene);
        }
    }
}
