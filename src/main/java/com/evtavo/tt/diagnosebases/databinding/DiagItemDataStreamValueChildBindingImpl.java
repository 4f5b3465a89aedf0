/*
 * Binds one data stream child row. The root LinearLayout and two TextViews come from a three-slot
 * mapped array, and the data and event variables arrive through setVariable or their setters.
 * setEvent marks the binding dirty and requests a rebind. executeBindings then copies and clears
 * the flags under the lock and installs the event's show-graph click listener on the root row.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamChild;
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamWithChildAdapter;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

/**
 * Dirty bits: 0x1 means the data changed, 0x2 the event changed, 0x4 all bindings are invalid. Only the event drives a view update.
 */
public class DiagItemDataStreamValueChildBindingImpl extends DiagItemDataStreamValueChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so title and tv_value take slots 1 and 2, matching the count 3 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_value, 2);
  }

  public DiagItemDataStreamValueChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DiagItemDataStreamValueChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.menuListItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This bit is inside the 0x6 mask used in executeBindings, so the first pass sets the click
      // listener even if setEvent was never called.
      mDirtyFlags = 0x4L;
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
    if (BR.data == variableId) {
      // Unknown ids return false, while a known id given the wrong type throws ClassCastException
      // at the cast.
      setData((DataStreamChild) variable);
    }
    else if (BR.event == variableId) {
      setEvent((DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DataStreamChild Data) {
    // No flag is set and no rebind is requested, so a new data value alone schedules no binding
    // pass.
    this.mData = Data;
  }

  @Override
  public void setEvent(@Nullable DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the event property, then schedules executeBindings.
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setEvent that runs after the copy leaves 0x2
      // set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener eventShowGraphClick = null;
    DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent event = mEvent;
    // Example: after setEvent only, the flags are 0x2, and 0x2 & 0x6 is 2, so the listener is
    // applied. A null event applies a null listener, which clears any earlier one.
    if ((dirtyFlags & 0x6L) != 0) {
      if (event != null) {
        eventShowGraphClick = event.getShowGraphClick();
      }
      this.menuListItem.setOnClickListener(eventShowGraphClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
