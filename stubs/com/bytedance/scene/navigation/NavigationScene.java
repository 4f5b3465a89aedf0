// Replaces com.bytedance.scene for this build: the scene stack of an activity. Its view is a
// FrameLayout holding the views of the stacked scenes; the top scene follows the navigation's
// state, a scene covered by an opaque one is stopped with its view gone, one under a translucent
// scene stays started and shown. A pushed scene's result (setResult) goes to the push's
// PushResultCallback when the scene is popped or removed. Back presses go to the registered
// OnBackPressedListeners first, then pop.
package com.bytedance.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.Scene;
import com.bytedance.scene.SceneInternal;
import com.bytedance.scene.State;
import com.bytedance.scene.animation.NavigationAnimationExecutor;
import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.interfaces.PushResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class NavigationScene extends Scene {
    public enum TranslucentOption {
        TO_TRANSLUCENT, TO_OPAQUE
    }

    private static final class Record {
        final Scene scene;
        boolean translucent;
        final PushResultCallback callback;
        Object result;

        Record(Scene scene, boolean translucent, PushResultCallback callback) {
            this.scene = scene;
            this.translucent = translucent;
            this.callback = callback;
        }
    }

    private static final class BackListener {
        final LifecycleOwner owner;
        final OnBackPressedListener listener;

        BackListener(LifecycleOwner owner, OnBackPressedListener listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }

    private static final long ANIMATION_DURATION = 300;

    private final Class<? extends Scene> mRootSceneClass;
    private final Bundle mRootSceneArguments;
    private final List<Record> mStack = new ArrayList<>();
    private final List<BackListener> mBackListeners = new ArrayList<>();
    /** Bumped on every change of the stack, so a sync overtaken by a nested one stops. */
    private int mVersion;

    public NavigationScene(Class<? extends Scene> rootSceneClass, Bundle rootSceneArguments) {
        mRootSceneClass = rootSceneClass;
        mRootSceneArguments = rootSceneArguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mStack.isEmpty()) {
            Scene root = newScene(mRootSceneClass);
            root.setArguments(mRootSceneArguments);
            mStack.add(new Record(root, false, null));
            mVersion++;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireSceneContext());
    }

    // ---- push ----

    public void push(Class<? extends Scene> sceneClass) {
        push(sceneClass, null, null);
    }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments) {
        push(sceneClass, arguments, null);
    }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments, PushOptions pushOptions) {
        Scene scene = newScene(sceneClass);
        if (arguments != null) {
            scene.setArguments(arguments);
        }
        push(scene, pushOptions);
    }

    public void push(Scene scene) {
        push(scene, null);
    }

    public void push(Scene scene, PushOptions pushOptions) {
        if (findRecord(scene) != null) {
            throw new IllegalArgumentException("Scene " + scene + " is already in the stack");
        }
        PushOptions options = pushOptions != null ? pushOptions : new PushOptions.Builder().build();
        Record previousTop = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        View exitView = previousTop == null ? null : previousTop.scene.getView();

        // Scenes leaving because of the options are dropped without handing back a result.
        if (options.isClearTask()) {
            for (Record record : new ArrayList<>(mStack)) {
                dropRecord(record);
            }
        } else {
            if (options.isClearCurrent() && previousTop != null) {
                dropRecord(previousTop);
            }
            if (options.getRemovePredicate() != null) {
                for (Record record : new ArrayList<>(mStack)) {
                    if (options.getRemovePredicate().test(record.scene)) {
                        dropRecord(record);
                    }
                }
            }
        }

        mStack.add(new Record(scene, options.isTranslucent(), options.getPushResultCallback()));
        mVersion++;
        syncStack(getState());

        NavigationAnimationExecutor animation = options.getAnimation();
        View enterView = scene.getView();
        if (animation != null && enterView != null) {
            boolean exitStillShown = exitView != null && exitView.getParent() != null;
            animation.executePushAnimation(enterView, exitStillShown ? exitView : null);
            if (exitStillShown && exitView.getVisibility() != View.VISIBLE) {
                // Keep the covered view on screen until the animation has played.
                exitView.setVisibility(View.VISIBLE);
                exitView.postDelayed(this::applyVisibility, ANIMATION_DURATION);
            }
        }
    }

    // ---- pop / remove ----

    public void pop() {
        if (mStack.size() > 1) {
            finishRecord(mStack.get(mStack.size() - 1));
        }
    }

    public void popToRoot() {
        while (mStack.size() > 1) {
            finishRecord(mStack.get(mStack.size() - 1));
        }
    }

    public void remove(Scene scene) {
        Record record = findRecord(scene);
        if (record != null) {
            finishRecord(record);
        }
    }

    /** The result handed to the push callback of this scene when it leaves the stack. */
    public void setResult(Scene scene, Object result) {
        Record record = findRecord(scene);
        if (record != null) {
            record.result = result;
        }
    }

    public void changeSceneTranslucent(Scene scene, TranslucentOption option) {
        Record record = findRecord(scene);
        if (record != null) {
            record.translucent = option == TranslucentOption.TO_TRANSLUCENT;
            syncStack(getState());
        }
    }

    /** A snapshot of the stack, root first. */
    public List<Scene> getSceneList() {
        List<Scene> scenes = new ArrayList<>();
        for (Record record : mStack) {
            scenes.add(record.scene);
        }
        return scenes;
    }

    public String getStackHistory() {
        StringBuilder builder = new StringBuilder();
        for (Record record : mStack) {
            if (builder.length() > 0) {
                builder.append(" -> ");
            }
            builder.append(record.scene.getClass().getName());
        }
        return builder.toString();
    }

    // ---- back ----

    /** The listener is dropped when the owner is destroyed; it is asked only while the owner is started. */
    public void addOnBackPressedListener(LifecycleOwner owner, OnBackPressedListener listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BackListener entry = new BackListener(owner, listener);
        mBackListeners.add(entry);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mBackListeners.remove(entry);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /** The most recently added listener of a started owner goes first; without a taker the top scene is popped. */
    public boolean onBackPressed() {
        for (int i = mBackListeners.size() - 1; i >= 0; i--) {
            BackListener entry = mBackListeners.get(i);
            if (entry.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    && entry.listener.onBackPressed()) {
                return true;
            }
        }
        if (mStack.size() > 1) {
            pop();
            return true;
        }
        return false;
    }

    // ---- stack machinery ----

    private static Scene newScene(Class<? extends Scene> sceneClass) {
        try {
            return sceneClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + sceneClass.getName(), e);
        }
    }

    private Record findRecord(Scene scene) {
        for (Record record : mStack) {
            if (record.scene == scene) {
                return record;
            }
        }
        return null;
    }

    /** Takes a record off the stack and destroys its scene. */
    private void dropRecord(Record record) {
        mStack.remove(record);
        mVersion++;
        SceneInternal.moveToState(record.scene, State.NONE);
    }

    /** Takes a record off, brings the rest in line, then hands the scene's result to its push callback. */
    private void finishRecord(Record record) {
        dropRecord(record);
        syncStack(getState());
        if (record.callback != null) {
            record.callback.onResult(record.result);
        }
    }

    /** shown[i]: the scene is on screen, i.e. every scene above it is translucent. */
    private boolean[] computeShown() {
        boolean[] shown = new boolean[mStack.size()];
        boolean visible = true;
        for (int i = mStack.size() - 1; i >= 0; i--) {
            shown[i] = visible;
            visible = visible && mStack.get(i).translucent;
        }
        return shown;
    }

    private void syncStack(State navigationState) {
        boolean[] shown = computeShown();
        List<Record> records = new ArrayList<>(mStack);
        int version = mVersion;
        // Bottom first, so views made anew stack up in the stack's order.
        for (int i = 0; i < records.size(); i++) {
            if (version != mVersion) {
                // A callback changed the stack and the nested sync has brought it in line.
                return;
            }
            Record record = records.get(i);
            State target;
            if (i == records.size() - 1) {
                target = navigationState;
            } else if (shown[i]) {
                target = SceneInternal.min(navigationState, State.STARTED);
            } else {
                target = SceneInternal.min(navigationState, State.ACTIVITY_CREATED);
            }
            ViewGroup container = target.ordinal() >= State.VIEW_CREATED.ordinal() ? (ViewGroup) requireView() : null;
            SceneInternal.attach(record.scene, getActivity(), this, container);
            SceneInternal.moveToState(record.scene, target);
        }
        applyVisibility();
    }

    private void applyVisibility() {
        boolean[] shown = computeShown();
        for (int i = 0; i < mStack.size(); i++) {
            View view = mStack.get(i).scene.getView();
            if (view != null) {
                view.setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void dispatchChildrenState(State navigationState) {
        syncStack(navigationState);
    }

    @Override
    protected void dispatchVisibilityToChildren() {
        for (Record record : new ArrayList<>(mStack)) {
            SceneInternal.updateVisibility(record.scene);
        }
    }
}
