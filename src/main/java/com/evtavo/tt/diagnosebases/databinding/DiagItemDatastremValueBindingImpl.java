/*
 * Concrete binding for diag_item_datastrem_value that keeps pending work in three flag bits and,
 * on rebind, sets the root row's click listener from the event object. Bit 0x1 marks a
 * whole-object change reported for the observed bean. Bit 0x2 marks a new event from setEvent, and
 * 0x4 is the full-invalidate bit set during construction. executeBindings takes and clears the
 * flags under the lock, then acts only when 0x2 or 0x4 is set. The bean itself reaches no view in
 * this class.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamAdapter;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagItemDatastremValueBindingImpl extends DiagItemDatastremValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers drive the casts in the private constructor; slot 0 is the root row.
    sViewsWithIds.put(R.id.cb, 1);
    sViewsWithIds.put(R.id.iv_not_select, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tv_value, 4);
    sViewsWithIds.put(R.id.tv_standard_value_label, 5);
  }
  private long mDirtyFlags = -1L;

  public DiagItemDatastremValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DiagItemDatastremValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // For example, cb is slot 1 and tv_standard_value_label is slot 5, so bindings[1] goes first
    // and bindings[5] fifth. This follows the base constructor's parameter order, not the slot
    // order.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.menuListItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a bit no setter raises, so only invalidation sets it.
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
    // BR.data is checked first, then BR.event; any other id returns false.
    if (BR.data == variableId) {
      setData((BasicDataStreamBean) variable);
    }
    else if (BR.event == variableId) {
      setEvent((DataStreamAdapter.DataStreamAdapterEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BasicDataStreamBean Data) {
    this.mData = Data;
  }

  @Override
  public void setEvent(@Nullable DataStreamAdapter.DataStreamAdapterEvent Event) {
    // Raises 0x2, notifies listeners of this binding about BR.event, then schedules a rebind so
    // the row's click listener is replaced on the next pass.
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((BasicDataStreamBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all report raises 0x1; any other field id returns false without changing the flags.
   */
  private boolean onChangeData(BasicDataStreamBean Data, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a bit raised while views are being updated is
      // kept for the next pass, not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener eventShowGraphOrSelectClickAndroidViewViewOnClickListener = null;
    com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamAdapter.DataStreamAdapterEvent event = mEvent;

    // 0x6 is 0x2 | 0x4, meaning a new event or a full invalidation. From a clean state, setEvent
    // leaves 0x2; 0x2 & 0x6 is nonzero, so the listener is reapplied. A bean change alone gives
    // 0x1 & 0x6 = 0, and the listener is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null event the listener stays null, and the setOnClickListener(null) below
        // removes any earlier listener from the row.
        if (event != null) {
          // read event.showGraphOrSelectClick()
          eventShowGraphOrSelectClickAndroidViewViewOnClickListener = event.getShowGraphOrSelectClick();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.menuListItem.setOnClickListener(eventShowGraphOrSelectClickAndroidViewViewOnClickListener);
    }
  }
}
