/*
 * Carries out the sample-data-stream binding, keeping two TextViews in sync with two observable
 * fields on the state object. The dirty bits are 0x1 (carInfo changed), 0x2 (titlePath changed),
 * 0x4 (state replaced) and 0x8 (invalidateAll). setState and the field-change callbacks set bits
 * and request a rebind. executeBindings takes the bits and re-registers only the fields it reads,
 * then updates just the TextView whose mask matched.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.diagnosebase.ui.ModifySampleDataStreamFragment;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentModifySampleDataStreamBindingImpl extends DiagFragmentModifySampleDataStreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without expressions are keyed by id here. Slots 1 and 2, tvCarInfo and tvPath,
    // are not listed, and mapBindings places them by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_sample_data_stream, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.ll_diag_info, 5);
    sViewsWithIds.put(R.id.tv_save, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DiagFragmentModifySampleDataStreamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots hold the root plus six views, with 6 as the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DiagFragmentModifySampleDataStreamBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 (state.carInfo) and 1 (state.titlePath).
    // Those are the ids used by updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The bound TextViews' tags are cleared after mapping, like the root's.
    this.tvCarInfo.setTag(null);
    this.tvPath.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to both masks 0xd and 0xe, so a full invalidation recomputes both texts.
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
    // Only BR.state is handled. Any other id returns false so the caller knows it was not applied.
    if (BR.state == variableId) {
      setState((ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState State) {
    // The field is written before the flag is set, so the scheduled pass reads the new state. The
    // 0x4 bit lies in both masks, so both texts are rebound.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration index given to updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStateCarInfo((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateTitlePath((ObservableField<SpannableStringBuilder>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateCarInfo(ObservableField<java.lang.String> StateCarInfo, int fieldId) {
    // ObservableField.set reports its change with BR._all, so that id sets bit 0x1. Any other id
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitlePath(ObservableField<SpannableStringBuilder> StateTitlePath, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change arriving during this pass sets
      // fresh bits and requests another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateCarInfoGet = null;
    SpannableStringBuilder statePathGet = null;
    ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState state = mState;
    ObservableField<String> stateCarInfo = null;
    ObservableField<SpannableStringBuilder> statePath = null;

    // 0xf covers all four bits, so the block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1|0x4|0x8. For example, if only titlePath changed, the flags are 0x2, 0x2 & 0xd
        // is 0, and carInfo is neither read nor rebound.
        if ((dirtyFlags & 0xdL) != 0) {

                if (state != null) {
                    // read state.carInfo
                    stateCarInfo = state.getCarInfo();
                }
                // Registering the current field, or null, replaces the listener in slot 0. When a
                // new state brings a different carInfo, the old field stops triggering rebinds.
                updateRegistration(0, stateCarInfo);

                if (stateCarInfo != null) {
                    // read state.carInfo.get()
                    stateCarInfoGet = stateCarInfo.get();
                }
        }
        // 0xe is 0x2|0x4|0x8. The flags 0x1 alone skip this branch, so a carInfo change leaves
        // tvPath untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (state != null) {
                    // read state.titlePath
                    statePath = state.getTitlePath();
                }
                // Same re-registration as slot 0, for the titlePath field in slot 1.
                updateRegistration(1, statePath);

                if (statePath != null) {
                    // read state.titlePath.get()
                    statePathGet = statePath.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Receives null when the state or its field is null, which clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, stateCarInfoGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Set under the same mask as the read above, so it never writes a stale or unread value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, statePathGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
