/*
 * Carries link settings that come from the caller rather than the stored settings.
 * SerialPortParameters pairs a port name with a baud rate and is immutable once built.
 */
package com.evtavo.connect.physics;

/**
 * Parameters of a link that are not taken from the settings, such as the serial port of an
 * assistant device.
 */
public class LinkParameters {

    public static class SerialPortParameters {
        private final String serialPortName;
        private final int baudRate;

        public SerialPortParameters(String serialPortName, int baudRate) {
            this.serialPortName = serialPortName;
            this.baudRate = baudRate;
        }

        public String getSerialPortName() {
            return serialPortName;
        }

        public int getBaudRate() {
            return baudRate;
        }
    }

    /**
     * Null until set, and a new object replaces it as a whole.
     */
    private SerialPortParameters serialPortParameters;

    public SerialPortParameters getSerialPortParameters() {
        return serialPortParameters;
    }

    public void setSerialPortParameters(SerialPortParameters serialPortParameters) {
        this.serialPortParameters = serialPortParameters;
    }
}
