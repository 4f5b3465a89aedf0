/*
 * Holds one data stream reading: its name, value, unit, help text, standard value, status, time
 * and translated title, mostly as plain strings with getters and setters. Each constructor call
 * takes a fresh index from a static AtomicInteger shared by all instances, and equals and hashCode
 * rest only on that index, so two items with identical text still compare unequal while each item
 * equals itself.
 */
package com.priridor.struct;

import java.util.concurrent.atomic.AtomicInteger;

public class DataStreamItem {
    private String name;
    private String value;
    private String unit;
    private String help;
    private String standardvalue;
    private String valuestatus;
    private String time;
    private String translation_title;
    /**
     * getAndIncrement hands out 0, 1, 2 and so on even when items are built on several threads at
     * once, so no two constructions get the same number.
     */
    private static final AtomicInteger NEXT_INDEX = new AtomicInteger();
    /**
     * Each instance takes the next index from a shared counter, so distinct items compare unequal.
     */
    private int index;
    private boolean outOfRange;

    /**
     * Value, help, status, time and title stay null until their setters run; name has no setter,
     * so it is fixed here.
     */
    public DataStreamItem(String name,String unit,String standardvalue){
        this.name = name;
        this.unit = unit;
        this.standardvalue = standardvalue;
        this.index = NEXT_INDEX.getAndIncrement();
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getStandardvalue() {
        return standardvalue;
    }

    public void setStandardvalue(String standardvalue) {
        this.standardvalue = standardvalue;
    }

    public String getValuestatus() {
        return valuestatus;
    }

    public void setValuestatus(String valuestatus) {
        this.valuestatus = valuestatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTranslation_title() {
        return translation_title;
    }

    public void setTranslation_title(String translation_title) {
        this.translation_title = translation_title;
    }

    @Override
    public boolean equals(Object obj) {
        // With unique indices this branch matches only the same object; any other argument falls
        // back to Object identity, which gives the same answer.
        if(obj instanceof DataStreamItem && ((DataStreamItem) obj).index == index){
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Consistent with equals since both use only index; index 3 gives 63.
        return index * 21;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, e.g. value='null' before setValue
        // is called.
        return "DataStreamItem{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", help='" + help + '\'' +
                ", standardvalue='" + standardvalue + '\'' +
                ", valuestatus='" + valuestatus + '\'' +
                ", time='" + time + '\'' +
                ", translation_title='" + translation_title + '\'' +
                ", index=" + index +
                ", outOfRange=" + outOfRange +
                '}';
    }
}
