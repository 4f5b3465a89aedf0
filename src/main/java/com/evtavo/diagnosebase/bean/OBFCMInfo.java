/*
 * Holds an OBFCM string and a list of OBFCMData rows, each a dsname, value and snme string triple;
 * both classes extend BaseModel and only store what their setters receive.
 */
package com.evtavo.diagnosebase.bean;

import java.util.ArrayList;

public class OBFCMInfo extends BaseModel {

    private String      OBFCM;
    /**
     * Starts as an empty list, so getData can be iterated before setData is called; setData may
     * still replace it with null.
     */
    private ArrayList<OBFCMData> data = new ArrayList<>();

    public String getOBFCM() {
        return OBFCM;
    }

    public void setOBFCM(String OBFCM) {
        this.OBFCM = OBFCM;
    }

    public ArrayList<OBFCMData> getData() {
        return data;
    }

    public void setData(ArrayList<OBFCMData> data) {
        this.data = data;
    }

    public static class OBFCMData extends BaseModel {
        private String dsname;
        private String value;
        private String snme;

        public String getDsname() {
            return dsname;
        }

        public void setDsname(String dsname) {
            this.dsname = dsname;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSnme() {
            return snme;
        }

        public void setSnme(String snme) {
            this.snme = snme;
        }
    }
}
