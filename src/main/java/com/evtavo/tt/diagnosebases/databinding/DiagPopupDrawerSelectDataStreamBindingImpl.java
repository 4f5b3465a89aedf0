/*
 * Binds a drawer popup layout to one event variable and places that event's close-click listener
 * on the ivClose view. The public constructor gathers the layout's views into a six-slot array and
 * passes them to the base class. setEvent and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the object's lock and applies the
 * listener. Bit 0x1 means a new event and bit 0x2 means a full invalidation.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagPopupDrawerSelectDataStreamBindingImpl extends DiagPopupDrawerSelectDataStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id. Slots 0 and 1, the root and ivClose, are not listed
        // here, and they are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_container, 2);
        sViewsWithIds.put(R.id.img_drawer_tip, 3);
        sViewsWithIds.put(R.id.drawer_title, 4);
        sViewsWithIds.put(R.id.rv_data_stream, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagPopupDrawerSelectDataStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiagPopupDrawerSelectDataStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the close listener even if
        // setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced, but the 0x3
                // mask in executeBindings still matches 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.event is accepted and any other id returns false. A value of the wrong type
        // fails the cast.
        if (BR.event == variableId) {
            setEvent((com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshots and clears the flags together under the lock, so a setEvent that arrives
            // while bindings run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventCloseClickAndroidViewViewOnClickListener = null;
        com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent event = mEvent;

        // For example, after setEvent alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is read again. With a null event it stays null, and the view's click listener
        // is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (event != null) {
                eventCloseClickAndroidViewViewOnClickListener = event.getCloseClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(eventCloseClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
