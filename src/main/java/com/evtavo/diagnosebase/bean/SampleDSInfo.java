/*
 * Describes one saved data-stream record identified by a numeric id, with text fields linking it
 * to a software package, serial numbers, vehicle model, year, VIN and system. Setters and getters
 * only store and return values. equals and hashCode look at id alone, so two objects with the same
 * id count as equal even when every other field differs, which decides how they behave in a
 * HashSet or as map keys.
 */
package com.evtavo.diagnosebase.bean;

/**
 * 保存数据流信息
 */

public class SampleDSInfo extends BaseModel {

   
    /**
     * The only field used for identity; changing it while the object sits in a hash-based
     * collection leaves it under its old hash, where lookups miss it.
     */
    private long    id;
    private String  serial_no; //当前软件包当前车型下的串号
    private String  pro_serial_no; //根据通用匹配查询使用数据流列表所得到的串号
    private String  vehicle_softname;
    private String  system_name;//数据流分类段落名
    private String  simple_ds_file;//数据流名字加点位
    private String  model;//车型名
    private String  year;//年款
    private String  vin;//VIN
    private long    created;//创建数据的时间戳
    private String  softpackage_id; //软件包ID
    private String  system_name_id;//当前车型下系统分类的ID

    public String getSerial_no() {
        return serial_no;
    }

    public String getPro_serial_no() {
        return pro_serial_no;
    }

    public void setPro_serial_no(String pro_serial_no) {
        this.pro_serial_no = pro_serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getVehicle_softname() {
        return vehicle_softname;
    }

    public void setVehicle_softname(String vehicle_softname) {
        this.vehicle_softname = vehicle_softname;
    }

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public String getSimple_ds_file() {
        return simple_ds_file;
    }

    public void setSimple_ds_file(String simple_ds_file) {
        this.simple_ds_file = simple_ds_file;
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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long create) {
        this.created = create;
    }

    public String getSoftpackage_id() {
        return softpackage_id;
    }

    public void setSoftpackage_id(String softpackage_id) {
        this.softpackage_id = softpackage_id;
    }

    public String getSystem_name_id() {
        return system_name_id;
    }

    public void setSystem_name_id(String system_name_id) {
        this.system_name_id = system_name_id;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals a SampleDSInfo with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        SampleDSInfo info = (SampleDSInfo) o;

        return id == info.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its upper half into its lower half, matching
        // Long.hashCode. Example: id 4294967297 has upper half 1 and lower half 1, so the lower 32
        // bits become 0 and the hash is 0, the same as for id 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override

    public String toString() {
        return "SampleDSInfo{" +
                "id=" + id +
                ", serial_no='" + serial_no + '\'' +

                ", vehicle_softname='" + vehicle_softname + '\'' +
                ", system_name='" + system_name + '\'' +
                ", simple_ds_file='" + simple_ds_file + '\'' +
                ", model='" + model + '\'' +
                ", year='" + year + '\'' +
                ", vin='" + vin + '\'' +
                ", create=" + created +
                ", softpackage_id='" + softpackage_id + '\'' +
                ", system_name_id='" + system_name_id + '\'' +
                '}';
    }
}
