// Replaces com.bytedance.scene for this build: a Scene is a screen piece with its own view and
// lifecycle (create, view, activity-created, start, resume and back down), driven by its parent
// (a GroupScene or NavigationScene) and at the root by the activity through SceneDelegate.
// It is a LifecycleOwner and a ViewModelStoreOwner.
package com.bytedance.scene;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class Scene implements LifecycleOwner, ViewModelStoreOwner {
    private Activity mActivity;
    private Scene mParentScene;
    /** The view group this scene's view is put in; set by the parent before the view is made. */
    ViewGroup mContainer;
    private View mView;
    private Bundle mArguments;
    private State mState = State.NONE;
    private State mTarget = State.NONE;
    private boolean mMoving;
    private Context mSceneContext;
    private int mThemeResId;
    private boolean mVisible;
    private Scope mScope;
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore mViewModelStore;

    // ---- callbacks for subclasses ----

    public void onCreate(Bundle savedInstanceState) {
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPostResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** Called when the scene becomes shown to the user (resumed, and its parents visible) or stops being so. */
    public void onVisibleChanged(boolean visible) {
    }

    // ---- accessors ----

    public final Activity getActivity() {
        return mActivity;
    }

    public final Activity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Scene " + this + " is not attached to an activity.");
        }
        return mActivity;
    }

    public final Context getSceneContext() {
        if (mSceneContext == null && mActivity != null) {
            mSceneContext = mThemeResId != 0 ? new ContextThemeWrapper(mActivity, mThemeResId) : mActivity;
        }
        return mSceneContext;
    }

    public final Context requireSceneContext() {
        Context context = getSceneContext();
        if (context == null) {
            throw new IllegalStateException("Scene " + this + " is not attached to an activity.");
        }
        return context;
    }

    public final Context getApplicationContext() {
        return mActivity == null ? null : mActivity.getApplicationContext();
    }

    public final Resources getResources() {
        return requireSceneContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireSceneContext());
    }

    public void setTheme(int resId) {
        mThemeResId = resId;
        if (mSceneContext instanceof ContextThemeWrapper) {
            mSceneContext.setTheme(resId);
        } else {
            mSceneContext = null;
        }
    }

    public final View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Scene " + this + " has no view.");
        }
        return mView;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int id) {
        return mView == null ? null : (T) mView.findViewById(id);
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Scene " + this + " has no arguments.");
        }
        return mArguments;
    }

    public final void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public final Scene getParentScene() {
        return mParentScene;
    }

    /** Whether the scene is attached to a parent and not destroyed. */
    public final boolean isAdded() {
        return mParentScene != null && mState != State.NONE;
    }

    public final State getState() {
        return mState;
    }

    public final Scope getScope() {
        if (mScope == null) {
            mScope = new Scope();
        }
        return mScope;
    }

    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    // ---- lifecycle machinery, used by the parents (through SceneInternal) ----

    /** Whether the scene counts as shown; subclasses may add conditions. */
    protected boolean computeVisible() {
        return mState == State.RESUMED && (mParentScene == null || mParentScene.isVisible());
    }

    /** Recomputes the visibility and reports a change to the scene and then to its children. */
    void updateVisibility() {
        boolean visible = computeVisible();
        if (visible != mVisible) {
            mVisible = visible;
            onVisibleChanged(visible);
            dispatchVisibilityToChildren();
        }
    }

    protected void dispatchVisibilityToChildren() {
    }

    /** Brings the children in line with this scene's (new) state; overridden by scenes that hold children. */
    protected void dispatchChildrenState(State parentState) {
    }

    void attach(Activity activity, Scene parent, ViewGroup container) {
        mActivity = activity;
        mParentScene = parent;
        mContainer = container;
    }

    /**
     * Moves this scene one step at a time up or down to the target state. A call made while the
     * scene is already moving (from one of its own callbacks) only changes the target of that move.
     */
    final void moveToState(State target) {
        mTarget = target;
        if (mMoving) {
            return;
        }
        mMoving = true;
        try {
            while (mState != mTarget) {
                if (mState.ordinal() < mTarget.ordinal()) {
                    stepUp();
                    dispatchChildrenState(mState);
                    if (mState == State.RESUMED && mTarget == State.RESUMED) {
                        onPostResume();
                    }
                } else {
                    State next = mState == State.ACTIVITY_CREATED ? State.CREATED : State.values()[mState.ordinal() - 1];
                    dispatchChildrenState(next);
                    stepDown(next);
                }
            }
        } finally {
            mMoving = false;
        }
    }

    private void stepUp() {
        switch (mState) {
            case NONE:
                // Every callback here gets a null saved state, because nothing is saved or
                // restored. The library's Scene hands these callbacks the bundle written in
                // onSaveInstanceState when it restores a scene.
                onCreate(null);
                mState = State.CREATED;
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                break;
            case CREATED: {
                View view = onCreateView(getLayoutInflater(), mContainer, null);
                if (view == null) {
                    throw new IllegalStateException("onCreateView of " + this + " returned null");
                }
                mView = view;
                if (view.getParent() == null && mContainer != null) {
                    if (view.getLayoutParams() == null) {
                        // A view inflated without a parent fills its container.
                        mContainer.addView(view, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        mContainer.addView(view);
                    }
                }
                mState = State.VIEW_CREATED;
                onViewCreated(view, null);
                break;
            }
            case VIEW_CREATED:
                onActivityCreated(null);
                mState = State.ACTIVITY_CREATED;
                break;
            case ACTIVITY_CREATED:
                onStart();
                mState = State.STARTED;
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                break;
            case STARTED:
                onResume();
                mState = State.RESUMED;
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                updateVisibility();
                break;
            default:
                break;
        }
    }

    private void stepDown(State next) {
        switch (mState) {
            case RESUMED:
                mState = next;
                updateVisibility();
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
                break;
            case STARTED:
                mState = next;
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
                break;
            case ACTIVITY_CREATED:
            case VIEW_CREATED:
                mState = next;
                onDestroyView();
                if (mView != null && mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                mView = null;
                break;
            case CREATED:
                mState = next;
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroy();
                if (mViewModelStore != null) {
                    mViewModelStore.clear();
                }
                break;
            default:
                break;
        }
    }
}
