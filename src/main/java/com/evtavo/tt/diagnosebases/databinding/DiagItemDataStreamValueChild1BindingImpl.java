/*
 * Binds a data-stream value row both ways for its standard value. The text of standardValue comes
 * from the item's dataStreamBean, and each edit to that text is written back through
 * setStandardvalue by an inverse listener. setData does not observe the item itself. Instead,
 * executeBindings registers the item's current bean as observable field 0, so a whole-bean change
 * sets bit 0x1, a new item sets 0x2 and invalidateAll sets 0x4. The title, value, minimum and
 * maximum views are only looked up by id.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamChild;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagItemDataStreamValueChild1BindingImpl extends DiagItemDataStreamValueChild1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_min, 3);
        sViewsWithIds.put(R.id.tv_max, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener standardValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of standardValue changes; with a null item or a null bean the edit is
        // dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of data.dataStreamBean.standardvalue
            //         is data.dataStreamBean.setStandardvalue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(standardValue);
            // localize variables for thread safety
            // data
            DataStreamChild data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.dataStreamBean
            BasicDataStreamBean dataDataStreamBean = null;
            // data.dataStreamBean != null
            boolean dataDataStreamBeanJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataDataStreamBean = data.getDataStreamBean();

                dataDataStreamBeanJavaLangObjectNull = (dataDataStreamBean) != (null);
                if (dataDataStreamBeanJavaLangObjectNull) {




                    // The bean receives the view's current text as a String.
                    dataDataStreamBean.setStandardvalue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DiagItemDataStreamValueChild1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the list item root, the standard value, the title, the minimum, the
        // maximum and the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiagItemDataStreamValueChild1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, so the maximum is slot 4 and the minimum slot 3, even
        // though the super constructor lists tvMax before tvMin.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.menuListItem.setTag(null);
        this.standardValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that also attaches the text watcher, so the
                // constructor's call installs the inverse listener on the first pass.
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
            setData((DataStreamChild) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DataStreamChild Data) {
        // There is no registration here; the bean to observe is read and registered in
        // executeBindings, because it depends on the current item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDataStreamBean((BasicDataStreamBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-bean notifications mark the row dirty; property-level notifications return false.
     */
    private boolean onChangeDataDataStreamBean(BasicDataStreamBean DataDataStreamBean, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataDataStreamBeanStandardvalue = null;
        DataStreamChild data = mData;
        BasicDataStreamBean dataDataStreamBean = null;

        // Any of the three bits rereads the bean and its standard value.
        if ((dirtyFlags & 0x7L) != 0) {



            if (data != null) {
                // read data.dataStreamBean
                dataDataStreamBean = data.getDataStreamBean();
            }
                // Re-registering on each pass keeps field 0 on the current item's bean; with a
                // null bean it drops the observation of the old one.
                updateRegistration(0, dataDataStreamBean);


            if (dataDataStreamBean != null) {
                // read data.dataStreamBean.standardvalue
                dataDataStreamBeanStandardvalue = dataDataStreamBean.getStandardvalue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or bean sets the text to null.
            TextViewBindingAdapter.setText(this.standardValue, dataDataStreamBeanStandardvalue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only when 0x4 is set, which the constructor guarantees;
            // edits are not written back before that first pass.
            TextViewBindingAdapter.setTextWatcher(this.standardValue, null, null, null, standardValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.dataStreamBean
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
