/*
 * Holds four int lamp states from an emission check: what was read and what was actually seen,
 * each with the engine off and with the ignition on. It only stores and prints these values, and
 * every field is 0 until set.
 */
package com.evtavo.diagnosebase.bean;

public class ADILIEmissionlampStatus extends BaseModel {

    private int stillReadStatus;//熄火状态下读取的灯状态
    private int stillActualStatus;//熄火静止状态，三灯的实际状态
    private int ignitionReadStatus;//点火开关ON档状态下读取的灯状态
    private int ignitionActualStatus;//点火开关ON档状态，三灯的实际状态

    public int getStillReadStatus() {
        return stillReadStatus;
    }

    public void setStillReadStatus(int stillReadStatus) {
        this.stillReadStatus = stillReadStatus;
    }

    public int getStillActualStatus() {
        return stillActualStatus;
    }

    public void setStillActualStatus(int stillActualStatus) {
        this.stillActualStatus = stillActualStatus;
    }

    public int getIgnitionReadStatus() {
        return ignitionReadStatus;
    }

    public void setIgnitionReadStatus(int ignitionReadStatus) {
        this.ignitionReadStatus = ignitionReadStatus;
    }

    public int getIgnitionActualStatus() {
        return ignitionActualStatus;
    }

    public void setIgnitionActualStatus(int ignitionActualStatus) {
        this.ignitionActualStatus = ignitionActualStatus;
    }


    @Override
    public String toString() {
        // Wraps each int in quotes, so the output looks like string values.
        return "ADILIEmissionlampStatus{" +
                "stillReadStatus='" + stillReadStatus + '\'' +
                ", stillActualStatus='" + stillActualStatus + '\'' +
                ", ignitionReadStatus='" + ignitionReadStatus + '\'' +
                ", ignitionActualStatus='" + ignitionActualStatus + '\'' +
                '}';
    }
}
