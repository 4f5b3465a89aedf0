/*
 * Binds one selectable data-stream row. The row text shows the content of a
 * DataStreamSelectWithChildFragment.Data item, and an arrow icon points up when the item is
 * expanded and down when it is not. setData or setVariable stores the item, registers it as
 * observable field 0 and sets dirty bit 0x1. A whole-object change on the item sets the same bit.
 * executeBindings later reads and clears the bits and pushes the content and the icon into the
 * views. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagItemDataStreamSelectBindingImpl extends DiagItemDataStreamSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check icon has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 3; the tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DiagItemDataStreamSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root layout, content text, option icon and check icon, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiagItemDataStreamSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, is reserved for the data item.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivOption.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the invalidate bit 0x2 rather than ORing it in, which is enough
                // because executeBindings tests the mask 0x3 and rereads everything when either
                // bit is set.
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
        if (BR.data == variableId) {
            setData((DataStreamSelectWithChildFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DataStreamSelectWithChildFragment.Data Data) {
        // Watching the new item under field 0 lets onFieldChange mark the row dirty when that item
        // reports changes.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((DataStreamSelectWithChildFragment.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(DataStreamSelectWithChildFragment.Data Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; notifications for single
        // properties return false and leave the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits and is bound on the next pass.
            mDirtyFlags = 0;
        }
        DataStreamSelectWithChildFragment.Data data = mData;
        java.lang.String dataContent = null;
        boolean dataItemExpand = false;
        Drawable ivOptionAndroidDrawableIvOptionItemToDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the content stays null and itemExpand stays false, so
                // setData(null) empties the text and shows the down arrow.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.itemExpand
                    dataItemExpand = data.getItemExpand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItemExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // arrow up when the item is expanded, arrow down otherwise
                ivOptionAndroidDrawableIvOptionItemToDrawable = dataItemExpand ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.baseres_arrow_top) : ContextCompat.getDrawable(getRoot().getContext(), R.drawable.baseres_arrow_bottom);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivOption, ivOptionAndroidDrawableIvOptionItemToDrawable);
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getItemExpand() is false: baseres_arrow_bottom
        flag 3 (0x8L): data.getItemExpand() is true: baseres_arrow_top
    flag mapping end*/
}
