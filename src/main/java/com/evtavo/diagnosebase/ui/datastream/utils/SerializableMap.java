/*
 * Holds a String-to-Object map in a Serializable wrapper; serializing succeeds only if the map and
 * its values are themselves serializable.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * A map that can travel in a Bundle: the data stream value translation dictionary.
 */
public class SerializableMap implements Serializable {
    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
