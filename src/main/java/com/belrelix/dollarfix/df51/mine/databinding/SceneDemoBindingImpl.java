/*
 * Drives the scene_demo views from a MineSceneState and a MineSceneEvent. Bits in mDirtyFlags
 * record what changed: 0x1 the observed hello value, 0x2 states, 0x4 events and 0x8 a full refresh
 * from invalidateAll. Setters and onFieldChange raise bits and request a rebind. executeBindings
 * takes and clears the bits, updates the text and adapter when 0x1, 0x2 or 0x8 is set, and updates
 * the click listeners when 0x4 or 0x8 is set. Registering the hello value as local field 0 is what
 * makes its later changes reach onFieldChange.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.BR;
import com.belrelix.dollarfix.df51.mine.R;
import com.belrelix.dollarfix.df51.mine.scene.DemoScene;

public class SceneDemoBindingImpl extends SceneDemoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_hello, 2);
    sViewsWithIds.put(R.id.rv_demo1_content, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public SceneDemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SceneDemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the one observable slot, which is used for
    // states.getHello().
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with only the refresh bit. That bit falls in both
        // masks, so the first pass sets the text, the adapter and the listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // States and events each have their own id, and any other id returns false.
    if (BR.states == variableId) {
      setStates((DemoScene.MineSceneState) variable);
    }
    else if (BR.events == variableId) {
      setEvents((DemoScene.MineSceneEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStates(@Nullable DemoScene.MineSceneState States) {
    this.mStates = States;
    synchronized(this) {
      // Bit 0x2 triggers only the text and adapter branch, so the listeners stay as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.states);
    super.requestRebind();
  }

  @Override
  public void setEvents(@Nullable DemoScene.MineSceneEvent Events) {
    this.mEvents = Events;
    synchronized(this) {
      // Bit 0x4 triggers only the listener branch, so changing events does not reread hello.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.events);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is states.hello: any change rereads the greeting.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding the change was handled and a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DemoScene.MineSceneState states = mStates;
    DemoScene.MineSceneEvent events = mEvents;
    // 0xb is 0x1|0x2|0x8. Example: after setStates the flags are 0x2, and 0x2 & 0xb = 2, so this
    // branch runs. After only setEvents the flags are 0x4, and 0x4 & 0xb = 0, so it is skipped.
    if ((dirtyFlags & 0xbL) != 0) {
      String hello = null;
      if (states != null) {
        // Registering before reading means a later change to the hello value sets bit 0x1 through
        // onFieldChange. getHello() must return a non-null object, because get() is called on it.
        updateRegistration(0, states.getHello());
        hello = states.getHello().get();
        // The adapter is set only when states is non-null. With null states the text is cleared,
        // but the RecyclerView keeps whatever adapter it had.
        this.rvDemo1Content.setAdapter(states.getBindingAdapter());
      }
      this.tvHello.setText(hello);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc is 0x4|0x8. A null events clears the listener on both views, and otherwise one
      // listener handles clicks on both ivBack and tvHello.
      View.OnClickListener click = events != null ? events.getClick() : null;
      this.ivBack.setOnClickListener(click);
      this.tvHello.setOnClickListener(click);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
