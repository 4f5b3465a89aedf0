/*
 * Supplies the "scanPlus" settings as key-value holders that are built lazily and cached per
 * instance. Each accessor tests its private field and, only when it is null, builds a holder from
 * the group "scanPlus" and a key equal to the accessor's name, then returns that field. Six
 * entries hold integers and nine hold strings. No accessor depends on another, so they can be
 * called in any order.
 */
package com.evtavo.baisc.config;

import com.kunminx.architecture.data.config.keyvalue.KeyValueInteger;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

public class ScanPlusConfigImpl implements ScanPlusConfig {
    /**
     * Stays null until systemCount() is first called; after that the same KeyValueInteger is
     * returned.
     */
    private KeyValueInteger _systemCount;

    @Override
    public KeyValueInteger systemCount() {
        // With the null test in place a holder is built at most once per instance through this
        // path, so repeated reads reuse one object.
        if (_systemCount == null) {
            _systemCount = new KeyValueInteger("scanPlus", "systemCount");
        }
        return _systemCount;
    }

    private KeyValueInteger _resetCount;

    @Override
    public KeyValueInteger resetCount() {
        if (_resetCount == null) {
            _resetCount = new KeyValueInteger("scanPlus", "resetCount");
        }
        return _resetCount;
    }

    private KeyValueInteger _modelCount;

    @Override
    public KeyValueInteger modelCount() {
        if (_modelCount == null) {
            _modelCount = new KeyValueInteger("scanPlus", "modelCount");
        }
        return _modelCount;
    }

    /**
     * selectAllCount, modelAllCount and resetAllCount are separate keys from systemCount,
     * resetCount and modelCount, so each of the six counters has its own holder.
     */
    private KeyValueInteger _selectAllCount;

    @Override
    public KeyValueInteger selectAllCount() {
        if (_selectAllCount == null) {
            _selectAllCount = new KeyValueInteger("scanPlus", "selectAllCount");
        }
        return _selectAllCount;
    }

    private KeyValueInteger _modelAllCount;

    @Override
    public KeyValueInteger modelAllCount() {
        if (_modelAllCount == null) {
            _modelAllCount = new KeyValueInteger("scanPlus", "modelAllCount");
        }
        return _modelAllCount;
    }

    private KeyValueInteger _resetAllCount;

    @Override
    public KeyValueInteger resetAllCount() {
        if (_resetAllCount == null) {
            _resetAllCount = new KeyValueInteger("scanPlus", "resetAllCount");
        }
        return _resetAllCount;
    }

    /**
     * From here on every entry is a KeyValueString, including those whose names read like yes/no
     * flags.
     */
    private KeyValueString _softName;

    @Override
    public KeyValueString softName() {
        if (_softName == null) {
            _softName = new KeyValueString("scanPlus", "softName");
        }
        return _softName;
    }

    private KeyValueString _systemName;

    @Override
    public KeyValueString systemName() {
        if (_systemName == null) {
            _systemName = new KeyValueString("scanPlus", "systemName");
        }
        return _systemName;
    }

    private KeyValueString _type;

    @Override
    public KeyValueString type() {
        if (_type == null) {
            _type = new KeyValueString("scanPlus", "type");
        }
        return _type;
    }

    /**
     * resetIsFree is stored as a string, not a boolean, so callers must compare its text rather
     * than read a true/false value.
     */
    private KeyValueString _resetIsFree;

    @Override
    public KeyValueString resetIsFree() {
        if (_resetIsFree == null) {
            _resetIsFree = new KeyValueString("scanPlus", "resetIsFree");
        }
        return _resetIsFree;
    }

    private KeyValueString _allSysCar;

    @Override
    public KeyValueString allSysCar() {
        if (_allSysCar == null) {
            _allSysCar = new KeyValueString("scanPlus", "allSysCar");
        }
        return _allSysCar;
    }

    /**
     * hideCar, openShop and openReset are likewise string holders, and each is keyed by exactly
     * its accessor's name.
     */
    private KeyValueString _hideCar;

    @Override
    public KeyValueString hideCar() {
        if (_hideCar == null) {
            _hideCar = new KeyValueString("scanPlus", "hideCar");
        }
        return _hideCar;
    }

    private KeyValueString _openShop;

    @Override
    public KeyValueString openShop() {
        if (_openShop == null) {
            _openShop = new KeyValueString("scanPlus", "openShop");
        }
        return _openShop;
    }

    private KeyValueString _openReset;

    @Override
    public KeyValueString openReset() {
        if (_openReset == null) {
            _openReset = new KeyValueString("scanPlus", "openReset");
        }
        return _openReset;
    }

    private KeyValueString _productModel;

    @Override
    public KeyValueString productModel() {
        // The last holder is built the same way as the others, with the group "scanPlus" and the
        // key "productModel".
        if (_productModel == null) {
            _productModel = new KeyValueString("scanPlus", "productModel");
        }
        return _productModel;
    }
}
