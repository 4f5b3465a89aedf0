/*
 * Holds one fault-code row of a history record as HistoryDao.getDTCByVID reads it from the dtc
 * table: system, code, description and status, all strings. Fields start as empty strings, so an
 * unset model returns "" rather than null.
 */
package com.evtavo.diagnosebase.database;

import java.io.Serializable;

/**
 * One fault code of a diagnosis in the history.
 */
public class HistoryDTCModel implements Serializable {

    private String system = "";
    private String dtc = "";
    private String description = "";
    private String status = "";

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getDtc() {
        return dtc;
    }

    public void setDtc(String dtc) {
        this.dtc = dtc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
