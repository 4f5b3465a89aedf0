/*
 * Holds one condition record as plain string fields that each start empty, so a getter returns
 * null only after its setter was given null. Beside the accessors, three helpers carry the
 * record's rules. isCmdFile reads data_type to tell whether data_info names a file, and
 * getDataInfoFilePath joins that name to the package's folder from ConditionDataDao.
 * setConditionInfo writes one of the eight condition slots chosen by number, and toString prints
 * every field.
 */
package com.evtavo.diagnosebase.module.conditionData;

/**
 * One saved condition record: the soft package and car it belongs to, up to eight conditions, and
 * the data (inline, or the name of a saved command file) stored under them.
 */
public class ConditionDataInfo {
    /**
     * Ties the record to a soft package; getDataInfoFilePath uses it to find that package's
     * condition folder.
     */
    private String package_id = "";
    private String serial_number = "";
    private String vin = "";
    private String brand = "";
    private String model = "";
    private String year = "";
    /**
     * Compared as a text code by isCmdFile; only "2" has a meaning in this class.
     */
    private String data_type = "";
    /**
     * Holds either the data itself or, when data_type is "2", a file name that getDataInfoFilePath
     * appends to a folder path.
     */
    private String data_info = "";
    private String remark = "";
    /**
     * Kept as text; this class never parses or compares it.
     */
    private String create_time = "";
    private String function_type = "";
    private String down_load_url = "";
    /**
     * condition1 to condition8 can be set one by one or by number through setConditionInfo; both
     * ways reach the same fields.
     */
    private String condition1 = "";
    private String condition2 = "";
    private String condition3 = "";
    private String condition4 = "";
    private String condition5 = "";
    private String condition6 = "";
    private String condition7 = "";
    private String condition8 = "";
    /**
     * 0 until set; nothing in this class changes it.
     */
    private int times;
    /**
     * false until set. getDataInfoFilePath takes its own upload argument and does not read this
     * field.
     */
    private boolean upload;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_info() {
        return data_info;
    }

    public void setData_info(String data_info) {
        this.data_info = data_info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFunction_type() {
        return function_type;
    }

    public void setFunction_type(String function_type) {
        this.function_type = function_type;
    }

    public String getDown_load_url() {
        return down_load_url;
    }

    public void setDown_load_url(String down_load_url) {
        this.down_load_url = down_load_url;
    }

    public String getCondition1() {
        return condition1;
    }

    public void setCondition1(String condition1) {
        this.condition1 = condition1;
    }

    public String getCondition2() {
        return condition2;
    }

    public void setCondition2(String condition2) {
        this.condition2 = condition2;
    }

    public String getCondition3() {
        return condition3;
    }

    public void setCondition3(String condition3) {
        this.condition3 = condition3;
    }

    public String getCondition4() {
        return condition4;
    }

    public void setCondition4(String condition4) {
        this.condition4 = condition4;
    }

    public String getCondition5() {
        return condition5;
    }

    public void setCondition5(String condition5) {
        this.condition5 = condition5;
    }

    public String getCondition6() {
        return condition6;
    }

    public void setCondition6(String condition6) {
        this.condition6 = condition6;
    }

    public String getCondition7() {
        return condition7;
    }

    public void setCondition7(String condition7) {
        this.condition7 = condition7;
    }

    public String getCondition8() {
        return condition8;
    }

    public void setCondition8(String condition8) {
        this.condition8 = condition8;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    /**
     * Data type 2 means the data is a command file, stored by name under the condition folder.
     */
    public boolean isCmdFile() {
        // Putting the constant first means a null data_type gives false instead of throwing; any
        // value other than exactly "2", such as "02" or "2 ", also gives false.
        return "2".equals(data_type);
    }

    /**
     * Full path of the saved command file, under the local (true) or the downloaded (false) folder
     * of this record's soft package.
     */
    public String getDataInfoFilePath(boolean upload) {
        // Plain concatenation, so data_info must be a bare name and any separator must already end
        // the folder path from ConditionDataDao. The upload parameter shadows the field of the
        // same name, so the caller's flag picks the folder, not the record's.
        return ConditionDataDao.getConditionFilePath(package_id, upload) + data_info;
    }

    /**
     * Stores a value under condition number sn (1 to 8); other numbers are ignored.
     */
    public void setConditionInfo(int sn, String value) {
        // For example, sn 3 stores value in condition3, while sn 0 or 9 falls to default and
        // leaves all eight slots unchanged. A null value is stored as given.
        switch (sn) {
            case 1:
                condition1 = value;
                break;
            case 2:
                condition2 = value;
                break;
            case 3:
                condition3 = value;
                break;
            case 4:
                condition4 = value;
                break;
            case 5:
                condition5 = value;
                break;
            case 6:
                condition6 = value;
                break;
            case 7:
                condition7 = value;
                break;
            case 8:
                condition8 = value;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Prints all twenty-two fields in declaration order and quotes the string ones; a null
        // string prints as null.
        return "ConditionDataInfo{" +
                "package_id='" + package_id + '\'' + ", " +
                "serial_number='" + serial_number + '\'' + ", " +
                "vin='" + vin + '\'' + ", " +
                "brand='" + brand + '\'' + ", " +
                "model='" + model + '\'' + ", " +
                "year='" + year + '\'' + ", " +
                "data_type='" + data_type + '\'' + ", " +
                "data_info='" + data_info + '\'' + ", " +
                "remark='" + remark + '\'' + ", " +
                "create_time='" + create_time + '\'' + ", " +
                "function_type='" + function_type + '\'' + ", " +
                "down_load_url='" + down_load_url + '\'' + ", " +
                "condition1='" + condition1 + '\'' + ", " +
                "condition2='" + condition2 + '\'' + ", " +
                "condition3='" + condition3 + '\'' + ", " +
                "condition4='" + condition4 + '\'' + ", " +
                "condition5='" + condition5 + '\'' + ", " +
                "condition6='" + condition6 + '\'' + ", " +
                "condition7='" + condition7 + '\'' + ", " +
                "condition8='" + condition8 + '\'' + ", " +
                "times=" + times +
                ", upload=" + upload +
                '}';
    }
}
