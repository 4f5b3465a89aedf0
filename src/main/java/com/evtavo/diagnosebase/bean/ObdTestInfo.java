/*
 * Collects the outcome of one OBD check: identity strings such as vinCode, plate, calId and cvn,
 * mileage with its unit, boolean verdicts, a list of readiness items and a list of connector
 * errors. The constructor fills both lists with default entries. Callers then flag entries by name
 * through setReady and setConnError, which only change items already present and never add any.
 * initReadList switches between two fixed readiness sets, starting from a new list each time.
 */
package com.evtavo.diagnosebase.bean;

import com.blankj.utilcode.util.Utils;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.List;

public class ObdTestInfo extends BaseModel {

    private   String                vinCode;
    private   String                plate;
    private   String                calId;
    private   String                cvn;
    private   boolean               faultResult;
    /**
     * connState and testOk start true; the remaining booleans start false, and the strings start
     * null.
     */
    private   boolean               connState = true;
    private   List<ObdConnError>    connErrors;
    private   boolean               faultLightState;
    private   boolean               hasUnReadyItem;
    private   List<ObdReadyItem>    readyItems;
    private   String                mileage;
    private   String                unit;
    private   boolean               testOk    = true;

    /**
     * Calls initReadList(0), so each new instance starts with the four-entry readiness set, before
     * building the connector list. Both steps read string resources through Utils.getApp(), so
     * construction needs that application context.
     */
    public ObdTestInfo() {


        initReadList(0);
        initConnErrList();


    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCalId() {
        return calId;
    }

    public void setCalId(String calId) {
        this.calId = calId;
    }

    public String getCvn() {
        return cvn;
    }

    public void setCvn(String cvn) {
        this.cvn = cvn;
    }

    public boolean isFaultResult() {
        return faultResult;
    }

    public void setFaultResult(boolean faultResult) {
        this.faultResult = faultResult;
    }

    public boolean isConnState() {
        return connState;
    }

    public void setConnState(boolean connState) {
        this.connState = connState;
    }

    public List<ObdConnError> getConnErrors() {
        return connErrors;
    }

    public void setConnErrors(List<ObdConnError> connErrors) {
        this.connErrors = connErrors;
    }

    public boolean isFaultLightState() {
        return faultLightState;
    }

    public void setFaultLightState(boolean faultLightState) {
        this.faultLightState = faultLightState;
    }

    public boolean isHasUnReadyItem() {
        return hasUnReadyItem;
    }

    public void setHasUnReadyItem(boolean hasUnReadyItem) {
        this.hasUnReadyItem = hasUnReadyItem;
    }

    public List<ObdReadyItem> getReadyItems() {
        return readyItems;
    }

    public void setReadyItems(List<ObdReadyItem> readyItems) {
        this.readyItems = readyItems;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isTestOk() {
        return testOk;
    }

    public void setTestOk(boolean testOk) {
        this.testOk = testOk;
    }

    @Override
    public String toString() {
        return "ObdTestInfo{" +
                "vinCode='" + vinCode + '\'' +
                ", plate='" + plate + '\'' +
                ", calId='" + calId + '\'' +
                ", cvn='" + cvn + '\'' +
                ", faultResult=" + faultResult +
                ", connState=" + connState +
                ", connErrors=" + connErrors +
                ", faultLightState=" + faultLightState +
                ", readyItems=" + readyItems +
                ", mileage=" + mileage +
                ", unit='" + unit + '\'' +
                ", testOk=" + testOk +
                '}';
    }

    /**
     * Builds a fresh list on each call: 0 gives four entries whose second argument is a localized
     * resource string, and any other value gives five entries with fixed short labels. Replacing
     * the list drops every ready flag set earlier through setReady, so call it before flagging
     * items.
     */
    public void initReadList(int cmdType) {
        if (cmdType == 0) {
            readyItems = new ArrayList<>();
            ObdReadyItem item1 = new ObdReadyItem("Cata", Utils.getApp().getString(R.string.diag_catalytic_converter));
            readyItems.add(item1);
            ObdReadyItem item2 = new ObdReadyItem("O2s", Utils.getApp().getString(R.string.diag_oxygen_sensor));
            readyItems.add(item2);
            ObdReadyItem item3 = new ObdReadyItem("Ho2s", Utils.getApp().getString(R.string.diag_oxygen_sensor_heater));
            readyItems.add(item3);
            ObdReadyItem item4 = new ObdReadyItem("Egr_vvt", Utils.getApp().getString(R.string.diag_egr_or_vvt));
            readyItems.add(item4);
        } else {
            readyItems = new ArrayList<>();
            ObdReadyItem item_0 = new ObdReadyItem("Nox", "SCR");
            readyItems.add(item_0);
            ObdReadyItem item_1 = new ObdReadyItem("Pm", "POC");
            readyItems.add(item_1);
            ObdReadyItem item_2 = new ObdReadyItem("Nmhc", "DOC");
            readyItems.add(item_2);
            ObdReadyItem item_3 = new ObdReadyItem("Pm", "DPF");
            readyItems.add(item_3);
            ObdReadyItem item_4 = new ObdReadyItem("Egr_vvt", "EGR");
            readyItems.add(item_4);
        }
    }

    /**
     * Sets isReady on every readiness item whose abbreviation or name equals any of readys;
     * unmatched items keep their flag. It returns without change when either list is null or
     * empty, for example setReady(true) with no names.
     */
    public void setReady(boolean isReady, String... readys) {
        if (readyItems == null || readyItems.isEmpty() || readys == null || readys.length == 0) {
            return;
        } else {
            for (ObdReadyItem item : readyItems)
            {
                for (int j = 0; j < readys.length; j++)
                {
                    // equals is called on readys[j], so the match is exact and case-sensitive, and
                    // a null element throws NullPointerException.
                    if (readys[j].equals(item.getAbbreviation()) ||
                        readys[j].equals(item.getName())) {
                        item.setReady(isReady);
                        // Only stops scanning arguments for this item; the outer loop still visits
                        // every item, so one string can set several items that share an
                        // abbreviation or name.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces any existing list, dropping active flags set earlier, and takes the three names
     * from string resources, so they follow the device language.
     */
    public void initConnErrList() {
        connErrors = new ArrayList<>();

        ObdConnError err = new ObdConnError(Utils.getApp().getString(R.string.diag_not_found_connector));
        connErrors.add(err);

        err = new ObdConnError(Utils.getApp().getString(R.string.diag_connector_damage));
        connErrors.add(err);

        err = new ObdConnError(Utils.getApp().getString(R.string.diag_connector_not_communicate));
        connErrors.add(err);
    }

    /**
     * Matches by exact name only, so the strings passed must equal the localized texts used in
     * initConnErrList, such as the text of R.string.diag_connector_damage; any other text changes
     * nothing. A null or empty list on either side returns at once.
     */
    public void setConnError(boolean isError, String... errs) {
        if (connErrors == null || connErrors.isEmpty() || errs == null || errs.length == 0) {
            return;
        } else {

            for (int i = 0; i < connErrors.size(); i++) {
                for (int j = 0; j < errs.length; j++) {
                    if (errs[j].equals(connErrors.get(i).getName())) {
                        connErrors.get(i).setActive(isError);
                        break;
                    }
                }
            }

        }

    }

}
