/*
 * Models one system's fault report as a tree of three levels. The system record holds a list of
 * code entries and a list of data-stream entries, and each data-stream entry holds its own list of
 * sub-entries. Field names copy the key spelling of the samples in the class comments, underscores
 * included. All values are text except display_no and is_new_sys, which are ints. Each toString
 * prints its lists through the elements' own toString, so printing a system record prints every
 * entry beneath it.
 */
package com.evtavo.baisc.api.user.bean;

import java.util.List;

public class FaultCodeBean {

    /**
     * system : Airbag System
     * name_id : AIRBAG
     * system_uid : 11
     * display_no : 200
     * is_new_sys : 1
     * dtcs : [{"id":"01B8B7","code":"B1888","fault_description":"B1888-SRS unite centraleInexistant logiciel pyro.","status":"0001","showsystem":"1"},{"id":"01B939","code":"B1933","fault_description":"B1933-Information à envoyer et/ou realentissement d'airbag.","status":"0001","showsystem":"1"}]
     * datastreams : [{"id":"3222019","title":"Contact class number","unit":"mounth","value":"0004","time":"0","sub_datastreams":[{"subId":"3222019","subTitle":"","subUnit":"mounth","subValue":"0F040921","subTime":""},{"subId":"3222019","subTitle":"","subUnit":"mounth","subValue":"0F040921","subTime":""}]},{"id":"0124C8","title":"Contact class","unit":"","value":"0006","time":"0","sub_datastreams":[]}]
     */

    private String system;
    private String name_id;
    private String system_uid;
    /**
     * An int, so an unset value reads as 0, the same as an explicit 0, and toString prints it
     * without quotes.
     */
    private int display_no;
    /**
     * Also an int; a 0 here may mean unset or set to 0, and nothing in this class tells the two
     * apart.
     */
    private int is_new_sys;
    /**
     * Null until setDtcs is called. The getter returns this same list, so adding to it changes
     * this record and shows up in toString.
     */
    private List<DtcsBean> dtcs;
    private List<DatastreamsBean> datastreams;

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getName_id() {
        return name_id;
    }

    public void setName_id(String name_id) {
        this.name_id = name_id;
    }

    public String getSystem_uid() {
        return system_uid;
    }

    public void setSystem_uid(String system_uid) {
        this.system_uid = system_uid;
    }

    public int getDisplay_no() {
        return display_no;
    }

    public void setDisplay_no(int display_no) {
        this.display_no = display_no;
    }

    public int getIs_new_sys() {
        return is_new_sys;
    }

    public void setIs_new_sys(int is_new_sys) {
        this.is_new_sys = is_new_sys;
    }

    public List<DtcsBean> getDtcs() {
        return dtcs;
    }

    public void setDtcs(List<DtcsBean> dtcs) {
        this.dtcs = dtcs;
    }

    public List<DatastreamsBean> getDatastreams() {
        return datastreams;
    }

    public void setDatastreams(List<DatastreamsBean> datastreams) {
        this.datastreams = datastreams;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which calls each element's toString. With one
        // code entry and no data streams set, the output ends dtcs=[DtcsBean{...}],
        // datastreams=null}.
        return "FaultCodeBean{" +
                "system='" + system + '\'' +
                ", name_id='" + name_id + '\'' +
                ", system_uid='" + system_uid + '\'' +
                ", display_no=" + display_no +
                ", is_new_sys=" + is_new_sys +
                ", dtcs=" + dtcs +
                ", datastreams=" + datastreams +
                '}';
    }

    /**
     * One entry of the dtcs list. All five values are strings, so a status such as 0001 keeps its
     * leading zeros and nothing is parsed or validated.
     */
    public static class DtcsBean {
        /**
         * id : 01B8B7
         * code : B1888
         * fault_description : B1888-SRS unite centraleInexistant logiciel pyro.
         * status : 0001
         * showsystem : 1
         */

        private String id;
        private String code;
        private String fault_description;
        private String status;
        private String showsystem;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getFault_description() {
            return fault_description;
        }

        public void setFault_description(String fault_description) {
            this.fault_description = fault_description;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShowsystem() {
            return showsystem;
        }

        public void setShowsystem(String showsystem) {
            this.showsystem = showsystem;
        }

        @Override
        public String toString() {
            // Every value is quoted, so a null field prints as 'null' inside quotes and an empty
            // one as ''.
            return "DtcsBean{" +
                    "id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", fault_description='" + fault_description + '\'' +
                    ", status='" + status + '\'' +
                    ", showsystem='" + showsystem + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the datastreams list. It adds a nested list of sub-entries to its string
     * fields, and that list may be empty, as in the second entry of the class sample.
     */
    public static class DatastreamsBean {
        /**
         * id : 3222019
         * title : Contact class number
         * unit : mounth
         * value : 0004
         * time : 0
         * sub_datastreams : [{"subId":"3222019","subTitle":"","subUnit":"mounth","subValue":"0F040921","subTime":""},{"subId":"3222019","subTitle":"","subUnit":"mounth","subValue":"0F040921","subTime":""}]
         */

        private String id;
        private String title;
        private String unit;
        private String value;
        private String time;
        /**
         * Null until set; in toString an empty list prints as [] and an unset one as null.
         */
        private List<SubDatastreamsBean> sub_datastreams;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<SubDatastreamsBean> getSub_datastreams() {
            return sub_datastreams;
        }

        public void setSub_datastreams(List<SubDatastreamsBean> sub_datastreams) {
            this.sub_datastreams = sub_datastreams;
        }

        @Override
        public String toString() {
            // Prints its sub-entries through the list's toString, so a two-entry list yields
            // [SubDatastreamsBean{...}, SubDatastreamsBean{...}].
            return "DatastreamsBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", unit='" + unit + '\'' +
                    ", value='" + value + '\'' +
                    ", time='" + time + '\'' +
                    ", sub_datastreams=" + sub_datastreams +
                    '}';
        }

        /**
         * The leaf of the tree: the same string fields as its parent with a sub prefix, but no
         * list, so nesting ends here.
         */
        public static class SubDatastreamsBean {
            /**
             * subId : 3222019
             * subTitle : 
             * subUnit : mounth
             * subValue : 0F040921
             * subTime : 
             */

            private String subId;
            private String subTitle;
            private String subUnit;
            private String subValue;
            private String subTime;

            public String getSubId() {
                return subId;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getSubUnit() {
                return subUnit;
            }

            public void setSubUnit(String subUnit) {
                this.subUnit = subUnit;
            }

            public String getSubValue() {
                return subValue;
            }

            public void setSubValue(String subValue) {
                this.subValue = subValue;
            }

            public String getSubTime() {
                return subTime;
            }

            public void setSubTime(String subTime) {
                this.subTime = subTime;
            }

            @Override
            public String toString() {
                // Quotes every value like the other toString methods, so an empty subTitle prints
                // subTitle=''.
                return "SubDatastreamsBean{" +
                        "subId='" + subId + '\'' +
                        ", subTitle='" + subTitle + '\'' +
                        ", subUnit='" + subUnit + '\'' +
                        ", subValue='" + subValue + '\'' +
                        ", subTime='" + subTime + '\'' +
                        '}';
            }
        }
    }
}
