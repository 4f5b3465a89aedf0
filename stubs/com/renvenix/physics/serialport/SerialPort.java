// Replaces SerialPort of the in-house serial port library (com.renvenix.physics.serialport) for this
// build: there is no serial port here, so the supply voltage is read from the power device node as text.
package com.renvenix.physics.serialport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SerialPort {

    /** The supply voltage in volts read from powerDevice; 0 when the node is missing or unreadable. */
    public static double bskSerialPortCheck(String powerDevice) {
        if (powerDevice == null || !new File(powerDevice).isFile()) {
            return 0;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(powerDevice))) {
            String line = reader.readLine();
            return line == null ? 0 : Double.parseDouble(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }
}
