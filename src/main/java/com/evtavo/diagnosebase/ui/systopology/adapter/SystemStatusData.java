/*
 * Holds one system row for an expandable list. updateSystemStatusData copies the bean's fields and
 * the fault code rows onto the row and returns this, so a row can be reused and refreshed in
 * place. The ItemExpand methods expose the expand flag, group position and sublist that the
 * expanding list reads and changes.
 */
package com.evtavo.diagnosebase.ui.systopology.adapter;

import com.drake.brv.item.ItemExpand;
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One system row of the topology list; expands into its FaultCodeData rows.
 */
public class SystemStatusData implements ItemExpand {
    private String systemId = "";
    private String systemName = "";
    /**
     * A row that was never updated reads as not scanned, with an empty id and name and no fault
     * codes.
     */
    private int scanStatus = BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN;
    private boolean isScanning = false;
    private int faultCodeCount = 0;
    private int position = 0;
    private boolean itemExpand = false;
    private int itemGroupPosition = 0;
    private List<Object> itemSublist = new ArrayList<>();

    public SystemStatusData updateSystemStatusData(BasicSysListTopSystemInfoBean data, int position, ArrayList<FaultCodeData> faultCodeList) {
        // Refreshing through this overload collapses the row.
        return updateSystemStatusData(data, position, faultCodeList, false);
    }

    /**
     * Copies the bean's system fields onto this row; the fault codes become its sublist.
     */
    public SystemStatusData updateSystemStatusData(BasicSysListTopSystemInfoBean data, int position, ArrayList<FaultCodeData> faultCodeList, boolean expand) {
        this.systemId = data.getSystemID();
        this.systemName = data.getSystemName();
        this.scanStatus = data.getScanStatus();
        this.isScanning = data.isScanning();
        // The count is the list's size, so three fault code rows give 3.
        this.faultCodeCount = faultCodeList.size();
        this.position = position;
        // Position and group position start equal; afterwards the group position can be changed
        // through its setter.
        this.itemGroupPosition = position;
        // Copies the list, so later changes to the caller's list do not alter the sublist.
        this.itemSublist = new ArrayList<Object>(faultCodeList);
        this.itemExpand = expand;
        return this;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getScanStatus() {
        return scanStatus;
    }

    public boolean isScanning() {
        return isScanning;
    }

    public int getFaultCodeCount() {
        return faultCodeCount;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean getItemExpand() {
        return itemExpand;
    }

    @Override
    public void setItemExpand(boolean itemExpand) {
        this.itemExpand = itemExpand;
    }

    @Override
    public int getItemGroupPosition() {
        return itemGroupPosition;
    }

    @Override
    public void setItemGroupPosition(int itemGroupPosition) {
        this.itemGroupPosition = itemGroupPosition;
    }

    @Override
    public List<Object> getItemSublist() {
        return itemSublist;
    }

    @Override
    public void setItemSublist(List<?> itemSublist) {
        // A null sublist stays null; any other is copied.
        this.itemSublist = itemSublist == null ? null : new ArrayList<Object>(itemSublist);
    }
}
