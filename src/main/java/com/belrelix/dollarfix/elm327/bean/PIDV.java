/*
 * Models a diagnostic data item that can also group child items keyed by eid, keeping selection in
 * step across the tree. setSelected on a group pushes the flag down to its leaves. Each leaf
 * records the flag and fires its listeners, and the group's internal listener then recounts its
 * selected children and reports upward the same way. getIVal keeps per-ECU values, and
 * toBasicDataStreamBean builds the display bean.
 */
package com.belrelix.dollarfix.elm327.bean;

import android.content.Context;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PIDV extends IVal implements Serializable {
    private String parentId;
    private String pid;
    private String mid;
    private String eid;
    private String title;
    /**
     * For a group, true when at least one child is selected; changed only through
     * notifySelectedStateChange or the group listener.
     */
    private boolean selected = false;
    /**
     * Children keyed by eid in insertion order; stays null until the first addPIDV call.
     */
    private Map<String, PIDV> pidvs = null;
    private int selectedCount = 0;
    private transient List<OnSelectedChangeListener> onSelectedChangeListeners = null;
    private boolean supportCombine = false;
    /**
     * Per-ECU value holders filled by getIVal; may contain this object itself.
     */
    private Map<String, IVal> ivals = new HashMap<>();

    public PIDV(String parentId, String pid, String mid, String eid, String value, String unit, String title) {
        this.parentId = parentId;
        this.pid = pid;
        this.mid = mid;
        this.eid = eid;
        setValue(value);
        setUnit(unit);
        this.title = title;
    }

    /**
     * A null ecuId returns this. For a new id, this object is reused when its own ecu id is null;
     * otherwise a new IVal is created, and the result is cached either way. Example: on an item
     * without an ecu id, getIVal("A") sets "A" on this and returns it, and a later getIVal("B")
     * gets a new IVal.
     */
    public IVal getIVal(String ecuId) {
        if (ecuId == null) {
            return this;
        }
        IVal ival = ivals.get(ecuId);
        if (ival == null) {
            if (this.getEcuId() == null) ival = this;
            else ival = new IVal();
            ival.setEcuId(ecuId);
            ivals.put(ecuId, ival);
        }
        return ival;
    }

    /**
     * Returns null rather than an empty collection until getIVal has been called with a non-null
     * id.
     */
    public Collection<IVal> getIVals() {
        return ivals.isEmpty() ? null : ivals.values();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void addOnSelectedChangeListener(OnSelectedChangeListener listener) {
        if (onSelectedChangeListeners == null) onSelectedChangeListeners = new ArrayList<>();
        if (!onSelectedChangeListeners.contains(listener)) onSelectedChangeListeners.add(listener);
    }

    public void removeOnSelectedChangeListener(OnSelectedChangeListener listener) {
        if (onSelectedChangeListeners != null && onSelectedChangeListeners.contains(listener)) {
            onSelectedChangeListeners.remove(listener);
        }
    }

    /**
     * Stores the flag before informing listeners, so a parent recounting in its callback already
     * sees this child's new state.
     */
    private synchronized void notifySelectedStateChange(boolean selected) {
        this.selected = selected;
        if (onSelectedChangeListeners != null) {
            for (OnSelectedChangeListener listener : onSelectedChangeListeners) {
                listener.onSelectedStateChange(selected);
            }
        }
    }

    public static abstract class OnSelectedChangeListener implements Serializable {
        public abstract void onSelectedStateChange(boolean selected);
    }

    /**
     * Attached only to children through addPIDV, so pidvs is non-null whenever it runs. With n
     * leaf children, selecting the group triggers n full recounts, one per child.
     */
    private OnSelectedChangeListener onSelectedChangeListener = new OnSelectedChangeListener() {
        @Override
        public void onSelectedStateChange(boolean selected) {
            selectedCount = 0;
            for (PIDV pidv : pidvs()) {
                if (pidv.selected) selectedCount++;
            }
            PIDV.this.selected = selectedCount > 0;
            notifySelectedStateChange(PIDV.this.selected);
        }
    };

    /**
     * A duplicate eid is ignored. A new child takes the group's current selection, so adding a
     * leaf to a selected group selects the leaf and raises the count by one.
     */
    public void addPIDV(PIDV pidv) {
        if (pidvs == null) pidvs = new LinkedHashMap<>();
        if (!pidvs.containsKey(pidv.eid)) {
            pidvs.put(pidv.eid, pidv);
            pidv.addOnSelectedChangeListener(onSelectedChangeListener);
            pidv.setSelected(this.selected);
        }
    }

    public PIDV getPIDV(String eid) {
        return pidvs == null ? null : pidvs.get(eid);
    }

    public Collection<PIDV> pidvs() {
        return pidvs == null ? null : pidvs.values();
    }


    private List<OnPIDVChangeListener> onPIDVChangeListeners = null;

    public void addOnPIDVChangeListener(OnPIDVChangeListener listener) {
        if (onPIDVChangeListeners == null) onPIDVChangeListeners = new ArrayList<>();
        if (!onPIDVChangeListeners.contains(listener)) onPIDVChangeListeners.add(listener);
    }

    public void removeOnPIDVChangeListener(OnPIDVChangeListener listener) {
        if (onPIDVChangeListeners != null && onPIDVChangeListeners.contains(listener)) {
            onPIDVChangeListeners.remove(listener);
        }
    }

    public void notifyPIDVChange() {
        if (onPIDVChangeListeners != null) {
            for (OnPIDVChangeListener listener : onPIDVChangeListeners) {
                listener.onPIDVChange(this);
            }
        }
    }

    public interface OnPIDVChangeListener {
        void onPIDVChange(PIDV pidv);
    }

    public String getMid() {
        return mid;
    }

    public String getPid() {
        return pid;
    }

    public String getEid() {
        return eid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A group does not set its own flag here; the flag changes only through its children's
     * callbacks. An item with no children records the flag and notifies directly.
     */
    public void setSelected(boolean selected) {
        Collection<PIDV> collection = pidvs();
        if (collection != null && collection.size() > 0) {
            for (PIDV pidv : collection) {
                pidv.setSelected(selected);
            }
        } else {
            notifySelectedStateChange(selected);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSupportCombine() {
        return supportCombine;
    }

    public void setSupportCombine(boolean supportCombine) {
        this.supportCombine = supportCombine;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Each null argument falls back to this item's data: its value; its unit, or an empty string;
     * and a standard value of "min,max". For example, min "0" and max "100" give "0,100", and the
     * standard value stays null if either bound is null.
     */
    public BasicDataStreamBean toBasicDataStreamBean(Context context, String conversionValue, String conversionUnitName, String conversionStandardValue) {
        BasicDataStreamBean basicDataStreamBean = new BasicDataStreamBean();
        basicDataStreamBean.setId(pid);
        basicDataStreamBean.setValue(conversionValue == null ? getValue() : conversionValue);
        if (conversionUnitName == null) {
            conversionUnitName = getUnit() == null ? "" : getUnit();
        }
        basicDataStreamBean.setUnit(conversionUnitName);
        basicDataStreamBean.setConversionUnit(conversionUnitName, 0);
        basicDataStreamBean.setConversionUnit(conversionUnitName, 1);
        if (conversionStandardValue == null) {
            if (getMinValue() != null && getMaxValue() != null) {
                conversionStandardValue = getMinValue() + "," + getMaxValue();
            } else conversionStandardValue = null;

        }
        basicDataStreamBean.setStandardvalue(conversionStandardValue);
        basicDataStreamBean.setConversionStandardValue(conversionStandardValue, 0);
        basicDataStreamBean.setConversionStandardValue(conversionStandardValue, 1);
        basicDataStreamBean.setTitle(title);
        // Resets a static field shared by every BasicDataStreamBean to 0, and the calls below pass
        // it as the type. A non-numeric value makes Double.valueOf throw NumberFormatException; a
        // null value is read as 0.
        BasicDataStreamBean.currconversionType = 0;
        //检查是否可以进行单位转换
        basicDataStreamBean.setCanChangeUnit(false, BasicDataStreamBean.currconversionType);
        //设置原始值
        basicDataStreamBean.setConversionDoubleValue(Double.valueOf(getValue() == null ? "0" : getValue()), BasicDataStreamBean.currconversionType);
        //设置原始值
        basicDataStreamBean.setConversionValue(getValue(), BasicDataStreamBean.currconversionType);
        return basicDataStreamBean;
    }
}
